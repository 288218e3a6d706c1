/*
 * Holds the root view and three child views of one inflated row, so callers reach them as fields
 * instead of looking them up again; getRoot returns the root as the ViewBinding interface
 * requires.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a contact row with a dot, a badge image and a "now" label.
 */
public final class ContactRowBinding implements ViewBinding {
	@NonNull public final View rootView;
	@NonNull public final AppCompatImageView dotView;
	@NonNull public final AppCompatImageView badgeImage;
	@NonNull public final AppCompatTextView nowTextView;
	/**
	 * Stores each view as given without inflating or checking it, so the caller is responsible for
	 * passing views that come from the same row.
	 */
	public ContactRowBinding(@NonNull View rootView, @NonNull AppCompatImageView dotView, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView nowTextView) {
		this.rootView = rootView;
		this.dotView = dotView;
		this.badgeImage = badgeImage;
		this.nowTextView = nowTextView;
	}
	@Override
	@NonNull public View getRoot() {
		return rootView;
	}
}
