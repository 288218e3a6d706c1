package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Event multicaster which allows consumers to observe values via callbacks.
 */
public class EventSource<T> {

  public final SignalDispatcher<T> observers = new SignalDispatcher(null, 1);
  public final MutableLiveData<T> mutableLiveData = new MutableLiveData<>();
  public final LiveData<T> liveData = mutableLiveData;

  /**
   * Starts observing events.
   */
  public final <Caller extends BoundItemsProvider> void observe(Caller listener, Function1<? super T, Unit> callback) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(callback, "callback");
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
    Intrinsics.checkNotNullParameter(item, "item");
    ViewExtensions.assertMainThread(getClass().getSimpleName());

    this.observers.dispatch(item);
    this.mutableLiveData.setValue(item);
  }

  /**
   * Removes the given observer.
   */
  public final void removeObserver(Object listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    observers.unsubscribe(listener);
  }
}
