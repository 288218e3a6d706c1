package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button with an on/off state, shown through the activated drawable state.
 */
public class StatefulImageButton extends AppCompatImageButton {
    public boolean active;

    public StatefulImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActive(boolean active) {
        this.active = active;
        setActivated(active);
    }

    /**
     * Shows the state at once, before the change it stands for is confirmed.
     */
    public void setState(boolean active) {
        setActive(active);
    }
}
