/*
 * Immutable pair of longs, each checked to be non-negative by Preconditions.checkArgument in the
 * constructor. Two pairs are equal when both values match.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NonNegativeLongPair {
    public static final NonNegativeLongPair ZERO = new NonNegativeLongPair(0, 0);
    public static final NonNegativeLongPair DEFAULT;

    static {
        // These checks compare constants that are all non-negative, and they run once during class
        // initialization.
        Preconditions.checkArgument(Long.MAX_VALUE >= 0);
        Preconditions.checkArgument(Long.MAX_VALUE >= 0);
        Preconditions.checkArgument(Long.MAX_VALUE >= 0);
        Preconditions.checkArgument(0L >= 0);
        Preconditions.checkArgument(0L >= 0);
        Preconditions.checkArgument(Long.MAX_VALUE >= 0);
        // DEFAULT is the same instance as ZERO, so DEFAULT == ZERO is true.
        DEFAULT = ZERO;
    }

    public final long first;
    public final long second;

    public NonNegativeLongPair(long first, long second) {
        Preconditions.checkArgument(first >= 0);
        Preconditions.checkArgument(second >= 0);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NonNegativeLongPair pair = (NonNegativeLongPair) obj;
        return first == pair.first && second == pair.second;
    }

    @Override
    public int hashCode() {
        // Each long is truncated to its low 32 bits. For example, (4294967296, 0) and (0, 0) both
        // hash to 0 while being unequal, which is still consistent with equals.
        return (int) first * 31 + (int) second;
    }
}
