/*
 * An empty TypedComponentFactory for ProtoMessage.Builder that relies only on the interface's own
 * methods.
 */
package unnamed;

public final class DefaultTypedFactory implements TypedComponentFactory<ProtoMessage.Builder> {}
