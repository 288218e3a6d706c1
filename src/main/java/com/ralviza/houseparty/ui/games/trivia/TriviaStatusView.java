package com.ralviza.houseparty.ui.games.trivia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The trivia slot of the games header (GamesHeaderContainerView), beside the heads-up status view.
 */
public final class TriviaStatusView extends FrameLayout {
    public TriviaStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
