package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;

/**
 * Shows the guac and chip cards side by side for the winning pair; both are filled in from
 * outside.
 */
public final class WinnerAnnouncementView extends FrameLayout {

	public ApplesCardView guacCardView;
	public ApplesCardView chipCardView;
	public WinnerAnnouncementView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.apples_winner_announcement_view, this);
		// Clickable so touches on the announcement do not fall through to views below.
		setClickable(true);

		guacCardView = findViewById(R.id.winner_announcement_view_guac_card);
		chipCardView = findViewById(R.id.winner_announcement_view_chip_card);
	}
}
