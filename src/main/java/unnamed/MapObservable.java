/*
 * Operator that applies a mapper to each upstream item. subscribeActual wraps the downstream
 * Observer in a MapObserver and subscribes that wrapper to the source. MapObserver maps items in
 * onNext, or in poll when fusion is active, and rejects null results. When the mapper fails,
 * MapObserver disposes the upstream and routes the error to onError.
 */
package unnamed;

import java.util.Objects;

public final class MapObservable<T, U> extends AbstractObservableWithUpstream<T, U> {
  public final Function<? super T, ? extends U> mapper;

  public MapObservable(ObservableSource<T> source, Function<? super T, ? extends U> function) {
    super(source);
    this.mapper = function;
  }

  @Override
  public void subscribeActual(Observer<? super U> t) {
    this.source.subscribe(new MapObserver<>(t, mapper));
  }

  public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public MapObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
      super(actual);
      this.mapper = mapper;
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }
      // When a fusion mode is active, poll produces the values instead, so onNext passes only null
      // downstream.
      if (sourceMode != NONE) {
        downstream.onNext(null);
        return;
      }

      U v;

      try {
        v = mapper.apply(t);
        Objects.requireNonNull(v, "The mapper function returned a null value.");
      } catch (Throwable ex) {
        ViewExtensions.throwIfFatal(ex);
        upstream.dispose();
        onError(ex);
        return;
      }
      downstream.onNext(v);
    }

    @Override
    public int requestFusion(int mode) {
      return this.transitiveBoundaryFusion(mode);
    }

    @Override
    public U poll() throws Exception {
      T value = qd.poll();
      U v = null;
      // A null from the queue is returned as is and the mapper is not called.
      if (value != null) {
          v =  (U) mapper.apply(value);
        v = Objects.requireNonNull(v, "The mapper function returned a null value.");
      }

      return v;
    }
  }
}
