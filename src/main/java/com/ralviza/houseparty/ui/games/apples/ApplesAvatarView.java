/*
 * Lays out one player's avatar: a judge label, a profile picture and a name, inflated from a
 * layout. setLarge switches text and picture sizes between two sets of dimension resources, and
 * bindUser fills the picture and name from a user model or hides the whole view.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public final class ApplesAvatarView extends RelativeLayout {
	public TextView judgeTextView;
	public ProfilePictureView profilePictureView;
	public TextView nameTextView;

	/**
	 * Holds the last value passed to setLarge; the constructor never calls it, so sizes come from
	 * the layout until setLarge is called.
	 */
	public boolean large;
	public ApplesAvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.apples_avatar_view, this);
		setClickable(true);
		judgeTextView = findViewById(R.id.apples_avatar_judge_textview);
		profilePictureView = findViewById(R.id.apples_avatar_profile_picture);
		nameTextView = findViewById(R.id.apples_avatar_name_textview);

	}

	public void setLarge(boolean large) {
		this.large = large;

		// Starts from the small dimensions and replaces all three only when large, so the false
		// case needs no second branch.
		float textSize = getContext().getResources().getDimension(R.dimen.apples_avatar_view_small_text_size);
		int avatarSize = (int) getContext().getResources().getDimension(R.dimen.apples_avatar_view_small_avatar_size);
		int avatarPadding = (int) getContext().getResources().getDimension(R.dimen.apples_avatar_view_small_avatar_padding);

		if (this.large) {
			textSize = getContext().getResources().getDimension(R.dimen.apples_avatar_view_big_text_size);
			avatarSize = (int) getContext().getResources().getDimension(R.dimen.apples_avatar_view_big_avatar_size);
			avatarPadding = (int) getContext().getResources().getDimension(R.dimen.apples_avatar_view_big_avatar_padding);
		}

		// getDimension already returns pixels, so the size is set in PX units; setting it as SP
		// would scale it a second time.
		judgeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		profilePictureView.getLayoutParams().height = avatarSize;
		profilePictureView.getLayoutParams().width = avatarSize;
		profilePictureView.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
		// Changing the layout params in place does not start a layout pass, so this request is
		// what applies the new size.
		profilePictureView.requestLayout();

		nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}

	public void bindUser(PublicUserModel user) {
		if (user != null) {
			setVisibility(View.VISIBLE);
			profilePictureView.setIdentifier(user.avatarId);
			nameTextView.setText(user.fullName);
		} else {
			// GONE drops the view's space as well; the picture and name keep their last values for
			// when a user is bound again.
			setVisibility(View.GONE);
		}
	}
}
