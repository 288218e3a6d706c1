/*
 * Final subclass of TypeResolverBase that declares nothing of its own and inherits all its
 * behavior.
 */
package unnamed;

public final class TypeCapture
        extends TypeResolverBase
{
}
