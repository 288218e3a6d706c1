package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.uno.views.UnoGameOverView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a member of one of the Uno game-over action groups: action 0 is play again, 1 is end game.
 */
public final class GameOverButtonClickListener implements Function1<View, Unit> {
    public final int action;
    public final UnoGameOverView view;

    public GameOverButtonClickListener(int action, UnoGameOverView view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public Unit invoke(View v) {
        UnoGameOverView.GameOverListener listener = view.listener;
        if (listener != null) {
            if (action == 0) {
                listener.onPlayAgainClicked();
            } else {
                listener.onEndGameClicked();
            }
        }
        return Unit.INSTANCE;
    }
}
