/*
 * Handles clicks on the summary view after a debounce, passing 1500 to the superclass, by asking
 * the view's listener to play again.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.apples.ApplesSummaryView;

public final class DebouncedClickListener3 extends DebouncedClickListener2 {

    public final ApplesSummaryView summaryView;

    public DebouncedClickListener3(ApplesSummaryView applesSummaryView) {
        super(1500L);
        this.summaryView = applesSummaryView;
    }

    @Override
    public void onDebouncedClick(View view) {
        // Read once into a local, so the null check and the call use the same listener; with no
        // listener set, the click does nothing.
        ApplesSummaryView.SummaryActions summaryActions = this.summaryView.listener;
        if (summaryActions != null) {
            summaryActions.onPlayAgain();
        }
    }
}
