/*
 * Shows one guest row in house settings: picture, name, subtitle and an action button. Tapping the
 * row opens the guest's user sheet. Tapping the button opens a confirmation dialog whose text and
 * actions depend on whether the guest is the current user, a pending invite, or a member. Both
 * click handlers are debounced at 1500 ms. Each does nothing until listener and model are set and
 * the model has a user. Each reaches the settings fragment through the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;
import com.ralviza.houseparty.ui.views.TintButton;

public class GuestCellView extends RelativeLayout {
    public TextView nameView;
    public TextView subtitleView;
    public TintButton actionButton;
    public ProfilePictureView profilePicture;

    /**
     * Both handlers cast this to SettingsGuestListener, so any other implementation throws
     * ClassCastException on the first tap.
     */
    public GuestCellListener listener;
    /**
     * Must be non-null whenever listener is set, because the handlers read model.user without a
     * null check.
     */
    public HeaderItem model;

    public GuestCellView(Context context) {
        super(context);

        // Inflates into this view. The lookups below need all four ids in the layout, because
        // actionButton is used right away.
        LayoutInflater.from(getContext()).inflate(R.layout.setting_guest_cell, this);
        profilePicture = (ProfilePictureView) findViewById(R.id.setting_guest_cell_profile_picture);
        nameView = (TextView) findViewById(R.id.setting_guest_cell_name_text_view);
        subtitleView = (TextView) findViewById(R.id.setting_guest_cell_subtitle_text_view);
        actionButton = (TintButton) findViewById(R.id.setting_guest_cell_button);

        // The listener fields are assigned by field initializers, which Java runs before this
        // constructor body, so neither is null here.
        actionButton.setOnClickListener(actionClickListener);
        setOnClickListener(profileClickListener);
    }

    public interface GuestCellListener {

    }

    /**
     * Taps within 1500 ms of the previous one are dropped, so a double tap cannot open two sheets.
     */
    public final View.OnClickListener profileClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (listener == null) return;

            final HeaderItem item = model;
            final SettingsGuestListener castedListener = (SettingsGuestListener) listener;

            PublicUserModel user = item.user;

            if (user == null) return;

            BaseActivity activity = castedListener.fragment.getHostActivity();
            // The sheet is opened collapsed, tagged with the fragment's tag plus the handler name
            // and the "house_settings" source.
            SheetPresenter.Builder builder = new SheetPresenter.Builder(activity, user,
                    HouseSettingsFragment.TAG + ", onUserViewClicked", "house_settings");
            builder.sourceMethod = SheetPresenter.SourceMethod.OTHER;
            builder.forceCollapsed = true;
            builder.build().show();
        }
    };

    public final View.OnClickListener actionClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            if (listener == null) return;

            final HeaderItem item = model;
            final SettingsGuestListener castedListener = (SettingsGuestListener) listener;

            PublicUserModel user = item.user;

            if (user == null) return;

            // Checked in order: self comes first, then a pending invite, then any other guest. For
            // yourself, the leave dialog names the house. For an invite, it names the user. A
            // removal names both.
            if (user.isSelf) {
                HouseSettingsFragment fragment = castedListener.fragment;
                AlertDialogFragment.Builder dialog = new AlertDialogFragment.Builder(fragment.getActivity());
                dialog.message = fragment.getString(R.string.confirm_leave_group, fragment.houseInfo.name);
                dialog.setNegativeButton(R.string.nevermind, new LeaveGroupNevermindListener(fragment));
                // Each dialog gets a cancel-style negative listener and a confirming positive
                // listener, both bound to the fragment and, except when leaving, to the user.
                dialog.setPositiveButton(R.string.leave, new LeaveConfirmClickListener(fragment));
                dialog.show3();
            } else if (item.type == HeaderItem.ItemType.INVITE) {
                HouseSettingsFragment fragment = castedListener.fragment;
                AlertDialogFragment.Builder dialog = new AlertDialogFragment.Builder(fragment.getActivity());
                dialog.message = fragment.getString(R.string.confirm_cancel_group_invite, user.fullName);
                dialog.setNegativeButton(R.string.nevermind, new CancelInviteClickListener(fragment, user));
                dialog.setPositiveButton(R.string.cancel_invite, new CancelInviteListener(fragment, user));
                dialog.show3();
            } else {
                HouseSettingsFragment fragment = castedListener.fragment;
                AlertDialogFragment.Builder dialog = new AlertDialogFragment.Builder(fragment.getActivity());
                dialog.message = fragment.getString(R.string.confirm_remove_from_group, user.fullName, fragment.houseInfo.name);
                dialog.setNegativeButton(R.string.nevermind, new RemoveGuestNevermindListener(fragment, user));
                dialog.setPositiveButton(R.string.remove, new RemoveGuestConfirmListener(fragment, user));
                dialog.show3();
            }
        }
    };
}
