/*
 * Holds the child views of a SidekickStreamPlayer as final fields, with the player itself as root.
 * The constructor stores the nine references in parameter order and checks none of them. getRoot
 * narrows ViewBinding's return type to SidekickStreamPlayer, so callers get the player without a
 * cast.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one SidekickStreamPlayer layout, as its owner found them. */
public final class SidekickStreamPlayerBinding implements ViewBinding {
    @NonNull
    public final SidekickStreamPlayer root;
    @NonNull
    public final AppCompatTextView hideStreamButton;
    @NonNull
    public final FrameLayout hideStreamOverlay;
    @NonNull
    public final LinearLayout nameLabel;
    @NonNull
    public final AppCompatTextView nameLabelTextView;
    @NonNull
    public final AppCompatImageView noiseView;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final AppCompatImageView volumeButton;
    @NonNull
    public final AppCompatImageView watchLiveIcon;

    /**
     * Callers must pass views from this player's own layout. The binding cannot tell whether a
     * view belongs to another tree, and mixed views would drive another player's labels and
     * buttons.
     */
    public SidekickStreamPlayerBinding(@NonNull SidekickStreamPlayer root, @NonNull AppCompatTextView hideStreamButton, @NonNull FrameLayout hideStreamOverlay, @NonNull LinearLayout nameLabel, @NonNull AppCompatTextView nameLabelTextView, @NonNull AppCompatImageView noiseView, @NonNull FrameLayout videoContainer, @NonNull AppCompatImageView volumeButton, @NonNull AppCompatImageView watchLiveIcon) {
        this.root = root;
        this.hideStreamButton = hideStreamButton;
        this.hideStreamOverlay = hideStreamOverlay;
        this.nameLabel = nameLabel;
        this.nameLabelTextView = nameLabelTextView;
        this.noiseView = noiseView;
        this.videoContainer = videoContainer;
        this.volumeButton = volumeButton;
        this.watchLiveIcon = watchLiveIcon;
    }

    @Override
    @NonNull
    public SidekickStreamPlayer getRoot() {
        return root;
    }
}
