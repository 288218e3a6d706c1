package unnamed;

public enum FieldCollection {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean repeated;

    FieldCollection(boolean z) {
        this.repeated = z;
    }
}
