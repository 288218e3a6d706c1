/*
 * Protocol message that is also Cloneable and returns a copy of itself through copy().
 */
package unnamed;

public interface Copyable extends ProtoMessage, Cloneable {

    Copyable copy();
}
