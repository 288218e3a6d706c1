/*
 * Shows a sheet where the user picks people to add to a house. A search box filters the invitee
 * list, and the picks collect in a horizontal strip. onViewCreated builds the invitee and
 * house-member subscriptions, onStart and onStop attach and detach the search, invitee and scroll
 * listeners, and onDestroy releases the subscriptions. Picks from list cells and removals from the
 * strip both change selectedUsers and then call refreshSelection, which redraws the strip, the
 * next button and the header count. The header action and the next button both end in sendInvites,
 * which reports the chosen users to InviteCallback, after a server add when there is a house id.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import androidx.core.content.ContextCompat;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.view.ScrollingView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPHouseInvitees;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.houses.views.HouseSheetHeader;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sheet fragment for choosing users to invite to a house.
 */

public class InviteSheetFragment extends BaseDialogFragment implements ObservableList.DiffResultListener, GroupsSheetFragment.ScrollingViewProvider {

    /**
     * Gets the house id and the chosen users. The id is null when there is no house or when the
     * sheet is closed, and closing also passes an empty list.
     */
    public interface InviteCallback {
        void onInvitesChosen(String houseId, List<PublicUserModel> chosenUsers);
    }

    /**
     * Read from the "house_id" argument. sendInvites treats null or empty as choose-only mode,
     * with no server call.
     */
    public String houseId;
    public HPHouseInvitees invitees;
    /**
     * A session list for the house, created only when houseId is non-null. Here it is read only
     * for the member count in the first-start analytics event.
     */
    public HouseSubscription houseMembers;
    /**
     * Size of invitees.memberUserIds, taken in onViewCreated and added to the selected count in
     * the header title.
     */
    public int memberCount;

    /**
     * Mirrors whether the adapter reports any selection, set in updateHeaderState and cleared just
     * before each send.
     */
    public boolean hasGuests = false;

    public View nextButton, backButton;
    public Group headerGroup, selectedUsersGroup;
    public RecyclerView selectedUsersRecycler, recyclerView;
    public TextView headerTitle;
    public DrawerNestedScrollFrameLayout drawerLayout;

    public FindFriendsSearchView searchView;
    public HouseSheetHeader sheetHeader;

    public InviteeAdapter guestAdapter;
    public SuggestedUsersAdapter selectedAdapter;

    /**
     * Picks in the order they were made. The same list object is given to selectedAdapter.items,
     * so the strip reads it directly.
     */
    public final List<ListItem2> selectedUsers = new ArrayList<>();
    public InviteCallback inviteCallback;

    /**
     * Makes the add_to_house analytics event fire only on the first onStart of this instance, not
     * on each return from the background.
     */
    public boolean firstStart = true;

    public final HouseSheetHeader.HouseSheetListener sheetHeaderListener = new HouseSheetHeader.HouseSheetListener() {
        @Override
        public void onClose() {
            // Close button.
            UiUtils.setKeyboardVisible(false, getHostActivity());
            // Closing reports no house and no users, so the caller can tell a close apart from a
            // real choice.
            if (inviteCallback != null) {
                inviteCallback.onInvitesChosen(null, new ArrayList<PublicUserModel>());
            }
        }

        @Override
        public void onAction() {
            hasGuests = false;
            // The header action and the next button share this path. With nothing picked,
            // sendInvites returns without calling back.
            sendInvites(InviteSheetFragment.this);
        }
    };

