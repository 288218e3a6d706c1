/*
 * Holds the root ConstraintLayout of one karaoke artist cell with its details image, name text and
 * profile image. The constructor only stores the views it is given, and getRoot hands back the
 * root for the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for the views of one karaoke cell, in the order the cell looks them up. */
public final class KaraokeArtistCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView artistDetailsView;
    @NonNull
    public final AppCompatTextView artistNameView;
    @NonNull
    public final AppCompatImageView artistProfileView;

    /**
     * No lookup or null check happens here; the caller must find the views in the cell's layout
     * and pass them non-null.
     */
    public KaraokeArtistCellBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView artistDetailsView, @NonNull AppCompatTextView artistNameView, @NonNull AppCompatImageView artistProfileView) {
        this.root = root;
        this.artistDetailsView = artistDetailsView;
        this.artistNameView = artistNameView;
        this.artistProfileView = artistProfileView;
    }

    /**
     * Returns the layout given to the constructor, unchanged.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
