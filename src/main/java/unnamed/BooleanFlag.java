/*
 * A one-method contract for reporting whether something is switched on.
 */
package unnamed;

public interface BooleanFlag {

  boolean isEnabled();
}
