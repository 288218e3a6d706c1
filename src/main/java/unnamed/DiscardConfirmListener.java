/*
 * Returns the facemail recorder to its starting point after a discard: the uploader is reset, the
 * state goes back to PRE_RECORD, playback stops and its view is hidden, and the controls are
 * reset.
 */
package unnamed;

import android.view.View;

/**
 * Throws the recorded clip away and brings the controls back to recording.
 */
public final class DiscardConfirmListener implements Runnable {
    public final FacemailRecordController controller;

    public DiscardConfirmListener(FacemailRecordController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.uploader.reset();
        controller.state = FacemailRecordController.RecordState.PRE_RECORD;
        controller.facemailControls.playbackView.player.stop(true);
        controller.facemailControls.playbackView.setVisibility(View.GONE);
        controller.facemailControls.resetControls();
    }
}
