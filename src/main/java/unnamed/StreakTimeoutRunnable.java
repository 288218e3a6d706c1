package unnamed;

/** Runs when the user's streak time is up: FadeOutHelper then fades the view (or waits again). */
public final class StreakTimeoutRunnable implements Runnable {
    public final FadeOutHelper helper;

    public StreakTimeoutRunnable(FadeOutHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.scheduleFadeOut();
    }
}
