/*
 * Job node that resumes the stored continuation with Unit whenever the job reports a cause,
 * whether through onError or through invoke, which casts its argument to Throwable and forwards
 * it; the cause itself is not passed on.
 */
package unnamed;

import kotlin.Unit;

public final class CancelResumeHandler extends JobNode<Job> {
    public final Continuation<Unit> continuation;

    @Override
    public void onError(Throwable cause) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1) {
        this.onError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public CancelResumeHandler(Job job, Continuation<? super Unit> continuation) {
        super(job);
        this.continuation = (Continuation<Unit>) continuation;
    }
}
