package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.sidekick.SidekickToggleView;

/** A tap on a SidekickToggleView's FAQ icon, passed to its listener. */
public final class FaqClickListener implements View.OnClickListener {
    public final SidekickToggleView view;

    public FaqClickListener(SidekickToggleView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null) {
            view.listener.onFaqClicked();
        }
    }
}
