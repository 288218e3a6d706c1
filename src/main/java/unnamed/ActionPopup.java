/*
 * Builds, in the constructor, a vertical white panel of two notification switches and report and
 * block rows; bind then points it at one user. The switches' listeners are detached before their
 * checked state is set, so filling them in does not write settings back, and new listeners come
 * from the settings factory. The two rows call the listener with whatever user was last bound, and
 * do nothing while no listener is set.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * The settings popup of a user's chat sheet: whether notifications go to and come from that user,
 * and the report and block actions, which its listener carries out.
 */
public class ActionPopup extends BasePopup {
    public interface Listener {
        /** Report or block was chosen. */
        void onLoadRequested(PublicUserModel user);

        /** Block was chosen. */
        void onUnloadRequested(PublicUserModel user);
    }

    public LinearLayout rows;
    public SwitchCompat sendNotificationsSwitch;
    public SwitchCompat getNotificationsSwitch;
    public PublicUserModel user;
    public Listener listener;

    public ActionPopup(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundResource(R.color.white);
        sendNotificationsSwitch = new SwitchCompat(context);
        sendNotificationsSwitch.setText(R.string.action_popup_send_notifications);
        getNotificationsSwitch = new SwitchCompat(context);
        getNotificationsSwitch.setText(R.string.action_popup_get_notifications);
        rows.addView(sendNotificationsSwitch);
        rows.addView(getNotificationsSwitch);
        TextView reportRow = new TextView(context);
        reportRow.setText(R.string.report_or_block);
        reportRow.setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(android.view.View v) {
                // user is read when tapped, not when the popup was built, so it is the one from
                // the latest bind, or null before any bind.
                if (listener != null) {
                    listener.onLoadRequested(user);
                }
            }
        });
        TextView blockRow = new TextView(context);
        blockRow.setText(R.string.block);
        blockRow.setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(android.view.View v) {
                if (listener != null) {
                    listener.onUnloadRequested(user);
                }
            }
        });
        rows.addView(reportRow);
        rows.addView(blockRow);
        addView(rows);
    }

    /** Shows the user's current settings; each switch then changes its setting for that user. */
    public void bind(PublicUserModel user, NotificationSettingListener.NotificationSettingListenerFactory settings, Listener listener) {
        this.user = user;
        this.listener = listener;
        // Detached first so the setChecked calls below don't fire the previous listeners and write
        // the shown state back as a change.
        sendNotificationsSwitch.setOnCheckedChangeListener(null);
        getNotificationsSwitch.setOnCheckedChangeListener(null);
        // With a null user the switches keep whatever checked state they had from the previous
        // bind.
        if (user != null) {
            // Send is shown as on when the user is not ghosting.
            sendNotificationsSwitch.setChecked(!user.isGhosting);
            getNotificationsSwitch.setChecked(user.notificationsEnabled);
        }
        // With no factory the switches stay without listeners, so toggling them changes only the
        // display.
        if (settings != null) {
            sendNotificationsSwitch.setOnCheckedChangeListener(settings.create(NotificationSettingListener.NotificationSetting.SEND_NOTIFICATION_ENABLED, user));
            getNotificationsSwitch.setOnCheckedChangeListener(settings.create(NotificationSettingListener.NotificationSetting.GET_NOTIFICATION_ENABLED, user));
        }
    }
}
