/*
 * Value object that pairs a batch of events with an optional byte payload and exposes them through
 * the EventBatch accessors. Equality and hashing cover both parts, and the payload is compared by
 * content rather than by array identity.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Arrays;

public final class BackendRequest extends EventBatch {
    public final Iterable<EventInternal> events;
    public final byte[] extras;

    public BackendRequest(Iterable<EventInternal> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public Iterable<EventInternal> getEvents() {
        return this.events;
    }

    @Override
    @Nullable
    public byte[] getPayload() {
        return this.extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventBatch)) {
            return false;
        }
        EventBatch eventBatch = (EventBatch) obj;
        if (!this.events.equals(eventBatch.getEvents())) {
            return false;
        }
        byte[] ownExtras = this.extras;
        boolean isBackendRequest = eventBatch instanceof BackendRequest;
        // A BackendRequest peer has its array read directly, and any other EventBatch is asked
        // through getPayload, so equality holds across implementations with equal events and equal
        // bytes.
        byte[] payload = isBackendRequest ? ((BackendRequest) eventBatch).extras : eventBatch.getPayload();
        // Arrays.equals compares element by element and treats two null payloads as equal.
        return Arrays.equals(ownExtras, payload);
    }

    @Override
    public int hashCode() {
        // Mixes the events hash with the prime 1000003 and XORs in the payload's content hash,
        // which is 0 for a null payload, so it stays consistent with equals.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        StringBuilder sb = GeneralUtils.newStringBuilderWithString("BackendRequest{");
        sb.append("events=");
        sb.append(this.events);
        sb.append(", extras=");
        sb.append(Arrays.toString(this.extras));
        sb.append("}");
        return sb.toString();
    }
}
