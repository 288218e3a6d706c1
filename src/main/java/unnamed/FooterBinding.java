/*
 * Binding tied to the Footer proto type that declares no members of its own.
 */
package unnamed;

public final class FooterBinding implements TypedBinding<FooterProto.Footer> {}
