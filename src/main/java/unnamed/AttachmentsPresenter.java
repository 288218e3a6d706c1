/*
 * Presenter for an attachments view whose one action clears the value of every report field held
 * by the shared config accessor.
 */
package unnamed;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.core.ui.BasePresenter;

public class AttachmentsPresenter extends BasePresenter<AttachmentsView> implements BaseContract.Presenter {

    public AttachmentsPresenter(AttachmentsView attachmentsView) {
        super(attachmentsView);
    }

    public final void clearAttachments() {
        for (ReportField reportField : ConfigAccessor.getInstance().getItems()) {
            reportField.value = null;
        }
    }
}
