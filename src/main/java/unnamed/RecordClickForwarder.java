package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;

/**
 * Passes record button taps to the controller's record listener while the controls are enabled.
 */
public final class RecordClickForwarder implements View.OnClickListener {
    public final CreateFacemailControlsView controls;

    public RecordClickForwarder(CreateFacemailControlsView controls) {
        this.controls = controls;
    }

    @Override
    public void onClick(View view) {
        if (controls.isEnabled() && controls.recordClickListener != null) {
            controls.recordClickListener.onClick(view);
        }
    }
}
