package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivity;

/**
 * Watches the game session for the house screen: entering a game runs the screen's game-start
 * changes and leaving it undoes them.
 */
public final class HouseStateObserver implements Observable.Observer2<CurrentGame> {
    public final HouseActivity activity;
    public boolean inGame;

    public HouseStateObserver(HouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CurrentGame game) {
        boolean nowInGame = HouseActivity.isInGame(activity.component);
        if (nowInGame == inGame) {
            return;
        }
        inGame = nowInGame;
        if (nowInGame) {
            activity.onGameStarted();
        } else {
            activity.onGameEnded();
        }
    }
}
