/*
 * kd implementation holding a payload and a priority. The constructor rejects a null value for
 * either with NullPointerException and ignores its code argument, so a() always reports null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Immutable event holding a payload and its priority; its code is always {@code null}.
 */
public final class PayloadEvent<T> extends kd<T> {
    public final T payload;
    public final ld priority;

    public PayloadEvent(@Nullable Integer code, T payload, ld priority) {
        this.payload = Objects.requireNonNull(payload, "Null payload");
        this.priority = Objects.requireNonNull(priority, "Null priority");
    }

    @Override
    public T b() {
        return payload;
    }

    @Override
    public ld c() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any kd can match, not only a PayloadEvent: another kd is equal when its code is null and
        // its payload and priority are equal to these.
        if (o instanceof kd) {
            kd that = (kd) o;
            return that.a() == null
                    && this.payload.equals(that.b())
                    && this.priority.equals(that.c());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the payload hash, multiplies by 1000003, then XORs in the
        // priority hash, so the hash depends on the same two values that equals compares.
        int h$ = (0xd5009d89 ^ payload.hashCode()) * 1000003;
        return priority.hashCode() ^ h$;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + null + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority
                + "}";
    }

    @Nullable
    @Override
    public Integer a() {
        return null;
    }
}
