/*
 * View binding for a layout whose root is a FrameLayout, keeping references to a nested body
 * binding and an image view for callers to use directly instead of looking views up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {

    /** The root view. */
    @NonNull
    public final FrameLayout root;
    /** An inflated {@code body} view. */
    @NonNull
    public final BodyBinding body;
    /** An inflated {@code image} view. */
    @NonNull
    public final AppCompatImageView image;

    public ContentBinding(@NonNull FrameLayout root, @NonNull BodyBinding body, @NonNull AppCompatImageView image, @NonNull ConstraintLayout activityHeadlineContainer, @NonNull TextView activityHeadlineText) {
        this.root = root;
        this.body = body;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same FrameLayout stored at construction, not a new view.
        return root;
    }
}
