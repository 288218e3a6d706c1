/*
 * View-binding holder for a profile card: a ConstraintLayout root, background and icon images, a
 * profile picture and two text views. Every field is assigned straight from the constructor, with
 * no lookup or validation, and getRoot exposes the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.ProfilePictureView;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView backgroundImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProfilePictureView profilePicture;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;

    public ProfileCardBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView backgroundImage,
            @NonNull AppCompatImageView iconImage,
            @NonNull ProfilePictureView profilePicture,
            @NonNull TextView nameText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.profilePicture = profilePicture;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    /**
     * Meets the ViewBinding contract by returning the outermost view of the card, the
     * ConstraintLayout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
