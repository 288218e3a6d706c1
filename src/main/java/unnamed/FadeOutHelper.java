/*
 * Fades a view out over two seconds, unless the current user has an active streak with a known
 * remaining time; in that case a StreakTimeoutRunnable is posted after that delay instead. The
 * constructor records the view's starting alpha and makes the view visible. setUser restores that
 * alpha and visibility when a different user replaces an existing one, then reschedules. Pending
 * callbacks live on one Handler, which scheduleFadeOut and cancelPending clear first.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class FadeOutHelper {
  public View view;
  public PublicUserModel user;
  public Handler handler;
  public float originalAlpha;
  public Listener listener;

  public FadeOutHelper(View v, Listener l) {
    this.view = v;
    // A Handler built without a Looper binds to the calling thread's Looper, so construction needs
    // a thread that has one.
    this.handler = new Handler();
    this.originalAlpha = v.getAlpha();
    this.listener = l;

    this.view.setAlpha(originalAlpha);
    this.view.setVisibility(View.VISIBLE);
  }

  public void cancelPending() {
    this.handler.removeCallbacksAndMessages(null);
  }

  public void scheduleFadeOut() {
    this.handler.removeCallbacksAndMessages(null);

    // With no user nothing new is scheduled, but the clear above has still dropped any earlier
    // callback.
    if (this.user == null) return;

    // getRemainingStreakTime is used as the postDelayed delay, which is in milliseconds.
    if (this.user.isStreakActive() && this.user.getRemainingStreakTime() != null) {
      this.handler.postDelayed(new StreakTimeoutRunnable(this), this.user.getRemainingStreakTime());
    } else if (this.view.getVisibility() != View.GONE) {
      this.view.animate()
          .alpha(0)
          .setDuration(2000)
          .setInterpolator(new LinearInterpolator())
          .withEndAction(new FadeEndAction(this))
          .start();
    }
  }

  public void setUser(PublicUserModel user) {
    PublicUserModel oldUser = this.user;
    // The first user set (old user null) never counts as a change. When an old user exists, user
    // must be non-null because equals is called on it.
    boolean userChanged = oldUser != null && !user.equals(oldUser);

    this.user = user;

    if (userChanged) {
      this.view.setAlpha(this.originalAlpha);
      this.view.setVisibility(View.VISIBLE);
    }
    this.scheduleFadeOut();
  }

  public interface Listener {
    void onFadeComplete();
  }
}
