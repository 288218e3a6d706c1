/*
 * Observes a Completable: on success it runs a completion action, and on failure it hands the
 * error to a consumer. The object is itself the AtomicReference that holds the upstream
 * Disposable. onSubscribe sets it once, dispose and isDisposed act on it, and both terminal
 * callbacks mark it DISPOSED. An exception thrown inside either callback is reported and sent to
 * RxJavaPlugins.onError, not rethrown.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link CompletableObserver} that runs an action on completion and hands
 * errors to a {@link Consumer}.
 */
public final class ErrorCallbackObserver extends AtomicReference<Disposable> implements Consumer<Throwable>, CompletableObserver, Disposable {
    private static final long serialVersionUID = -4361286194466301354L;
    /**
     * The error handler.
     */
    public final Consumer<? super Throwable> onErrorAction;

    public final ThrowingRunnable onCompleteAction;

    /**
     * Creates an ErrorCallbackObserver with the given callbacks.
     *
     * @param onError    the error callback
     * @param onComplete the completion action
     */
    public ErrorCallbackObserver(Consumer<? super Throwable> onError, ThrowingRunnable onComplete) {
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // As a Consumer, this object wraps any error it receives in OnErrorNotImplementedException
        // and passes it to the global RxJavaPlugins handler.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            ViewExtensions.reportError(e);
            RxJavaPlugins.onError(e);
        }

        // Marking the reference DISPOSED after the action runs makes isDisposed return true once
        // the stream has ended, even if the action threw.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        try {
            onErrorAction.accept(e);
        } catch (Throwable ex) {
            ViewExtensions.reportError(ex);
            RxJavaPlugins.onError(ex);
        }

        // Same ending as onComplete, so either terminal event leaves the observer disposed.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }
}
