/*
 * A Runnable that dismisses the onboarding presenter's view when it runs.
 */
package unnamed;

import android.annotation.SuppressLint;

public class DismissRunnable implements Runnable {
    public final InvocationOnboardingPresenter host;

    public DismissRunnable(InvocationOnboardingPresenter invocationOnboardingPresenter) {
        this.host = invocationOnboardingPresenter;
    }

    @Override // java.lang.Runnable
    @SuppressLint({"NULL_DEREFERENCE"})
    public void run() {
        // The view is read at run time, so it must be set by then.
        this.host.view.dismiss();
    }
}
