/*
 * Runnable that shows the winner announcement for the stored splash info on its fragment; run does
 * not read the stored timestamp.
 */
package unnamed;

public final class ScheduledDispatch implements Runnable {
    public final ApplesPlayFragment owner;
    public final GameSummaryInfo.SplashInfo request;
    public final long timestamp;

    public ScheduledDispatch(ApplesPlayFragment applesPlayFragment, GameSummaryInfo.SplashInfo splashInfo, long j) {
        this.owner = applesPlayFragment;
        this.request = splashInfo;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        this.owner.showWinnerAnnouncement(this.request);
    }
}
