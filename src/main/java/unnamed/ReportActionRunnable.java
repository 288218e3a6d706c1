/*
 * Runs the controller's current action and tells the view it has started, except that sending a
 * bug is held back while tasks are pending.
 */
package unnamed;

public class ReportActionRunnable implements Runnable {
    public final BugReportView callback;
    public final BugReportController report;

    public ReportActionRunnable(BugReportController report, BugReportView callback) {
        this.report = report;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Example: SEND_BUG with pendingTasks of 2 does nothing at all, not even onActionStarted,
        // while other actions run whatever the count.
        if (this.report.currentAction != BugReportController.Action.SEND_BUG || this.report.pendingTasks == 0) {
            this.callback.onActionStarted();
            switch (this.report.currentAction) {
                case SEND_BUG:
                    this.report.sendBug();
                    return;
                case TAKE_EXTRA_SCREENSHOT:
                    this.report.takeExtraScreenshot();
                    return;
                case RECORD_VIDEO:
                    this.report.recordVideo();
                    return;
                // Any other action still triggers onActionStarted but runs nothing.
                default:
                    return;
            }
        }
        //refuse new actions and freeze the state
    }
}
