/*
 * Sort direction, with ascending mapped to true and descending to false.
 */
package unnamed;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);
    
    private final boolean value;

    private SortOrder(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return this.value;
    }
}
