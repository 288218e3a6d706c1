/*
 * Declares a final Boundable implementation for BoundableTarget that adds no members of its own.
 */
package unnamed;

public final class BoundableImpl implements Boundable<BoundableTarget> {
}
