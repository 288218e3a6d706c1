package unnamed;

import com.google.android.gms.internal.measurement.zzfw;

/**
 * Holds a value together with its serialized bytes, computing either lazily.
 */
public class LazyCachedValue {

    public volatile RowData cachedValue;
    public volatile ByteSequence cachedBytes;

    static {
        // Runs once when the class loads, before any instance is used.
        RegistryBootstrap.init();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyCachedValue)) {
            return false;
        }
        final LazyCachedValue lazyCachedValue = (LazyCachedValue) o;
        final RowDataView cachedValue = this.cachedValue;
        final RowDataView cachedValue2 = lazyCachedValue.cachedValue;
        // With neither side holding a value, the serialized bytes are compared.
        if (cachedValue == null && cachedValue2 == null) {
            return this.getCachedBytes().equals(lazyCachedValue.getCachedBytes());
        }
        if (cachedValue != null && cachedValue2 != null) {
            return cachedValue.equals(cachedValue2);
        }
        // With a value on one side only, the other side is filled from that value's default
        // instance so like types are compared.
        if (cachedValue != null) {
            return cachedValue.equals(lazyCachedValue.getValue(cachedValue.getDefaultInstance()));
        }
        return this.getValue(cachedValue2.getDefaultInstance()).equals(cachedValue2);
    }

    @Override
    public int hashCode() {
        // Constant hash: equality may compare bytes on one path and values on another, so no
        // field-based hash would stay consistent.
        return 1;
    }

    /**
     * Returns the serialized size, taken from the bytes if present, else from the value.
     *
     * @return serialized size.
     */
    public final int getSerializedSize() {
        // Bytes are checked first; if neither is set the size is 0.
        if (cachedBytes != null) {
            return cachedBytes.size();
        }
        if (cachedValue != null) {
            return cachedValue.getSerializedSize();
        }
        return 0;
    }

    /**
     * Returns the cached value, storing the given instance first if none is cached yet.
     *
     * @param defaultInstance the instance to store when no value is cached.
     * @return the value.
     */
    public final RowData getValue(RowData defaultInstance) {
        if (cachedValue == null) {
            synchronized (this) {
                // Checked again under the lock so only one thread stores the value.
                if (cachedValue == null) {
                    try {
                        if (false) {
                            throw (zzfw) null;
                        }
                        // The bytes are set to empty together with the value so both stay
                        // consistent.
                        cachedValue = defaultInstance;
                        cachedBytes = ByteSequence.EMPTY;
                    } catch (zzfw e) {
                        cachedValue = defaultInstance;
                        cachedBytes = ByteSequence.EMPTY;
                    }
                }
            }
        }
        return cachedValue;
    }

    /**
     * Get the value in bytes, if it is already computed, or compute it else.
     *
     * @return the value serialized in bytes.
     */
    public final ByteSequence getCachedBytes() {
        if (cachedBytes != null) {
            return cachedBytes;
        }
        synchronized (this) {
            if (cachedBytes != null) {
                return cachedBytes;
            }
            // With no value, the bytes become empty rather than null.
            if (cachedValue == null) {
                cachedBytes = ByteSequence.EMPTY;
            } else {
                cachedBytes = cachedValue.toBytes();
            }
            return cachedBytes;
        }
    }
}
