/*
 * View binding for a private-mode settings layout. It keeps references to the root
 * ConstraintLayout, an image, a PrivateModeView, and title and subtitle texts, and getRoot returns
 * that root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.settings.PrivateModeView;

public final class PrivateModeSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final PrivateModeView privateModeView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public PrivateModeSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerHorizontalGuide, @NonNull Guideline centerVerticalGuide, @NonNull AppCompatImageView imageView, @NonNull PrivateModeView privateModeView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.root = rootView;

        this.imageView = imageView;
        this.privateModeView = privateModeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout as a View, as the ViewBinding contract requires.
        return this.root;
    }
}
