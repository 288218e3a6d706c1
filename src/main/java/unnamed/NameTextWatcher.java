/*
 * Watches a CommentView text field. When ReportSettings requires an email, it enables or disables
 * the send button based on the validated email and the message text, and it also toggles the email
 * hint.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.SimpleTextWatcher;

public class NameTextWatcher extends SimpleTextWatcher {
    public final CommentView owner;

    public NameTextWatcher(CommentView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (owner.presenter == null) {
            return;
        }
        // The requirement comes from the ReportSettings singleton, not from the presenter.
        if (ReportSettings.getInstance().isEmailRequired()) {
            String text = s.toString();
            if (!text.equals(InstabugCore.getEnteredEmail())) {
                // A null validated email disables sending. Otherwise sending is enabled only if
                // the message holds non-whitespace text, and is left as it is if not.
                if (owner.getValidatedEmail() != null) {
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
        if (!TextUtils.isEmpty(s.toString())) {
            owner.emailHintView.setVisibility(8);
        } else {
            owner.emailHintView.setVisibility(0);
        }
    }
}
