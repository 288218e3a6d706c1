/*
 * Declares four boolean state queries that an implementing object answers.
 */
package unnamed;

public interface FlagSource {
  boolean isReady();
  boolean isClosed();
  boolean isEnabled();
  boolean isVisible();
}
