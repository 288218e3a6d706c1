/*
 * Rx consumer that adds each emitted ProcessedUri to the presenter's view as a visual user steps
 * attachment, passing on whether the URI is encrypted.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.internal.storage.ProcessedUri;
import com.instabug.library.model.Attachment;

public class VisualStepsConsumer implements Consumer {
    public final StepsPresenter presenter;

    public VisualStepsConsumer(StepsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        ProcessedUri attachment = (ProcessedUri) o;

        // With no view attached the attachment is dropped.
        if (presenter.view != null) {
            presenter.view.addAttachment(attachment.getUri(), Attachment.Type.VISUAL_USER_STEPS, attachment.isUriEncrypted());
        }
    }
}
