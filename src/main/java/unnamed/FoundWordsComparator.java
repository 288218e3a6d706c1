/*
 * Comparator for Client.WordRaceGame.FoundWords that scores each item with WordRaceGameKt.score
 * and passes the two scores to ViewExtensions.compareValues with the arguments swapped, which
 * inverts that order. Every other method forwards to Comparator's default implementation
 * unchanged.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

import party.stella.proto.client.Client;

public final class FoundWordsComparator<T> implements Comparator<T> {
    // Orders found words by descending score
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to FoundWords, so any other type throws ClassCastException.
        return ViewExtensions.compareValues(WordRaceGameKt.score((Client.WordRaceGame.FoundWords) second),
                WordRaceGameKt.score((Client.WordRaceGame.FoundWords) first));
    }

    /**
     * This and the methods below only call the interface defaults, so chained comparators behave
     * as they would for any Comparator.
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
