/*
 * Drives the invite-friends card. It lists friends and contacts from the shared bring-friends
 * data, filters them as the user types, and invites the selected users either to the current room
 * or, when someone is interacting in it, to the running game. onStart hooks the fragment to the
 * current-room observable and to bring-friends list changes and activates the invite list; onStop
 * undoes those steps, clears the search query and rebuilds the items. Room updates arrive in
 * onChanged and fill room and roomKey, which the invite and analytics code read later. List
 * changes arrive in onDiffResult, which pushes them into the adapter and picks which of the list,
 * the no-results text or the add-friends view is shown.
 */
package com.ralviza.houseparty.ui.house.room_invite;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPBringFriends;
import com.ralviza.houseparty.core.sync.features.HPInviteFriends;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;
import com.ralviza.houseparty.ui.views.AddFriendsView;
import com.ralviza.houseparty.ui.views.SelectionButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import java.util.UUID;

import unnamed.ContactsFragment;
import unnamed.HPAnalytics;
import unnamed.BaseFragment;
import unnamed.ContactCell;
import unnamed.ContactInviteDialog;
import unnamed.DebouncedClickListener;
import unnamed.DrawerNestedScrollFragment;
import unnamed.DrawableUtils2;
import unnamed.FriendSelectCell;
import unnamed.GameState;
import com.ralviza.houseparty.ui.house.HouseActivity;
import unnamed.Logger3;
import unnamed.ActivityNavigationFragment;
import unnamed.RelationshipStatus2;
import unnamed.RequestsCell;
import unnamed.FriendsListAdapter;
import unnamed.RoomInviteCallback;
import unnamed.RoomInviteClickListener;
import unnamed.RoomInviteContactCallback;
import unnamed.RoomInviteUserListener;
import unnamed.RoomInviteHeaderClickListener;
import unnamed.RoomInviteSuccessRunnable;
import unnamed.RoomModel;
import unnamed.RoomState;
import unnamed.RelationshipAction;
import unnamed.BaseUserCellView;
import unnamed.SyncErrorListener;
import unnamed.SuggestionType;
import unnamed.SheetPresenter;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.GameKind;

/**
 * Displays the views in the Invite Friends modal. Lets the user search friends and invite the
 * selected ones to the room.
 */
