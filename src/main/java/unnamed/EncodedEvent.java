/*
 * Abstract value holding a transport-runtime event with its priority context and a timestamp in
 * milliseconds.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class EncodedEvent {
    public abstract EventInternal event();

    public abstract EventContext priority();

    public abstract long timestampMillis();
}
