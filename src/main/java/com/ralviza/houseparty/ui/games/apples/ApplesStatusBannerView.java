/*
 * Shows a guac card's name beside a Lottie timer; setGuacCard stores the card for later reads
 * through getGuacCard and puts its name in the label, while the timer is a public field for
 * callers to drive.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

/**
 * Banner holding a name label and a Lottie timer; the name label shows the guac card's name.
 */
public final class ApplesStatusBannerView extends FrameLayout {
	public LottieAnimationView timerView;
	/**
	 * Null until setGuacCard is first called, so getGuacCard returns null before then.
	 */
	private ApplesGuacCardModel guacCard;

	public AppCompatTextView nameTextView;
	public ApplesStatusBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.apples_status_banner_view, this);
		setClickable(true);
		nameTextView = findViewById(R.id.apples_status_banner_name_textview);
		timerView = findViewById(R.id.apples_status_banner_timer_view);
	}

	public ApplesGuacCardModel getGuacCard() {
		return guacCard;
	}

	/**
	 * The card has to be non-null, since its name is read straight away.
	 */
	public void setGuacCard(ApplesGuacCardModel guacCard) {
		this.guacCard = guacCard;
		nameTextView.setText(guacCard.name);
	}
}
