package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.HashSet;

/**
 * Orders participants by the natural ordering of their public user model ids; one shared
 * stateless instance serves all callers.
 */
public final class KeyComparator implements Comparator {
    public static final KeyComparator INSTANCE = new KeyComparator();

    @Override
    public final int compare(Object o, Object o2) {
        RoomParticipant roomParticipant = (RoomParticipant) o;
        // Both arguments must be RoomParticipant; any other type throws ClassCastException, and a
        // null participant, model or id throws NullPointerException.
        RoomParticipant roomParticipant2 = (RoomParticipant) o2;
        // Reading this static field forces RoomState to be initialized before the first comparison.
        HashSet hashSet = RoomState.loggedPrunedRooms;
        return roomParticipant.publicUserModel.id.compareTo(roomParticipant2.publicUserModel.id);
    }

    /**
     * The default methods below delegate to the desugared Comparator helpers so composed
     * comparators also work on older Android runtimes.
     */
    @Override
    public final Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
