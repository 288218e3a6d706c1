/*
 * Holds direct references to the views of a section header layout, with the ConstraintLayout as
 * the root returned by getRoot. headerTitle and headerSubtext are stored as titleText and
 * subtitleText, and header keeps a HeaderViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SectionHeaderBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final HeaderViewBinding header;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;

	public SectionHeaderBinding(@NonNull final ConstraintLayout rootView,
			@NonNull final AppCompatImageView imageButton,
			@NonNull final HeaderViewBinding header,
			@NonNull final TextView headerTitle,
			@NonNull final TextView headerSubtext
	) {
		this.rootView = rootView;
		this.header = header;
		this.titleText = headerTitle;
		this.subtitleText = headerSubtext;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
