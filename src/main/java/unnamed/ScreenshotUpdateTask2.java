/*
 * Runnable that forwards a screenshot update's id, read when run rather than when created, to the
 * model's screenshot handler.
 */
package unnamed;

import party.stella.proto.api.SidekickScreenshotUpdate;

public final class ScreenshotUpdateTask2 implements Runnable {
    public final Dispatcher2 model;
    public final SidekickScreenshotUpdate update;

    public ScreenshotUpdateTask2(final Dispatcher2 model, final SidekickScreenshotUpdate update) {
        this.model = model;
        this.update = update;
    }

    @Override
    public final void run() {
        this.model.screenshotHandler.handle(this.update.getId());
    }
}
