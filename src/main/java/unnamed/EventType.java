/*
 * Enumerates event types, each with a fixed number exposed through TypedItem.getNumber, and
 * provides a converter and a shared enum verifier for them.
 */
package unnamed;

public enum EventType implements TypedItem {
    UNKNOWN_EVENT_TYPE(0),
    VALIDATION_TEST(1),
    CONTINUOUS_FEEDBACK(2);

    private static final TypedBinding<EventType> CONVERTER = new EventTypeConverter();
    private final int number;

    EventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static EnumTypeChecker getVerifier() {
        return EnumTypeCheckerFactory.INSTANCE;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("<");
        // Prints the class name, the identity hash in hex, the number and the name, so log lines
        // show both the constant's identity and its value.
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append(" number=").append(this.number).append(" name=").append(name()).append('>');
        return sb.toString();
    }
}
