/*
 * Runnable that tells the job scheduler a job is done, by calling jobFinished on the service with
 * that job's parameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters parameters;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.parameters = jobParameters;
    }

    @Override
    public void run() {
        JobService jobService = this.service;
        // Passing false for wantsReschedule asks the system not to reschedule the job.
        jobService.jobFinished(this.parameters, false);
    }
}
