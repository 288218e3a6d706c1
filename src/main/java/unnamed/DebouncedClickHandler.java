/*
 * Handles a click on a friend cell by pulsing the cell's say-hi image and passing the cell's user
 * to the cell's listener. The pulse animator is built once, stored on the cell, and reused by
 * later clicks.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class DebouncedClickHandler extends DebouncedClickListener {

  public final GameInviteFriendCell host;

  public DebouncedClickHandler(GameInviteFriendCell host) {
    super(1500L);
    this.host = host;
  }

  @Override
  public void onDebouncedClick(View v) {
    GameInviteFriendCell host = this.host;
    AnimatorSet shakeSet = host.animator;
    if (shakeSet == null) {
      shakeSet = ShakeBounceAnimations.pulse(host.sayHiImageView);
      host.animator = shakeSet;
    }

    shakeSet = host.animator;
    // A pulse that is still running is left alone, so repeated clicks do not restart it.
    if ((shakeSet != null) && (shakeSet.isRunning() == false)) {
      shakeSet = host.animator;
      if (shakeSet != null) shakeSet.start();
    }

    host = this.host;
    final PublicUserModel currentUser = host.user;
    // Nothing is reported when the cell has no user or no listener.
    if (null != currentUser) {
      PublicUserModel user = currentUser;
      final GameInviteFriendCell.OnHiClickListener listener = host.listener;
      if (listener != null) listener.onUserSelected(user);
    }
  }
}