public class RoomInviteFragment extends BaseFragment implements Observable.Observer2,
  ObservableList.DiffResultListener {
  /** Tag for logging. */
  public static final String TAG = RoomInviteFragment.class.getSimpleName();

  /**
   * View references are looked up in onViewCreated and stay unset until then, so the listeners and
   * callbacks below expect the view to exist.
   */
  public ActivityCardHeaderView headerView;
  public AddFriendsView addFriendsView;
  public LinearLayout listLayout;
  public TextView noResultsText;
  public RecyclerView recyclerView;
  public LinearLayoutManager layoutManager;
  public SelectionButton inviteButton;
  public LinearLayout successLayout;
  public TextView successText;

  /**
   * Built in onViewCreated over the shared bring-friends data. Its selectedUsers set is the
   * selection read by the invite button, the success text and the analytics loop.
   */
  public FriendsListAdapter adapter;

  /**
   * Filled from the current room state in onChanged. The invite flow and invite analytics read it,
   * so they depend on onChanged having run after onStart registered the observer.
   */
  @Nullable public RoomModel room;

  @UiThread
  @Override
  public void onDiffResult(final DiffUtil.DiffResult data) {
    // A null diff carries no row-level changes, so the whole adapter is refreshed; otherwise only
    // the changed rows are dispatched.
    if (data == null) {
      adapter.notifyDataSetChanged();
    } else {
      data.dispatchUpdatesTo(adapter);
    }
    // The adapter is checked after the update. Any items shows the list. No items with typed
    // search text shows the no-results text. No items with an empty search shows the add-friends
    // view. The search view is made visible in every branch so the query can still be edited.
    if (adapter.getItemCount() > 0) {
      addFriendsView.setVisible(false);
      noResultsText.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      searchView.setVisibility(View.VISIBLE);
    } else if (!TextUtils.isEmpty(getDataManager().bringFriends.getSearchText())) {
      addFriendsView.setVisible(false);
      noResultsText.setVisibility(View.VISIBLE);
      searchView.setVisibility(View.VISIBLE);
    } else {
      addFriendsView.setVisible(true);
      noResultsText.setVisibility(View.GONE);
      searchView.setVisibility(View.VISIBLE);
    }
  }

  // The search view at the top of the modal. Use it to filter the friends list.
  public FindFriendsSearchView searchView;
  /**
   * True while the search box holds text. The search listener compares it with the new text to
   * detect when typing starts from an empty box.
   */
  public boolean hasSearchText;
  /**
   * Id of the current room, set together with room in onChanged and sent with each invite
   * analytics event.
   */
  @Nullable public String roomKey;

  /**
   * Scroll container handed to the parent fragment in onViewCreated; its scroll fields are cleared
   * in onDestroyView.
   */
  public DrawerNestedScrollFrameLayout nestedScrollParent;

  /**
   * The no-argument constructor binds it to the Looper of the thread that builds the fragment.
   * Here it posts only the delayed success runnable.
   */
  public final Handler handler = new Handler();

  public final void showInviteSuccess() {
    // The selection size chooses the string. With 1 selected the singular form is used; with 3
    // selected the plural form is used, with 3 filled in.
    final int numSelected = adapter.selectedUsers.size();
    successText.setText(String.format(
        getString(numSelected == 1 ? R.string.invite_x_friend_success_formatted
            : R.string.invite_x_friends_success_formatted),
        numSelected)
    );
    // The success panel takes the list's place, and updateInviteButton switches them back.
    listLayout.setVisibility(View.GONE);
    successLayout.setVisibility(View.VISIBLE);

    // 2 * 1000 gives a 2000 millisecond delay before RoomInviteSuccessRunnable runs.
    handler.postDelayed(new RoomInviteSuccessRunnable(this), 2 * 1000);

    // Track who someone invited.
    for (PublicUserModel user : adapter.selectedUsers) {
      // One room-invite event is sent per selected user. Each carries the room key, the lock flag,
      // the count of non-session users and a fresh random UUID, and each reads room, so room must
      // already be set.
      user.getId();
      ((HPAnalytics) session.getAnalytics()).trackRoomInvite(
          "plus_button",
          roomKey,
          room.isLocked,
          user,
          room.getNonSessionUserCount(),
          UUID.randomUUID(),
          null
      );
    }
  }

  /** Click listener for the add friends button inside AddFriendsView. */
  public final View.OnClickListener addButtonListener = new DebouncedClickListener(1500L) {
    @Override
    public void onDebouncedClick(View view) {
      // A party-horn animation that is still running is cancelled before the card closes and the
      // contacts screen opens.
      if (addFriendsView.partyHornView.isAnimating()) {
        addFriendsView.partyHornView.cancelAnimation();
      }

      navigateToActivityList();
      ContactsFragment.launch(getHostActivity(), false);
    }
  };

  /**
   * Taps within 1500 milliseconds of the last one are dropped. The button is hidden at once, so it
   * cannot be tapped again until updateInviteButton shows it.
   */
  public final View.OnClickListener inviteButtonListener = new DebouncedClickListener(1500L) {
    @Override
    public void onDebouncedClick(View view) {
      inviteButton.setVisibility(View.GONE);

      final Set<PublicUserModel> users = adapter.selectedUsers;

      // If the current room has an interacting user, each selected user gets a game invite with
      // the room's game type and the running game's id, and success shows at once without waiting
      // for a result. Otherwise the room invite goes through the session and RoomInviteCallback
      // receives the outcome.
      if (session.getSyncFeatures().currentRoom.getValue().room.hasInteractingUser()) {
        // If we're in game, then take the current game and invite users to that current game.
        final GameKind gameType =
            session.getSyncFeatures().currentRoom.getValue().room.getGameType();
        for (final PublicUserModel user : users) {
          session.inviteToGame(user,
              gameType,
              session.getGamesController().getGameState().getValue().game.gameId(),
              null /* listener */);
        }

        showInviteSuccess();
      } else {
        // The live selection set is copied into a new list, so the request holds its own
        // collection apart from later changes to adapter.selectedUsers.
        final ArrayList<PublicUserModel> saved = new ArrayList<>(users);

        // Invite users to the room.
        session.inviteUsersToRoom(room, saved, new RoomInviteCallback(RoomInviteFragment.this));
      }
    }
  };

  public final FriendSelectCell.FriendSelectListener friendSelectListener = new RoomInviteUserListener(this);
  public final ContactCell.ContactCellListener contactListener =
      new ContactCell.ContactCellListener() {
        @Override
        public void onActionClick(ContactModel contact) {
          // The source separates the unfiltered list from search results. An empty query gives
          // plus_button_contact, and any typed text gives plus_button_contact_search.
          final String source =
            TextUtils.isEmpty(getDataManager().bringFriends.getSearchText())
            ? "plus_button_contact" : "plus_button_contact_search";

          ((HPAnalytics) session.getAnalytics()).trackInviteToApp(
              "invite", source, null, null);

          // The event is tracked and the card closed before the current-user check, so both still
          // happen when that check fails and the dialog is skipped.
          navigateToActivityList();

          if (getDataManager().currentUser.getValue() == null) {
            Logger3.error(TAG, "Trying to invite contact when the user model is null");
            return;
          }

          ContactInviteDialog.show(getHostActivity(), contact, new RoomInviteContactCallback(RoomInviteFragment.this));
        }

        @Override
        public void onSecondaryClick(ContactModel contact) {
        }

        @Override
        public void onCellClick(@NonNull ContactModel contactModel, int position) {
          // Uses the same source rule as onActionClick. The tapped row's position is stored on the
          // builder before the sheet is shown.
          final String contactCellClicked =
            TextUtils.isEmpty(getDataManager().bringFriends.getSearchText())
            ? "plus_button_contact" : "plus_button_contact_search";

          final SheetPresenter.Builder builder = new SheetPresenter.Builder(
              getHostActivity(), contactModel, TAG + ", contactCellClicked", contactCellClicked);
          builder.listPosition = position;
          builder.build().show();
        }
      };

  /**
   * The body is empty, so every requests-header callback keeps the interface's own behaviour.
   */
  public final RequestsCell.RequestsListener
      requestsListener =
      new RequestsCell.RequestsListener() {
      };

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without attaching, because the fragment framework adds the returned view to
    // container itself.
    return inflater.inflate(R.layout.room_invite_fragment, container, false /* attachToRoot */);
  }

  @Override
  public void onDestroyView() {
    // Remove no longer needed listeners.
    DrawerNestedScrollFrameLayout header = headerView;
    // ActivityCardHeaderView is used here as a DrawerNestedScrollFrameLayout. Both views went to
    // the parent fragment in onViewCreated. Their scrolling view and scroll listener are cleared
    // before super.onDestroyView, so the destroyed views keep no links to those objects.
    header.scrollingView = null;
    header.scrollListener = null;
    DrawerNestedScrollFrameLayout scrollParent = nestedScrollParent;
    scrollParent.scrollingView = null;
    scrollParent.scrollListener = null;

    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Removed again in onStop, so room updates reach onChanged only while the fragment is started.
    getDataManager().currentRoom.addObserver(this, true);

    // Register search listener. We will filter search results when text is typed in the search box.
    searchView.listener = searchListener;

    // List changes for this listener come back through onDiffResult. onStop removes it.
    getDataManager().bringFriends.addListener(this, true);

    // The invite list is marked active only between onStart and onStop.
    getDataManager().bringFriends.inviteFriends.setActive(true);
  }

  @Override
  public void onStop() {
    getDataManager().currentRoom.removeObserver(this);

    searchView.listener = null;

    getDataManager().bringFriends.removeListener(this);

    getDataManager().bringFriends.inviteFriends.setActive(false);

    // Clearing the query and rebuilding the items lets the next start show the unfiltered list.
    // When there is no invite list the filter step is skipped, but the items are still rebuilt.
    HPBringFriends bringFriends = getDataManager().bringFriends;
    HPInviteFriends inviteFriends = bringFriends.inviteFriends;
    if (inviteFriends != null) {
      inviteFriends.searchFilter.setQuery("");
    }
    bringFriends.buildItems();

    super.onStop();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    headerView =
        view.findViewById(R.id.activity_card_header_view);

    //
    // PARTY HORN
    //
    addFriendsView =
        view.findViewById(R.id.room_invite_fragment_add_friends_view);

    listLayout =
        view.findViewById(
            R.id.room_invite_fragment_list_linear_layout);

    //
    // SEARCH
    //
    searchView =
        view.findViewById(R.id.room_invite_fragment_search_view);
    noResultsText =
        view.findViewById(R.id.room_invite_fragment_no_results_text_view);

    //
    // SCROLL
    //
    nestedScrollParent = view.findViewById(R.id.fragment_nested_scroll_parent);
    recyclerView = view.findViewById(R.id.fragment_recycler_view);

    inviteButton =
        view.findViewById(R.id.room_invite_fragment_invite_button);
    // The invite button's background is set through its selection helper, not on the view
    // directly.
    final Drawable inviteButtonBackground = DrawableUtils2.getDrawable(getActivity(), R.drawable.invite_button_background);
    inviteButton.selectionHelper.setBackgroundDrawable(inviteButtonBackground);

    //
    // Invite to room success page.
    //
    successLayout =
        view.findViewById(R.id.room_invite_fragment_success_linear_layout);
    successText =
        view.findViewById(R.id.room_invite_fragment_success_text_view);

    //
    // INITIALIZATION
    //
    final DrawerNestedScrollFragment parent = ((DrawerNestedScrollFragment) getParentFragment());
    // getParentFragment returns null when no parent fragment hosts this one. The header and scroll
    // container are handed over only when a parent exists.
    if (parent != null) {
      // Pass the header view and the scroll parent over to the parent fragment.
      parent.registerScrollCallback(headerView);
      parent.bindRecyclerView(nestedScrollParent);
    }

    // Invite button when users have selected who they are inviting to the room.
    inviteButton.setOnClickListener(inviteButtonListener);
    addFriendsView.addButton.setOnClickListener(addButtonListener);

    //
    // The header text for this page depends on the house state.
    //
    // (Marketplace houses, titled "friends", are another version's; here it is always "invite friends".)
    final int subtext = R.string.invite_friends;
    // Initialize the header view with its close icon.
    headerView.setHeader(
        subtext, null /* left icon */, R.drawable.vector_close_header_icon
    );
    // The header has no left icon, and left taps do nothing. The right-hand close icon returns the
    // drawer to the activity list.
    headerView.listener = new ActivityCardHeaderView.HeaderActionListener() {
      @Override
      public void onLeftClick() {
      }

      @Override public void onRightClick() {
        // Back to normal.
        navigateToActivityList();
      }
    };

    // Search hint.
    searchView.setHint(R.string.search_by_name);

    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);

    // The adapter reads the shared bring-friends items. Every listener is assigned before
    // setAdapter, so cells bound on the first layout already have them.
    adapter = new FriendsListAdapter(
        getActivity(), getDataManager().bringFriends
    );
    adapter.headerListener = requestsListener;
    adapter.headerClickListener = new RoomInviteHeaderClickListener(this);
    adapter.contactListener = contactListener;
    adapter.friendActionListener = friendSelectListener;
    adapter.cellListener = new BaseUserCellView.EmptyUserCellListener() {
      @Override
      public void onActionSelected(PublicUserModel publicUserModel, RelationshipAction situation, Date date, int position) {
        // Relationship actions from a cell use the source friend_request. Errors go to a
        // SyncErrorListener built from this activity and the session.
        final String source = "friend_request";
        session.changeRelationshipWithExperiment(publicUserModel, situation, source, null, new SyncErrorListener<>(getActivity(), session));
      }

      @Override
      public void onDismissed(PublicUserModel publicUserModel, Date date, int position) {
        // A relationship of THEY_REQUESTED gives friend_request. Otherwise, a non-null date gives
        // friends_settings_last_partied. Otherwise, a user who is not a friend or blocked and has
        // suggestion type RECENT_CONTACT gives friends_settings_suggested_new_contact, and
        // anything else gives friends_settings_suggested. Because && binds tighter than ?:, both
        // parts of that test must hold.
        String partyMode;
        if (publicUserModel.relationship == RelationshipStatus2.THEY_REQUESTED) {
          partyMode = "friend_request";
        } else {
          partyMode = date != null
              ? "friends_settings_last_partied"
              : publicUserModel.isNotFriendOrBlocked()
                  && publicUserModel.suggestionType == SuggestionType.RECENT_CONTACT
                  ? "friends_settings_suggested_new_contact"
                  : "friends_settings_suggested";
        }

        final SheetPresenter.Builder builder = new SheetPresenter.Builder(
            getHostActivity(), publicUserModel, TAG + ", onCellClicked", partyMode);
        builder.listPosition = position;
        builder.build().show();

      }
    };
    adapter.inviteClickListener = new RoomInviteClickListener(this);
    recyclerView.setAdapter(adapter);
  }

  public final FindFriendsSearchView.SearchListener searchListener = new FindFriendsSearchView.SearchListener() {
    @Override
    public void onTextChanged(Editable s, String directionalCharText) {
      // A search is tracked only when text appears in an empty box. Typing a and then ab sends one
      // event; clearing the box and typing c sends another.
      if (!hasSearchText && !TextUtils.isEmpty(directionalCharText)) {
        ((HPAnalytics) session.getAnalytics()).trackSearch("plus_button");
      }

      hasSearchText = !TextUtils.isEmpty(directionalCharText);

      // Filter friends by text.
      HPBringFriends bringFriends = getDataManager().bringFriends;
      // The query goes to the invite list's filter and the items are rebuilt. Without an invite
      // list the filter is skipped, but the rebuild still runs.
      HPInviteFriends inviteFriends = bringFriends.inviteFriends;
      if (inviteFriends != null) {
        inviteFriends.searchFilter.setQuery(directionalCharText);
      }
      bringFriends.buildItems();
    }

    @Override
    public void onFocusChanged(boolean isFocused) {
    }
  };

  /**
   * Navigate to the activity list of the host activity.
   */
  public final void navigateToActivityList() {
    // Returns early unless the fragment is added and ready. A host that is not a HouseActivity
    // gets no navigation at all.
    if (!isAddedAndReady()) {
      return;
    }

    if (getHostActivity() instanceof HouseActivity) {
      ((HouseActivity) getHostActivity()).closeDrawer();

      // The drawer is closed first, then the activity list is shown on the same host.
      ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.ACTIVITY_LIST);
    }
  }

  /** Closes the invite card: the drawer goes back to the activity list. */
  public final void dismissInvite() {
    // Closing the card is the same step as returning to the activity list.
    navigateToActivityList();
  }

  public final void updateInviteButton() {
    // The label is always the same text. The button is hidden when nothing is selected, and the
    // list replaces any success panel left by showInviteSuccess.
    final int numSelected = adapter.selectedUsers.size();

    // Invite button label logic.
    inviteButton.setText(R.string.invite_to_the_room);

    inviteButton.setVisibility(numSelected == 0 ? View.GONE : View.VISIBLE);
    listLayout.setVisibility(View.VISIBLE);
    successLayout.setVisibility(View.GONE);
  }

  @Override
  public void onChanged(final Object value) {
    // The value must be a RoomState. room and roomKey are overwritten on every change, so they
    // follow the latest state delivered.
    final RoomState state = (RoomState) value;
    room = state.room;
    roomKey = state.id;
  }
}
