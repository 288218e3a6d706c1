/*
 * Holds the root view and the child views of one inflated player card: avatar, three text lines,
 * an action button, a container and a footer. getRoot returns the root as the ViewBinding
 * interface requires.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;

public final class PlayerCardBinding implements ViewBinding {
	@NonNull public final View rootView;
	@NonNull public final AppCompatImageView avatarImage;
	@NonNull public final AppCompatTextView titleText;
	@NonNull public final AppCompatTextView subtitleText;
	@NonNull public final AppCompatTextView statusText;
	@NonNull public final PillButton actionButton;
	@NonNull public final ConstraintLayout container;
	@NonNull public final AppCompatTextView footerText;
	/**
	 * The barrier and the plain view parameters are accepted but not stored, so this binding gives
	 * no way to reach them; each other view is kept exactly as passed, and the caller is
	 * responsible for supplying views from the same card.
	 */
	public PlayerCardBinding(@NonNull View rootView, @NonNull AppCompatImageView avatarImage, @NonNull Barrier barrier, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView statusText, @NonNull PillButton actionButton, @NonNull View view, @NonNull ConstraintLayout container, @NonNull AppCompatTextView footerText) {
		this.rootView = rootView;
		this.avatarImage = avatarImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.statusText = statusText;
		this.actionButton = actionButton;
		this.container = container;
		this.footerText = footerText;
	}
	@Override
	@NonNull public View getRoot() {
		return rootView;
	}
}
