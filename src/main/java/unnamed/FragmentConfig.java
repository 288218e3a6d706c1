package unnamed;

/**
 * Marks a game's setup or summary sheet (deck picker, invite, summary): GamesUiController removes
 * such a fragment from the overlay container when the room's game changes.
 */
public interface FragmentConfig {
}
