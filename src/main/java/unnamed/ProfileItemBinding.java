/*
 * View binding for a profile list item that holds its root view, title text, profile picture and
 * icon, all marked non-null, and returns the root from getRoot.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.ProfilePictureView;

public final class ProfileItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ProfilePictureView profilePicture;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Stores the views as given, without looking them up or checking them.
     */
    public ProfileItemBinding(@NonNull final View rootView, @NonNull final AppCompatTextView titleText, @NonNull final ProfilePictureView profilePicture, @NonNull final AppCompatImageView icon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.profilePicture = profilePicture;
        this.icon = icon;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
