/*
 * Debounced click handler, with a 1500 ms window, that passes a click on the trivia summary view
 * to its listener as a play-again request.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.trivia.TriviaSummaryView;

/**
 * Implementation of {@link DebouncedClickListener2} for {@link TriviaSummaryView}.
 */
public final class TriviaSummaryClickListener extends DebouncedClickListener2 {
    public final TriviaSummaryView summaryView;

    public TriviaSummaryClickListener(TriviaSummaryView host) {
        super(1500L);
        this.summaryView = host;
    }

    @Override public void onDebouncedClick(View v) {
        // The listener is read at click time; with none set, the click is dropped.
        TriviaSummaryView.TriviaSummaryListener summaryListener = summaryView.listener;
        if (summaryListener != null) {
            summaryListener.onPlayAgainClicked();
        }
    }
}
