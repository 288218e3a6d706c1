/*
 * Decides whether APM debugging is on for this app by comparing the app's package name with the
 * Android system property "debug.instabug.apm.app", read through reflection on
 * android.os.SystemProperties.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApmDebugChecker {
    @Nullable
    public Context context = ApmServiceLocator.getContext();
    public ApmLogger logger = ApmServiceLocator.getLogger();

    /**
     * Returns true only when the package name is non-empty and equals the property value exactly;
     * an unset property or any reflection failure leaves the value null and yields false.
     */
    public boolean isDebugApmEnabled() {
        String str;
        boolean z;
        String str2 = "";
        Context context2 = this.context;
        if (context2 != null) {
            str = context2.getApplicationContext().getPackageName();
        } else {
            str = str2;
        }
        String str3 = null;
        // Each reflection step can fail separately; every failure is logged with the exception's
        // message, or an empty string when it has none, and the method still returns normally.
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            try {
                Method declaredMethod = cls.getDeclaredMethod("get", String.class);
                try {
                    str3 = (String) declaredMethod.invoke(null, "debug.instabug.apm.app");
                } catch (IllegalAccessException e2) {
                    ApmLogger apmLogger = this.logger;
                    if (e2.getMessage() != null) {
                        str2 = e2.getMessage();
                    }
                    apmLogger.logException(str2, e2);
                } catch (InvocationTargetException e3) {
                    ApmLogger apmLogger2 = this.logger;
                    if (e3.getMessage() != null) {
                        str2 = e3.getMessage();
                    }
                    apmLogger2.logException(str2, e3);
                }
            } catch (NoSuchMethodException e4) {
                ApmLogger apmLogger3 = this.logger;
                if (e4.getMessage() != null) {
                    str2 = e4.getMessage();
                }
                apmLogger3.logException(str2, e4);
            }
        } catch (ClassNotFoundException e5) {
            ApmLogger apmLogger4 = this.logger;
            if (e5.getMessage() != null) {
                str2 = e5.getMessage();
            }
            apmLogger4.logException(str2, e5);
        }
        if (str.isEmpty() || !str.equals(str3)) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
