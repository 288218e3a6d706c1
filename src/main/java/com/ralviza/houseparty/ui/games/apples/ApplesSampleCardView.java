/*
 * Builds a sample card in one of two styles, chosen once in the constructor from an XML attribute:
 * one with the label shown, a guac background and a green title, the other with the label hidden,
 * a chip background and a black title.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.DrawableUtils2;

public final class ApplesSampleCardView extends FrameLayout {

	public final TextView labelTextView;
	public final TextView titleTextView;

	public int cardType = 0;

	public ApplesSampleCardView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.apples_sample_card_view, this);

		int padding = (int)context.getResources().getDimension(R.dimen.apples_sample_card_padding);
		setPadding(padding, padding, padding, padding);

		labelTextView = findViewById(R.id.apples_sample_card_view_label_textview);
		titleTextView = findViewById(R.id.apples_sample_card_view_title_textview);

		// Without attributes, as when built in code, cardType stays 0 and the guac style is used.
		if (attrs != null) {
			TypedArray array = getContext().getTheme().obtainStyledAttributes(
					attrs, R.styleable.ApplesSampleCardView, 0, 0);

			if (array.hasValue(0)) {
				cardType = array.getInt(0, 0);
			}

			// Recycling returns the typed array for reuse once its single value has been read.
			array.recycle();
		}

		// 0 selects guac and every other value selects chip; changing cardType later does not
		// restyle the card, since this runs only here.
		if (cardType == 0) {
			setBackground(DrawableUtils2.getDrawable(context, R.drawable.sample_guac_card_background));
			labelTextView.setVisibility(VISIBLE);
			titleTextView.setText(context.getResources().getString(R.string.cng_sample_guac_card_name));
			titleTextView.setTextColor(ContextCompat.getColor(context, R.color.cng_green));
		} else {
			setBackground(DrawableUtils2.getDrawable(context, R.drawable.sample_chip_card_background));
			labelTextView.setVisibility(GONE);
			titleTextView.setText(context.getResources().getString(R.string.cng_sample_chip_card_name));
			titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
		}
	}

}
