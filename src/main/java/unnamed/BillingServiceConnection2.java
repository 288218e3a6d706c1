/*
 * When the billing service binding connects, this turns the raw binder into a service interface
 * and stores it in BillingServiceHolder.service. It does this by calling the static asInterface of
 * the in-app billing stub class through ReflectionUtils, using the application context from
 * SdkSettings.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

public final class BillingServiceConnection2 implements ServiceConnection {

  @Override
  public void onServiceDisconnected(ComponentName name) {

  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    HashSet<LogBehavior> behaviors = SdkSettings.loggingBehaviors;
    Logger.initialize();
    Context payload = SdkSettings.applicationContext;
    HashMap<String, Method> methods = ReflectionUtils.methodCache;
    String className = "com.android.vending.billing.IInAppBillingService$Stub";
    String methodName = "asInterface";
    // The binder is the only argument, and the result replaces whatever service was held before.
    BillingServiceHolder.service = ReflectionUtils.invokeMethod(payload, className, methodName, null,
        new Object[]{service});
  }

}
