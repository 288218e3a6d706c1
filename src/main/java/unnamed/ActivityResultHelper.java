/*
 * Owns one Facebook CallbackManager for its activity; register attaches the login callback to the
 * LoginManager singleton and unregister removes it, so the two must bracket the time results may
 * arrive. onActivityResult passes each result to the manager, which hands a login result to the
 * callback; a successful login refreshes the Facebook friends list when that feature is present.
 */
package unnamed;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;

/**
 * Hands the house screen's activity results to the Facebook SDK while the screen is started, so a
 * Facebook login begun there completes; a login refreshes the Facebook friends list.
 */
public final class ActivityResultHelper {
    public final BaseActivity activity;
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    public FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult result) {
            // facebookFriends may be null; then nothing is refreshed.
            HPFacebookFriends friends = activity.component.getFeatures().facebookFriends;
            if (friends != null) {
                friends.refresh();
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            Logger3.warn(BaseActivity.class.getSimpleName(), "Facebook login failed: " + error);
        }
    };

    public ActivityResultHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void register() {
        // callback is a public, non-final field; if it is set to null, register does nothing.
        if (callback != null) {
            LoginManager.getInstance().registerCallback(callbackManager, callback);
        }
    }

    public void unregister() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // True when the manager handled the result, so the caller can skip its own handling.
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
