/*
 * Coroutine continuation that keeps its context and caches the interceptor-wrapped form of itself.
 * intercepted() looks up the context's ContinuationInterceptor once and stores its result, or this
 * when there is none. releaseIntercepted() hands a wrapped continuation back to that interceptor,
 * then replaces the cache with a completed sentinel. The one-argument constructor borrows the
 * context of the given continuation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public InterceptedContinuation(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // The context is null when the one-argument constructor got a null continuation, and then
        // this check fails.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation;
        Continuation<Object> continuation2 = this.intercepted;
        if (continuation2 != null) {
            return continuation2;
        }
        int marker = ContinuationInterceptor.MARKER;
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key.INSTANCE);
        // With no interceptor, or one that returns null, the continuation itself is cached.
        if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(this)) == null) {
            continuation = this;
        }
        this.intercepted = continuation;
        return continuation;
    }

    @Override // unnamed.BaseContinuationImpl
    public void releaseIntercepted() {
        Continuation<?> continuation = this.intercepted;
        // Skipped when nothing was cached or the cache is this, since then no interceptor holds a
        // wrapper to release.
        if (!(continuation == null || continuation == this)) {
            int marker = ContinuationInterceptor.MARKER;
            CoroutineContext.Element2 element2 = getContext().get(ContinuationInterceptor.Key.INSTANCE);
            Intrinsics.checkNotNull(element2);
            ((ContinuationInterceptor) element2).releaseInterceptedContinuation(continuation);
        }
        // After release the cache holds the sentinel, so a later intercepted() returns it instead
        // of the released wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public InterceptedContinuation(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
