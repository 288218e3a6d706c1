/*
 * Callback interface that receives a trivia State object through onStateChanged.
 */
package unnamed;

import com.ralviza.houseparty.games.trivia.State;

public interface TriviaStateListener {
  void onStateChanged(State state);
}
