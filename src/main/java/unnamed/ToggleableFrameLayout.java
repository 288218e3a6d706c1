/*
 * Frame layout base whose subclasses define active, highlighted and visible states.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ToggleableFrameLayout extends FrameLayout
{
    public ToggleableFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public abstract void setActive(boolean isActive);

    public abstract void setHighlighted(boolean isHighlighted);

    public abstract void setVisibleState(boolean isVisible);

    /**
     * Enabled state is shown only through clickability and alpha: full opacity when enabled, half
     * when disabled.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        setClickable(enabled);

        if (enabled)
        {
            setAlpha(1.0F);
        }
        else
        {
            setAlpha(0.5F);
        }
    }
}
