/*
 * Shows a draggable sheet for a user who is not a friend, or for a phone contact when no user is
 * passed. The sheet has an info row, an action row and a list of mutual friends. onCreate reads
 * the arguments and, for a user, creates a profile controller and a pull-up list. onStart and
 * onStop attach and detach this fragment as their observer, and onDestroy releases both.
 * onViewCreated wires the views, then either starts a mutual-friends fetch or ends loading at
 * once. refreshContent picks one visible state from the user, syncDone and the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPUserSheetPullUpList;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;
import com.ralviza.houseparty.ui.user_sheet.SheetUserInfoView;
import com.ralviza.houseparty.ui.user_sheet.StrangerActionView;
import com.ralviza.houseparty.ui.views.SectionHeader;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrangerSheetFragment extends BaseSheetFragment implements
        Observable.Observer2, ObservableList.DiffResultListener {
    public static final String TAG = StrangerSheetFragment.class.getSimpleName();
    public PublicUserModel user;
    public BranchInviteSession userSheetController;
    public HPUserSheetPullUpList pullUpList;
    public ContactModel contact;
    public boolean openedFromActivityList;
    public String openedFrom;
    /**
     * Set in onCreate from the arguments, where getString gives null if the key is absent. It is
     * only passed on to analytics.
     */
    public String houseId = null;

    // Views
    public SheetUserInfoView userInfoView;
    public StrangerActionView actionView;

    public UserSheetAdapter adapter;
    public RecyclerView recyclerView;

    public ProgressBar progressBar;
    public SectionHeader sectionHeader;
    public TextView emptyText;
    public NotificationsPresenter contactsController;

    /**
     * Routes taps from the mutual-friends cells to session requests. Each callback tags its
     * request with the analytics method of the cell's section.
     */
    public final UserSheetAdapter.UserSheetListener cellListener = new UserSheetAdapter.UserSheetListener() {
        @Override
        public void onMessageSent(CallHiHelper callHiHelper, UserSheetAdapter.SectionType sectionType, String action, long timeStamp) {
            callHiHelper.sendNote(session, sectionType.getAnalyticsMethod(), null, action, timeStamp);
        }

        @Override
        public void onFriendRequested(UserSheetAdapter.SectionType type, final PublicUserModel user, RelationshipAction action, Date timeOfStatus, int relationshipSource) {
            // Undoing a pending request asks for confirmation through a dialog first. Every other
            // action goes straight to performUserAction with no extra info.
            if (action == RelationshipAction.UNATTEMPT) {
                RelationshipConfirmDialogs.cancelRequestDialog(getActivity(), new PendingRequestCallback(StrangerSheetFragment.this, user, type.getAnalyticsMethod())).show();
            } else {
                performUserAction(user, action, type.getAnalyticsMethod(), null);
            }
        }

        @Override
        public void onUserTapped(UserSheetAdapter.SectionType type, final PublicUserModel user, Date timeOfStatus, int relationshipSource) {
            // Opens a sheet for the tapped user. The source string records this fragment's tag and
            // the section type.
            new SheetPresenter.Builder(getHostActivity(), user, TAG + ", userSheetPullUpCellClicked, type: " + type, type.getAnalyticsMethod()).build().show();
        }

        @Override
        public void onEmojiTapped(CallHiHelper callHiHelper, UserSheetAdapter.SectionType type) {
            // A held say-hi rings the user.
            callHiHelper.startCall(getActivity(), session, type.getAnalyticsMethod(), null, new SyncErrorListener<Void>(getActivity(), session));
        }

        @Override
        public void onFollowToggled(UserSheetAdapter.SectionType type, PublicUserModel publicUserModel, boolean isFollowingNewState) {
            session.updateFollow(publicUserModel, null, type.getAnalyticsMethod(), true, true, new SyncErrorListener<>(getActivity(), session));
        }
    };

    /**
     * Stays false until the mutual-friends sync answers, or until no sync is needed. While it is false and a user is set,
     * refreshContent shows only the progress bar.
     */
    public boolean syncDone = false;
    /**
     * Success and failure both end loading the same way. The fetched list is not used here; the
     * visible rows always come from pullUpList.
     */
    public final SyncCallback3<List<PublicUserModel>> syncCallback = new SyncCallback3<List<PublicUserModel>>() {
        @Override
        public void onSuccess(List<PublicUserModel> mutualFriends) {
            syncDone = true;
            refreshContent();
        }

        @Override
        public void onError(SyncError error) {
            syncDone = true;
            refreshContent();
        }
    };

    public final SheetUserInfoView.SheetUserInfoCallbacks userInfoListener = new SheetUserInfoView.SheetUserInfoCallbacks() {
        @Override
        public void onSettingsClicked() {
            UiUtils.setKeyboardVisible(false, getHostActivity());
            // The presenter got the user that was current in onViewCreated. Assigning here hands
            // it the latest user, which onChanged may have replaced since then.
            contactsController.user = user;
            contactsController.open(null);
        }

        @Override
        public void onBackClicked() {

        }
    };

    public final StrangerActionView.StrangerActionListener actionListener = new StrangerActionView.StrangerActionListener() {
        @Override
        public StrangerSheetFragment getSheet() {
            return StrangerSheetFragment.this;
        }
    };

    public final ContactInviteDialog.Listener contactInviteListener = new ContactInviteDialog.Listener() {
        @Override
        public void onPhoneNumberSelected(String phoneNumber) {
            // The third argument is true unless the sheet was opened from the activity list.
            InviteFriendsHelper.sendInvite(getActivity(), phoneNumber, !openedFromActivityList, session, "friend_settings_contacts");
        }
    };

    public final View.OnClickListener clickListener = new DebouncedClickListener2(1500) {
        @Override
        public void onDebouncedClick(View v) {
            drawerCallbackProxy.dismiss();
        }
    };

    // Dismisses the sheet on touches above the user info view
    @Override
    public boolean onInterceptTap(MotionEvent ev) {
        // Returning true consumes the tap after dismissing the sheet. A tap at or below the info
        // view's top returns false and passes through.
        if (ev.getY() < userInfoView.getY()) {
            drawerCallbackProxy.dismiss();
            return true;
        }
        return false;
    }

    public StrangerSheetFragment() {
    }

    @Override
    public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        // With a null root and no attach, the inflated view is returned detached, and the caller
        // places it.
        return inflater.inflate(R.layout.stranger_sheet_fragment, null, false);
    }

    public int getExtraOffset() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one of user and contact is read. contact is read only when no user was passed, and
        // the controller and pull-up list exist only for a user. Later code depends on this:
        // onStart skips observers for a contact, and refreshContent shows the contact's name.
        user = getArguments().getParcelable("USER_KEY");
        if (user == null) {
            contact = getArguments().getParcelable("CONTACT_KEY");
        } else {
            // Both objects are owned by this fragment and released in onDestroy.
            userSheetController = getDataManager().createUserProfileViewWithFlag(user, true);
            pullUpList = getDataManager().newUserProfilePullUpList(user);
        }

        openedFromActivityList = getArguments().getBoolean("OPENED_FROM_ACTIVITY_LIST_KEY");
        openedFrom = getArguments().getString("OPENED_FROM_KEY");
        houseId = getArguments().getString("HOUSE_ID_KEY");
    }

    @Override
    public void onDestroy() {
        // Each one is released and then nulled, so the null checks in onStart and onStop skip it
        // afterwards.
        if (userSheetController != null) {
            userSheetController.release();
            userSheetController = null;
        }
        if (pullUpList != null) {
            pullUpList.release();
            pullUpList = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so updates reach this fragment only while it is
        // started.
        if (userSheetController != null) {
            userSheetController.addObserver(this, true);
        }

        if (pullUpList != null) {
            pullUpList.addListener(this, true);
        }
    }

    @Override
    public void onStop() {
        if (userSheetController != null)
            userSheetController.removeObserver(this);

        if (pullUpList != null) {
            pullUpList.removeListener(this);
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views
        DrawerNestedScrollFrameLayout stranger_sheet_drawer_nested_scroll_layout = (DrawerNestedScrollFrameLayout) view.findViewById(R.id.drawer_nested_scroll_layout);
        userInfoView = view.findViewById(R.id.stranger_sheet_userinfo);
        actionView = view.findViewById(R.id.stranger_sheet_action);

        FrameLayout stranger_sheet_list_layout = (FrameLayout) view.findViewById(R.id.stranger_sheet_list_layout);
        recyclerView = view.findViewById(R.id.fragment_recycler_view);

        progressBar = view.findViewById(R.id.stranger_sheet_pull_up_progress_bar);
        sectionHeader = view.findViewById(R.id.stranger_sheet_pull_up_empty_sectionheader);
        emptyText = view.findViewById(R.id.stranger_sheet_pull_up_empty_text);

        // For a contact sheet, pullUpList is null, so the adapter gets no list.
        adapter = new UserSheetAdapter();
        adapter.userSheet = pullUpList;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(true);

        HashMap<String, Object> contactsControllerBundle = new HashMap<>();
        contactsControllerBundle.put("is_user_sheet", true);
        // The user passed here may be null on a contact sheet. onSettingsClicked overwrites it
        // with the current user before opening.
        contactsController = new NotificationsPresenter(getHostActivity(), session, user, openedFrom, contactsControllerBundle, null);

        updateViews();
        // Cleared before deciding whether a fetch is needed. On the fetch path, only syncCallback
        // sets it back to true.
        syncDone = false;

        // A sync starts only when the list reports mutual friends. Otherwise there is nothing to
        // load, so the loading state ends at once.
        if (pullUpList != null && pullUpList.hasMutualFriends()) {
            // pullUpList is non-null only when onCreate had a user, so user is set here. The
            // callback refreshes on both success and error.
            session.fetchMutualFriends(user.id, user.relationship, syncCallback);
        } else {
            syncDone = true;
            refreshContent();
        }

        // The listeners are attached after the first updateViews, so that first setup runs before
        // any callback is wired.
        userInfoView.listener = userInfoListener;
        actionView.listener = actionListener;

        adapter.listener = cellListener;


        // Analytics are sent only on the initial launch, and only when user, session and
        // pullUpList are all set. Each section count is passed as null when the list lacks that
        // section.
        if (isInitialLaunch) {

            String openSourceAnalyticText = openedFrom;
            if (user != null && session != null && pullUpList != null) {
                ((HPAnalytics) session.getAnalytics()).trackUserSheet(openSourceAnalyticText, user, false, user.isNotFriendOrBlocked() ? user.suggestionType : null, null,
                        pullUpList.hasMutualFriends() ? pullUpList.mutualFriendsCount() : null,
                        pullUpList.hasBestFriends() ? pullUpList.bestFriendsCount() : null,
                        pullUpList.hasLastTogether() ? pullUpList.lastTogetherCount() : null,
                        houseId, null, false, false);
            }
        }
    }

    /**
     * Read straight from the arguments on each call, so it gives false when the key was never put.
     */
    public boolean hasDimmedBackground() {
        return getArguments().getBoolean("DIMMED_BACKGROUND_KEY");
    }

    public final void refreshContent() {
        // All four views are hidden first, so just one state ends up visible. For example, with a
        // user set and syncDone true, mutual friends present and an itemCount of 3, only the list
        // shows. With an itemCount of 0, or with no user, the header and placeholder show instead.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        sectionHeader.setVisibility(View.GONE);
        if (this.user != null && !syncDone) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (this.user != null && pullUpList != null && pullUpList.hasMutualFriends() && pullUpList.itemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            sectionHeader.setVisibility(View.VISIBLE);
            // The name comes from the user's full name, or from the contact's phone name on a
            // contact sheet.
            emptyText.setText(String.format(getString(R.string.mutual_friends_place_holder), user != null ? user.fullName : contact.nameInPhone));
            sectionHeader.setTitle(getActivity().getString(R.string.mutual_friends_title), true);
        }
    }

    public final void performUserAction(final PublicUserModel user, final RelationshipAction relationshipAction,
                                        final String analyticsMessage, Map<String, Object> additionalInfo) {
        // The action is first handled against the activity, then sent to the session. Request
        // errors go to a SyncErrorListener bound to this activity and session.
        ViewExtensions.handleRelationshipAction(relationshipAction, getActivity());
        session.changeRelationshipWithExperiment(user, relationshipAction, analyticsMessage, additionalInfo, new SyncErrorListener<>(getActivity(), session));
    }

    public final void updateViews() {
        // The mutual count falls back to 0 when there is no pull-up list. The last argument is
        // true when this is not a drawer sheet. The method always ends by running refreshContent.
        userInfoView.setup(user, pullUpList != null ? pullUpList.mutualFriendsCount() : 0, contact, !isDrawerSheet());
        actionView.setup(user);
        refreshContent();
    }

    /** The closed drawer shows the collapsed height at the window's bottom. */
    @Override
    public int getFooterHeight() {
        return getCollapsedHeight();
    }

    /**
     * View heights read 0 before layout, so calls made before the first layout pass return 0.
     */
    public int getCollapsedHeight() {
        // The collapsed height reveals only the user info and action rows. The info view's
        // vertical padding is already part of its height.
        return userInfoView.getHeight() +
                actionView.getHeight();
    }

    @Override
    public void onChanged(Object dataObject) {
        // The observed object is cast to PublicUserModel and replaces user before the branch, so
        // both branches work from the new model.
        final PublicUserModel newUser = (PublicUserModel) dataObject;
        user = newUser;

        // If became a friend, need to open hp user sheet instead
        if (user.relationship == RelationshipStatus2.IS_FRIENDS) {
            // Becoming friends hands off to a sheet built from the same arguments. This sheet's
            // own views are not updated on that path.
            SheetPresenter.Builder builder = new SheetPresenter.Builder(getHostActivity(), user, getArguments());
            builder.build().show();
        } else {
            updateViews();
        }
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * False for a contact-only sheet, where onCreate set contact and left user null.
     */
    public boolean hasContent() {
        return user != null;
    }

    @Override
    public boolean isSheetCancelable() {
        return true;
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    // When pull up list is updated, update views and listview
    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // refreshContent runs before the adapter applies the diff, choosing the list or
        // placeholder from the list's current item count. The adapter is null until onViewCreated
        // has run.
        updateViews();
        if (adapter != null)
            adapter.onDiffResult(diffResult);
    }
}
