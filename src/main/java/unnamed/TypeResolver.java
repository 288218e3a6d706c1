/*
 * A final subclass that adds nothing to TypeResolverBase.
 */
package unnamed;

public final class TypeResolver extends TypeResolverBase {
}
