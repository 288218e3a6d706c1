/*
 * Keeps the tutorial head view and its three icon image views in final fields that the constructor
 * sets once; getRoot returns that head view as its own type.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import com.ralviza.houseparty.ui.house.NavRevampTutorialHeadView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one NavRevampTutorialHeadView layout, as its owner found them. */
public final class NavRevampTutorialHeadViewBinding implements ViewBinding {
    @NonNull
    public final NavRevampTutorialHeadView root;
    @NonNull
    public final AppCompatImageView inbox;
    @NonNull
    public final AppCompatImageView invite;
    @NonNull
    public final AppCompatImageView wavy;

    /**
     * The icons inbox, invite and wavy share their names with the inboxDot, inviteDot and wavyDot
     * frames of the dots binding.
     */
    public NavRevampTutorialHeadViewBinding(@NonNull NavRevampTutorialHeadView root, @NonNull AppCompatImageView inbox, @NonNull AppCompatImageView invite, @NonNull AppCompatImageView wavy) {
        this.root = root;
        this.inbox = inbox;
        this.invite = invite;
        this.wavy = wavy;
    }

    @Override
    @NonNull
    public NavRevampTutorialHeadView getRoot() {
        return root;
    }
}
