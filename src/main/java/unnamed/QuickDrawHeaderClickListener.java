/*
 * Debounced click handler for a quick-draw header that forwards each accepted click to the
 * header's pass action.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawHeaderView;

public final class QuickDrawHeaderClickListener extends DebouncedClickListener2 {
    public final QuickDrawHeaderView header;

    public QuickDrawHeaderClickListener(QuickDrawHeaderView quickDrawHeaderView) {
        // Passes 1500 to its base, the same value the tutorial tooltip's click listener uses.
        super(1500L);
        this.header = quickDrawHeaderView;
    }

    @Override
    public void onDebouncedClick(View view) {
        QuickDrawHeaderView.HeaderActionListener headerActionListener = this.header.listener;
        // The header's listener is read at click time, so one set after construction is still
        // used; with none set the click does nothing.
        if (headerActionListener != null) {
            headerActionListener.onPassClicked();
        }
    }
}
