/*
 * Bottom sheet for a group invite. It reads house and analytics keys from its arguments, creates a
 * house subscription and a guest list in onCreate, and releases them in onDestroy. Between onStart
 * and onStop, house changes and guest diffs call updateViews, which redraws the title, guest count
 * and first two avatars. Guest cells route profile opens, waves, hide toggles and selections to
 * the session or a new profile sheet. After the view is built, a house sync records invite
 * analytics on a first launch.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPHouseGuests;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.user_sheet.UserSheetCell;
import com.ralviza.houseparty.ui.views.ProfilePictureView;


public class GroupAcceptSheet extends BaseSheetFragment implements Observable.Observer2, ObservableList.DiffResultListener {

    public static final String TAG = GroupAcceptSheet.class.getSimpleName();

    /**
     * Built in onViewCreated and registered in onStart, so the fragment lifecycle has it ready
     * before registration.
     */
    public HouseGuestsAdapter guestAdapter;

    public TextView titleView;
    public TextView subtitleView;
    public View joinButton;

    /**
     * Non-null from onCreate until onDestroy. Callbacks that can outlive the sheet check for null.
     */
    public HouseSubscription houseModel;
    public HPHouseGuests houseGuests;
    public ProfilePictureView upperPicture;
    public ProfilePictureView lowerPicture;
    public String inviterKey;
    public String houseKey;
    /**
     * Passed on to profile sheets and to invite analytics.
     */
    public String analyticsOpenMethod;

    public final UserSheetCell.UserSheetCellListener sheetCellListener = new UserSheetCell.UserSheetCellListener() {
        @Override
        public void onProfileClicked(final CallHiHelper item) {
            // The sheet is dismissed once the profile sheet is on its way.
            if (item.recipient != null && item.recipient.user != null) {
                new SheetPresenter.Builder(getHostActivity(), item.recipient.user, TAG, analyticsOpenMethod).build().show();
            }
            // Runs even when the item has no user, so the sheet still closes without opening a
            // profile.
            drawerCallbackProxy.dismiss();
        }

        @Override
        public void onActionSelected(final CallHiHelper item, final String eventKey, long cooldownTime) {
            // Reacting to a guest says hi to them.
            if (item.recipient != null && item.recipient.user != null) {
                session.waveAtUser(item.recipient.user.id, new SyncErrorListener<>(getActivity(), session));
            }
        }

        @Override
        public void onToggled(final CallHiHelper item, final boolean toggleValue) {
            // An item with no recipient or no user leaves nothing to hide or unhide.
            final PublicUserModel userModel = item.recipient == null ? null : item.recipient.user;

            if (userModel == null) {
                return;
            }

            // The toggle hides or shows the guest for the current user.
            if (toggleValue) {
                session.hideUser(userModel.id, new SyncErrorListener<>(getActivity(), session));
            } else {
                session.unhideUser(userModel.id, new SyncErrorListener<>(getActivity(), session));
            }
        }

        @Override
        public void onUserSelected(PublicUserModel userModel) {
            final BaseActivity activity = getHostActivity();
            // Yields GroupAcceptSheet, groupInviteSheetPullUpCellClicked, because TAG is this
            // class's simple name.
            final String eventName = GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), TAG, ", groupInviteSheetPullUpCellClicked");
            final SheetPresenter.Builder builder = new SheetPresenter.Builder(activity, userModel, eventName, "group_invite_sheet");
            // Gives the opened profile sheet this invite's house id.
            builder.houseId = houseKey;
            builder.build().show();
        }
    };

    public int getLayoutMode() {
        return 0;
    }

    @Override
    public boolean canCancelOnBackPress() {
        return true;
    }

    public boolean isDraggable() {
        return false;
    }

    public boolean isDismissOnBackPress() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isKeyboardAdjusted() {
        return true;
    }

    public int getMinHeightMode() {
        return 0;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diff) {
        // A null diff is ignored. The adapter receives each diff through its own registration in
        // onStart.
        if (diff == null) {
            return;
        }

        updateViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        houseKey = getArguments().getString("house_key");
        inviterKey = getArguments().getString("inviter_key");
        analyticsOpenMethod = getArguments().getString("analytics_open_method");

        houseModel = getDataManager().createSessionList(houseKey);
        houseGuests = getDataManager().createHouseGuests(houseKey);
    }

    @Override
    public void onDestroy() {
        // Released before being nulled, because nulling alone would skip the release.
        houseModel.release();
        houseGuests.release();
        houseModel = null;
        houseGuests = null;

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each registration here is undone in onStop, so the views get updates only while the
        // sheet is started.
        houseModel.addObserver(this, true);
        houseGuests.addListener(guestAdapter, true);
        houseGuests.addListener(this, true);
    }

    @Override
    public void onStop() {
        houseModel.removeObserver(this);
        houseGuests.removeListener(guestAdapter);
        houseGuests.removeListener(this);

        super.onStop();
    }

    @Override
    public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.group_accept_sheet_fragment, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        upperPicture = (ProfilePictureView) view.findViewById(R.id.group_accept_profile_pic_upper);
        lowerPicture = (ProfilePictureView) view.findViewById(R.id.group_accept_profile_pic_lower);
        titleView = (TextView) view.findViewById(R.id.group_accept_title);
        subtitleView = (TextView) view.findViewById(R.id.group_accept_subtitle);
        joinButton = view.findViewById(R.id.group_accept_join_button);

        guestAdapter = new HouseGuestsAdapter(getActivity(), houseGuests, sheetCellListener);
        RecyclerView guestsView = (RecyclerView) view.findViewById(R.id.group_accept_recycler_view);
        guestsView.setAdapter(guestAdapter);
        guestsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        guestsView.setHasFixedSize(true);

        joinButton.setOnClickListener(new ActionClickListener(this));

        // Fills the views right away, before the observers attach in onStart.
        updateViews();

        session.syncHouses(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void data) {
                // houseModel can be null if the sync finishes after onDestroy. The isInitialLaunch
                // check keeps a recreated sheet from tracking the invite again.
                if (isInitialLaunch && houseModel != null) {
                    ((HPAnalytics) session.getAnalyticsTracker()).trackHouseInvite(houseKey, houseModel.membershipCount, analyticsOpenMethod);
                }
            }

            @Override
            public void onError(SyncError error) {

            }
        });
    }

    public final void updateViews() {
        // An empty title is shown until the subscription has a current value.
        final String title = houseModel.getCurrentValue() != null ? houseModel.getCurrentValue().getDisplayName() : "";

        titleView.setText(title);
        // The guest count fills the subtitle's format argument, for example 3 for three guests.
        subtitleView.setText(getString(R.string.group_sheet_subtitle, houseGuests.size()));
        // With one guest, the upper picture gets guest 0's avatar and the lower picture an empty
        // identifier. With none, both get empty identifiers.
        upperPicture.setIdentifier(houseGuests.size() > 0 ? houseGuests.get(0).avatarId : "");
        lowerPicture.setIdentifier(1 < houseGuests.size() ? houseGuests.get(1).avatarId : "");
    }

    @Override
    public void onChanged(Object data) {
        // Fires for house subscription changes and redraws the same views as a guest diff.
        updateViews();
    }
}
