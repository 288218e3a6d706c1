/*
 * Settings row for a house that shows one of five layouts chosen by CellType. The constructor
 * inflates the layout, caches its views and wires a debounced click listener on the container and
 * a checked listener on the switch. bind resets the row and sets the title, icon and switch for
 * the type; the listeners read the stored cellType and listener at event time. Both listeners cast
 * listener to HouseSettingsFragment.Listener and reach its fragment for the house id, arguments
 * and session.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionRelativeLayout;

public class HouseSettingsCell extends RelativeLayout {
    public AppCompatImageView buttonIcon;
    public SelectionRelativeLayout container;
    public CellType cellType;
    /**
     * The debounce argument 1500 limits how often repeated taps reach onDebouncedClick.
     */
    public final OnClickListener clickListener = new DebouncedClickListener2(1500) {
        @Override
        public void onDebouncedClick(View view) {
            HouseSettingsListener houseSettingsListener = HouseSettingsCell.this.listener;
            if (houseSettingsListener != null) {
                CellType cellType = HouseSettingsCell.this.cellType;
                HouseSettingsFragment.Listener listener = (HouseSettingsFragment.Listener) houseSettingsListener;
                // IS_CARD is read from the fragment's arguments, defaulting to false when absent,
                // and passed through to the launcher.
                boolean z = listener.fragment.getArguments().getBoolean("IS_CARD", false);
                // Only CHANGE_NAME_OR_PHOTO and ADD_PEOPLE open a launcher, for EDIT_HOUSE and
                // INVITE_GUEST; taps on any other type do nothing.
                if (cellType == CellType.CHANGE_NAME_OR_PHOTO) {
                    new GroupSettingsLauncher(listener.fragment.getHostActivity(), GroupSettingsLauncher.Type.EDIT_HOUSE, listener.fragment.houseId, z).show();
                } else if (cellType == CellType.ADD_PEOPLE) {
                    new GroupSettingsLauncher(listener.fragment.getHostActivity(), GroupSettingsLauncher.Type.INVITE_GUEST, listener.fragment.houseId, z).show();
                }
            }
        }
    };
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            HouseSettingsListener houseSettingsListener = HouseSettingsCell.this.listener;
            if (houseSettingsListener != null) {
                HouseSettingsFragment.Listener listener = (HouseSettingsFragment.Listener) houseSettingsListener;
                HouseSettingsFragment houseSettingsFragment = listener.fragment;
                String str = HouseSettingsFragment.TAG;
                SyncManager syncManager = houseSettingsFragment.session;
                String str2 = houseSettingsFragment.houseId;
                // The switch state is inverted before it is sent: checked sends false to
                // setHouseNotifications, matching bind, which checks the switch when
                // headerItem.enabled is false.
                boolean z2 = !z;
                syncManager.setHouseNotifications(str2, z2, new SyncErrorListener<>(houseSettingsFragment.getActivity(), listener.fragment.session), null);
            }
        }
    };
    public SwitchCompat notificationSwitch;
    /**
     * Stays null until set from outside; while null both handlers return without doing anything.
     */
    public HouseSettingsListener listener;
    public TextView adminView;
    public View leftIcon;
    public TextView titleView;

    public enum CellType {
        HOUSE_SETTINGS,
        ADD_PEOPLE,
        CHANGE_NAME_OR_PHOTO,
        HOUSE_NOTIFICATIONS,
        INVITE_WITH_LINK
    }

    public interface HouseSettingsListener {
    }

    public HouseSettingsCell(Context context) {
        super(context);
        // The layout is inflated into this view itself, so the findViewById calls below search the
        // row's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.house_settings_cell, this);
        container = (SelectionRelativeLayout) findViewById(R.id.house_settings_cell_container);
        leftIcon = findViewById(R.id.house_settings_cell_left_icon);
        titleView = (TextView) findViewById(R.id.house_settings_cell_title_text_view);
        adminView = (TextView) findViewById(R.id.house_settings_cell_admin_text_view);
        buttonIcon = (AppCompatImageView) findViewById(R.id.house_settings_cell_button_icon);
        notificationSwitch = (SwitchCompat) findViewById(R.id.house_settings_notification_switch_button);
        findViewById(R.id.house_settings_cell_button_frame_layout);
        container.setOnClickListener(clickListener);
        notificationSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    public final void setTitleResource(@StringRes int i) {
        titleView.setText(getResources().getString(i));
    }

    public void bind(CellType cellType, HeaderItem headerItem) {
        // Stored for the click listener, which reads it at tap time to choose the action.
        this.cellType = cellType;
        // Every optional view is hidden and the container re-enabled first, so a row bound earlier
        // to another type does not keep that type's icon, switch or disabled state.
        leftIcon.setVisibility(GONE);
        adminView.setVisibility(GONE);
        notificationSwitch.setVisibility(GONE);
        buttonIcon.setVisibility(GONE);
        container.setEnabled(true);
        // Branches on declaration order: 0 HOUSE_SETTINGS, 1 ADD_PEOPLE, 2 CHANGE_NAME_OR_PHOTO, 3
        // HOUSE_NOTIFICATIONS, 4 INVITE_WITH_LINK; reordering the enum changes which layout each
        // type gets.
        int ordinal = cellType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            buttonIcon.setVisibility(VISIBLE);
                            buttonIcon.setImageResource(R.drawable.vector_invite_link);
                            setTitleResource(R.string.invite_with_a_link);
                        }
                    } else {
                        setTitleResource(R.string.group_notifications);
                        // Disabling the container stops row taps from reaching the click listener,
                        // leaving the switch as the only control on this row.
                        container.setEnabled(false);
                        notificationSwitch.setVisibility(VISIBLE);
                        // With a null headerItem the switch keeps whatever checked state it
                        // already had.
                        if (headerItem != null) {
                            notificationSwitch.setChecked(!headerItem.enabled);
                        }
                    }
                } else {
                    setTitleResource(R.string.edit_name);
                }
            } else {
                setTitleResource(R.string.add_people);
                leftIcon.setVisibility(VISIBLE);
            }
        } else {
            setTitleResource(R.string.group_settings);
            buttonIcon.setVisibility(VISIBLE);
            buttonIcon.setImageResource(R.drawable.vector_house_settings);
        }
    }
}
