/*
 * Records the second throwable as suppressed by the first, using Throwable.addSuppressed.
 */
package unnamed;

public final class SuppressingThrowableStrategy extends SuppressionStrategy {
    @Override
    public final void addSuppressed(final Throwable t, final Throwable t2) {
        t.addSuppressed(t2);
    }
}
