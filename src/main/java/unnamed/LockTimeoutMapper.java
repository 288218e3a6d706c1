/*
 * Function that never returns a value: it wraps the Throwable it receives as the cause of a
 * SynchronizationException that reports a lock timeout, and throws it.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class LockTimeoutMapper implements EventStore.Function {
    public static final LockTimeoutMapper INSTANCE = new LockTimeoutMapper();

    @Override
    public Object apply(Object obj) {
        // An argument that is not a Throwable makes this cast fail with a ClassCastException
        // instead.
        Throwable cause = (Throwable) obj;
        EventEncoding encoding = EventStore.ENCODING;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }
}
