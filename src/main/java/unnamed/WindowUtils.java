/*
 * Returns the top edge, in pixels, of the visible display frame of the Activity window behind a
 * context, or 0 when no window is found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Window;

public class WindowUtils {
  public static final String TAG = "Gm1";

  public static int getWindowVisibleTop(Context context) {

    Window window = null;
    if (context instanceof Activity) {
      window = ((Activity) context).getWindow();
    } else if (context instanceof ContextWrapper
        && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
      window = ((Activity)((ContextWrapper) context).getBaseContext()).getWindow();
    } else {
      Logger3.log(TAG, "Unable to determine window from context.");
    }

    int windowTop = 0;
    if (window != null) {
      Rect rect = new Rect();
      window.getDecorView().getWindowVisibleDisplayFrame(rect);
      windowTop = rect.top;
    }
    return windowTop;
  }
}
