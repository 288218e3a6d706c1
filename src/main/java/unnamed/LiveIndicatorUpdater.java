/*
 * Runnable that holds a live indicator view and updates that view's countdown each time it runs.
 */
package unnamed;

import com.ralviza.houseparty.ui.games.live_event.LiveIndicatorView;

public final class LiveIndicatorUpdater implements Runnable {
    public final LiveIndicatorView view;

    public LiveIndicatorUpdater(LiveIndicatorView liveIndicatorView) {
        this.view = liveIndicatorView;
    }

    @Override
    public final void run() {
        LiveIndicatorView liveIndicatorView = this.view;
        // Reading the companion does not affect the update call below.
        LiveIndicatorView.Companion companion = LiveIndicatorView.Companion;
        liveIndicatorView.updateCountdown();
    }
}
