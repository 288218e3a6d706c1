/*
 * Accepts a number only when Config.validator.forNumber returns a non-null value for it.
 */
package unnamed;

public final class ValidEnumVerifier implements FlagChecker {
  public static final FlagChecker INSTANCE = new ValidEnumVerifier();

  @Override
  public final boolean hasFlag(int number) {
    return Config.validator.forNumber(number) != null;
  }
}
