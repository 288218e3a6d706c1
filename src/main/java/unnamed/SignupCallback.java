/*
 * Callback for a sync call made from SignupActivity. Success marks the activity as submitting and
 * sends the signup through the activity's tracker, with its submitCallback wrapped by track.
 * Failure shows the error message inline when inlineErrors is on, disabling the five form fields
 * and saving the entered details once. After a failure the next button always ends disabled.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.signup.SignupActivity;

public class SignupCallback implements SyncCallback3<Void> {
    public final SignupActivity activity;

    public SignupCallback(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        String str = SignupActivity.TAG;
        ValidationState validationState = ValidationState.VALID;
        this.activity.updateNextButton();
        this.activity.submitting = true;
        SyncManager callbackTrackingClient = this.activity.tracker;
        String username = this.activity.username;
        // Full name and email are trimmed before sending; username, password and birthday go as
        // stored.
        String trim = this.activity.fullName.trim();
        String trim2 = this.activity.email.trim();
        SignupActivity signupActivity = this.activity;
        callbackTrackingClient.delegate.signup(username, trim, trim2, signupActivity.password, signupActivity.birthday, callbackTrackingClient.track(signupActivity.submitCallback));
    }

    @Override
    public void onError(SyncError syncError) {
        SignupActivity signupActivity = this.activity;
        String userMessage = syncError.getUserMessage(signupActivity);
        String str = SignupActivity.TAG;
        ValidationState validationState = ValidationState.INVALID;
        if (signupActivity.inlineErrors) {
            // The entered details are saved only the first time; later errors keep that first
            // record, which holds the untrimmed values.
            if (signupActivity.prefilledUser == null) {
                signupActivity.prefilledUser = new IneligibleUserInfo(signupActivity.email, signupActivity.fullName, signupActivity.username, signupActivity.password, signupActivity.birthday);
                ((AppPreferences) signupActivity.tracker.getLegacyMarker()).saveIneligibleUserInfo(signupActivity.prefilledUser);
            }
            signupActivity.emailField.setEnabled(false);
            signupActivity.fullNameField.setEnabled(false);
            signupActivity.usernameField.setEnabled(false);
            signupActivity.passwordField.setEnabled(false);
            signupActivity.birthdayField.setEnabled(false);
            signupActivity.invalidAgeText.setVisibility(View.VISIBLE);
            signupActivity.invalidAgeText.setText(userMessage);
        }
        // updateNextButton runs first and the button is then disabled explicitly, so it ends
        // disabled whatever the update chose.
        signupActivity.updateNextButton();
        this.activity.nextButton.setEnabled(false);
    }
}
