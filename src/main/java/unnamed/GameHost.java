package unnamed;

/** The activity behind a game's setup sheets: it opens the screen for inviting friends into the room. */
public interface GameHost {
    void openInviteFriends(boolean fromUser);

    /** Restores the store purchases (the Heads Up deck picker's restore button); HouseActivity runs them. */
    void restorePurchases(SyncCallback3<Void> callback);
}
