/*
 * Base for RxJava observers that keep their upstream Disposable in an atomic reference, so the
 * subscription can be disposed from any thread. onStart runs only when setOnce accepts the
 * disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseDisposableObserver<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    // Called once the upstream disposable has been set
    public void onStart() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (ViewExtensions.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Disposal is read from the DISPOSED sentinel. A dispose() before onSubscribe already
        // stores it, so that case also reads as disposed.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
}
