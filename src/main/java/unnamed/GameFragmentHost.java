package unnamed;

/** The activity that hosts the game screens: it runs their store purchases and hears of a trivia question timing out. */
public interface GameFragmentHost {
    void purchase(String sku, SyncCallback3<Void> callback);

    void restorePurchases(SyncCallback3<Void> callback);

    /** The trivia question's timer ran out (timedOut) before the player answered. */
    void onQuestionTimeout(boolean timedOut);
}
