package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * For a layout that takes every touch itself: shows the press on the layout and all its children,
 * and reports a tap that ends inside the layout to its click listener.
 */
public final class TouchBroadcaster {
    public final View view;
    public View.OnClickListener clickListener;

    public TouchBroadcaster(View view) {
        this.view = view;
    }

    public void handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                view.setPressed(isInside(event));
                break;
            case MotionEvent.ACTION_UP:
                boolean tapped = view.isPressed() && isInside(event);
                view.setPressed(false);
                if (tapped && clickListener != null) clickListener.onClick(view);
                break;
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                break;
        }
    }

    public boolean isInside(MotionEvent event) {
        return event.getX() >= 0 && event.getY() >= 0 && event.getX() <= view.getWidth() && event.getY() <= view.getHeight();
    }
}
