package unnamed;

import party.stella.proto.api.SidekickScreenshotUpdate;

/** Passes the id of a screenshot update on to the handler's screenshots. */
public final class ScreenshotUpdateTask implements Runnable {
    public final ScreenshotHandler owner;
    public final SidekickScreenshotUpdate update;

    public ScreenshotUpdateTask(ScreenshotHandler owner, SidekickScreenshotUpdate update) {
        this.owner = owner;
        this.update = update;
    }

    @Override public final void run() {
        this.owner.manager.screenshots.onScreenshotUpdate(this.update.getId());
    }
}
