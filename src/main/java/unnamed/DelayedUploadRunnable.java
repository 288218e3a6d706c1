/*
 * A deferred task that, when run, prepares the upload session, logs that the upload started, then
 * tells the worker to begin uploading.
 */
package unnamed;

public final class DelayedUploadRunnable extends BaseUpdate {
    public final MeasurementService2 uploadWorker;
    public final UploadRetryComponent session;

    public DelayedUploadRunnable(UploadRetryComponent session, EventListener3 protectedState, MeasurementService2 uploadWorker) {
        super(protectedState);
        this.session = session;
        this.uploadWorker = uploadWorker;
    }

    @Override
    public final void run() {
        // Runs first so the session is set up before its logger and the worker are used.
        this.session.prepare();
        this.session.getLogger().channel.log("Starting upload from DelayedRunnable");
        this.uploadWorker.startUpload();
    }
}
