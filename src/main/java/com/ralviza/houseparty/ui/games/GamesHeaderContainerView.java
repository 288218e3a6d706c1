/*
 * Inflates the games header layout and keeps references to the Heads Up and trivia status views it
 * contains, so the owner can show or update either one. Attaching the layout to this FrameLayout
 * makes its views children of this container.
 */
package com.ralviza.houseparty.ui.games;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.games.headsup.HeadsUpStatusView;
import com.ralviza.houseparty.ui.games.trivia.TriviaStatusView;

public class GamesHeaderContainerView extends FrameLayout {
    public HeadsUpStatusView headsUpStatusView;
    public TriviaStatusView triviaStatusView;

    public GamesHeaderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.games_header_container_view, this, true);

        headsUpStatusView = this.findViewById(R.id.notification_view_headsup_status_view);
        triviaStatusView = this.findViewById(R.id.notification_view_trivia_status_view);
    }
}
