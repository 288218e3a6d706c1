/*
 * Abstract pairing of a group of transport events with an optional byte payload.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EventInternal;

public abstract class EventBatch {
    public abstract Iterable<EventInternal> getEvents();

    @Nullable
    public abstract byte[] getPayload();
}
