/*
 * Click listener that passes clicks on to the close listener of a CreateFacemailControlsView.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;

public final class FacemailClickForwarder implements android.view.View.OnClickListener {
  public final CreateFacemailControlsView controls;

  public FacemailClickForwarder(CreateFacemailControlsView controls) {
    this.controls = controls;
  }

  @Override
  public final void onClick(View view) {
    // Clicks are dropped while the controls are disabled or when no close listener is set.
    if (this.controls.isEnabled()) {
      View.OnClickListener onClickListener = this.controls.closeClickListener;
      if (onClickListener != null) {
        onClickListener.onClick(view);
      }
    }
  }
}
