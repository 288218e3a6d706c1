/*
 * Orders LiveEvent objects by their start dates, leaving the comparison of the two dates to
 * Utils.compareDates. HPLiveEvents.toModels sorts its upcoming events with it.
 */
package com.ralviza.houseparty.core.sync.features.games;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Date;

import unnamed.Utils;

public final class LiveEventStartComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t1) {
        LiveEvent a = (LiveEvent) t;
        Date startA = a.getStartAt();
        LiveEvent b = (LiveEvent) t1;
        Date startB = b.getStartAt();
        return Utils.compareDates(startA, startB);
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
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
