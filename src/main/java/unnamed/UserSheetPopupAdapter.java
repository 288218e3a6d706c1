package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.SwitchCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Rows of the user sheet's settings popup: one switch per notification setting with the user
 * (let them know when I'm on, notify me when they are on); a switch change goes through
 * NotificationSettingListener.
 */
public final class UserSheetPopupAdapter extends BaseAdapter {

    /** Told about row taps; the defaults do nothing. */
    public interface Listener {
    }

    private static final NotificationSettingListener.NotificationSetting[] ROWS = {
            NotificationSettingListener.NotificationSetting.SEND_NOTIFICATION_ENABLED,
            NotificationSettingListener.NotificationSetting.GET_NOTIFICATION_ENABLED};

    public final Context context;
    public PublicUserModel user;
    public final boolean isForProfile;
    public final Listener listener;
    public final NotificationSettingListener.NotificationSettingListenerFactory eventTracker;

    public UserSheetPopupAdapter(Context context, PublicUserModel user, boolean isForProfile, Listener listener,
                                 NotificationSettingListener.NotificationSettingListenerFactory eventTracker) {
        this.context = context;
        this.user = user;
        this.isForProfile = isForProfile;
        this.listener = listener;
        this.eventTracker = eventTracker;
    }

    @Override
    public int getCount() {
        return ROWS.length;
    }

    @Override
    public NotificationSettingListener.NotificationSetting getItem(int position) {
        return ROWS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwitchCompat row = convertView instanceof SwitchCompat ? (SwitchCompat) convertView : new SwitchCompat(context);
        int padding = (int) UiUtils.dpToPx(context, 16.0F);
        row.setPadding(padding, padding, padding, padding);
        NotificationSettingListener.NotificationSetting setting = ROWS[position];
        boolean send = setting == NotificationSettingListener.NotificationSetting.SEND_NOTIFICATION_ENABLED;
        row.setText(context.getString(send ? R.string.user_sheet_send_notifications : R.string.user_sheet_get_notifications, user.fullName));
        // The listener is set after the state, so showing the current state sends nothing.
        row.setOnCheckedChangeListener(null);
        row.setChecked(send ? !user.isGhosting : user.notificationsEnabled);
        row.setOnCheckedChangeListener(eventTracker.create(setting, user));
        return row;
    }
}
