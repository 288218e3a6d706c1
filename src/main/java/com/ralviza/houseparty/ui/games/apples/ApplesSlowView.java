/*
 * Shows a vertical stack of title, content and description texts whose strings setFaster swaps
 * between two fixed sets of string resources.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;

public final class ApplesSlowView extends LinearLayout {
	public final TextView titleTextView;
	public final TextView contentTextView;
	public final TextView descriptionTextView;

	public boolean faster;
	public ApplesSlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.apples_slow_view, this);
		setOrientation(VERTICAL);
		// A clickable view consumes the touches it receives instead of passing them to views
		// beneath it.
		setClickable(true);
		titleTextView = findViewById(R.id.apples_slow_view_title_textview);
		contentTextView = findViewById(R.id.apples_slow_view_content_textview);
		descriptionTextView = findViewById(R.id.apples_slow_view_description_textview);
		// faster starts true, but setFaster is not called here, so the texts are whatever the
		// layout holds until setFaster is first called.
		faster = true;

	}

	public void setFaster(boolean faster) {
		this.faster = faster;

		// Each branch sets all three texts, so a call fully replaces what the previous call
		// showed.
		if (faster) {
			titleTextView.setText(getContext().getResources().getText(R.string.cng_faster_next_time));
			contentTextView.setText(getContext().getResources().getText(R.string.cng_slow_judge));
			descriptionTextView.setText(getContext().getResources().getText(R.string.cng_points_go_to_faster));
		} else {
			titleTextView.setText(getContext().getResources().getText(R.string.cng_go_faster));
			contentTextView.setText(getContext().getResources().getText(R.string.cng_too_slow));
			descriptionTextView.setText(getContext().getResources().getText(R.string.cng_not_pick));
		}
	}


}
