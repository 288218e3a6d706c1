package unnamed;

import com.ralviza.houseparty.ui.activity.PSAController;

/**
 * The PSA poll that PSAController schedules: refreshes the PSA and schedules the next poll.
 */
public final class PollingRunnable2 implements Runnable {
    public final PSAController controller;

    public PollingRunnable2(PSAController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        PSAController.scheduleRefresh(controller);
    }
}
