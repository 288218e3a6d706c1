package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees each touch event of a TouchIntercept layout before its children do.
 */
public interface TouchInterceptor {
    void interceptTouchEvent(View view, MotionEvent event);
}
