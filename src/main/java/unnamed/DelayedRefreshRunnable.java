/*
 * Runnable that calls stopRecording(false) on the FacemailRecordController it was built with
 * whenever it runs.
 */
package unnamed;

public final class DelayedRefreshRunnable implements Runnable {
    public final FacemailRecordController owner;

    public DelayedRefreshRunnable(FacemailRecordController facemailRecordController) {
        this.owner = facemailRecordController;
    }

    @Override
    public final void run() {
        this.owner.stopRecording(false);
    }
}
