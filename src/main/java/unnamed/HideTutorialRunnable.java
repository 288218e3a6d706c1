/*
 * Clears the view's tutorialVisible flag and hides its tutorial view in one step, so the flag
 * keeps matching what is on screen.
 */
package unnamed;

import android.view.View;
import com.ralviza.houseparty.ui.games.uno.views.UnoCallUnoView;

/**
 * Hides the call-Uno tutorial pill.
 */
public final class HideTutorialRunnable implements Runnable {
    public final UnoCallUnoView view;

    public HideTutorialRunnable(UnoCallUnoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.tutorialVisible = false;
        view.tutorialView.setVisibility(View.GONE);
    }
}
