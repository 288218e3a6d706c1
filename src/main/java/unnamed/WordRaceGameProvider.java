/*
 * Declares a lookup of a word race round result by game id, plus a release call.
 */
package unnamed;

import com.ralviza.houseparty.games.word_race.WordRaceGameController;

public interface WordRaceGameProvider
{
    WordRaceGameController.RoundResult getGame(String gameId);


    void release();
}
