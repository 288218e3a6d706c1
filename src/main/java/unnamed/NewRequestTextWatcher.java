/*
 * Validates a new feature request form on each edit, in the same way as the comment form. A blank
 * title shows the required-field error and disables submit. Otherwise the error is cleared. If the
 * session preferences singleton reports the feature enabled, submit then depends on the email
 * being non-blank and matching Android's email pattern; if not, submit is enabled.
 */
package unnamed;

import android.text.Editable;
import android.util.Patterns;

import com.instabug.featuresrequest.R;
import com.instabug.library.util.SimpleTextWatcher;

public class NewRequestTextWatcher extends SimpleTextWatcher {
    public final CommentView owner;

    public NewRequestTextWatcher(final CommentView owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        super.afterTextChanged(s);
        if (owner.titleEditText.getText() != null && owner.titleEditText.getText().toString().trim().isEmpty()) {
            owner.showTitleError(true, owner.titleInputLayout, owner.titleUnderline,
                    owner.getString(R.string.feature_requests_new_err_msg_required));
            owner.setSubmitEnabled(false);
        } else {
            owner.showTitleError(false, owner.titleInputLayout, owner.titleUnderline,
                    owner.getString(R.string.feature_requests_new_err_msg_required));
            // The email rule is read from shared session state on every edit, so a change to that
            // flag takes effect at the next keystroke.
            if (SessionPreferences.getInstance()
                    .isFeatureEnabled()) {
                if (owner.emailEditText.getText() != null &&
                        !owner.emailEditText.getText().toString().trim().isEmpty() &&
                        Patterns.EMAIL_ADDRESS.matcher(
                                owner.emailEditText.getText().toString()).matches()) {
                    owner.setSubmitEnabled(true);
                } else {
                    owner.setSubmitEnabled(false);
                }
            } else {
                owner.setSubmitEnabled(true);
            }
        }
    }
}
