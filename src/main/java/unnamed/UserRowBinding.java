/*
 * Keeps references to the views of one user row layout for direct access: a root view, a profile
 * indicator, a nested selection row binding, a container and an image. getRoot returns the stored
 * root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;
import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout;

public final class UserRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ProfilePictureIndicatorView profileIndicator;

    @NonNull
    public final View root;

    @NonNull
    public final SelectionRowBinding userBinding;

    /**
     * Nine views come in and five are kept. The image field is taken from the last parameter, not
     * from the first image-view parameter, badgeImage.
     */
    public UserRowBinding(@NonNull View root, @NonNull ProfilePictureIndicatorView profileIndicator, @NonNull SelectionRowBinding userBinding, @NonNull LinearLayout container, @NonNull AppCompatImageView badgeImage, @NonNull LinearLayout badgeContainer, @NonNull AppCompatTextView nameText, @NonNull RoundedCornersClipFrameLayout clipLayout, @NonNull AppCompatImageView image) {
        this.root = root;
        this.profileIndicator = profileIndicator;
        this.userBinding = userBinding;
        this.container = container;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
