/*
 * Marker interface joining Message2 with Cloneable; it declares no members.
 */
package unnamed;

public interface Copyable2 extends Message2, Cloneable {
}
