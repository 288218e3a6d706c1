/*
 * Builds the end-of-game summary: a centred vertical column with a scoreboard list, a game-over
 * reason text, and play-again, close and share controls. Clicks on the three controls are
 * forwarded to one SummaryActions listener that callers set on the public field.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.MaxSizeRecyclerView;
import com.ralviza.houseparty.ui.views.SelectionButton;

import unnamed.ApplesScoreboardAdapter;

public final class ApplesSummaryView extends LinearLayout {

	public final MaxSizeRecyclerView scoreboardRecyclerView;
	public ApplesScoreboardAdapter scoreboardAdapter;
	public final SelectionButton playAgainButton;
	public final TextView gameOverReasonView;
	public final ViewGroup closeView;
	public final ViewGroup shareView;
	/**
	 * May be null; each click handler checks it first, so clicks before a listener is set do
	 * nothing.
	 */
	public SummaryActions listener;

	public ApplesSummaryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.apples_summary_view, this);
		setGravity(Gravity.CENTER);
		setOrientation(VERTICAL);

		int padding = getResources().getDimensionPixelSize(R.dimen.apples_summary_sheet_padding);
		// getDimensionPixelSize rounds the dimension to whole pixels; the padding goes on the
		// sides only, top and bottom stay zero.
		setPadding(padding, 0, padding, 0);

		scoreboardRecyclerView = findViewById(R.id.apples_summary_scoreboard_recycler_view);
		playAgainButton = findViewById(R.id.apples_summary_play_again_button);
		gameOverReasonView = findViewById(R.id.apples_summary_game_over_reason_view);
		closeView = findViewById(R.id.apples_summary_close_view);
		shareView = findViewById(R.id.apples_summary_share_view);

		scoreboardAdapter = new ApplesScoreboardAdapter();
		// Vertical and not reversed, so the adapter's first item appears at the top of the list.
		scoreboardRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		scoreboardRecyclerView.setAdapter(scoreboardAdapter);

		playAgainButton.setOnClickListener(v -> {
			if (listener != null) {
				listener.onPlayAgain();
			}
		});

		closeView.setOnClickListener(v -> {
			if (listener != null) {
				listener.onClose();
			}
		});

		shareView.setOnClickListener(v -> {
			if (listener != null) {
				listener.onShare();
			}
		});
	}

	/**
	 * Each method matches one of the three controls wired in the constructor and runs from that
	 * control's click handler.
	 */
	public interface SummaryActions {
		void onPlayAgain();
		void onClose();
		void onShare();
	}

}
