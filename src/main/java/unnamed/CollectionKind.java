/*
 * Enumerates collection kinds; VECTOR and PACKED_VECTOR are flagged as lists, SCALAR and MAP not.
 */
package unnamed;

public enum CollectionKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean isList;
    CollectionKind(boolean isList) {
        this.isList = isList;
    }

}
