package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseDisposableObserver<T> implements RxObserver<T>, RxDisposable {
    public final AtomicReference<RxDisposable> upstream = new AtomicReference<>();

    // Called once the upstream disposable has been set
    public void onStart() {
    }

    @Override
    public final void onSubscribe(RxDisposable disposable) {
        // onStart runs only when setOnce accepts this disposable.
        if (ViewExtensions.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the upstream slot holds the shared DISPOSED marker.
        return this.upstream.get() == DisposableRefs.DISPOSED;
    }
}
