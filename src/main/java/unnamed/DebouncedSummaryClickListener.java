/*
 * Debounced click handler, built on DebouncedClickListener with an interval of 1500, that calls
 * onMoreDecks on the summary view's listener; the listener is read at click time and a missing one
 * means nothing happens.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.headsup.HeadsUpSummaryView;

public final class DebouncedSummaryClickListener extends DebouncedClickListener {
    public final HeadsUpSummaryView summaryView;

    public DebouncedSummaryClickListener(HeadsUpSummaryView summaryView) {
        super(1500L);
        this.summaryView = summaryView;
    }

    @Override
    public void onDebouncedClick(View view) {
        HeadsUpSummaryView.SummaryListener listener = summaryView.listener;
        if (listener != null) {
            listener.onMoreDecks();
        }
    }
}
