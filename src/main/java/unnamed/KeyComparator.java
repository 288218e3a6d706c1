package unnamed;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.HashSet;

/**
 * Orders participants by the natural ordering of their public user model keys; one shared
 * stateless instance serves all callers.
 */
public final class KeyComparator implements Comparator, j$.util.Comparator {
    public static final KeyComparator INSTANCE = new KeyComparator();

    @Override
    public final int compare(Object o, Object o2) {
        RoomParticipant roomParticipant = (RoomParticipant) o;
        // Both arguments must be RoomParticipant; any other type throws ClassCastException, and a
        // null participant, model or key throws NullPointerException.
        RoomParticipant roomParticipant2 = (RoomParticipant) o2;
        // Reading this static field forces Room to be initialized before the first comparison.
        HashSet hashSet = Room.seenKeys;
        return roomParticipant.publicUserModel.key.compareTo(roomParticipant2.publicUserModel.key);
    }

    /**
     * The default methods below delegate to the desugared Comparator helpers so composed
     * comparators also work on older Android runtimes.
     */
    @Override
    public final Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
