/*
 * Implements TypedBinding for BindingModels.Entry and declares no members.
 */
package unnamed;

public final class EmptyEnvelopeCallback implements TypedBinding<BindingModels.Entry> { }
