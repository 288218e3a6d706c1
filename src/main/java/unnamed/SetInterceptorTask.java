/*
 * Installs an event interceptor on a measurement controller when it runs. The controller's state
 * is reset and listening is started before the interceptor is swapped. The controller's app id
 * must be non-null.
 */
package unnamed;

import java.util.Objects;

public final class SetInterceptorTask implements Runnable {

    public final MeasurementController controller;

    public final EventInterceptor interceptor;

    public SetInterceptorTask(MeasurementController controller, EventInterceptor interceptor) {
        this.controller = controller;
        this.interceptor = interceptor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementController controller = this.controller;
        EventInterceptor interceptor = this.interceptor;
        controller.resetState();
        Objects.requireNonNull(controller.appId);
        controller.startListening();
        EventInterceptor current = controller.eventInterceptor;
        // A new non-null interceptor that differs from the current one is allowed only when none
        // is set. Passing null or the same interceptor always goes through, and null clears it.
        if (!(interceptor == null || interceptor == current)) {
            Checks.checkState(current == null, "EventInterceptor already set.");
        }
        controller.eventInterceptor = interceptor;
    }
}
