/*
 * Collects email, full name, username, password and birthday, and re-runs every check on each
 * keystroke to decide whether Next is enabled. Text edits flow through fieldListener into the four
 * string fields and then updateNextButton. Next goes to submit, then validateBirthday, which
 * checks the date locally and then asks the server through SignupCallback. On success,
 * submitCallback registers an account observer, sets the onboarding step and restarts at
 * RoutingActivity in a fresh task. The submitting flag guards against a second request while one
 * is running, and it is reset on error.
 */
package com.ralviza.houseparty.ui.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.login.NextButton;
import com.ralviza.houseparty.ui.routing.RoutingActivity;
import com.ralviza.houseparty.ui.views.BirthdayTextField;
import com.ralviza.houseparty.ui.views.EditField;
import com.ralviza.houseparty.utils.AgeValidationException;
import com.ralviza.houseparty.utils.StringValidationException;

import java.util.Date;

import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.BirthDate;
import unnamed.IneligibleUserInfo;
import unnamed.PermissionType2;
import unnamed.SignupBranchListener;
import unnamed.SignupCallback;
import unnamed.SyncCallback3;
import unnamed.SyncManager;
import unnamed.ValidatedTextField;
import unnamed.ValidationRule;

/**
 * Sign-up: email, full name, username, password and birthday, each checked by its validation rule
 * as it is typed. Next has the server check the birthday (SignupCallback), then creates the account;
 * once the account is made the router takes the user on to onboarding. A user refused for age is
 * kept, so the form stays filled and locked on the next visit.
 */
public class SignupActivity extends BaseActivity {
    public static final String TAG = SignupActivity.class.getSimpleName();

    public enum LegalDocument {
        TERMS, PRIVACY
    }

    /**
     * Implements BirthdayTextField.Listener with no methods of its own, so it relies on the
     * interface's defaults.
     */
    public static final class BirthdayFieldListener implements BirthdayTextField.Listener {
        public final SignupActivity activity;

        public BirthdayFieldListener(SignupActivity activity) {
            this.activity = activity;
        }
    }

    public SyncManager tracker;
    public EditField emailField;
    public EditField fullNameField;
    public EditField usernameField;
    public EditField passwordField;
    public BirthdayTextField birthdayField;
    public TextView invalidAgeText;
    public NextButton nextButton;
    public String email = "";
    public String fullName = "";
    public String username = "";
    public String password = "";
    public Date birthday;
    public boolean submitting;
    /**
     * The cached field values below start empty, so a rule that rejects empty text keeps Next
     * disabled until each field is typed in.
     */
    public boolean inlineErrors = true;
    /**
     * Non-null when the preferences hold an ineligible user. In that case the form is filled from
     * it and Next stays disabled.
     */
    public IneligibleUserInfo prefilledUser;

    public final SyncCallback3<Void> submitCallback = new SyncCallback3<Void>() {
        @Override
        public void onSuccess(Void result) {
            // The second argument is passed as true when the observer is added.
            getAppState().account.addObserver(new SignupBranchListener(SignupActivity.this), true);
            // A new account starts onboarding at phone verification; the router resumes it there.
            ((PermissionType2) component.getTutorialData()).setOnboardingStep(PermissionType2.PermissionKind.VERIFY_PHONE);
            Intent intent = new Intent(SignupActivity.this, RoutingActivity.class);
            // Clearing the task removes sign-up from the back stack, so Back cannot return to the
            // form once the account exists.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(SyncError error) {
            // Unlocks the form so the user can change fields and press Next again. The server
            // message is shown in the age text view.
            submitting = false;
            nextButton.setLoading(false);
            invalidAgeText.setVisibility(View.VISIBLE);
            invalidAgeText.setText(error.getUserMessage(SignupActivity.this));
            updateNextButton();
        }
    };

