package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A button of the on-screen call controls whose look follows an on/off state.
 */
public abstract class OnScreenControlButton extends FrameLayout {
    public OnScreenControlButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void setState(boolean newState);

    public abstract void setStateImmediately(boolean newState);

    public abstract void animateState(boolean newState);
}
