/*
 * A reactive source that runs its Callable once per subscription, emits the single non-null result
 * and then completes. It also implements Callable, so the same value can be pulled directly.
 * subscribeInternal hands the observer its disposable before calling, so a dispose inside
 * onSubscribe skips the call entirely.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends ReactiveSource<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    @Override
    public void subscribeInternal(ReactiveObserver<? super T> e) {
        ScalarResultDisposable disposable = new ScalarResultDisposable<>(e);
        e.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        T callValue;
        try {
            callValue = this.callable.call();
            // A null result becomes a NullPointerException and takes the same error path as an
            // exception thrown by the callable.
            Objects.requireNonNull(callValue, "Callable returned null");
        } catch (Throwable th) {
            // Fatal errors are rethrown first. An error arriving after the subscriber disposed
            // goes to the global RxJavaPlugins handler instead of the observer.
            CollectionUtils2.throwIfFatal(th);
            if (disposable.isDisposed()) {
                RxJavaPlugins.onError(th);
            } else {
                e.onError(th);
            }
            return;
        }
        int state = disposable.get();
        // If the disposable's state has any of the bits in 54 set, nothing is emitted and
        // onComplete is not sent.
        if ((state & 54) != 0) {
            return;
        }
        ReactiveObserver downstream = disposable.downstream;
        // With state 8, the value is parked on the disposable, the state is set to 16 and
        // downstream gets onNext(null). Any other state is set to 2 and receives the value itself.
        if (state == 8) {
            disposable.value = callValue;
            disposable.lazySet(16);
            downstream.onNext(null);
        } else {
            disposable.lazySet(2);
            downstream.onNext(callValue);
        }
        // onComplete is skipped only when the state is 4 after onNext returns.
        if (disposable.get() != 4) {
            downstream.onComplete();
        }
    }

    @Override
    public T call() throws Exception {
        T tCall = this.callable.call();
        Objects.requireNonNull(tCall, "The callable returned a null value");
        return tCall;
    }

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }
}
