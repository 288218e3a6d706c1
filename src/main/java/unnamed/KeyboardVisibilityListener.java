package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final CommentPanel owner;
  public final Activity activity;

  public KeyboardVisibilityListener(CommentPanel owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();

    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

    int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();

    // r.bottom is the position above soft keypad or device button.
    // if keypad is shown, the r.bottom is smaller than that before.
    int keypadHeight = screenHeight - r.bottom;

    // 0.15 ratio is perhaps enough to determine keypad height.
    if (keypadHeight > screenHeight * 0.15) {
      // keyboard is opened
      owner.keyboardVisible = true;
    }
    else {
      // keyboard is hidden
      owner.keyboardVisible = false;

      // Reveal the panel if a reveal is pending and it is not shown yet
      if (owner.pendingReveal && !owner.shown) {
        // A pending reveal waits until the keyboard closes, so the panel is not laid out under the
        // keyboard.
        CommentPanel.reveal(owner, activity);
      }
    }
  }
}
