package unnamed;

/** The activity behind a game's setup sheets: it opens the screen for inviting friends into the room. */
public interface GameHost {
    void openInviteFriends(boolean fromUser);
}
