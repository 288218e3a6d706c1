/*
 * Empty class typed as a TypedBinding of Binding, adding no members.
 */
package unnamed;

public final class Placeholder2 implements TypedBinding<Binding> {
}
