/*
 * Returns a strictly positive int unchanged; zero or a negative value throws
 * IllegalArgumentException naming the argument.
 */
package unnamed;

public final class Preconditions2 {
  public static int checkPositive(int value, String name) {
    if (value <= 0) {
      throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
    return value;
  }
}
