package unnamed;

/**
 * Exposes an enabled flag, a size and a RowData schema.
 */
public interface ValueSource {
    boolean isEnabled();

    int getSize();

    RowData getSchema();
}
