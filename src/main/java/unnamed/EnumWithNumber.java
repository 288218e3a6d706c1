/*
 * Event types, each carrying a fixed number that size() returns; toString prints the class, the
 * identity hash, the number and the name.
 */
package unnamed;

public enum EnumWithNumber implements Sized {
    UNKNOWN_EVENT_TYPE(0),

    VALIDATION_TEST(1),

    CONTINUOUS_FEEDBACK(2),;

    private final int number;

    EnumWithNumber(int number) {
        this.number = number;
    }

    private static final Callback<EnumWithNumber> internalValueMap = new NestedMessageSerializer();

    public static EnumValueVerifier enumVerifier() {
        return EventTypeVerifier.INSTANCE;
    }

    @Override public final String toString() {
        return "<" + EnumWithNumber.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this))
                + " number=" + number
                + " name=" + name()
                + '>';
    }

    /**
     * Returns the constant's number, not a count: VALIDATION_TEST gives 1 and CONTINUOUS_FEEDBACK
     * gives 2.
     */
    @Override public final int size() {
        return number;
    }
}
