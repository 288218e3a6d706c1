package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the activity that the sign-up or log-in flow starts from. prepare() binds it and reports
 * ready; release() lets it go once the flow has moved on.
 */
public final class SignupFlowManager {
    private static final SignupFlowManager INSTANCE = new SignupFlowManager();

    public WeakReference<Activity> host;

    public static SignupFlowManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, SimpleCallback callback) {
        host = new WeakReference<>(activity);
        if (!activity.isFinishing()) {
            callback.onSuccess();
        }
    }

    public void release(Activity activity) {
        if (host != null && host.get() == activity) {
            host = null;
        }
    }
}
