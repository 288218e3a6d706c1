package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.uno.views.UnoDrawACardView;

/**
 * Tap on the Uno draw pile image: asks the listener to draw while drawing is enabled.
 */
public final class DrawCardClickListener implements View.OnClickListener {
    public final UnoDrawACardView view;

    public DrawCardClickListener(UnoDrawACardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.drawEnabled && view.listener != null) {
            view.listener.onDrawClicked();
        }
    }
}
