/*
 * Final Holder subclass whose package-level constructor always passes null upward.
 */
package unnamed;

public final class DefaultHolder extends Holder {
    protected DefaultHolder() {
        super(null);
    }
}
