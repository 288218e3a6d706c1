/*
 * Shows the end-of-round summary: the name and image of the played deck, a subtitle taken from a
 * deck item, and share, more-decks and play-again buttons. The constructor inflates the layout,
 * gives both pill buttons the same style, tilts the deck image and attaches click listener objects
 * that each receive this view. The owner fills in the content with bind. SummaryListener lists the
 * three actions a listener can receive.
 */
package com.ralviza.houseparty.ui.games.headsup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.ui.views.ProgressImageView;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import unnamed.HeadsUpDeckItem;

import unnamed.DebouncedSummaryClickListener;
import unnamed.PlayAgainClickListener;
import unnamed.HeadsUpSummaryClickListener;

public final class HeadsUpSummaryView extends LinearLayout {
    public ProgressImageView deckImageView;
    public TextView titleTextView;
    public TextView subtitleTextView;
    public PillButton shareButton;
    public PillButton moreDecksButton;
    public FrameLayout playAgainButton;
    public TextView playAgainTextView;
    /**
     * Nothing in this class assigns this field, so it stays null until the owner sets it.
     */
    public SummaryListener listener;

    public interface SummaryListener {
        void onMoreDecks();

        void onPlayAgain();

        void onShare();
    }

    public HeadsUpSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // getContext() returns the context already passed to super, so this inflates with the same
        // context as the constructor argument.
        LayoutInflater.from(getContext()).inflate(R.layout.heads_up_summary_view, this, true);
        // The inflated children stack top to bottom.
        setOrientation(LinearLayout.VERTICAL);
        this.deckImageView = (ProgressImageView) findViewById(R.id.heads_up_summary_view_deck_image_view);
        this.titleTextView = (TextView) findViewById(R.id.heads_up_summary_view_title_text_view);
        this.subtitleTextView = (TextView) findViewById(R.id.heads_up_summary_view_subtitle_text_view);
        PillButton shareButton = (PillButton) findViewById(R.id.heads_up_summary_view_share_button);
        this.shareButton = shareButton;
        // A single style value is applied to both pill buttons, so the share and more-decks
        // buttons look the same.
        PillButton.PillButtonStyle style = PillButton.PillButtonStyle.HEADSUP_SUMMARY_BUTTON;
        shareButton.setStyle(style);
        PillButton moreDecksButton = (PillButton) findViewById(R.id.heads_up_summary_view_more_decks_button);
        this.moreDecksButton = moreDecksButton;
        moreDecksButton.setStyle(style);
        this.playAgainButton = (FrameLayout) findViewById(R.id.heads_up_summary_view_big_play_again_button);
        this.playAgainTextView = (TextView) findViewById(R.id.heads_up_summary_view_big_play_again_text_view);
        // A negative rotation turns the image 15 degrees counter-clockwise around its pivot.
        this.deckImageView.setRotation(-15.0f);
        // Each button gets its own listener class, and each listener object is given this view.
        this.shareButton.setOnClickListener(new HeadsUpSummaryClickListener(this));
        this.moreDecksButton.setOnClickListener(new DebouncedSummaryClickListener(this));
        this.playAgainButton.setOnClickListener(new PlayAgainClickListener(this));
        // The view and all three buttons are made VISIBLE explicitly, which overrides any GONE
        // or INVISIBLE set in the layout XML.
        setVisibility(View.VISIBLE);
        this.playAgainButton.setVisibility(View.VISIBLE);
        this.shareButton.setVisibility(View.VISIBLE);
        this.moreDecksButton.setVisibility(View.VISIBLE);
    }

    /** Shows the deck that was played and, for a deck on sale, the store's title for it. */
    public final void bind(HeadsUpDeckModel deck, HeadsUpDeckItem deckItem) {
        // Both arguments are dereferenced here, so a null deck or deckItem throws a
        // NullPointerException.
        this.titleTextView.setText(deck.name);
        this.subtitleTextView.setText(deckItem.getCardTitle());
        // The image is loaded from the model's URL. The two other arguments are passed as null.
        this.deckImageView.loadImage(deck.imageUrl, null, null);
    }
}
