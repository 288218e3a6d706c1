/*
 * Delivers a load event on behalf of an event dispatcher. run takes the dispatcher's window index
 * and media period id and has the target listener, which must be an AnalyticsCollector, generate
 * the event time for them. It then calls onLoadEvent on each listener the collector holds.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher state;
    public final MediaSourceEventListener target;
    public final MediaSourceEventListener.LoadEventInfo extra;
    public final MediaSourceEventListener.MediaLoadData info;

    public DispatchRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
        this.state = eventDispatcher;
        this.target = mediaSourceEventListener;
        this.extra = loadEventInfo;
        this.info = mediaLoadData;
    }

    @Override
    public final void run() {
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.state;
        MediaSourceEventListener mediaSourceEventListener = this.target;
        int windowIndex = eventDispatcher.windowIndex;
        MediaSource.MediaPeriodId mediaPeriodId = eventDispatcher.mediaPeriodId;
        // A target of any other MediaSourceEventListener type fails this cast with
        // ClassCastException.
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) mediaSourceEventListener;
        analyticsCollector.generateMediaPeriodEventTime(windowIndex, mediaPeriodId);
        for (AnalyticsListener listener : analyticsCollector.listeners) {
            listener.onLoadEvent();
        }
    }
}
