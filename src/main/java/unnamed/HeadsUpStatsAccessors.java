/*
 * Getters for one stored Heads Up game's stats: its deck, guesser, players, card counts and end
 * time.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmHeadsUpStats implements.
 */
public interface HeadsUpStatsAccessors {
    int getCardCount();
    int getCorrectCount();
    String getDeckId();
    Date getGameEndTimestamp();
    String getGuesserId();
    int getId();
    RealmList getPlayers();
}
