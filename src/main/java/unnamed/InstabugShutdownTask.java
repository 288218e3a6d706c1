/*
 * On run, stops the feature manager when an application context exists, then resets prompt options
 * and session state. It then unregisters the owner's broadcast receiver, disposes its subscription
 * and puts invocation listeners to sleep.
 */
package unnamed;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.instabug.library.Instabug;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.util.InstabugSDKLogger;

public class InstabugShutdownTask implements Runnable {

    public final BugReportOwner delegate;

    public InstabugShutdownTask(BugReportOwner manager) {
        delegate = manager;
    }

    @Override
    public void run(){
        Context context = Instabug.getApplicationContext();
        if (context != null) {
            FeatureManager2.getInstance().stop(context);
        }
        PromptOptionRegistry.reset();
        SessionStateTarget.getInstance().clear();
        BugReportOwner owner = delegate;
        if (owner.getContext() != null) {
            LocalBroadcastManager.getInstance(owner.getContext()).unregisterReceiver(owner.shutdownReceiver);
        }
        // The subscription is nulled after disposal, so a repeated run skips it instead of
        // disposing it twice.
        DisposableHandle disposable = owner.subscription;
        if (disposable != null) {
            disposable.dispose();
            owner.subscription = null;
        }
        InstabugSDKLogger.d("InstabugDelegate", "Stopping Instabug SDK invocation listeners");
        InvocationManager.getInstance().sleep();
    }
}
