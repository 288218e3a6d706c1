package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;

/**
 * Forwards touches to the controls' record touch listener, but only while the controls are
 * enabled.
 */
public final class FacemailTouchListener implements View.OnTouchListener {
    public final CreateFacemailControlsView controls;

    public FacemailTouchListener(CreateFacemailControlsView createFacemailControlsView) {
        this.controls = createFacemailControlsView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Short-circuiting means the delegate is never called when the controls are disabled or no
        // listener is set; false is then returned, so the event is not consumed.
        return this.controls.isEnabled() && this.controls.recordTouchListener != null && this.controls.recordTouchListener.onTouch(view, motionEvent);
    }
}
