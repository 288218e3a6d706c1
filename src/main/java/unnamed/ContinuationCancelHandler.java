/*
 * Links a parent JobSupport to a ChildJob. invoke casts its argument to a Throwable and hands it
 * to onCancelled, which tells the child handler that its parent job was cancelled. shouldRetry
 * returns the parent job's childCancelled answer for a given throwable.
 */
package unnamed;

import kotlin.Unit;

public final class ContinuationCancelHandler extends ContextBoundCoroutine<JobSupport> implements RetryPredicate {
    public final ChildJob handler;

    @Override
    public boolean shouldRetry(Throwable th) {
        return job.childCancelled(th);
    }

    public ContinuationCancelHandler(JobSupport jobSupport, ChildJob childJob) {
        super(jobSupport);
        this.handler = childJob;
    }

    @Override
    public Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancelled(Throwable th) {
        // The cause is not passed on; the child receives only job.
        this.handler.parentCancelled(job);
    }
}
