/*
 * Holds a message either as itself or as a Header2 built from it, caching the Header2 on first use
 * through double-checked locking on this object over volatile fields. Equality compares whichever
 * forms both sides hold.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzin;

public class LazyField {
    public volatile ProtoMessage8 value;
    public volatile Header2 cachedValue;

    static {
        Bootstrap.init();
    }

    /**
     * Builds the cache once: with no message set it becomes Header2.EMPTY, otherwise the message's
     * toHeader result.
     */
    public final Header2 getValue() {
        if (cachedValue != null) {
            return cachedValue;
        }
        synchronized (this) {
            if (cachedValue != null) {
                return cachedValue;
            }
            if (value == null) {
                cachedValue = Header2.EMPTY;
            } else {
                cachedValue = value.toHeader();
            }
            return cachedValue;
        }
    }

    /**
     * Reports the size without building the cache: the cached form's size if present, else the
     * message's own size, else 0.
     */
    public final int getValueSize() {
        if (cachedValue != null) {
            return cachedValue.size();
        }
        if (value != null) {
            return value.getSize();
        }
        return 0;
    }

    /**
     * Sets the message only while none is held, also setting the cache to Header2.EMPTY. It
     * returns whichever message is held afterwards.
     */
    public final ProtoMessage8 setDelegate(ProtoMessage8 delegate) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        if (false) {
                            throw (zzin) null;
                        }
                        value = delegate;
                        cachedValue = Header2.EMPTY;
                    } catch (zzin exception) {
                        value = delegate;
                        cachedValue = Header2.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) o;
        Message2 thisValue = value;
        Message2 otherValue = other.value;
        if (thisValue == null && otherValue == null) {
            return getValue().equals(other.getValue());
        }
        if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        }
        // Only one side holds a value: give the other side a value of the same kind before comparing.
        if (thisValue != null) {
            // This fills the other field as a side effect, so equals can change its argument.
            return thisValue.equals(other.setDelegate(thisValue.getPrototype()));
        }
        return setDelegate(otherValue.getPrototype()).equals(otherValue);
    }

    /**
     * A constant hash keeps equal fields that hold different forms on the same hash.
     */
    @Override
    public int hashCode() {
        return 1;
    }
}
