package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawHeaderView;

/** Forwards a tap on the header's correct button, at most once per 1500 ms; ignored without a listener. */
public final class CorrectClickListener extends DebouncedClickListener2 {
    public final QuickDrawHeaderView header;

    public CorrectClickListener(QuickDrawHeaderView header) {
        super(1500L);
        this.header = header;
    }

    @Override
    public void onDebouncedClick(View view) {
        QuickDrawHeaderView.HeaderActionListener listener = this.header.listener;
        if (listener != null) {
            listener.onCorrectClicked();
        }
    }
}
