/*
 * Holds the root button and four child views of the invite-friends button layout, as a
 * ViewBinding. getRoot narrows its return type to TopNavBarInviteFriendsButton, so callers get the
 * custom button without a cast.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ralviza.houseparty.ui.house.TopNavBarInviteFriendsButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one TopNavBarInviteFriendsButton layout, as its owner found them. */
public final class TopNavBarInviteFriendsButtonBinding implements ViewBinding {
    @NonNull
    public final TopNavBarInviteFriendsButton root;
    @NonNull
    public final AppCompatImageView inviteFriendsButtonActiveIconView;
    /**
     * The badge is a text view, unlike the three image views beside it.
     */
    @NonNull
    public final AppCompatTextView inviteFriendsButtonBadgeView;
    @NonNull
    public final AppCompatImageView inviteFriendsButtonIconPlusView;
    @NonNull
    public final AppCompatImageView inviteFriendsButtonIconView;

    /**
     * Only stores references and does no lookup, so the caller must pass views from one and the
     * same inflated layout.
     */
    public TopNavBarInviteFriendsButtonBinding(@NonNull TopNavBarInviteFriendsButton root, @NonNull AppCompatImageView inviteFriendsButtonActiveIconView, @NonNull AppCompatTextView inviteFriendsButtonBadgeView, @NonNull AppCompatImageView inviteFriendsButtonIconPlusView, @NonNull AppCompatImageView inviteFriendsButtonIconView) {
        this.root = root;
        this.inviteFriendsButtonActiveIconView = inviteFriendsButtonActiveIconView;
        this.inviteFriendsButtonBadgeView = inviteFriendsButtonBadgeView;
        this.inviteFriendsButtonIconPlusView = inviteFriendsButtonIconPlusView;
        this.inviteFriendsButtonIconView = inviteFriendsButtonIconView;
    }

    /**
     * The covariant return type is legal only because TopNavBarInviteFriendsButton is a View
     * subtype.
     */
    @Override
    @NonNull
    public TopNavBarInviteFriendsButton getRoot() {
        return root;
    }
}
