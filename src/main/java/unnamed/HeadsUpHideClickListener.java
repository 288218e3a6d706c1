/*
 * Handles a debounced close tap on a heads-up status view by hiding its tutorial and then
 * notifying the view's listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.headsup.HeadsUpStatusView;

public final class HeadsUpHideClickListener extends DebouncedClickListener2 {
    public final HeadsUpStatusView statusView;

    public HeadsUpHideClickListener(HeadsUpStatusView headsUpStatusView) {
        // The debounced base class receives 1500L as its interval.
        super(1500L);
        this.statusView = headsUpStatusView;
    }

    @Override
    public void onDebouncedClick(View view) {
        HeadsUpStatusView headsUpStatusView = this.statusView;
        headsUpStatusView.setTutorialVisible(false);
        HeadsUpStatusView.HeadsUpStatusListener headsUpStatusListener = headsUpStatusView.listener;
        if (headsUpStatusListener != null)
            headsUpStatusListener.onCloseClick();
    }
}
