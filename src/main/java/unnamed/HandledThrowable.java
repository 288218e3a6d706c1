/*
 * Pairs a throwable with a handled flag stored as a volatile int, 1 or 0, so that the static field
 * updater can change the flag atomically. isHandled reads the flag, and the second constructor
 * applies a defaults bitmask.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {
    /**
     * The updater finds the field by the name "_handled", so renaming that field breaks class
     * initialisation.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled");
    public final Throwable cause;
    private volatile int _handled;

    public HandledThrowable(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    public HandledThrowable(Throwable cause, boolean handled, int defaultArg) {
        // bit 2 of defaultArg means handled was left out and defaults to false
        if ((defaultArg & 2) != 0) {
            handled = false;
        }

        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }
}
