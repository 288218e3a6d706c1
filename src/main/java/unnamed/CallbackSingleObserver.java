/*
 * SingleObserver that passes one success value or one error to two consumers and is also the
 * Disposable for its subscription. It keeps the upstream Disposable in itself as an
 * AtomicReference. Either terminal call first marks it DISPOSED, so isDisposed reports true from
 * then on. An exception thrown by a consumer goes to RxJavaPlugins.onError unless it is fatal.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver<T> extends AtomicReference<Disposable>
implements SingleObserver<T>, Disposable {

    private static final long serialVersionUID = -7012088219455310787L;

    public final Consumer<? super T> onSuccessConsumer;

    public final Consumer<? super Throwable> onErrorConsumer;

    public CallbackSingleObserver(Consumer<? super T> onSuccessConsumer,
                                  Consumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; a second one is disposed rather than replacing
        // it.
        DisposableHelper.setOnce(this, d);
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
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(error);
        } catch (Throwable ex) {
            ViewExtensions.rethrowIfFatal(ex);
            // The original error and the consumer's failure are reported together, since the
            // original error has no other outlet once the consumer has failed.
            RxJavaPlugins.onError(new CompositeException(error, ex));
        }
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessConsumer.accept(value);
        } catch (Throwable ex) {
            ViewExtensions.rethrowIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }
}
