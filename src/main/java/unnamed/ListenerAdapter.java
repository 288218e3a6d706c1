/*
 * Typed binding declared for HouseMessages.Payload values.
 */
package unnamed;

public final class ListenerAdapter implements TypedBinding<HouseMessages.Payload> {
}
