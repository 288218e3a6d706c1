/*
 * Abstract hook whose subclasses decide how a later error is attached to an earlier one.
 */
package unnamed;

public abstract class ErrorCombiner {
    public abstract void addSuppressedError(Throwable previous, Throwable current);
}
