package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Maps one value to a source and relays that source's events to the observer.
 */
public final class FlatMapSingle<T, R> extends StreamBase<R> {

    public final T value;

    public final ValueMapper<? super T, ? extends StreamSource<? extends R>> mapper;

    public FlatMapSingle(T value,
                         ValueMapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }
    @Override
    public void subscribeActual(StreamObserver<? super R> observer) {
        StreamSource source;
        // Exceptions and null results from the mapper reach the observer as an error rather than
        // being thrown.
        try {
            Object mapped = mapper.apply(this.value);
            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            source = (StreamSource) mapped;
        } catch (Throwable ex) {
            NoOpDisposable.error(ex, observer);
            return;
        }
        // A callable source is read directly instead of being subscribed to.
        if (source instanceof Callable) {
            Object result;
            try {
                result = ((Callable) source).call();
            } catch (Throwable ex) {
                // Fatal errors are rethrown; all others go to the observer as an error.
                ErrorUtils.throwIfFatal(ex);
                NoOpDisposable.error(ex, observer);
                return;
            }
            // A null from the callable completes the observer without a value.
            if (result == null) {
                NoOpDisposable.complete(observer);
                return;
            }
            ScalarEmission emission = new ScalarEmission<>(observer, result);
            // onSubscribe comes before run, so the observer has its handle before the value
            // arrives.
            observer.onSubscribe(emission);
            emission.run();
        } else {
            source.subscribe(observer);
        }
    }
}
