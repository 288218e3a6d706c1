/*
 * Turns an iterator into a one-shot source. Each subscribe call pulls at most one element and
 * sends it to the emitter's downstream, or sends completion when no element remains. The observer
 * must be a MaybeCreateOperator.Emitter, because it is cast without a check. Swapping DISPOSED
 * into the emitter marks it finished, so a later signal attempt on that emitter is skipped, and
 * the handle it held is then disposed.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

public final class IteratorSingleSource implements MaybeSubscribeHandler<View> {

    public final Iterator iterator;

    public IteratorSingleSource(final Iterator iterator) {
        this.iterator = iterator;
    }

    // Emits the next element, or completes when the iterator is exhausted.
    @Override
    public void subscribe(final ResultEmitter<View> observer) {
        if (iterator.hasNext()) {
            final Object element = iterator.next();
            MaybeCreateOperator.Emitter emitter = (MaybeCreateOperator.Emitter) observer;
            Object current = emitter.get();
            DisposableState disposed = DisposableState.DISPOSED;
            if (current != disposed) {
                // The swap result decides, not the earlier read: if DISPOSED was stored in
                // between, nothing is sent.
                DisposableHandle previous = (DisposableHandle) emitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        if (element == null) {
                            emitter.downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            emitter.downstream.onSuccess(element);
                        }
                    } finally {
                        // Disposal sits in finally, so the held handle is released even if the
                        // downstream callback throws; null means no handle was set.
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        } else {
            MaybeCreateOperator.Emitter emitter = (MaybeCreateOperator.Emitter) observer;
            Object current = emitter.get();
            DisposableState disposed = DisposableState.DISPOSED;
            if (current != disposed) {
                DisposableHandle previous = (DisposableHandle) emitter.getAndSet(disposed);
                if (previous != disposed) {
                    try {
                        emitter.downstream.onComplete();
                    } finally {
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        }
    }
}
