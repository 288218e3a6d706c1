/*
 * Holds the views of one feed item so callers can reach them without lookups, and getRoot exposes
 * the layout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Takes nine views but keeps only root, avatarImage, titleText and subtitleText. The card,
     * name, time, content and footer views are accepted and dropped, so they cannot be reached
     * through this binding.
     */
    public FeedItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView, @NonNull AppCompatImageView avatarImage,
                           @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView titleText,
                           @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
