package unnamed;

import android.content.Context;

import com.ralviza.houseparty.ui.games.wordrace.view.WordRaceCountdownView;

/** Shows a Word Race countdown's remaining whole seconds and re-posts itself each second until none are left. */
public final class CountdownTicker2 implements Runnable {
    public final WordRaceCountdownView countdownView;
    public final Context context;

    public CountdownTicker2(WordRaceCountdownView countdownView, Context context) {
        this.countdownView = countdownView;
        this.context = context;
    }

    @Override
    public void run() {
        WordRaceCountdownView view = this.countdownView;
        long remaining = Math.max(0L, view.remainingMillis);
        // Rounded up, so 2.3 s left shows "3" until the last second has passed.
        view.remainingTextView.setText(String.valueOf((remaining + 999L) / 1000L));
        if (remaining > 0L) {
            long delay = Math.min(1000L, remaining);
            view.remainingMillis = remaining - delay;
            view.postDelayed(this, delay);
        }
    }
}
