/*
 * Touch handler that lets the recording controller react to press and release while it is in
 * PRE_RECORD or RECORDING state, and otherwise hands the event back to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Objects;

public final class EditTouchListener implements View.OnTouchListener {
    public final FacemailRecordController controller;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FacemailRecordController controller = this.controller;
        Objects.requireNonNull(controller);
        int action = motionEvent.getAction();
        controller.elapsedSeconds = action;
        FacemailRecordController.RecordState recordState = controller.state;
        if (recordState == FacemailRecordController.RecordState.PRE_RECORD || recordState == FacemailRecordController.RecordState.RECORDING) {
            int recordAction = motionEvent.getAction();
            // A press schedules the controller's hideRunnable after the system long-press timeout,
            // so only a hold at least that long runs it; the event is consumed.
            if (recordAction == MotionEvent.ACTION_DOWN) {
                controller.handler.postDelayed(controller.hideRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // A release before the hold started a recording only drops the pending start.
                controller.stopRecording(false);
                return true;
            }
        }
        // Outside those two states, and for other actions such as moves, the view's own touch
        // handling decides the result.
        return view.onTouchEvent(motionEvent);
    }

    public EditTouchListener(FacemailRecordController facemailRecordController) {
        this.controller = facemailRecordController;
    }
}
