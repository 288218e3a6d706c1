package unnamed;

/** The activity that hosts the game screens: it runs their store purchases. */
public interface GameFragmentHost {
    void purchase(String sku, ResultCallback<Void> callback);

    void restorePurchases(ResultCallback<Void> callback);
}
