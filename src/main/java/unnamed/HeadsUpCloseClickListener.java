package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.headsup.HeadsUpStatusView;

/**
 * The heads-up status view's close button: tells the status listener, ignoring repeat taps within
 * 1500 ms.
 */
public final class HeadsUpCloseClickListener extends DebouncedClickListener2 {
    public final HeadsUpStatusView statusView;

    public HeadsUpCloseClickListener(HeadsUpStatusView headsUpStatusView) {
        super(1500L);
        this.statusView = headsUpStatusView;
    }

    @Override
    public void onDebouncedClick(View view) {
        HeadsUpStatusView.HeadsUpStatusListener listener = this.statusView.listener;
        if (listener != null) {
            listener.onCloseClick();
        }
    }
}
