/*
 * Handles a tap on an attachment: it clears focus and errors on the host fragment's two inputs,
 * hides the keyboard, then runs an AttachmentClickTask after 200 ms.
 */
package unnamed;

import android.view.View;

import com.instabug.library.model.Attachment;
import com.instabug.library.util.SystemServiceUtils;

public class AttachmentClickListener implements View.OnClickListener {
    public final Attachment attachment;
    public final AttachmentHost host;

    public AttachmentClickListener(AttachmentHost attachmentHost, Attachment _attachment) {
        this.host = attachmentHost;
        this.attachment = _attachment;
    }

    @Override
    public void onClick(View sourceView) {
        AttachmentHost.Listener listener = this.host.listener;
        Attachment attachment = this.attachment;
        // The host's listener must be a BaseFeedbackFragment; any other type throws
        // ClassCastException here.
        BaseFeedbackFragment fragment = (BaseFeedbackFragment) listener;
        fragment.primaryInput.clearFocus();
        fragment.primaryInput.setError(null);
        fragment.secondaryInput.clearFocus();
        fragment.secondaryInput.setError(null);
        if (fragment.getActivity() != null) {
            SystemServiceUtils.hideInputMethod(fragment.getActivity());
        }
        int id = sourceView.getId();
        // A task is built only when none is stored; a later tap reposts the stored one, whose view
        // id and attachment came from the tap that created it.
        if (fragment.pendingAttachmentClick == null) {
            fragment.pendingAttachmentClick = new AttachmentClickTask(fragment, id, sourceView, attachment);
        }
        fragment.handler.postDelayed(fragment.pendingAttachmentClick, 200L);
    }
}
