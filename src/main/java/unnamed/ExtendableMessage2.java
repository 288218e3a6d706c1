/*
 * Declares a protocol message type that can return a copy of itself.
 */
package unnamed;

public interface ExtendableMessage2 extends ProtoMessage, Cloneable {
    ExtendableMessage2 copy();
}
