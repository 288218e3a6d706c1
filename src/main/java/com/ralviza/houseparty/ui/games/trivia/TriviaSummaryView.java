/*
 * Binds one trivia GameSummary into a card. showSummary paints the background in the deck's
 * primary colour and the texts in its secondary colour, then shows either the header parts or the
 * player list. With header set, the card shows the title, the question count and, once the game is
 * over, the share button. Otherwise the list gets a new TriviaSummaryAdapter over the scores. Taps
 * on more-decks go to listener, and player cells get whatever listener is set when showSummary
 * runs.
 */
package com.ralviza.houseparty.ui.games.trivia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.games.trivia.GameSummary;

import unnamed.TriviaSummaryAdapter;
import unnamed.TriviaSummaryClickListener;

/**
 * One side of the trivia summary card. The header shows the deck, the question count and the share
 * button; the body lists the players with their scores (the winners marked once the game is over).
 */
public final class TriviaSummaryView extends LinearLayout {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View shareButton;
    public final ProgressBar progressBar;
    public final RecyclerView playersView;
    public final TextView moreDecksView;
    public TriviaSummaryListener listener;
    public TriviaSummaryAdapter playersAdapter;

    public interface TriviaSummaryListener {
        void onPlayAgainClicked();

        void onUserCellClicked(String playerId);

        void onMoreDecksTapped();
    }

    public TriviaSummaryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.trivia_summary_view, this, true);
        titleView = findViewById(R.id.trivia_summary_title);
        subtitleView = findViewById(R.id.trivia_summary_subtitle);
        shareButton = findViewById(R.id.trivia_summary_share_button);
        progressBar = findViewById(R.id.trivia_summary_progress_bar);
        playersView = findViewById(R.id.trivia_summary_players);
        moreDecksView = findViewById(R.id.trivia_summary_more_decks);
        playersView.setLayoutManager(new LinearLayoutManager(context));
        shareButton.setOnClickListener(new TriviaSummaryClickListener(this));
        // The listener is read at tap time, so setting it after construction still reaches this
        // link.
        moreDecksView.setOnClickListener(v -> {
            if (listener != null) listener.onMoreDecksTapped();
        });
    }

    public final void setListener(TriviaSummaryListener listener) {
        this.listener = listener;
    }

    public final void showSummary(GameSummary summary, boolean midGame, boolean header) {
        titleView.setText(summary.deckName);
        titleView.setTextColor(summary.deckColor.secondaryColor);
        moreDecksView.setTextColor(summary.deckColor.secondaryColor);
        subtitleView.setTextColor(summary.deckColor.secondaryColor);
        // questionCount both picks the plural form and is the number shown.
        subtitleView.setText(getResources().getQuantityString(R.plurals.trivia_summary_question_count, summary.questionCount, summary.questionCount));
        setBackgroundColor(summary.deckColor.primaryColor);
        int headerViews = header ? VISIBLE : GONE;
        titleView.setVisibility(headerViews);
        subtitleView.setVisibility(headerViews);
        // Share appears only on the header of a finished game, and more-decks only on the body of
        // a finished game. For example, header false with midGame false shows more-decks and the
        // list, while header true with midGame true shows only the title and subtitle.
        shareButton.setVisibility(header && !midGame ? VISIBLE : GONE);
        // The progress bar is hidden on each showSummary.
        progressBar.setVisibility(GONE);
        moreDecksView.setVisibility(header || midGame ? GONE : VISIBLE);
        // The header side stops here with its list hidden, and no adapter is built for it.
        if (header) {
            playersView.setVisibility(GONE);
            return;
        }
        playersView.setVisibility(VISIBLE);
        // The scores count up in rank order once the game is over; mid-game they just stand.
        playersAdapter = new TriviaSummaryAdapter(summary.scores, midGame ? 0 : summary.scores.size(), getContext(), !midGame, summary.deckColor);
        // The adapter takes the listener as it is now; a later setListener on this view does not
        // reach it.
        playersAdapter.setListener(listener);
        playersView.setAdapter(playersAdapter);
    }
}
