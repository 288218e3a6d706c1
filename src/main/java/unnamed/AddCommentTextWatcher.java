/*
 * Re-validates an add-comment form after every edit and sets the submit button from the result.
 * The comment must be non-blank, and that check also sets or clears its error line. When the
 * owner's owner reports that email is required, the email must also be non-blank and match
 * Android's email pattern before submit is enabled.
 */
package unnamed;

import android.text.Editable;
import android.util.Patterns;

import com.instabug.featuresrequest.R;
import com.instabug.library.util.SimpleTextWatcher;

public class AddCommentTextWatcher extends SimpleTextWatcher {
    public final CommentView2 owner;

    public AddCommentTextWatcher(final CommentView2 owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        super.afterTextChanged(s);
        // If any of these three views is missing, the edit is ignored and submit keeps its
        // previous state.
        if (owner.commentEditText != null && owner.emailEditText != null && owner.commentUnderline != null) {
            if (owner.commentEditText.getText() != null && owner.commentEditText.getText().toString().trim().isEmpty()) {
                owner.showCommentError(true, owner.commentInputLayout, owner.commentUnderline,
                        owner.getString(R.string.feature_request_str_add_comment_comment_empty));
                owner.setSubmitEnabled(false);
            } else {
                owner.showCommentError(false, owner.commentInputLayout, owner.commentUnderline,
                        owner.getString(R.string.feature_request_str_add_comment_comment_empty));
                if (owner.owner.isEmailRequired()) {
                    // Blankness is tested on the trimmed text, but the pattern is matched against
                    // the raw text.
                    if (owner.emailEditText.getText() != null &&
                            !owner.emailEditText.getText().toString().trim().isEmpty() &&
                            Patterns.EMAIL_ADDRESS.matcher(
                                    owner.emailEditText.getText().toString()).matches()) {
                        owner.setSubmitEnabled(true);
                    } else {
                        owner.setSubmitEnabled(false);
                    }
                } else {
                    // Without the email requirement, a non-blank comment alone enables submit.
                    owner.setSubmitEnabled(true);
                }
            }
        }
    }
}
