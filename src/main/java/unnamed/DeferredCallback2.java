/*
 * An emitter listener that, when called, dispatches a stored method name to a target; the call's
 * arguments are ignored.
 */
package unnamed;

import java.util.Objects;

public class DeferredCallback2 implements Emitter.Listener {
    public final ResultListener listener;
    public final EventTarget target;
    public final String methodName;

    public DeferredCallback2(EventTarget target, ResultListener listener, EventTarget disablePing, String methodName) {
        this.listener = listener;
        this.target = target;
        this.methodName = methodName;
    }

    @Override
    public void call(Object... args) {
        ResultListener listener2 = this.listener;
        this.target.dispatch(this.methodName);
        // A null listener raises NullPointerException only after the dispatch has already
        // happened.
        Objects.requireNonNull(listener2);
    }
}
