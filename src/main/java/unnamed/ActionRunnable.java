/*
 * Forwards one event to a listener that must be an ActionHandler: run reads the window index and
 * media period id from the dispatcher, passes them to dispatch, then notifies each of the
 * handler's observers.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

  public final MediaSourceEventListener.EventDispatcher state;

  public final MediaSourceEventListener owner;

  public final MediaSourceEventListener.LoadEventInfo extra;

  public final MediaSourceEventListener.MediaLoadData callback;

  public ActionRunnable(
          MediaSourceEventListener.EventDispatcher state,
          MediaSourceEventListener owner,
          MediaSourceEventListener.LoadEventInfo extra,
          MediaSourceEventListener.MediaLoadData callback) {
    this.state = state;
    this.owner = owner;
    this.extra = extra;
    this.callback = callback;
  }

  @Override
  public final void run() {
    MediaSourceEventListener.EventDispatcher dispatcher = state;
    MediaSourceEventListener listener = owner;

    final int policy = dispatcher.windowIndex;
    final MediaPeriodSource.ActionPayload binding = dispatcher.mediaPeriodId;

    ((ActionHandler) listener)
            .dispatch(
                    policy,
                    binding);

    // Observers hear of the event only after dispatch returns, in the collection's iteration
    // order; an owner that is not an ActionHandler fails earlier with ClassCastException.
    for (ActionObserver observer : ((ActionHandler) listener)
            .observers) {
      observer.onAction();
    }
  }

}
