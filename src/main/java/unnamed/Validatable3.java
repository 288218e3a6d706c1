/*
 * Declares three boolean state queries an implementer answers: active, retriable and supported.
 */
package unnamed;

public interface Validatable3 {

  boolean isActive();

  boolean canRetry();

  boolean isSupported();

}
