/*
 * A listener object that FadeOutHelper calls; it keeps the one countdown view it was built with
 * and redraws that view each time it is called.
 */
package unnamed;

import com.ralviza.houseparty.ui.views.StreakCountdownView;

/** Refreshes the countdown once FadeOutHelper's fade is complete. */
public final class StreakCountdownCallback implements FadeOutHelper.Listener {
    public final StreakCountdownView countdown;

    public StreakCountdownCallback(StreakCountdownView countdown) {
        this.countdown = countdown;
    }

    @Override
    public void onFadeComplete() {
        countdown.updateUi();
    }
}
