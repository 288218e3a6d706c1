package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawSummaryScoreView;

/** A tap on the Quick Draw score view saves all drawings, at most once per 1500 ms; ignored without a listener. */
public final class SummaryClickListener extends DebouncedClickListener2 {
    public final QuickDrawSummaryScoreView scoreView;

    public SummaryClickListener(QuickDrawSummaryScoreView scoreView) {
        super(1500L);
        this.scoreView = scoreView;
    }

    @Override
    public void onDebouncedClick(View view) {
        QuickDrawSummaryFragment.SummaryListener listener = scoreView.listener;
        if (listener != null) {
            listener.onSaveAll();
        }
    }
}