    public final EditField.FieldListener fieldListener = new EditField.FieldListener() {
        @Override
        public void onTextChanged(EditText editText) {
            // Reads all four fields on every change, so the cached values never lag behind
            // whichever field fired.
            email = emailField.getInputText();
            fullName = fullNameField.getInputText();
            username = usernameField.getInputText();
            password = passwordField.getInputText();
            updateNextButton();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_activity);
        tracker = component;
        emailField = (EditField) findViewById(R.id.signup_email_edit_field);
        fullNameField = (EditField) findViewById(R.id.signup_full_name_edit_field);
        usernameField = (EditField) findViewById(R.id.signup_username_edit_field);
        passwordField = (EditField) findViewById(R.id.signup_password_edit_field);
        birthdayField = (BirthdayTextField) findViewById(R.id.signup_birthday_text_field);
        invalidAgeText = (TextView) findViewById(R.id.signup_invalid_age_text_view);
        nextButton = (NextButton) findViewById(R.id.signup_next_button);

        // Each field's length cap comes from its validation rule, so the EditText cannot hold text
        // longer than the rule accepts. A null IME option keeps the EditText's default.
        emailField.setup(getString(R.string.email), getString(R.string.string_validation_email_generic_error), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, ValidationRule.EMAIL.getMaximumLength(), null);
        fullNameField.setup(getString(R.string.full_name), getString(R.string.string_validation_name_generic_error), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, ValidationRule.FULL_NAME.getMaximumLength(), null);
        usernameField.setup(getString(R.string.username), getString(R.string.string_validation_username_generic_error), InputType.TYPE_CLASS_TEXT, ValidationRule.USERNAME.getMaximumLength(), null);
        passwordField.setup(getString(R.string.password), getString(R.string.string_validation_generic_error), InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, ValidationRule.PASSWORD.getMaximumLength(), null);
        birthdayField.setContentAndState(getString(R.string.birthday), null, ValidatedTextField.ValidationState.DEFAULT);
        // Listeners are set before the prefill below, so setText on a prefilled field goes through
        // the watcher and fills the cached strings.
        for (EditField field : new EditField[]{emailField, fullNameField, usernameField, passwordField}) {
            field.fieldListener = fieldListener;
        }
        birthdayField.listener = new BirthdayFieldListener(this);
        nextButton.setOnClickListener(v -> submit());

        prefilledUser = ((AppPreferences) tracker.getLegacyMarker()).ineligibleUserInfo;
        if (prefilledUser != null) {
            emailField.editText.setText(prefilledUser.email);
            fullNameField.editText.setText(prefilledUser.fullName);
            usernameField.editText.setText(prefilledUser.username);
            passwordField.editText.setText(prefilledUser.password);
            // Only the picker's date is set. birthday stays null because validateBirthday is not
            // run, which alone keeps Next disabled.
            birthdayField.selectedDate = prefilledUser.birthday;
            // Reports the age-requirement error through the same callback the server's birthday
            // check uses.
            new SignupCallback(this).onError(new SyncError(R.string.age_requirement_error, (Throwable) null));
        }
        updateNextButton();
    }

    /** Enabled while every field passes its rule and no request is running. */
    public void updateNextButton() {
        // The && chain stops at the first false, so the fields after a failing one are not checked
        // and keep their last shown state.
        nextButton.setEnabled(!submitting && prefilledUser == null
                && check(emailField, ValidationRule.EMAIL, email)
                && check(fullNameField, ValidationRule.FULL_NAME, fullName)
                && check(usernameField, ValidationRule.USERNAME, username)
                && check(passwordField, ValidationRule.PASSWORD, password)
                && birthday != null);
    }

    private boolean check(EditField field, ValidationRule rule, String value) {
        try {
            rule.validateString(value);
            field.setState(EditField.State.VALID, null);
            return true;
        } catch (StringValidationException e) {
            // A failing empty value shows DEFAULT, so an untouched field is not marked red.
            // setState ignores the message outside INVALID.
            field.setState(value.isEmpty() ? EditField.State.DEFAULT : EditField.State.INVALID, getString(e.messageRes, e.formatArgs));
            return false;
        }
    }

    /** Checks the picked birthday here (a date, 13 years or more); on submit the server then checks it too. */
    public static boolean validateBirthday(SignupActivity activity, boolean submit) {
        Date date = activity.birthdayField.selectedDate;
        try {
            // The constructor only validates. A refused date throws AgeValidationException, and
            // the object is not kept.
            new BirthDate(date, true);
            activity.birthday = date;
            activity.birthdayField.setState(ValidatedTextField.ValidationState.VALID);
        } catch (AgeValidationException e) {
            activity.birthday = null;
            // The error is shown in the field. A null content is passed with it.
            activity.birthdayField.setContentAndState(null, activity.getString(e.errorMessageRes), ValidatedTextField.ValidationState.INVALID);
        }
        // Runs before submitting is set, so the button reflects only the validation result.
        activity.updateNextButton();
        if (submit && activity.birthday != null) {
            activity.submitting = true;
            activity.nextButton.setLoading(true);
            // The server check runs only for a date accepted here. Its answer reaches
            // SignupCallback through tracker.track.
            activity.tracker.delegate.validateBirthday(activity.birthday, activity.tracker.track(new SignupCallback(activity)));
        }
        // Returns the local result only; the server's answer arrives later through the callback.
        return activity.birthday != null;
    }

    public void submit() {
        if (!submitting) {
            // Ignored while a request is in flight, so repeated taps send one birthday check.
            validateBirthday(this, true);
        }
    }
}
