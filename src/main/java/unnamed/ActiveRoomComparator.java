/*
 * Orders RoomModel items so the current room comes first and the rest run from newest to oldest by
 * creation time. One shared instance is kept in INSTANCE. The overridden Comparator default
 * methods only call the interface defaults, so reversing and chaining work as they do for any
 * comparator.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPActiveRooms;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class ActiveRoomComparator implements Comparator {
    public static final ActiveRoomComparator INSTANCE = new ActiveRoomComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        // The raw Comparator type means any argument that is not a RoomModel fails here with
        // ClassCastException.
        final RoomModel lhs = (RoomModel)o1;
        final RoomModel rhs = (RoomModel)o2;
        String tag = HPActiveRooms.TAG;
        if (lhs.isCurrentRoom && !rhs.isCurrentRoom) {
            return -1;
        } else {
            // Negating Long.compare puts later dates first: createdAt 2000 against 1000 compares
            // as 1, which is negated to -1, so the 2000 room sorts ahead. Two current rooms also
            // fall through to this date order.
            return !lhs.isCurrentRoom && rhs.isCurrentRoom ? 1 : -Long.compare(lhs.createdAt.getTime(), rhs.createdAt.getTime());
        }
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
