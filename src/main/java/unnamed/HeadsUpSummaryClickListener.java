/*
 * Calls the summary view's listener onShare when the view is clicked, passing 1500L to the
 * debouncing base class. If the view has no listener, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.headsup.HeadsUpSummaryView;

public final class HeadsUpSummaryClickListener extends DebouncedClickListener2 {

    public final HeadsUpSummaryView summaryView;

    public HeadsUpSummaryClickListener(final HeadsUpSummaryView summaryView) {
        super(1500L);
        this.summaryView = summaryView;
    }

    @Override
    public void onDebouncedClick(final View v) {
        final HeadsUpSummaryView.SummaryListener listener = summaryView.listener;
        if (listener != null) {
            listener.onShare();
        }
    }
}
