/*
 * Declares getters for a game's id, deck, guesser, end time, player list and card and correct
 * counts; setters exist for every property except id.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors that RealmHeadsUpStatsProxy implements.
 */
public interface RealmHeadsUpStatsProxyInterface {
    int getCardCount();
    int getCorrectCount();
    String getDeckId();
    Date getGameEndTimestamp();
    String getGuesserId();
    int getId();
    RealmList<String> getPlayers();
    void setCardCount(int value);
    void setCorrectCount(int value);
    void setDeckId(String value);
    void setGameEndTimestamp(Date date);
    void setGuesserId(String value);
    void setPlayers(RealmList<String> value);
}
