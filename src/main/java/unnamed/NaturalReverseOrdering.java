package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Objects;

/**
 * An ordering that uses the reverse of the natural order of the values. The types must implement
 * {@code Comparable}.
 */
public final class NaturalReverseOrdering extends Ordering implements Serializable {
  public static final NaturalReverseOrdering INSTANCE = new NaturalReverseOrdering();

  @Override
  public int compare(Object left, Object right) {
    // Arguments must be Comparable; anything else fails with ClassCastException.
    Comparable leftValue = (Comparable) left;
    Comparable rightValue = (Comparable) right;
    // A null left value throws; a null right value with a non-null left value fails in compareTo.
    Objects.requireNonNull(leftValue);
    // Arguments are swapped so larger values sort first.
    return (leftValue == rightValue) ? 0 : rightValue.compareTo(leftValue);
  }

  @Override
  public Ordering b() {
    return E00.e;
  }

  /**
   * Keeps the singleton on deserialization so identity checks still hold.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "Ordering.natural().reverse()";
  }

  private static final long serialVersionUID = 0;
}
