/*
 * Holds direct references to the views of one list-item layout: an avatar image and two text views
 * under a root view, returned by getRoot.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView artistAvatar;

    @NonNull
    public final AppCompatTextView songTitleText;

    @NonNull
    public final AppCompatTextView songVariousMetadataText;

    /**
     * The icon argument becomes artistAvatar, subtitle feeds songTitleText and title feeds
     * songVariousMetadataText. The barrier is accepted but not stored.
     */
    public ItemBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView icon,
            @NonNull Barrier barrier,
            @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.artistAvatar = icon;
        this.songTitleText = subtitle;
        this.songVariousMetadataText = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
