/*
 * Holds one shared EndReasonConfig whose four reasons are all DEFAULT.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final EndReasonConfig INSTANCE = new EndReasonConfigImpl(EndReason.DEFAULT, EndReason.DEFAULT, EndReason.DEFAULT, EndReason.DEFAULT);
}
