/*
 * Implements ValueSource with every method throwing NoSuchMethodError, so any call on an instance
 * fails at once.
 */
package unnamed;

public final class NoOpRowSource implements ValueSource {
    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSize() {
        throw new NoSuchMethodError();
    }

    @Override
    public final RowData getSchema() {
        throw new NoSuchMethodError();
    }
}
