package unnamed;

/**
 * Options attached to a column; each constant is described below.
 */
public enum ColumnFlag {
    /**
     * Column should be indexed
     */
    INDEXED,
    /**
     * Column is primary key
     */
    PRIMARY_KEY,
    /**
     * Column is required
     */
    REQUIRED
}
