/*
 * Holds the root FrameLayout of one karaoke category cell with its cover image, description text
 * and name text. The constructor only stores the views it is given, and getRoot hands back the
 * FrameLayout for the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** View binding for the views of one karaoke cell, in the order the cell looks them up. */
public final class KaraokeCategoryCellBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AppCompatImageView coverImageView;
    @NonNull
    public final AppCompatTextView karaokeCategoryDescription;
    @NonNull
    public final AppCompatTextView karaokeCategoryName;

    /**
     * No lookup or null check happens here; the caller must find the views and pass them non-null,
     * as the annotations require.
     */
    public KaraokeCategoryCellBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView coverImageView, @NonNull AppCompatTextView karaokeCategoryDescription, @NonNull AppCompatTextView karaokeCategoryName) {
        this.root = root;
        this.coverImageView = coverImageView;
        this.karaokeCategoryDescription = karaokeCategoryDescription;
        this.karaokeCategoryName = karaokeCategoryName;
    }

    /**
     * Returns the frame given to the constructor, unchanged.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
