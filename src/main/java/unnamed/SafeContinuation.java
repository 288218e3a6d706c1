/*
 * Wraps a continuation so it is resumed at most once, and so a result delivered before the caller
 * decides to suspend is returned directly instead of resuming the delegate. The result field moves
 * by compare-and-set from UNDECIDED to either a stored value or COROUTINE_SUSPENDED, and from
 * COROUTINE_SUSPENDED to RESUMED when the delegate is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation<T>, ContinuationFrame {
    @Deprecated
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation<T> delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the delivered result; after construction it
     * changes only through RESULT_UPDATER.
     */
    private volatile Object result;

    public SafeContinuation(Continuation<? super T> continuation) {
        Object obj = CoroutineSingletons.UNDECIDED;
        Intrinsics.checkNotNullParameter(continuation, "delegate");
        this.delegate = (Continuation<T>) continuation;
        this.result = obj;
    }

    public final Object getOrThrow() {
        Object obj = this.result;
        Object obj2 = CoroutineSingletons.UNDECIDED;
        // Nothing delivered yet: claim the suspended state so a later resumeWith forwards to the
        // delegate; if the CAS fails, resumeWith stored a value meanwhile, so it is re-read.
        if (obj == obj2) {
            Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (RESULT_UPDATER.compareAndSet(this, obj2, obj3)) {
                return obj3;
            }
            obj = this.result;
        }
        // Resumption already went to the delegate, so the caller must still report suspension.
        if (obj == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored failure is rethrown as it is, checked exceptions included, through sneakyThrow.
        if (obj instanceof Result3.Failure) {
            throw sneakyThrow(((Result3.Failure) obj).exception);
        }
        return obj;
    }

    @Override // unnamed.Continuation
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // unnamed.Continuation
    public void resumeWith(Object obj) {
        while (true) {
            Object obj2 = this.result;
            Object obj3 = CoroutineSingletons.UNDECIDED;
            // Resumed before getOrThrow suspended: the value is stored for getOrThrow to return
            // and the delegate is not called.
            if (obj2 == obj3) {
                if (RESULT_UPDATER.compareAndSet(this, obj3, obj)) {
                    return;
                }
            } else if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } else {
                // A second resumeWith after a value or RESUMED has been recorded fails here.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    public String toString() {
        return GeneralUtils.newStringBuilder("SafeContinuation for ").append(this.delegate).toString();
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
