/*
 * Holds one Disposable in an atomic reference, so disposing or checking this object acts on
 * whatever it currently holds, through RxJava's DisposableHelper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public AtomicDisposable() {
    }

    public AtomicDisposable(Disposable disposable) {
        // lazySet stores the initial value without a full memory barrier.
        lazySet(disposable);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
