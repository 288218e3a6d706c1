package unnamed;

public final class NullValues {
    public static final Symbol NULL_VALUE = new Symbol("NULL");
}
