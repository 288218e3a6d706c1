/*
 * Row with an avatar, a full name, a username and two switches, inflated once in the constructor.
 * The whole row is clickable, and a DebouncedClickListener2 built with 1500L passes taps to an
 * optional OnUserClickListener along with the user field. The user, the listener and cellListener
 * are assigned from outside; nothing here binds them to the views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public class NotificationCellView extends RelativeLayout {

    public final View.OnClickListener itemClickListener =
        new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View v) {
                if (userClickListener != null) {
                    // Passes whatever user is set when the tap happens, which is null if none has
                    // been assigned.
                    userClickListener.onUserClicked(user);
                }
            }
        };
    public OnUserClickListener userClickListener;
    public PublicUserModel user;

    public ProfilePictureView avatarView;
    public TextView fullNameView;
    public TextView usernameView;
    public SwitchCompat notificationSwitch;
    public SwitchCompat ghostSwitch;
    public NotificationSettingListener.NotificationSettingListenerFactory cellListener;

    public NotificationCellView(Context context) {
        super(context);

        LayoutInflater.from(getContext())
            .inflate(R.layout.notification_cell, this);

        avatarView =
            this.findViewById(R.id.notification_cell_profile_picture);
        fullNameView =
            this.findViewById(R.id.notification_cell_full_name_text_view);
        usernameView =
            this.findViewById(R.id.notification_cell_username_text_view);
        notificationSwitch =
            this.findViewById(R.id.notification_cell_enable_notification_switch_button);
        ghostSwitch =
            this.findViewById(R.id.notification_cell_ghost_switch);

        // The listener is on the whole row rather than on a child view.
        this.setOnClickListener(itemClickListener);
    }

    public interface OnUserClickListener {
        void onUserClicked(PublicUserModel user);
    }
}
