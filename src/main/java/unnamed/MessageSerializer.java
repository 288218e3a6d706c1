/*
 * Class binding Payload.PayloadBuilder through TypedBinding. It declares no members of its own.
 */
package unnamed;

public final class MessageSerializer implements TypedBinding<Payload.PayloadBuilder> {
}
