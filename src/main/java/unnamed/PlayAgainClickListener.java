package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.headsup.HeadsUpSummaryView;

/** Play-again click on the Heads Up summary, debounced by 1500 ms; ignored without a listener. */
public final class PlayAgainClickListener extends DebouncedClickListener2 {
    public final HeadsUpSummaryView summaryView;

    public PlayAgainClickListener(HeadsUpSummaryView summaryView) {
        super(1500L);
        this.summaryView = summaryView;
    }

    @Override
    public void onDebouncedClick(View view) {
        HeadsUpSummaryView.SummaryListener listener = summaryView.listener;
        if (listener != null) {
            listener.onPlayAgain();
        }
    }
}
