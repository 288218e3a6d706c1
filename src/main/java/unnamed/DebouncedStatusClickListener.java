/*
 * Forwards each debounced click to the status view's listener as onTutorialClick, and does nothing
 * when no listener is set; 1500 is passed to the superclass constructor.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.headsup.HeadsUpStatusView;

public final class DebouncedStatusClickListener extends DebouncedClickListener2 {
    public final HeadsUpStatusView statusView;

    public DebouncedStatusClickListener(HeadsUpStatusView statusView) {
        super(1500L);
        this.statusView = statusView;
    }

    @Override
    public void onDebouncedClick(View view) {
        // The listener is read at click time, so a listener set or cleared after construction
        // takes effect.
        HeadsUpStatusView.HeadsUpStatusListener headsUpStatusListener = this.statusView.listener;
        if (headsUpStatusListener != null) {
            headsUpStatusListener.onTutorialClick();
        }
    }
}
