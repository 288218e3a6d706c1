/*
 * Forwards clicks from any view it listens on to the stored FlipCameraAnimationButton via
 * callOnClick, which runs that button's own click listener as if it had been tapped.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.on_screen_controls.FlipCameraAnimationButton;

public final class FlipCameraClickListener implements View.OnClickListener {
    public final FlipCameraAnimationButton button;

    public FlipCameraClickListener(FlipCameraAnimationButton flipCameraAnimationButton) {
        this.button = flipCameraAnimationButton;
    }

    @Override
    public final void onClick(View view) {
        this.button.callOnClick();
    }
}
