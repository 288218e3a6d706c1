/*
 * Declares an empty final class bound to TypedBinding of BindingTypes.Value.
 */
package unnamed;

public final class NeResponseHandler implements TypedBinding<BindingTypes.Value> {}
