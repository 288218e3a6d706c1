/*
 * Runnable that finishes a measurement upload job. It logs that the last upload request was
 * processed, then tells the holder's handler to finish the job with the given parameters and
 * false.
 */
package unnamed;

import android.app.job.JobParameters;

import java.util.Objects;

public final class UploadCompletionRunnable implements Runnable {
    public final JobServiceHolder service;
    public final MeasurementHelper measurementHelper;
    public final JobParameters jobParameters;

    public UploadCompletionRunnable(JobServiceHolder jobServiceHolder,
            MeasurementHelper measurementHelper,
            JobParameters jobParameters) {
        this.service = jobServiceHolder;
        this.measurementHelper = measurementHelper;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        JobServiceHolder jobServiceHolder = this.service;
        MeasurementHelper measurementHelper = this.measurementHelper;
        JobParameters jobParameters = this.jobParameters;
        // A null holder throws here, before anything is logged or the job is finished.
        Objects.requireNonNull(jobServiceHolder);
        // The log line is written first. The handler then receives the captured job parameters
        // together with false.
        measurementHelper.debugLog.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceHandler) jobServiceHolder.handler).finishJob(jobParameters, false);
    }
}
