/*
 * Stateless shared implementation of RemoteVariable.Callback, with no members beyond its INSTANCE.
 */
package unnamed;

public final class DefaultOptionsFactory implements RemoteVariable.Callback {
    public static final DefaultOptionsFactory INSTANCE = new DefaultOptionsFactory();
}
