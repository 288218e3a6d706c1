/*
 * Click listener that tells the controller's recorder to switch camera each time the view is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {

    public final FacemailRecordController controller;

    public SelectionClickListener(FacemailRecordController facemailRecordController) {
        this.controller = facemailRecordController;
    }

    @Override
    public final void onClick(View view) {
        this.controller.recorder.switchCamera();
    }
}
