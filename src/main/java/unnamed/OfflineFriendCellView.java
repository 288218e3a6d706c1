/*
 * A contact card cell for an offline friend: it inflates its layout, wires a say-hi helper to the
 * image and touch layout, and rebinds only what changes when a new user is shown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public class OfflineFriendCellView extends ContactCardView {

    public TouchInterceptFrameLayout relativeLayout;
    public AppCompatImageView sayHiImage;
    public ProfilePictureView profilePicture;
    /**
     * Starts empty, so the first bind with a non-empty user id counts as a change of user.
     */
    public String lastUserId = "";

    public OfflineFriendCellView(Context context) {
        super(context);
    }

    @Override
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.new_offline_friend_cell, this);
    }

    @Override
    public void findViews() {
        relativeLayout = findViewById(R.id.say_hi_cell_say_hi_relative_layout);
        sayHiImage = findViewById(R.id.say_hi_cell_image_view);
        profilePicture = findViewById(R.id.new_offline_cell_profile_picture);

        sayHiHelper = new CallHiHelper(getContext(), sayHiImage, sayHiConfig);
        sayHiHelper.touchLayout = relativeLayout;
        // The layout hands intercepted touches to the helper, which also holds a reference back to
        // the layout.
        relativeLayout.touchInterceptor = sayHiHelper;
        setOnClickListener(clickListener);
    }

    @Override
    public void bind() {
        sayHiHelper.setUser(model);
        // Reset the say-hi state when the cell shows a different user
        boolean changingUsers = lastUserId == null || !lastUserId.equals(model.id);
        if (changingUsers) {
            sayHiHelper.reset();
        }

        lastUserId = model.id;

        // The avatar reloads only when the user differs, so rebinding the same user keeps the
        // picture as it is.
        if (changingUsers) {
            profilePicture.bindContact(model.avatarId, null, true);
        }
    }
}
