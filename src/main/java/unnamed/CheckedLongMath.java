package unnamed;

/**
 * Long arithmetic with overflow checks.
 */
public final class CheckedLongMath {
  
  public static long checkedAdd(long a, long b) {
    long result = a + b;
    // Overflow happens only when both operands have the same sign and the result's sign differs.
    // For example, Long.MAX_VALUE + 1 wraps negative and fails.
    ParcelUtils.check((a ^ b) < 0 | (a ^ result) >= 0);
    return result;
  }

  
  public static long checkedSubtract(long a, long b) {
    long result = a - b;
    // For subtraction, overflow needs operands of opposite signs and a result whose sign differs
    // from a's.
    ParcelUtils.check((a ^ b) >= 0 | (a ^ result) >= 0);
    return result;
  }

  
  public static long checkedMultiply(long a, long b) {
    int leadingZeros =
        Long.numberOfLeadingZeros(a)
            + Long.numberOfLeadingZeros(~a)
            + Long.numberOfLeadingZeros(b)
            + Long.numberOfLeadingZeros(~b);
    /*
     * If leadingZeros > Long.SIZE + 1 it's definitely fine, if it's < Long.SIZE it's definitely
     * bad. We do the leadingZeros check to avoid the division below if at all possible.
     *
     * Otherwise, if b == Long.MIN_VALUE, then the only allowed values of a are 0 and 1. We take
     * care of all a < 0 with their own check, because in particular, the case a == -1 will
     * incorrectly pass the division check below.
     *
     * In all other cases, we check that either a is 0 or the result is consistent with division.
     */
    if (leadingZeros > Long.SIZE + 1) {
      return a * b;
    }
    // Fewer than 64 combined leading zeros means the product surely needs more than 64 bits.
    ParcelUtils.check(leadingZeros >= Long.SIZE);
    ParcelUtils.check(a >= 0 | b != Long.MIN_VALUE);
    long result = a * b;
    // a == 0 is tested first, which keeps the division from throwing.
    ParcelUtils.check(a == 0 || result / a == b);
    return result;
  }

  
}
