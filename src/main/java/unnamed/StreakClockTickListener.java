/*
 * Implements FadeOutHelper.Listener: once the fade completes, it asks the StreakClockView fixed at
 * construction to update its appearance.
 */
package unnamed;

import com.ralviza.houseparty.ui.views.StreakClockView;

public final class StreakClockTickListener implements FadeOutHelper.Listener {
    public final StreakClockView clock;

    public StreakClockTickListener(StreakClockView streakClockView) {
        this.clock = streakClockView;
    }

    @Override
    public final void onFadeComplete() {
        StreakClockView target = this.clock;
        int counter = StreakClockView.DEFAULT_VALUE;
        target.updateAppearance();
    }
}
