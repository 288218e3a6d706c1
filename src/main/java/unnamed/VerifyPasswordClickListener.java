package unnamed;

import android.widget.EditText;

/** Saves the profile with the password typed to confirm an email change. */
public final class VerifyPasswordClickListener implements Runnable {
    public final EditProfileFragment fragment;
    public final EditText passwordField;

    public VerifyPasswordClickListener(EditProfileFragment fragment, EditText passwordField) {
        this.fragment = fragment;
        this.passwordField = passwordField;
    }

    @Override
    public void run() {
        EditProfileFragment.saveProfile(fragment, passwordField.getText().toString());
    }
}
