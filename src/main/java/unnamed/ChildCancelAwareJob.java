package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * Scoped coroutine whose reaction to a child's cancellation depends on the cause. The result of
 * cancelWithCause is passed back as is.
 */
public final class ChildCancelAwareJob<T> extends ScopedCoroutine<T> {
    public ChildCancelAwareJob(CoroutineContext coroutineContext, Continuation<? super T> continuation) {
        super(coroutineContext, continuation);
    }

    // A ChildCancelledException is accepted as handled; any other cause cancels this job.
    @Override
    public boolean onChildCancelled(Throwable th) {
        return th instanceof ChildCancelledException ? true : cancelWithCause(th);
    }
}
