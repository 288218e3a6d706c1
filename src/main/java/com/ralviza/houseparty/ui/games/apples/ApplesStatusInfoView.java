/*
 * Shows a status panel of a coloured trapezoid with a title and optional subtitle, all taken from
 * one ApplesInfoState passed to setStatusModel. The state supplies colour resource ids, resolved
 * against the view's context when bound, and the title and subtitle texts.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.TrapezoidView;

import unnamed.ApplesInfoState;

public final class ApplesStatusInfoView extends FrameLayout {

	public TrapezoidView trapezoidView;
	public TextView titleTextView;
	public TextView subtitleTextView;

	public ApplesInfoState statusModel;

	public ApplesStatusInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.apples_status_info_view, this);

		setClickable(true);
		trapezoidView = findViewById(R.id.apples_status_info_trapezoid_view);
		titleTextView = findViewById(R.id.apples_status_info_title_textview);
		subtitleTextView = findViewById(R.id.apples_status_info_subtitle_textview);
	}

	/**
	 * Shows the state's title and optional subtitle: the trapezoid takes the primary colour, the
	 * title and the subtitle over it the secondary one. A null state leaves the view as it was.
	 */
	public void setStatusModel(ApplesInfoState statusModel) {
		// The field is stored before the null check, so a null call clears statusModel even though
		// the views keep their last content.
		this.statusModel = statusModel;
		if (statusModel == null) {
			return;
		}
		int primary = ContextCompat.getColor(getContext(), statusModel.primaryColor);
		trapezoidView.setColor(primary);
		titleTextView.setText(statusModel.titleRes);
		titleTextView.setTextColor(ContextCompat.getColor(getContext(), statusModel.secondaryColor));
		if (statusModel.subtitleRes != null) {
			subtitleTextView.setText(statusModel.subtitleRes);
			// Reading back the title's resolved colour gives the subtitle the same secondary
			// colour without resolving the resource again.
			subtitleTextView.setTextColor(titleTextView.getCurrentTextColor());
			subtitleTextView.setVisibility(VISIBLE);
		} else {
			// GONE also removes the subtitle's space from the layout.
			subtitleTextView.setVisibility(GONE);
		}
	}



}
