package com.ralviza.houseparty.ui.games.trivia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

/**
 * The trivia slot of the games header (GamesHeaderContainerView), beside the heads-up status view:
 * it shows the round's correct answer once the answers are revealed.
 */
public final class TriviaStatusView extends FrameLayout {
    public boolean hasRevealedAnswer;
    public final TextView correctAnswerTextView;

    public TriviaStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.trivia_status_view, this, true);
        this.correctAnswerTextView = (TextView) findViewById(R.id.trivia_correct_answer_text_view);
    }
}
