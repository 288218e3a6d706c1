package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round facemail control (flip camera, mute) that shows its on state as activated.
 */
public class ControlButton extends AppCompatImageView {
    public ControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void activate(boolean animate) {
        setActivated(true);
    }

    public void deactivate(boolean animate) {
        setActivated(false);
    }
}
