package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that implements CompletableObserver itself.
 */
public abstract class CompletableCallback implements CompletableObserver, Disposable {

    /**
     * Stays null until onSubscribe runs and holds the DISPOSED marker after dispose.
     */
    public final AtomicReference<Disposable> mDisposable = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        ViewExtensions.setOnce(mDisposable, disposable, getClass());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(mDisposable);
    }

    @Override
    public final boolean isDisposed() {
        // Only the DISPOSED marker counts; a live disposable that has been set still reports
        // false.
        return mDisposable.get() == DisposableHelper.DISPOSED;
    }
}
