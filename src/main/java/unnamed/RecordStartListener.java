package unnamed;

import android.view.View;

/**
 * A tap on the record button once a clip is recorded sends it.
 */
public final class RecordStartListener implements View.OnClickListener {
    public final FacemailRecordController controller;

    public RecordStartListener(FacemailRecordController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (controller.state == FacemailRecordController.RecordState.RECORD_COMPLETE) {
            controller.startPlayback();
        }
    }
}
