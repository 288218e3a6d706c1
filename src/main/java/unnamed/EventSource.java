package unnamed;

import java.util.Objects;

/**
 * Event multicaster which allows consumers to observe values via callbacks.
 */
public class EventSource<T> {

  public final SignalDispatcher<T> observers = new SignalDispatcher(null, 1);
  public final MutableEventData<T> mutableLiveData = new MutableEventData<>();
  public final EventData<T> liveData = mutableLiveData;

  /**
   * Starts observing events.
   */
  public final <Caller extends BoundItemsProvider> void observe(Caller listener, SingleArgFunction<? super T, UnitResult> callback) {
    NullChecks.checkNotNullParameter(listener, "listener");
    NullChecks.checkNotNullParameter(callback, "callback");
    observers.subscribe(listener, callback);
  }

  /**
   * Hook for subclasses; does nothing by default.
   */
  public void clear() {
  }

  /**
   * Sends this event object to interested observers.
   */
  public final void setValue(T item) {
    NullChecks.checkNotNullParameter(item, "item");
    ViewExtensions.assertMainThread(getClass().getSimpleName());

    this.observers.dispatch(item);
    EventData data = this.mutableLiveData;
    Objects.requireNonNull(data);
    NullChecks.checkNotNullParameter(item, "value");
    ValueHolder holder = data.holder;
    NullChecks.checkNotNull(holder);
    holder.setValue(item);
  }

  /**
   * Removes the given observer.
   */
  public final void removeObserver(Object listener) {
    NullChecks.checkNotNullParameter(listener, "listener");
    observers.unsubscribe(listener);
  }
}
