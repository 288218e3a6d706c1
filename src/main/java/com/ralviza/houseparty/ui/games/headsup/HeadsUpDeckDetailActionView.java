/*
 * Shows, inside one panel, either a play button for a deck the user owns or a purchase section
 * with a title, a subtitle and a buy button for a deck the user can buy. The constructor inflates
 * the layout, looks up the child views and attaches click listener objects built with this view.
 * bindState then chooses which of the two controls is shown.
 */
package com.ralviza.houseparty.ui.games.headsup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.ralviza.houseparty.R;

import unnamed.ShowGuesserClickListener;
import unnamed.DeckDetailState;
import unnamed.DrawableUtils;
import unnamed.HeadsUpBuyClickListener;
import unnamed.OwnedDeckState;
import unnamed.Purchase2;

/**
 * Panel which either lets you play a deck you own or buy a deck you don't own yet.
 */
public final class HeadsUpDeckDetailActionView extends RelativeLayout {
    /**
     * ActionListener declares no methods, so nothing in this class calls through this field.
     * Nothing here assigns it.
     */
    public ActionListener listener;
    public TextView playButton;
    public FrameLayout payableLayout;
    public TextView payableTitle;
    public TextView buyButton;

    public HeadsUpDeckDetailActionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.heads_up_deck_detail_action_view, this, true);
        setBackground(DrawableUtils.getDrawable(context, R.drawable.heads_up_deck_detail_action_background));
        View findViewById = findViewById(R.id.heads_up_deck_detail_action_play_button);
        this.playButton = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.heads_up_deck_detail_action_payable_layout);
        this.payableLayout = (FrameLayout) findViewById2;
        View findViewById3 = findViewById(R.id.heads_up_deck_detail_action_payable_title);
        this.payableTitle = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.heads_up_deck_detail_action_payable_subtitle);
        TextView payableSubtitle = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.heads_up_deck_detail_action_buy_button);
        this.buyButton = (TextView) findViewById5;
        // The elevation raises the play button above the panel background, which gives it a
        // shadow.
        ViewCompat.setElevation(this.playButton, getResources().getDimension(R.dimen.default_elevation));
        this.playButton.setOnClickListener(new ShowGuesserClickListener(this));
        this.buyButton.setOnClickListener(new HeadsUpBuyClickListener(this));
    }

    public interface ActionListener {
    }

    /**
     * Only the two state types below change the panel. A state of any other type, or null, leaves
     * the visibility and texts from the last call in place.
     */
    public final void bindState(DeckDetailState deckDetailState) {
        if (deckDetailState instanceof OwnedDeckState) {
            // GONE, so the hidden control takes no space in the layout.
            this.playButton.setVisibility(View.VISIBLE);
            this.payableLayout.setVisibility(View.GONE);
        } else if (deckDetailState instanceof Purchase2) {
            this.playButton.setVisibility(View.GONE);
            this.payableLayout.setVisibility(View.VISIBLE);
            // The title and price are shown as the state holds them, with no formatting here.
            this.payableTitle.setText(((Purchase2) deckDetailState).title);
            this.buyButton.setText(((Purchase2) deckDetailState).priceString);
        }
    }
}
