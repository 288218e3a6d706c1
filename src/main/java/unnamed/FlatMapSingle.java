/*
 * Observable that, on each subscription, applies the mapper to one fixed value and relays the
 * resulting source to the subscriber. A mapper exception or a null result is delivered as onError,
 * with no emissions.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Observable;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FlatMapSingle<T, R> extends Observable<R> {

    public final T value;

    public final ValueMapper<? super T, ? extends ObservableSource<? extends R>> mapper;

    public FlatMapSingle(T value,
                         ValueMapper<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }
    @Override
    public void subscribeActual(Observer<? super R> observer) {
        ObservableSource source;
        try {
            Object mapped = mapper.apply(this.value);
            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            source = (ObservableSource) mapped;
        } catch (Throwable ex) {
            EmptyDisposable.error(ex, observer);
            return;
        }
        // A callable source is read directly instead of being subscribed to.
        if (source instanceof Callable) {
            Object result;
            try {
                result = ((Callable) source).call();
            } catch (Throwable ex) {
                // Fatal errors are rethrown by throwIfFatal instead of being sent to the observer.
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return;
            }
            // A callable that returns null is treated as an empty source, so the observer only
            // completes.
            if (result == null) {
                EmptyDisposable.complete(observer);
                return;
            }
            // ScalarDisposable emits the single result and completes when run is called.
            // onSubscribe comes first so that the observer holds the disposable before any value
            // arrives.
            ObservableScalarXMap.ScalarDisposable emission = new ObservableScalarXMap.ScalarDisposable(observer, result);
            observer.onSubscribe(emission);
            emission.run();
        } else {
            source.subscribe(observer);
        }
    }
}
