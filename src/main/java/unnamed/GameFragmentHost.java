package unnamed;

/** The activity that hosts the game screens: it runs their store purchases. */
public interface GameFragmentHost {
    void purchase(String sku, SyncCallback3<Void> callback);

    void restorePurchases(SyncCallback3<Void> callback);
}
