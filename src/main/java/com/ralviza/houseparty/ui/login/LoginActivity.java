/*
 * Login screen. It collects a username or email and a password, keeps the next button enabled only
 * while both are non-empty, and sends them to the sync layer's login call. While that call runs
 * the button shows its loading state. An error comes back as an in-app notification, and success
 * hands off to a LoginSuccessObserver on the authentication loader. The screen also opens the
 * forgot-password page and the store page. An app-status banner is shown or hidden between onStart
 * and onStop according to the app state's appStatusVisible value.
 */
package com.ralviza.houseparty.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.AppStatusView;
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController;
import com.ralviza.houseparty.ui.views.EditField;
import com.ralviza.houseparty.ui.views.OrientationButton;

import unnamed.ValidationRule;
import unnamed.SyncCallback3;
import unnamed.DebouncedClickListener2;
import unnamed.Environment2;
import unnamed.IdValue;
import unnamed.InAppNotificationView;
import unnamed.UiUtils;
import unnamed.HPAnalytics;
import unnamed.Observable;
import unnamed.LoginSuccessObserver;
import unnamed.BaseActivity;
import unnamed.SyncManager;

public class LoginActivity extends BaseActivity {
    public OrientationButton backButton;
    public NextButton nextButton;
    public EditField usernameOrEmailField;
    public EditField passwordField;
    public TextView forgotPasswordText;
    public AppStatusView appStatusView;
    public NotificationViewController notificationView;

    /**
     * onBackPressed routes through this same listener, so the system back key and the on-screen
     * back button both just finish the activity.
     */
    public final View.OnClickListener backClickListener = new DebouncedClickListener2(1500) {
        @Override
        public void onDebouncedClick(final View view) {
            finish();
        }
    };

    public final View.OnClickListener forgotPasswordClickListener = new DebouncedClickListener2(1500) {
        @Override
        public void onDebouncedClick(final View view) {
            // "password/forgot" is appended as a path to the current environment's API URI, so the
            // page follows whichever environment is active.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(Environment2.getCurrent().getApiUrl(), "password/forgot"));
            startActivity(browserIntent);
            ((HPAnalytics) component.getAnalytics()).trackTap("forgot_password", null, null, null);
        }
    };

    public final View.OnClickListener nextClickListener = new DebouncedClickListener2(1500) {
        @Override
        public void onDebouncedClick(final View view) {
            String currentUsernameOrEmail = usernameOrEmailField.getInputText();
            String currentPassword = passwordField.getInputText();

            // Clicks with either field empty do nothing. The button is normally disabled in that
            // case, but this check still guards the call.
            if (!TextUtils.isEmpty(currentUsernameOrEmail) && !TextUtils.isEmpty(currentPassword)) {
                // LOADING makes the button's frame unclickable, so a second login cannot start
                // while one is in flight.
                nextButton.setLoading(true);

                SyncManager trackingClient = component;
                SyncCallback3<Void> callback = new SyncCallback3<Void>() {
                    @Override
                    public void onError(final SyncError error) {
                        // setLoading(false) re-derives ENABLED or DISABLED from the button's
                        // current enabled flag, which may have changed during the request.
                        nextButton.setLoading(false);

                        InAppNotificationView view = new InAppNotificationView(LoginActivity.this, null, null);
                        view.showError(error.getUserMessage(LoginActivity.this));
                        notificationView.enqueueNotification(view);
                    }

                    @Override
                    public void onSuccess(final Void nestedData) {
                        nextButton.setLoading(false);
                        // Login success does not navigate directly. What happens next is left to
                        // LoginSuccessObserver as the authentication loader reports.
                        getAppState().authenticationLoader.addObserver(new LoginSuccessObserver(LoginActivity.this), true);
                    }
                };

                // The callback is wrapped by track before being passed to the delegate's login.
                trackingClient.delegate.login(currentUsernameOrEmail, currentPassword, trackingClient.track(callback));
            }
        }
    };

    public final EditField.FieldListener fieldListener = new EditField.FieldListener() {
        @Override
        public void onTextChanged(EditText editText) {
            updateNextButtonEnabled();
        }
    };

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.login_activity);
        backButton = (OrientationButton) findViewById(R.id.login_back_button);
        nextButton = (NextButton) findViewById(R.id.login_next_button);
        usernameOrEmailField = (EditField) findViewById(R.id.login_activity_username_or_email_edit_field);
        passwordField = (EditField) findViewById(R.id.login_activity_password_edit_field);
        forgotPasswordText = (TextView) findViewById(R.id.login_activity_forgot_password_text_view);
        appStatusView = (AppStatusView) findViewById(R.id.app_status_view);
        notificationView = (NotificationViewController) findViewById(R.id.login_activity_notification_view);

        usernameOrEmailField.setup(getString(R.string.login_email_or_username), null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 32, null);
        passwordField.setup(getString(R.string.password), null, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 128, null);

        // The status view is preset to the out-of-date state; its visibility is driven only by
        // appStatusVisible in appStatusObserver.
        appStatusView.addStatus(AppStatusView.Status2.OUT_OF_DATE);

        backButton.setOnClickListener(backClickListener);
        nextButton.setOnClickListener(nextClickListener);
        forgotPasswordText.setOnClickListener(forgotPasswordClickListener);
        // Both fields share one listener, so an edit to either one rechecks whether the next
        // button should be enabled.
        usernameOrEmailField.fieldListener = fieldListener;
        passwordField.fieldListener = fieldListener;
        appStatusView.listener = appStatusListener;

        ((HPAnalytics) component.getAnalytics()).tracker.track("log_in", null, true);
        // Sets the button's initial state; after this, only field edits reach
        // updateNextButtonEnabled.
        updateNextButtonEnabled();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores both fields from the keys written in onSaveInstanceState.
        usernameOrEmailField.editText.setText(savedInstanceState.getString("USERNAME_KEY"));
        passwordField.editText.setText(savedInstanceState.getString("PASSWORD_KEY"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys here must match the ones read in onRestoreInstanceState.
        outState.putString("USERNAME_KEY", usernameOrEmailField.getInputText());
        outState.putString("PASSWORD_KEY", passwordField.getInputText());
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard before the activity loses focus.
        UiUtils.setKeyboardVisible(false, this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Passing null is fine because the back listener ignores its view argument.
        backClickListener.onClick(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observing only between onStart and onStop means the banner is updated only while the
        // screen is visible, and the observer is not left registered after stop.
        getAppState().appStatusVisible.addObserver(appStatusObserver, true);
    }

    @Override
    public void onStop() {
        getAppState().appStatusVisible.removeObserver(appStatusObserver);
        super.onStop();
    }

    public final Observable.Observer2<IdValue<Boolean>> appStatusObserver = database -> {
        // Only the boolean value is used; the id part is ignored.
        appStatusView.setVisibility(database.value ? View.VISIBLE : View.GONE);
    };

    public final AppStatusView.Listener appStatusListener = new AppStatusView.Listener() {
        @Override
        public void onUpdateClicked() {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Environment2.getCurrent().getPlayStoreUrl());
            startActivity(browserIntent);
        }
    };

    /**
     * The button becomes enabled only when both fields have text, for example "a" and "b", and is
     * disabled if either is empty.
     */
    public final void updateNextButtonEnabled() {
        boolean areItemsEntered = !usernameOrEmailField.getInputText().isEmpty() && !passwordField.getInputText().isEmpty();
        nextButton.setEnabled(areItemsEntered);
    }
}
