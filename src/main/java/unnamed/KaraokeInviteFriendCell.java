/*
 * Friend cell for a karaoke invite, laid out vertically and centered. The constructor inflates the
 * layout, finds the name, profile picture and hi views, and wraps them in a ProfileItemBinding. It
 * also installs a debounced click handler that gets this cell through InviteClickHandler. setUser
 * stores the user and fills the name text and picture identifier. listener starts null. An
 * AnimatorSet held lazily is cancelled when the view leaves the window.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public final class KaraokeInviteFriendCell extends LinearLayout {

    /**
     * Built on the first getValue. onDetachedFromWindow calls getValue, so it creates the set just
     * to cancel it if nothing used it before.
     */
    public final Lazy animator$delegate;

    public final ProfileItemBinding binding;

    public OnInviteListener listener;

    public PublicUserModel user;

    @Override
    public void onDetachedFromWindow() {
        ((AnimatorSet) animator$delegate.getValue()).cancel();
        // The animation is cancelled before the superclass detach runs, so it does not keep
        // running on a detached view.
        super.onDetachedFromWindow();
    }

    /** Shows the friend's name and picture. */
    public final void setUser(final PublicUserModel user) {
        this.user = user;
        // user must not be null, since fullName and id are read from it directly.
        binding.titleText.setText(user.fullName);
        binding.profilePicture.setIdentifier(user.id);
    }

    public static interface OnInviteListener {
        void onInviteClicked(final PublicUserModel publicUserModel);
    }

    public KaraokeInviteFriendCell(final Context context, final AttributeSet set, final int n, final int n2) {
        // n2 is a mask. When its bit 4 is set, n is ignored and 0 is passed as the default style
        // attribute.
        super(context, null, (n2 & 4) != 0 ? 0 : n);
        Intrinsics.checkNotNullParameter(context, "context");
        final int attributeSetDefaultFlag = n2 & 2;
        animator$delegate = ViewExtensions.lazy(new InviteAnimatorInitializer(this));
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_invite_friend_cell, this);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that is absent.
        int missingId = R.id.friend_name_view;
        final AppCompatTextView nameView = (AppCompatTextView) findViewById(R.id.friend_name_view);
        if (nameView != null) {
            missingId = R.id.friend_profile_picture_view;
            final ProfilePictureView profilePictureView = (ProfilePictureView) findViewById(R.id.friend_profile_picture_view);
            if (profilePictureView != null) {
                missingId = R.id.hi_view;
                final AppCompatImageView hiView = (AppCompatImageView) findViewById(R.id.hi_view);
                if (hiView != null) {
                    // Reached only when all three views were found.
                    final ProfileItemBinding itemBinding = new ProfileItemBinding(this, nameView, profilePictureView, hiView);
                    Intrinsics.checkNotNullExpressionValue(itemBinding, "KaraokeInviteFriendCellB\u2026ate(layoutInflater, this)");
                    binding = itemBinding;
                    this.setOrientation(LinearLayout.VERTICAL);
                    this.setGravity(Gravity.CENTER);
                    // This return is the only way out that skips the missing-view exception.
                    ViewExtensions.setDebouncedClickListener(this, 0L, new InviteClickHandler(this), 1);
                    return;
                }
            }
        }
        // Example: if hi_view is absent, missingId is R.id.hi_view and the message ends with that
        // ID's resource name.
        final String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
