/*
 * A Runnable that hands a captured `Surface` to the route entry's surface callback when it runs.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceAssignRunnable implements Runnable {
    public final RouteEntry callbackHolder;
    public final Surface surface;

    public SurfaceAssignRunnable(RouteEntry routeEntry, Surface surface) {
        this.callbackHolder = routeEntry;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read at run time, so it must be set by the time the runnable runs.
        this.callbackHolder.surfaceCallback.assignSurface(this.surface);
    }
}