    public final View.OnClickListener nextListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            hasGuests = false;
            sendInvites(InviteSheetFragment.this);
        }
    };

    public final View.OnClickListener backListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            // Ignores back taps that arrive when the fragment is not added and ready.
            if (!isAddedAndReady()) {
                return;
            }
            closeSheet();
        }
    };

    /**
     * Set after the first search so trackSearch is sent at most once per fragment instance.
     */
    public boolean addTracked = false;
    public final FindFriendsSearchView.SearchListener searchListener = new FindFriendsSearchView.SearchListener() {
        @Override
        public void onTextChanged(Editable editable, String query) {
            // Each text change starts a server user search tagged HOUSE_INVITE_SEARCH, with errors
            // sent to a session-tracked SyncErrorListener, and also filters the local invitee list
            // by the same query.
            InviteSheetFragment.this.session.searchUsers(query, SearchSource.HOUSE_INVITE_SEARCH,
                    InviteSheetFragment.this.session.track(
                            new SyncErrorListener<>(getActivity(), InviteSheetFragment.this.session)));
            InviteSheetFragment.this.invitees.searchFilter.setQuery(query);
            if (!addTracked) {
                HPAnalytics analytics = (HPAnalytics) InviteSheetFragment.this.session.getAnalytics();
                analytics.trackSearch("add_to_house");
                addTracked = true;
            }
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            // Passes this listener itself, not the fragment.
            FindFriendsSearchUtils.setSearchActive(this, hasFocus);
        }
    };

    public final UserRemovalCell.InviteeRemoveListener removeListener = new UserRemovalCell.InviteeRemoveListener() {
        @Override
        public void onRemove(ListItem2 item) {
            // The adapter keeps its own set of selected ids. Both lists must lose the item, or the
            // list cell would still show as picked after the strip drops it.
            selectedUsers.remove(item);
            guestAdapter.selectedUsers.remove(item.getId());
            guestAdapter.notifyDataSetChanged();
            refreshSelection(InviteSheetFragment.this);
        }
    };

    public final GuestRowCell.Listener selectListener = new GuestRowCell.Listener() {
        @Override
        public void onSelectionChanged(ListItem2 item, boolean selected) {
            // Any search text is cleared before the pick is recorded.
            if (!searchView.isQueryEmpty()) {
                searchView.clearText();
            }
            // Selected adds the item to the end of the list and deselected removes it;
            // refreshSelection then updates the strip, the next button and the header.
            if (selected) {
                selectedUsers.add(item);
            } else {
                selectedUsers.remove(item);
            }
            refreshSelection(InviteSheetFragment.this);
        }

        @Override
        public void onGroupFull() {
            // Shown when a cell reports the group is full. The alert message is formatted with 15,
            // the same figure the header title uses as its second value.
            DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(getActivity());
            builder.title = getString(R.string.full_house_alert_title);
            builder.message = String.format(getString(R.string.full_group_alert_message), (Integer) 15);
            builder.setPositiveButton(R.string.alert_dialog_ok, null);
            builder.show();
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any change in scroll state hides the keyboard and takes focus off the search box.
            UiUtils.setKeyboardVisible(false, getHostActivity());
            searchView.clearFocus();
        }
    };

    /**
     * Creates a new instance of {@link InviteSheetFragment}.
     *
     * @return The new instance.
     */
    public static InviteSheetFragment newInstance(String groupId, InviteCallback callback,
                                                  boolean showSheet, boolean showStrangers) {

        InviteSheetFragment myFragment = new InviteSheetFragment();
        // The callback is set on the instance, while the house id and the two flags travel in the
        // arguments bundle.
        myFragment.inviteCallback = callback;

        Bundle bundle = new Bundle();
        // These keys are read back in onCreate and onViewCreated; show_strangers falls back to
        // true there if absent.
        bundle.putString("house_id", groupId);
        bundle.putBoolean("SHOW_DRAWER_SHEET", showSheet);
        bundle.putBoolean("show_strangers", showStrangers);

        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Override
    public boolean shouldDismissOnTouchOutside() {
        return true;
    }

    public boolean isSheetDraggable() {
        return true;
    }

    public boolean hidesBottomNavigation() {
        return true;
    }

    public boolean showsDragHandle() {
        return true;
    }

    public int getSheetBackgroundColor() {
        return 0;
    }

    @Override
    public boolean canCancelOnBackPress() {
        // Back closes the sheet through its parent rather than cancelling the dialog.
        closeSheet();
        return false;
    }

    public int getTopOffset() {
        // In landscape the offset is the negative of the drawer landscape top margin, for example
        // -24 for a 24px margin; in portrait it is 0.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                -getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin) : 0;
    }

    @Override
    public boolean isKeyboardAdjusted() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments houseId stays null, which puts sendInvites in choose-only mode.
        if (getArguments() != null) {
            houseId = getArguments().getString("house_id");
        }
        // Both adapters are created once per instance, before any view exists; onViewCreated
        // attaches them to the recyclers.
        guestAdapter = new InviteeAdapter(getActivity(), selectListener);
        selectedAdapter = new SuggestedUsersAdapter(getActivity(), removeListener);
    }

    @Override
    public void onDestroy() {

        // Releases both subscriptions and nulls them, so a later onViewCreated would start fresh.
        if (invitees != null) {
            // Clears the search so it does not carry over to the next search screen.
            invitees.searchFilter.setQuery("");
            invitees.release();
            invitees = null;
        }
        if (houseMembers != null) {
            houseMembers.release();
            houseMembers = null;
        }
        super.onDestroy();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invite_guest_fragment, null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the title and action state each time the sheet resumes.
        updateHeaderText();
    }

    @Override
    public void onStart() {
        super.onStart();
        // These registrations depend on searchView, invitees and recyclerView from onViewCreated,
        // and onStop undoes each of them.
        searchView.listener = searchListener;
        invitees.addListener(this, true);

        recyclerView.addOnScrollListener(scrollListener);

        if (firstStart) {
            HashMap<String, Object> trackingData = new HashMap<>();
            trackingData.put("house_id", houseId);
            // Sends 0 when there is no house and so no member list.
            trackingData.put("house_members", houseMembers == null ? 0 : houseMembers.membershipCount);
            HPAnalytics analytics = (HPAnalytics) this.session.getAnalytics();
            analytics.tracker.track("add_to_house", trackingData, true);
            firstStart = false;
        }
    }

    @Override
    public void onStop() {
        // Drops the search, invitee and scroll listeners so a stopped sheet gets no search or diff
        // callbacks.
        searchView.listener = null;
        invitees.removeListener(this);
        recyclerView.removeOnScrollListener(scrollListener);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sheetHeader = view.findViewById(R.id.house_sheet_header);
        headerGroup = view.findViewById(R.id.notes_header_view);

        nextButton = view.findViewById(R.id.notes_next_button);
        backButton = view.findViewById(R.id.notes_back_button);

        selectedUsersGroup = view.findViewById(R.id.invite_guest_fragment_selected_users_container);
        selectedUsersRecycler = view.findViewById(R.id.invite_guest_fragment_horizontal_recycler_view);

        searchView = view.findViewById(R.id.invite_guest_fragment_search_view);
        searchView.backMode = true;
        searchView.setHint(R.string.search);

        drawerLayout = view.findViewById(R.id.drawer_nested_scroll_layout);
        recyclerView = view.findViewById(R.id.fragment_recycler_view);

        sheetHeader.closeButton.setVisibility(View.VISIBLE);

        // Drawer mode is off when arguments are missing or SHOW_DRAWER_SHEET is false. In that
        // case the notes header replaces the sheet header and the scroll layout is bound to a
        // DrawerNestedScrollFragment parent. In drawer mode the layout stops intercepting touches
        // instead.
        if (getArguments() == null || !getArguments().getBoolean("SHOW_DRAWER_SHEET", false)) {
            sheetHeader.setVisibility(View.GONE);
            headerGroup.setVisibility(View.VISIBLE);
            Fragment myParent = getParentFragment();
            if (myParent instanceof DrawerNestedScrollFragment) {
                DrawerNestedScrollFragment parent = (DrawerNestedScrollFragment) myParent;
                if (parent != null) {
                    parent.bindRecyclerView(drawerLayout);
                }
            }
        } else {
            drawerLayout.interceptEnabled = false;
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(guestAdapter);

        // The view can be created again while the fragment lives, so any earlier invitee list is
        // released before a new one replaces it.
        if (invitees != null) {
            invitees.release();
        }
        invitees = getDataManager().createHouseInvitees(houseId, getArguments().getBoolean("show_strangers", true));

        if (houseMembers != null) {
            houseMembers.release();
            houseMembers = null;
        }
        // The old member list is always released, but a new one is made only when there is a house
        // id.
        if (houseId != null) {
            houseMembers = getDataManager().createSessionList(houseId);
        }

        // Starts each new view with no filter, matching the empty search box.
        invitees.searchFilter.setQuery("");

        guestAdapter.invitees = invitees;
        // Never below 1. For example, 0 members gives 1 and 4 members gives 4.
        guestAdapter.selectedCount = Math.max(invitees.memberUserIds.size(), 1);
        memberCount = invitees.memberUserIds.size();

        view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_corner_white_background_radius_3));
        selectedUsersRecycler.setHasFixedSize(true);
        selectedUsersRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,
                false));
        selectedUsersRecycler.setAdapter(selectedAdapter);
        // The strip shows selectedUsers itself, so picks kept from before the view was recreated
        // appear at once.
        selectedAdapter.items = selectedUsers;
        selectedAdapter.notifyDataSetChanged();

        sheetHeader.listener = sheetHeaderListener;
        nextButton.setOnClickListener(nextListener);
        backButton.setOnClickListener(backListener);


        // This client has no messages feature, so the title is the notes one.
        final int headerTitleResource = R.string.new_note;
        headerTitle = view.findViewById(R.id.notes_header_title);
        headerTitle.setText(headerTitleResource);

        // Asks the session to refresh houses with no callback.
        session.refreshHouses(null);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // Each invitee diff refreshes the header and rebinds the whole list rather than applying
        // the diff result.
        updateHeaderText();
        guestAdapter.notifyDataSetChanged();
    }

    @Override
    public ScrollingView getScrollingView() {
        return recyclerView;
    }

    /**
     * What closing does depends on the parent. An ActivityNavigationFragment parent shows the
     * inbox, a MessagesNavigationFragment parent gets isActive(), and any other parent gets
     * nothing.
     */
    public final void closeSheet() {
        Fragment myParent = getParentFragment();

        if (myParent instanceof ActivityNavigationFragment) {
            ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.INBOX);
        } else if (myParent instanceof MessagesNavigationFragment) {
            MessagesNavigationFragment parent = (MessagesNavigationFragment) myParent;
            // isActive() is the messages parent's back handling (as the chat sheets call it).
            parent.isActive();
        }
    }

    public final void updateHeaderState() {
        // The header action is enabled only while the adapter reports at least one selection.
        final boolean hasGuests = guestAdapter.getSelectedCount() > 0;
        this.hasGuests = hasGuests;
        sheetHeader.setActionEnabled(hasGuests);
    }

    public final void updateHeaderText() {
        // The first value is selected count plus members minus one. For example, 2 selected and
        // memberCount 3 give 4, so the title is formatted with 4 and 15.
        sheetHeader.setTitle(String.format(getString(R.string.guest_list_formatted),
                guestAdapter.getSelectedCount() + memberCount - 1, 15),
                false);
        updateHeaderState();

    }

    public static void refreshSelection(InviteSheetFragment fragment) {
        // Points the strip at the list again before notifying, then hides the strip and the next
        // button while it is empty.
        fragment.selectedAdapter.items = fragment.selectedUsers;
        fragment.selectedAdapter.notifyDataSetChanged();
        fragment.selectedUsersGroup.setVisibility(fragment.selectedAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

        fragment.nextButton.setVisibility(fragment.selectedAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        fragment.updateHeaderText();
    }

    public static void sendInvites(InviteSheetFragment fragment) {
        // Hides the keyboard on every send attempt, including empty ones.
        UiUtils.setKeyboardVisible(false, fragment.getActivity());

        // If user hasn't selected anyone, ignore
        if (fragment.selectedUsers.size() == 0) {
            return;
        }

        final ArrayList<PublicUserModel> chosenUsers = new ArrayList<>();
        // USER items add their user directly. CONTACT and ADD_BY_USERNAME items add a user only
        // when one is attached, so a contact with no linked account is dropped.
        for (ListItem2 item : fragment.selectedUsers) {
            if (item.type == ListItem2.ItemType.USER) {
                chosenUsers.add(item.user);
            } else if (item.type == ListItem2.ItemType.CONTACT) {
                PublicUserModel friend = item.contact.publicUser;
                if (friend != null) {
                    chosenUsers.add(friend);
                }
            } else if (item.type == ListItem2.ItemType.ADD_BY_USERNAME) {
                PublicUserModel user = item.user;
                if (user != null) {
                    chosenUsers.add(user);
                }
            }
        }

        // The ids keep the order of chosenUsers and are what the server call receives.
        ArrayList<String> usersIds = new ArrayList<>();
        for (PublicUserModel publicUserModel : chosenUsers) {
            usersIds.add(publicUserModel.id);
        }

        // With a house id, members are added on the server and, once they are, the choice goes to
        // the caller. Without one, the choice is returned straight to the caller.
        if (!TextUtils.isEmpty(fragment.houseId)) {
            final String houseId = fragment.houseId;
            // One membership event per user is sent before the request, marked friend or stranger
            // by isFriend.
            for (PublicUserModel user : chosenUsers) {
                ((HPAnalytics) fragment.session.getAnalytics()).trackHouseMembership(houseId, user.id,
                        "add", "house_settings", null,
                        user.isFriend() ? "friend" : "stranger");
            }
            // The session tracks the request. The caller hears of the choice only after the server
            // reports success.
            fragment.session.addMembers(houseId, usersIds, fragment.session.track(new SyncCallback3<Void>() {
                @Override
                public void onSuccess(Void result) {
                    // On success the keyboard is hidden again and the callback gets the house id
                    // with the same chosenUsers list.
                    UiUtils.setKeyboardVisible(false, fragment.getHostActivity());
                    if (fragment.inviteCallback != null) {
                        fragment.inviteCallback.onInvitesChosen(houseId, chosenUsers);
                    }
                }

                @Override
                public void onError(SyncError error) {
                    // On failure the error is reported through the session and the callback is not
                    // called, so the sheet stays open with its picks.
                    fragment.session.reportSyncError(fragment.getActivity(), error, false);
                }
            }));
        } else {
            // Choose-only mode passes a null house id with the chosen users, and no server request
            // is made.
            UiUtils.setKeyboardVisible(false, fragment.getHostActivity());
            if (fragment.inviteCallback != null) {
                fragment.inviteCallback.onInvitesChosen(null, chosenUsers);
            }
        }
    }
}
