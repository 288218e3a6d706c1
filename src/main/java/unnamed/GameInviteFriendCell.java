/*
 * List cell view that inflates its own layout, shows a user's avatar, full name and username, and
 * wires its hi button to a click listener. The constructor finds each child view once and keeps
 * the references. setUser later refreshes only those views from the given model, passing null to
 * each when the user is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public final class GameInviteFriendCell extends LinearLayout {

    /**
     * Set only by setUser, and null until it is first called.
     */
    public PublicUserModel user;

    public ProfilePictureView profilePictureView;
    public TextView nameTextView;
    public TextView subtitleTextView;
    public ImageView sayHiImageView;
    public ViewGroup hiButton;
    public AnimatorSet animator;

    public OnHiClickListener listener;

    public interface OnHiClickListener {
        void onUserSelected(PublicUserModel user);
    }

    /**
     * When defaultsMask has bit 4 set, defStyle is replaced by 0, e.g. mask 6 gives style 0 and
     * mask 2 keeps defStyle. attributeSet is never forwarded; the super call always gets null
     * attributes.
     */
    public GameInviteFriendCell(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyle);
        int attrsMask = defaultsMask & 2;

        Intrinsics.checkNotNullParameter(context,"context");
        // Inflating with this cell as root attaches the layout's views as its children and returns
        // the cell, so the lookups below search inside it.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.game_invite_friend_cell, this);
        View profileView=view.findViewById(R.id.game_invite_friend_cell_profile_picture);
        // Each lookup is null-checked, so an id missing from the layout throws here at
        // construction instead of at first use.
        Intrinsics.checkNotNullExpressionValue(profileView,"view.findViewById(R.id.g…end_cell_profile_picture)");
        this.profilePictureView = (ProfilePictureView)profileView;
        profileView = view.findViewById(R.id.game_invite_friend_cell_name_text_view);
        Intrinsics.checkNotNullExpressionValue(profileView,"view.findViewById(R.id.g…iend_cell_name_text_view)");
        this.nameTextView = (TextView)profileView;
        profileView = view.findViewById(R.id.game_invite_friend_cell_subtitle_text_view);
        Intrinsics.checkNotNullExpressionValue(profileView,"view.findViewById(R.id.g…_cell_subtitle_text_view)");
        this.subtitleTextView = (TextView)profileView;
        profileView = view.findViewById(R.id.game_invite_friend_cell_say_hi_image_view);
        Intrinsics.checkNotNullExpressionValue(profileView,"view.findViewById(R.id.g…d_cell_say_hi_image_view)");
        this.sayHiImageView = (ImageView)profileView;
        profileView = view.findViewById(R.id.game_invite_friend_cell_hi_button);
        Intrinsics.checkNotNullExpressionValue(profileView,"view.findViewById(R.id.g…te_friend_cell_hi_button)");
        this.hiButton = (ViewGroup)profileView;
        // Click handling lives in HiButtonClickListener, which is given this cell.
        this.hiButton.setOnClickListener(new HiButtonClickListener(this));
    }

    /**
     * A null user is accepted: each view is then given null instead of a model field.
     */
    public final void setUser(PublicUserModel user) {
        String text;
        this.user = user;
        ProfilePictureView pictureView = this.profilePictureView;
        String avatarId;
        if (user != null) {
            avatarId = user.avatarId;
        } else {
            avatarId = null;
        }

        pictureView.setIdentifier(avatarId);
        TextView textView = this.nameTextView;
        if (user != null) {
            text = user.fullName;
        } else {
            text = null;
        }

        textView.setText(text);
        textView = this.subtitleTextView;
        if (user != null) {
            text = user.username;
        } else {
            text = null;
        }
        textView.setText(text);
    }
}
