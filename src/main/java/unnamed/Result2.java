package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Simple wrapper for a value or exception.
 *
 * @param <V>
 *         result type
 */
public final class Result2<V> {
    /**
     * Exactly one of value or error is set by the constructors, though value may itself be null.
     */
    @Nullable

    public final V value;

    @Nullable
    public final Throwable error;

    /** Creates a value result. */
    public Result2(V value) {
        this.value = value;
        this.error = null;
    }

    /** Creates an error result. */
    public Result2(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Result2)) {
            return false;
        }

        Result2<?> other = (Result2<?>) obj;

        // A null value never matches by value, so two value results holding null are unequal.
        if (value != null && value.equals(other.value)) {
            return true;
        }

        // Errors compare by toString, so distinct exceptions with the same text count as equal.
        if (error != null && other.error != null) {
            String otherError = other.error.toString();
            String thisError = error.toString();
            return otherError.equals(thisError);
        }

        return false;
    }


    @Override
    public int hashCode() {
        // Hashes the value and the error text, matching how equals compares errors.
        return Arrays.hashCode(new Object[] { value, error == null ? null : error.toString() });
    }
}
