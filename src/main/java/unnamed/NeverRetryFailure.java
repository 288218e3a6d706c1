/*
 * Job state whose shouldRetry answers false for every throwable, null included.
 */
package unnamed;

public final class NeverRetryFailure extends ChildJobState
{
    public NeverRetryFailure(Job job)
    {
        super(job);
    }

    @Override
    public boolean shouldRetry(Throwable th)
    {
        return false;
    }
}
