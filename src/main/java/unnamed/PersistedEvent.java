/*
 * Immutable record of a stored event: a numeric id, its TransportContext and the EventInternal
 * payload. It implements EncodedEvent's accessors, returning id from timestampMillis and the
 * context from priority, and equality and hashing are built from those three values.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

public final class PersistedEvent extends EncodedEvent {
    public final EventInternal event;

    public final long id;
    public final TransportContext transportContext;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal eventInternal) {
        this.id = id;
        // transportContext is checked first, so when both are null the message names
        // transportContext.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (eventInternal != null) {
                this.event = eventInternal;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public EventInternal event() {
        return this.event;
    }

    @Override
    public long timestampMillis() {
        return this.id;
    }

    @Override
    public TransportContext priority() {
        return this.transportContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any EncodedEvent with equal accessor values counts as equal, not only another
        // PersistedEvent.
        if (!(obj instanceof EncodedEvent)) {
            return false;
        }
        EncodedEvent encodedEvent = (EncodedEvent) obj;
        if (this.id != encodedEvent.timestampMillis() || !this.transportContext.equals(encodedEvent.priority()) || !this.event.equals(encodedEvent.event())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XOR of its two halves, e.g. 2^32 + 5 gives 1 ^ 5 = 4,
        // then combined with the context and event hashes by repeated XOR and multiply by 1000003.
        return (((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode()) * 1;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilder("PersistedEvent{id=");
        builder.append(this.id);
        builder.append(", transportContext=");
        builder.append(this.transportContext);
        builder.append(", event=");
        builder.append(this.event);
        builder.append("}");
        return builder.toString();
    }
}
