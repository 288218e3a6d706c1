/*
 * A continuation that forwards every resume to the wrapped continuation but reports its own
 * CoroutineContext. Code resumed through it sees the supplied context rather than the delegate's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextContinuation<T> implements Continuation<T>, StackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public ContextContinuation(Continuation<? super T> continuation, CoroutineContext coroutineContext) {
        this.delegate = (Continuation<T>) continuation;
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
