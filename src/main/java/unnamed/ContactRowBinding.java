package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a contact row with an icon, a badge and a label.
 */
public final class ContactRowBinding implements ViewBinding {
	@NonNull public final View rootView;
	@NonNull public final AppCompatImageView iconImage;
	@NonNull public final AppCompatImageView badgeImage;
	@NonNull public final AppCompatTextView labelText;
	public ContactRowBinding(@NonNull View rootView, @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView badgeImage, @NonNull AppCompatTextView labelText) {
		this.rootView = rootView;
		this.iconImage = iconImage;
		this.badgeImage = badgeImage;
		this.labelText = labelText;
	}
	/**
	 * Returns the same root view that was passed to the constructor.
	 */
	@Override
	@NonNull public View getRoot() {
		return rootView;
	}
}
