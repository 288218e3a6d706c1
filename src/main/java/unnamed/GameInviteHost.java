package unnamed;

/** The activity that hosts a game's invite sheet: told when the invite stops (or starts) being active. */
public interface GameInviteHost {
    void setInviteActive(boolean active);
}
