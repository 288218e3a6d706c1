/*
 * Click handler for a games button: on each click it passes the button's current state and the
 * clicked view to the button's click listener, but only when a state exists and is enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.house.GamesButton;

public final class GamesButtonClickLambda extends Lambda implements Function1 {
    public final GamesButton gamesButton;

    public GamesButtonClickLambda(GamesButton gamesButton) {
        super(1);
        this.gamesButton = gamesButton;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // State and listener are read from the button at click time, so later changes to either
        // take effect; a null listener makes the click do nothing.
        GamesButton.GameButtonState gameButtonState = this.gamesButton.state;
        if (gameButtonState != null && gameButtonState.enabled) {
            GamesButton.OnGameClickListener onGameClickListener = this.gamesButton.clickListener;
            if (onGameClickListener != null) {
                onGameClickListener.onGameClick(gameButtonState, view);
            }
        }
        return Unit.INSTANCE;
    }
}
