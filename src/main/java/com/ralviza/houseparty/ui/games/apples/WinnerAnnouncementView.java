/*
 * Shows a winning pair of guac and chip cards in two card views from one layout; show binds both
 * cards and then makes the whole view visible.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

public final class WinnerAnnouncementView extends FrameLayout {

	public ApplesCardView guacCardView;
	public ApplesCardView chipCardView;
	public WinnerAnnouncementView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.apples_winner_announcement_view, this);
		setClickable(true);

		guacCardView = findViewById(R.id.winner_announcement_view_guac_card);
		chipCardView = findViewById(R.id.winner_announcement_view_chip_card);
	}

	/** Shows the winning pair: the round's guac card beside the chip card that won it. */
	public void show(ApplesGuacCardModel guacCardModel, ApplesChipCardModel chipCardModel) {
		guacCardView.bindGuacCard(guacCardModel);
		chipCardView.bindChipCard(chipCardModel);
		// Visibility is set only after both binds, so the view does not appear showing stale
		// cards.
		setVisibility(VISIBLE);
	}
}
