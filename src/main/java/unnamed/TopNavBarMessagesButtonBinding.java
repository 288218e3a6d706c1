/*
 * View binding for the top navigation bar messages button. It holds the root view and two image
 * views exactly as passed to the constructor, and getRoot returns the root through the ViewBinding
 * interface.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class TopNavBarMessagesButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public TopNavBarMessagesButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
