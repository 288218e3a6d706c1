package unnamed;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver<T> extends AtomicReference<DisposableResource>
implements SingleCallback<T>, DisposableResource {

    private static final long serialVersionUID = -7012088219455310787L;

    public final Consumer<? super T> onSuccessConsumer;

    public final Consumer<? super Throwable> onErrorConsumer;

    public CallbackSingleObserver(Consumer<? super T> onSuccessConsumer,
                                  Consumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onSubscribe(DisposableResource d) {
        DisposableResources.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableResources.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableResources.DISPOSED;
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableResources.DISPOSED);
        try {
            onErrorConsumer.accept(error);
        } catch (Throwable ex) {
            ViewExtensions.rethrowIfFatal(ex);
            RxJavaPlugins.onError(new CompositeException(error, ex));
        }
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableResources.DISPOSED);
        try {
            onSuccessConsumer.accept(value);
        } catch (Throwable ex) {
            ViewExtensions.rethrowIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }
}
