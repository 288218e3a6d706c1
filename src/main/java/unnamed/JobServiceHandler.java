/*
 * Operations a job service hands off: handling intents, stop requests by start id, and finishing
 * jobs.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {
	void handleIntent(Intent intent);

	boolean handleStopRequest(int startId);

	void finishJob(JobParameters params, boolean needsReschedule);
}
