/*
 * A Runnable that delivers a period event from a dispatcher to a listener. run reads the window
 * index and media period id from the dispatcher and passes them to the listener. It then notifies
 * each of the listener's observers, without arguments.
 */
package unnamed;

public final class EventDispatchRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher eventInfo;
    public final MediaSourceEventListener target;
    public final MediaSourceEventListener.LoadEventInfo eventSource;
    public final MediaSourceEventListener.MediaLoadData eventListeners;

    public EventDispatchRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        this.eventInfo = eventDispatcher;
        this.target = mediaSourceEventListener;
        this.eventSource = loadEventInfo;
        this.eventListeners = mediaLoadData;
    }

    @Override
    public final void run() {
        MediaSourceEventListener.EventDispatcher eventInfo = this.eventInfo;
        MediaSourceEventListener target = this.target;
        int i = eventInfo.windowIndex;
        PeriodSource.ActionPayload actionPayload = eventInfo.mediaPeriodId;
        // The listener must be an ActionHandler; any other type makes run throw
        // ClassCastException.
        ActionHandler handler = (ActionHandler) target;
        handler.handlePeriodEvent(i, actionPayload);
        for (ActionObserver observer : handler.observers) {
            observer.onPeriodEvent();
        }
    }
}
