/*
 * Handles taps on a live event video view, and the constructor's id picks what a tap does to the
 * stored object. Id 0 toggles the end-show overlay and schedules it to hide again. Id 1 ends the
 * show, first asking for confirmation while playback runs unless the player controls skip that
 * step.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.live_event.LiveEventVideoView;

import kotlin.NoWhenBranchMatchedException;

public final class LiveEventClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; only 0 and 1 are handled.
   */
  public final int id;

  /**
   * Cast to LiveEventVideoView by both handled branches.
   */
  public final Object object;

  public LiveEventClickListener(int id, Object object) {
    this.id = id;
    this.object = object;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
      case 0: {
        LiveEventVideoView liveEventVideoView = (LiveEventVideoView) object;
        EndShowState nextState;
        // When not playing, a tap always shows END_SHOW; while playing, ordinal 0 maps to HIDDEN
        // and ordinal 1 to END_SHOW, and any other ordinal throws.
        if (!(liveEventVideoView.playbackState instanceof PlayerState.Playing)) {
          nextState = EndShowState.END_SHOW;
        } else {
          // Next overlay state depends on the current one while playing
          int ordinal = liveEventVideoView.endShowState.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw new NoWhenBranchMatchedException();
            }
            nextState = EndShowState.END_SHOW;
          } else {
            nextState = EndShowState.HIDDEN;
          }
        }
        liveEventVideoView.updateEndShowView(nextState);
        if (liveEventVideoView.endShowState == EndShowState.END_SHOW) {
          // Removing the pending hide first keeps a single timer, so each tap that leaves END_SHOW
          // restarts the full 2000 ms countdown.
          liveEventVideoView.removeCallbacks(liveEventVideoView.hideRunnable);
          liveEventVideoView.postDelayed(liveEventVideoView.hideRunnable, 2000L);
        }
        return;
      }
      case 1: {
        LiveEventVideoView liveEventVideoView1 = (LiveEventVideoView) object;
        LiveEventFragmentContract liveEventFragmentContract = liveEventVideoView1.playerControls;
        // With no player controls attached, the tap does nothing.
        if (liveEventFragmentContract != null) {
          boolean endShowAvailable = !liveEventFragmentContract.skipsEndShowConfirmation() && liveEventVideoView1.playbackState instanceof PlayerState.Playing;
          if (endShowAvailable) {
            Context context =
              liveEventVideoView1.getContext();
            VideoViewRunnable proceedAction = new VideoViewRunnable(0, liveEventVideoView1);
            VideoViewRunnable dismissAction = new VideoViewRunnable(1, liveEventVideoView1);
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(context);
            builder.setTitle(R.string.live_event_end_show_confirm_title);
            builder.setMessage(R.string.live_event_end_show_confirm_subtitle);
            // Proceed runs VideoViewRunnable 0 and any dismissal runs VideoViewRunnable 1; Cancel
            // gets no listener of its own.
            builder.setPositiveButton(R.string.live_event_end_show_confirm_proceed, (dialog, which) -> proceedAction.run());
            builder.setNegativeButton(R.string.live_event_end_show_confirm_cancel, null);
            builder.dismissListener = dialog -> dismissAction.run();
            builder.show();
          } else {
            // Without confirmation, the overlay is hidden before the contract is told to end the
            // event.
            liveEventVideoView1.updateEndShowView(EndShowState.HIDDEN);
            liveEventFragmentContract.endLiveEvent();
          }
        }
        return;
      }
      default: {
        throw null;
      }
    }
  }
}
