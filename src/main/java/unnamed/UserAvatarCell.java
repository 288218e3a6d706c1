package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

/**
 * One user's avatar, with the user's first name beside it, in a room cell's name row. The room cell forwards its taps through
 * handleClick, which reports a tap inside this avatar to the callback.
 */
public final class UserAvatarCell extends LinearLayout {

    public interface Callback {
        void onAvatarClicked(UserAvatarCell cell, PublicUserModel userModel);
    }

    public Callback callback;
    public PublicUserModel user;
    public final ProfilePictureView pictureView;
    public final TextView nameView;

    public UserAvatarCell(Context context) {
        super(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        pictureView = new ProfilePictureView(context);
        addView(pictureView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setGravity(Gravity.CENTER_VERTICAL);
        nameView.setPaddingRelative(size / 8, 0, size / 4, 0);
        nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
    }

    /** Shows the user's avatar and first name; inCurrentRoom draws it at full opacity, other rooms dimmed. */
    public void bind(PublicUserModel user, boolean hidden, boolean inCurrentRoom) {
        this.user = user;
        pictureView.setIdentifier(user.avatarId);
        nameView.setText(user.getFirstName());
        setVisibility(hidden ? GONE : VISIBLE);
        setAlpha(inCurrentRoom ? 1f : 0.6f);
    }

    /** True when the event, in the parent's coordinates, falls on this avatar and was reported. */
    public boolean handleClick(MotionEvent event) {
        Rect bounds = new Rect();
        getHitRect(bounds);
        if (callback == null || user == null || !bounds.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        callback.onAvatarClicked(this, user);
        return true;
    }
}
