/*
 * Shows the advanced notification settings in a RecyclerView: row 0 is always a header with the
 * default toggles, and each later row is one friend from myFriends. The owner sets the public
 * fields after construction. Until myFriends is set, only the header shows. As a
 * DiffResultListener it rebinds every row when the friends list changes. As an account observer it
 * refreshes only the header.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPMyFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.manage_notifications.NotificationRecyclerViewHeaderCell;
import com.ralviza.houseparty.ui.manage_notifications.NotificationsHeaderView;

/**
 * The advanced notification settings: the default send/receive header first, then one row per
 * friend with that friend's own send (not ghosting) and receive switches.
 */
public final class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ObservableList.DiffResultListener, Observable.Observer2<AccountModel> {
    /**
     * Row 0 gets TYPE_HEADER and every other row gets TYPE_FRIEND; getItemViewType uses nothing
     * but the position.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FRIEND = 1;

    public final Context context;
    public NotificationCellView.OnUserClickListener cellClickListener;
    public NotificationsHeaderView.HeaderListener headerListener;
    public NotificationSettingListener.NotificationSettingListenerFactory notificationSettingListenerFactory;
    public HPMyFriends myFriends;
    public AuthenticationInfoViewModel authenticationInfo;

    public NotificationsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The header row is always counted. For example, 3 friends give 4 rows, and a null
        // myFriends gives 1 row, the header alone.
        return 1 + (myFriends != null ? myFriends.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_FRIEND;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header view is built only for view type 0, so only row 0 ever holds a
        // NotificationsHeaderView and the casts in onBindViewHolder match.
        if (viewType == TYPE_HEADER) {
            NotificationsHeaderView header = new NotificationsHeaderView(context);
            header.setup(true, true, NotificationRecyclerViewHeaderCell.Style.ADVANCED);
            return new CellViewHolder(header);
        }
        return new CellViewHolder(new NotificationCellView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            NotificationsHeaderView header = (NotificationsHeaderView) holder.itemView;
            header.listener = headerListener;
            // If any link is missing (authentication info, account, user account or settings),
            // settings stays null and both default toggles show as on.
            AccountModel account = authenticationInfo != null ? authenticationInfo.getValue() : null;
            UserSettingsSnapshot settings = account != null && account.userAccount != null ? account.userAccount.settings : null;
            header.updateToggles(settings == null || !settings.ghosted, myFriends != null && myFriends.someOnline,
                    settings == null || !settings.notificationsMuted, myFriends != null && myFriends.someMuted);
            return;
        }
        // This is reached only for position 1 or more, and such rows exist only when myFriends is
        // non-null. Row n shows friend n − 1.
        PublicUserModel user = myFriends.getValues().get(position - 1);
        NotificationCellView cell = (NotificationCellView) holder.itemView;
        cell.user = user;
        cell.userClickListener = cellClickListener;
        cell.avatarView.setIdentifier(user.avatarId);
        cell.fullNameView.setText(user.fullName);
        cell.usernameView.setText(user.username);
        // Listeners come off before the switches are set, so binding sends no change.
        cell.notificationSwitch.setOnCheckedChangeListener(null);
        cell.ghostSwitch.setOnCheckedChangeListener(null);
        cell.notificationSwitch.setChecked(user.notificationsEnabled);
        // The ghost switch is inverted: it is on while the friend is not ghosting.
        cell.ghostSwitch.setChecked(!user.isGhosting);
        // Without a factory the switches get no listener back, so flipping one reports nothing.
        if (notificationSettingListenerFactory != null) {
            cell.notificationSwitch.setOnCheckedChangeListener(notificationSettingListenerFactory.create(
                    NotificationSettingListener.NotificationSetting.GET_NOTIFICATION_ENABLED, user));
            // The ghost switch reports SEND_NOTIFICATION_ENABLED, which matches its inverted
            // meaning.
            cell.ghostSwitch.setOnCheckedChangeListener(notificationSettingListenerFactory.create(
                    NotificationSettingListener.NotificationSetting.SEND_NOTIFICATION_ENABLED, user));
        }
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // The diff, which may be null, is not applied, and every row is rebound, header included.
        // Its positions count friends from 0, while here friend i sits at row i + 1.
        notifyDataSetChanged();
    }

    @Override
    public void onChanged(AccountModel account) {
        // An account change affects only the header's toggles, so only row 0 is rebound.
        notifyItemChanged(0);
    }
}
