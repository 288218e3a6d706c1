package unnamed;

/** Heads Up preferences read by the deck detail; showPurchaseWarning puts a warning before the buy confirmation. */
public final class HeadsUpSettings {
    public final boolean showPurchaseWarning;

    public HeadsUpSettings(boolean showPurchaseWarning) {
        this.showPurchaseWarning = showPurchaseWarning;
    }
}
