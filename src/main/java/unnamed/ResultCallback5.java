/*
 * Memberless implementation of TypedBinding typed on BoundModel.Kind.
 */
package unnamed;

public final class ResultCallback5 implements TypedBinding<BoundModel.Kind> {
}
