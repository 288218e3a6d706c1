/*
 * Reacts to edits in a CommentView2 email field by enabling or disabling the send button and by
 * toggling the email hint.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.SimpleTextWatcher;

public class EmailTextWatcher extends SimpleTextWatcher {
    public final CommentView2 owner;

    public EmailTextWatcher(CommentView2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        CommentPresenter presenter = owner.commentPresenter;
        // With no presenter yet, nothing is checked and the hint is left untouched.
        if (presenter == null) {
            return;
        }
        if (presenter.isEmailRequired()) {
            String text = s.toString();
            // Only text that differs from the stored entered email is checked again. A valid email
            // enables sending only when the message has non-blank text; an invalid one always
            // disables it.
            if (!text.equals(InstabugCore.getEnteredEmail())) {
                if (owner.isEmailValid()) {
                    AppCompatEditText messageEditText = owner.messageEditText;
                    if (messageEditText != null && messageEditText.getText() != null
                            && !owner.messageEditText.getText().toString().trim().isEmpty()) {
                        owner.setSendButtonEnabled(Boolean.TRUE);
                    }
                } else {
                    owner.setSendButtonEnabled(Boolean.FALSE);
                }
            }
        }
        if (owner.emailHintView == null) {
            return;
        }
        // Non-empty text hides the hint, and empty text shows it again.
        if (!TextUtils.isEmpty(s.toString())) {
            owner.emailHintView.setVisibility(8);
        } else {
            owner.emailHintView.setVisibility(0);
        }
    }
}
