/*
 * Popup whose layout holds one notifications row. initialize inflates the layout into the popup
 * and wires the tap; configure must run after it, because configure sets that row's text. A tap
 * asks the listener for the opposite of the user's current notificationsEnabled flag; the popup
 * itself changes neither the flag nor the text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** A chat header's settings menu: one row that turns the chat user's notifications on or off. */
public class ChatSettingsPopup extends BasePopup {
    public interface SettingsListener {
        void onNotificationsEnabled(PublicUserModel user);

        void onNotificationsDisabled(PublicUserModel user);
    }

    public PublicUserModel user;
    public NotificationSettingListener.NotificationSettingListenerFactory analyticsParams;
    public SettingsListener listener;
    public TextView notificationsView;

    public ChatSettingsPopup(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.chat_settings_popup, this);
        notificationsView = (TextView) root.findViewById(R.id.chat_settings_popup_notifications);
        notificationsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before configure, or with a null user or listener, do nothing.
                if (listener == null || user == null) {
                    return;
                }
                if (user.notificationsEnabled) {
                    listener.onNotificationsDisabled(user);
                } else {
                    listener.onNotificationsEnabled(user);
                }
            }
        });
    }

    public void configure(PublicUserModel user, NotificationSettingListener.NotificationSettingListenerFactory analyticsParams, SettingsListener listener) {
        this.user = user;
        this.analyticsParams = analyticsParams;
        this.listener = listener;
        // When notifications are enabled, the row offers to turn them off; when they are disabled,
        // or the user is null, it shows the get-notifications label.
        notificationsView.setText(user != null && user.notificationsEnabled ? R.string.turn_off_notifications : R.string.action_popup_get_notifications);
    }
}
