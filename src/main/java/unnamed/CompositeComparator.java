/*
 * Orders two values by an array of selector functions, comparing the selectors' results in array
 * order and stopping at the first pair that differs. The other overrides only forward to
 * Comparator's default methods.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class CompositeComparator<T> implements Comparator<T> {

  public final Function1[] comparators;

  public CompositeComparator(Function1[] comparators) {
    this.comparators = comparators;
  }

  // The first selector whose values differ decides the order.
  @Override
  public final int compare(T t, T t2) {
    Function1[] comparators = this.comparators;
    // i stays 0 when every selector ties or the array is empty, so such values compare as equal.
    int i = 0;
    for (Function1 selector : comparators) {
      // Each selector result is cast to Comparable, so a selector returning a non-Comparable
      // object throws ClassCastException here. For selectors (age, name) and items (30, "Bo") and
      // (30, "Al"), age ties and name decides the result.
      int result = ViewExtensions.compareValues(
              (Comparable) selector.invoke(t),
              (Comparable) selector.invoke(t2)
      );
      if (result != 0) {
        i = result;
        break;
      }
    }
    return i;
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
