package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.model.Attachment;

import java.util.List;

/**
 * View contract for the bug report screen, driven by its presenter.
 */
public interface BugReportView extends BaseContract.View<Fragment> {

    /**
     * @param attachment the attachment that will be added to the current report attachments
     */
    void addAttachment(Attachment attachment);

    /**
     * clears attachments from UI
     */
    void clearAttachments();

    /**
     * sets title text
     *
     * @param subject the title text
     */
    void setTitle(String subject);

    /**
     * Shows a busy indicator during long operations; hideProgress undoes it.
     */
    void showProgress();

    void hideProgress();

    /**
     * called when the user chooses the send option
     */
    void showSendDialog();

    /**
     * sets subject
     *
     * @param subject the subject Text
     */
    void setSubject(String subject);

    void hideKeyboard();

    /**
     * sets description text
     *
     * @param description the description text
     */
    void setDescriptionText(Spanned description);

    /**
     * used to finish the whole report view activity and return the final result
     */
    void finishView();

    /**
     * Reports a failure without offering a retry; showRetry does offer one.
     */
    void showError();

    /**
     * @param enabled used to turn on or off the Send button
     */
    void setSendEnabled(boolean enabled);

    /**
     * sets Attachments that will be represented in UI later
     *
     * @param attachments the request attachments
     */
    void setAttachments(List<Attachment> attachments);

    /**
     * called in case of error to show a retry dialog
     */
    void showRetry();

    /**
     * @return the activity of the view
     */
    Activity getActivity();

    /**
     * @return the view context
     */
    Context getContext();

    /**
     * shows Toast message
     *
     * @param message the message which will be shown in toast
     */
    void showMessage(String message);

    void setHint(String hint);

    /**
     * @return the description text
     */
    String getDescription();

    /**
     * @return the email address text
     */
    String getEmailAddress();

    /**
     * @return the report title text
     */
    String getTitle();

    /**
     * hides any loading indicator
     */
    void hideLoading();

    /**
     * shows success dialog of sending bug report success
     */
    void showSuccess();

    /**
     * Message getter and setters for the chat-style report input.
     */
    String getMessage();

    void setMessage(String message);

    void clearMessage();

    void setHelpText(Spanned message);
}
