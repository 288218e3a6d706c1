/*
 * Carries one data load's loader, timestamp, request, requested width and height, and result
 * callback. It implements DataLoader.Callback with no methods of its own, so these fields are its
 * whole state.
 */
package unnamed;

public final class RequestCallback implements DataLoader.Callback {

    public final Loader loader;
    public final long timestamp;
    public final ObservedEvent request;
    public final int width;
    public final int height;
    public final ResultCallback3 callback;

    public RequestCallback(Loader loader, long timestamp, ObservedEvent request,
                           int width, int height, ResultCallback3 callback) {
        this.loader = loader;
        this.timestamp = timestamp;
        this.request = request;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }
}
