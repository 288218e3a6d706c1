/*
 * A ProgressImageView progress listener that holds the FacemailController passed at construction
 * in its owner field.
 */
package unnamed;

import com.ralviza.houseparty.ui.views.ProgressImageView;

public final class ProgressImageListener implements ProgressImageView.ProgressListener {
    public final FacemailController owner;

    public ProgressImageListener(FacemailController facemailController) {
        this.owner = facemailController;
    }
}
