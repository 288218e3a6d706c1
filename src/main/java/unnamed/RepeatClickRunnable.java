package unnamed;

import android.view.View;

/**
 * Repeatedly clicks the pressed view while it stays enabled; stops once the
 * pressed view is cleared or disabled.
 */
public class RepeatClickRunnable implements Runnable {

    public final PressTracker holder;

    public RepeatClickRunnable(PressTracker holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        final View pressedView = holder.owner.pressedView;
        if (pressedView != null && pressedView.isEnabled()) {
            // Reposts itself every 250 ms before clicking, so a click that clears pressedView
            // still ends the loop on the next run.
            holder.owner.handler.postDelayed(this, 250);
            holder.owner.clickListener.onClick(pressedView);
        } else {
            // Stopping also clears the pressed visual state and forgets the view.
            holder.owner.handler.removeCallbacks(this);
            if (holder.owner.pressedView != null) {
                holder.owner.pressedView.setPressed(false);
            }
            holder.owner.pressedView = null;
        }
    }
}
