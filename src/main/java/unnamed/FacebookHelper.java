/*
 * Bridges the Facebook SDK login into onboarding. start registers the login callback with the
 * shared LoginManager and stop removes it, so the two calls must be paired with the screen's
 * lifecycle. The activity forwards its results to handleActivityResult, which hands them to the
 * callback manager. A successful login advances the wizard through the activity's Facebook
 * listener, while a cancel or an error clears the loading state on any permission fragment being
 * shown.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

/**
 * Runs the Facebook login for onboarding: the login result comes back through the activity
 * result, and a finished login moves the wizard past the Facebook step.
 */
public final class FacebookHelper {
    /**
     * Checked for null before each use, so with no activity the callbacks do nothing.
     */
    public OnboardingActivity activity;
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    public final FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult result) {
            if (activity != null) {
                activity.facebookListener.onNextClicked();
            }
        }

        @Override
        public void onCancel() {
            stopLoading();
        }

        @Override
        public void onError(FacebookException error) {
            Logger3.warn(OnboardingActivity.TAG, "Facebook login failed: " + error);
            stopLoading();
        }
    };

    public FacebookHelper(OnboardingActivity activity) {
        this.activity = activity;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void start() {
        LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
    }

    public void stop() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    public final void stopLoading() {
        if (activity == null) return;
        // Only permission fragments that still have a view get their loading turned off; all other
        // fragments are skipped.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FacebookPermissionFragment && fragment.getView() != null) {
                ((FacebookPermissionFragment) fragment).showLoading(false);
            }
        }
    }
}
