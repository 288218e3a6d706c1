/*
 * Orders Apples-game player picks by their timestamps. Each protobuf Timestamp is converted to a
 * Date, and the two dates are compared with CollectionUtils2.compareValues. The other overrides
 * only call the Comparator interface's default methods, so chaining and reversal behave as they do
 * for any comparator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Timestamp;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Date;

import party.stella.proto.client.Client;

public final class PlayerPickTimeComparator<T> implements Comparator<T> {
    /**
     * Both arguments must be PlayerPick instances; anything else fails the cast with
     * ClassCastException. A null timestamp throws from the intrinsic check before any conversion.
     */
    @Override
    public final int compare(Object a, Object b) {
        Timestamp timestamp = ((Client.ApplesGame.PlayerPick) a).getTimestamp();
        Intrinsics.checkNotNullExpressionValue(timestamp, "it.timestamp");
        Date date = DateUtilsKt.toDate(timestamp);
        Timestamp timestamp2 = ((Client.ApplesGame.PlayerPick) b).getTimestamp();
        Intrinsics.checkNotNullExpressionValue(timestamp2, "it.timestamp");
        return CollectionUtils2.compareValues(date, DateUtilsKt.toDate(timestamp2));
    }

    /**
     * The default reversal swaps which pick is passed first to compare, so the timestamp order is
     * inverted.
     */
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
