/*
 * A drawer fragment that shows the activity list with a search row on top and opens profile
 * sheets, relationship changes and room joins from its cells. onCreate builds the HPActivitySearch
 * feature, the search bar, the analytics holder and the join controller. onViewCreated binds the
 * views and builds the adapter, wiring in every listener field and using the search feature as its
 * items. onStart registers listeners on the search, house invites, current room, connection state
 * and the observed user, and onStop removes them again. The sync callback and
 * initialBuildCompleted together decide when the loading layout gives way to the list.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPActivitySearch;
import com.ralviza.houseparty.core.sync.features.HPHorizontalSuggestions;
import com.ralviza.houseparty.core.sync.features.HPSearch;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.activity.ActivityGreetingTutorialView;
import com.ralviza.houseparty.ui.activity.ActivityHeadView;
import com.ralviza.houseparty.ui.activity.WrapContentLinearLayoutManager;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.WeakConnectionView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollRelativeLayout;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class ActivitySearchFragment extends DrawerNestedScrollFragment {
    public static final String LOG_TAG = ActivitySearchFragment.class.getSimpleName();
    /**
     * The four keys below save and restore the matching boolean flags; onCreate reads them and
     * onSaveInstanceState writes them.
     */
    private static final String IS_FIRST_TIME_OPEN = "IS_FIRST_TIME_OPEN";
    private static final String IS_ACTIVITY_LOADED_ANALYTICS_SENT = "IS_ACTIVITY_LOADED_ANALYTICS_SENT";
    private static final String IS_SYNCED = "IS_SYNCED";
    private static final String IS_INITIAL_BUILD_COMPLETED = "IS_INITIAL_BUILD_COMPLETED";

    /**
     * Set when the search bar row is detached from the recycler while its edit field has focus.
     * When the row is attached again, focus is requested again. While the flag is set,
     * onFocusChanged does not change search mode.
     */
    public boolean searchFocusPending;

    /**
     * setSearchActive(false) shows the greeting tutorial only while this is true, and then resets
     * it to false.
     */
    public boolean tutorialVisible;

    @Nullable
    public RelativeLayout nestedScrollParentLayout;

    public LinearLayout loadingLayout;

    /**
     * The last room seen by roomStateListener; kept while no room is present.
     */
    public RoomModel lastRoom;

    /**
     * Built in onCreate from the session's analytics.
     */
    public AnalyticsHolder activitySearchAnalytics;

    /**
     * The say-hi tutorial of this list.
     */
    public final SayHiTutorial sayHiTutorial = new SayHiTutorial();

    /**
     * Holds the list's rows and serves as the adapter's items. Its searchActive flag selects
     * search results, and logActivityState toggles whether it is active.
     */
    public HPActivitySearch activitySearch;

    public ActivityHeadView.Listener headViewListener;

    /**
     * Used when a room cell's button is in the JOIN state.
     */
    public JoinRoomController joinRoomHelper;

    /**
     * Profile observable for the last user acted on in the search results, with userListener
     * attached. onStop removes the observer, onStart adds it back, and onDestroy releases the
     * observable.
     */
    @Nullable
    public BranchInviteSession userObservable;

    @Nullable
    public DrawerNestedScrollRelativeLayout nestedScrollLayout;

    @Nullable
    public ActivityHeadView headView;

    public RecyclerView recyclerView;

    public TextView emptyStateText;

    public LinearLayoutManager layoutManager;

    public ProgressBar progressBar;

    @Nullable
    public ActivityGreetingTutorialView greetingTutorialView;

    public GameInviteFriendSearchView searchBar;

    public SuggestionsFeedAdapter adapter;

    /**
     * Makes the "activity_loaded" online summary go out only once, and stays set across recreation
     * through saved state.
     */
    public boolean activityLoadedAnalyticsSent;

    public boolean searchActive;

    /**
     * True until the first onResume; it is saved across recreation.
     */
    public boolean firstTimeOpen = true;

    /**
     * Cleared by taps that open a sheet or dialog from the list. onStop calls updateDrawerContent
     * only while it is still true, then sets it back to true.
     */
    public boolean needsRefresh = true;

    /**
     * Gates refreshSelectedUsers in updateDrawerContent and, together with synced, the loading
     * state.
     */
    public boolean initialBuildCompleted = false;

    /**
     * Holds the latest modelsUpdated value from syncListener, so a later false brings the loading
     * layout back.
     */
    public boolean synced = false;

    /**
     * Makes the first successful sync activate the search only once.
     */
    public boolean initialSyncHandled = false;

    @NonNull
    public final ObservableList.DiffResultListener activitySearchListener = new RoomDiffListener(this);

    @NonNull
    public final SyncProgressTracker.SyncCallback syncListener = new SyncProgressTracker.SyncCallback() {
        @Override
        public void onComplete(final Boolean modelsUpdated) {
            // Activates the search on the first sync with updated models; onStart activates it
            // only when the initial build is already complete.
            if (!initialSyncHandled && modelsUpdated) {
                initialSyncHandled = true;
                logActivityState("onInitialSyncChanged", true);
            }

            SayHiTutorial sayHiTutorial = ActivitySearchFragment.this.sayHiTutorial;
            boolean updated = modelsUpdated;
            // The tutorial is told once that it has synced and then re-evaluates itself.
            if (updated && !sayHiTutorial.synced) {
                sayHiTutorial.synced = true;
                sayHiTutorial.update();
            }
            synced = modelsUpdated;
            updateLoadingState();
            if (!activityLoadedAnalyticsSent) {
                if (modelsUpdated) {
                    ((HPAnalytics) session.getAnalytics()).trackOnlineSummary(getDataManager(), "activity_loaded");
                    activityLoadedAnalyticsSent = true;
                }
            }
        }
    };

    @NonNull
    public final SayHiTutorial.Listener sayHiListener = new SayHiTutorialListener(this);

    @NonNull
    public final ObservableList.DiffResultListener headStateListener = new DiffResultListener2(this);

    @NonNull
    public final RoomCellView.RoomCellListener roomCellListener = new SearchRoomListener(this) {
        @Override
        public void onUserClicked(final RoomCellView view, final PublicUserModel publicUserModel, final int listPosition) {
            needsRefresh = false;
            // With direct join configured, tapping another user in a room cell joins their call at
            // once. The user's own cell, or a tap without direct join, opens the sheet instead.
            if (HPClientConfigurationRealmSync.getConfiguration().directJoin && !publicUserModel.isSelf) {
                requestJoin(ActivitySearchFragment.this, publicUserModel, false);
            } else {
                SheetPresenter.Builder sheetEvent = new SheetPresenter.Builder(getHostActivity(), publicUserModel,
                        GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), LOG_TAG, ", roomCellClicked"),
                        analyticsSourceFor(ActivitySearchFragment.this, publicUserModel, true, false));
                sheetEvent.openedFromActivityList = true;
                sheetEvent.listPosition = listPosition;
                sheetEvent.build().show();
            }
        }

        @Override
        public void onRoomButtonClicked(final RoomCellView view, final RoomModel relationship, final RoomCellView.JoinState joinState) {
            // JOIN joins through the join controller with the "mutual" audience. HERE closes the
            // drawer. FULL shows a room-full dialog for another room, but only closes the drawer
            // when the full room is the current one. Any other state does nothing.
            if (joinState == RoomCellView.JoinState.JOIN) {
                joinRoomHelper.joinWithAudienceType(relationship, null, "mutual", "join_room", null);
            } else if (joinState == RoomCellView.JoinState.HERE) {
                dismissDrawer(ActivitySearchFragment.this, "tap_here");
            } else if (joinState == RoomCellView.JoinState.FULL) {
                if (!relationship.isCurrentRoom) {
                    DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(getActivity());
                    builder.title = getString(R.string.room_full_title);
                    builder.setMessage(R.string.room_full_description);
                    builder.setPositiveButton(R.string.alert_dialog_ok, null);
                    builder.show();
                } else {
                    dismissDrawer(ActivitySearchFragment.this, null);
                }
            }
        }

        @Override
        public void openRoomActivity(final RoomCellView view, final RoomModel room) {
            // A room with a session opens like a tap on its first member.
            onUserClicked(view, room.getUsersUnmodifiable().get(0), -1);
        }
    };

    @NonNull
    public final UserCardView.UserCardListener roomCallbacks = new ActivitySearchRoomCallbacks(this);

    @NonNull
    public final HouseCellView.Listener eventListener = new CellListener(this);

    /** The house cells' listener: HouseCellView reaches the fragment (session, activity) through it. */
    public static final class CellListener implements HouseCellView.Listener {
        public final ActivitySearchFragment fragment;

        public CellListener(ActivitySearchFragment fragment) {
            this.fragment = fragment;
        }
    }

    @NonNull
    public final SuggestedUserCellView.SuggestedUserListener suggestedUserListener = new ActivitySuggestedUserCallbacks(this);

    @NonNull
    public final SuggestedContactCell.CellListener suggestedHeaderListener = new ActivityHeadlineCallbacks(this);

    @NonNull
    public final ContactCardView.ContactCardListener contactListener = new ActivityFriendCallbacks(this);

    @NonNull
    public final BaseUserCellView.UserCellListener darkUserListener = new BaseUserCellView.EmptyUserCellListener() {
        @Override
        public void onActionSelected(@NonNull final PublicUserModel person, @NonNull final RelationshipAction action, final Date sourceProfile, int listPosition) {
            // Cancelling a sent request goes through a confirmation dialog, while every other
            // action is applied at once. A non-null date counts as partied before, which gives
            // "activity_last_partied" unless search is active.
            if (action == RelationshipAction.UNATTEMPT) {
                final String source = analyticsSourceFor(ActivitySearchFragment.this, person, false, sourceProfile != null);
                confirmUnattempt(ActivitySearchFragment.this, person, action, source);
            } else {
                session.changeRelationship(person, action, analyticsSourceFor(ActivitySearchFragment.this, person, false, sourceProfile != null), new SyncErrorListener<>(getActivity(), session));
            }
        }

        @Override
        public void onDismissed(final PublicUserModel publicUserModel, final Date lastPartiedTime, final int listPosition) {
            // Unlike the other card taps, this sheet is not marked as opened from the activity
            // list, and needsRefresh is left as it is.
            SheetPresenter.Builder sheetEvent = new SheetPresenter.Builder(getHostActivity(), publicUserModel,
                    GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), LOG_TAG, ", darkUserCellClicked"),
                    analyticsSourceFor(ActivitySearchFragment.this, publicUserModel, false, lastPartiedTime != null));
            sheetEvent.listPosition = listPosition;
            sheetEvent.build().show();
        }
    };

    @NonNull
    public final ContactCell.ContactCellListener contactCellListener = new ContactCell.ContactCellListener() {
        @Override
        public void onActionClick(ContactModel contactModel) {
            // Only the main action clears needsRefresh; the secondary click opens the same invite
            // dialog but leaves it set.
            needsRefresh = false;
            ContactInviteDialog.show(getActivity(), contactModel, new SuggestedActivityListener(ActivitySearchFragment.this));
        }

        @Override
        public void onSecondaryClick(ContactModel contactModel) {
            SyncManager session = ActivitySearchFragment.this.session;
            ContactInviteDialog.show(getActivity(), contactModel, new SuggestedActivityListener(ActivitySearchFragment.this));
        }

        @Override
        public void onCellClick(ContactModel contactModel, final int listPosition) {
            // Opens the contact's sheet with the fixed source "friend_settings_contacts", whatever
            // the list state.
            showContactProfile(ActivitySearchFragment.this, contactModel, "friend_settings_contacts", listPosition);
        }
    };

    @NonNull
    public final GoToCellView.GoToCellClickListener inviteListener = new GoToCellView.GoToCellClickListener() {};

    @NonNull
    public final EventCardView.EventCardListener sectionListener = new EventCardView.EventCardListener() {};

    /**
     * Taps within 1500 ms of the previous one are ignored. A tap dismisses the tutorial for good,
     * both in memory and in preferences.
     */
    @NonNull
    public final View.OnClickListener tutorialDismissClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            SayHiTutorial sayHiTutorial = ActivitySearchFragment.this.sayHiTutorial;
            sayHiTutorial.dismissed = true;
            SayHiTutorial.State state = sayHiTutorial.state;
            SayHiTutorial.State nothing = SayHiTutorial.State.Nothing;
            // Only a tutorial still in a visible state is reset to Nothing. Its view is hidden
            // through the listener, which is set only between onStart and onStop and only when the
            // tutorial should show.
            if (state != nothing) {
                sayHiTutorial.state = nothing;
                SayHiTutorial.Listener listener = sayHiTutorial.listener;
                if (listener != null) {
                    ActivitySearchFragment fragment = ((SayHiTutorialListener) listener).fragment;
                    fragment.tutorialVisible = false;
                    fragment.greetingTutorialView.setVisibility(View.GONE);
                }
            }
            // The cached flag is updated together with the preference edit, so a later onStart
            // sees false without reading the preferences again.
            PermissionType2 prefs = (PermissionType2) session.getPermissions();
            prefs.getEditor().putBoolean("SHOULD_SHOW_SAY_HI_TUTORIAL", false);
            prefs.shouldShowSayHiTutorial = Boolean.FALSE;
            prefs.commitPending();
        }
    };

    @NonNull
    public final TutorialCardView.TutorialCardListener bannerListener = new TutorialListenerImpl(this);

    @NonNull
    public final LiveEventBanner.LiveEventListener liveEventBannerListener = new ActivityLiveEventListener(this);

    @NonNull
    public final Observable.Observer2<RoomState> roomStateListener = new Observable.Observer2() {
        @Override
        public void onChanged(Object item) {
            RoomModel room = ((RoomState) item).room;
            // Keeps the last known room while no room is present.
            if (room != null) {
                lastRoom = room;
            }
        }
    };

    @NonNull
    public final SuggestionsFeedAdapter.Callbacks connectivityStateListener = new DeckDetailCallback(this);

    @NonNull
    public final Observable.Observer2<PublicUserModel> userListener = new Observable.Observer2<PublicUserModel>() {
        @Override
        public void onChanged(PublicUserModel user) {
            // The watched user changed (a relationship action landed): the list shows it anew.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    @NonNull
    public final BaseUserCellView.UserCellListener friendActionListener = new BaseUserCellView.EmptyUserCellListener() {
        @Override
        public void onActionSelected(@NonNull final PublicUserModel person, @NonNull final RelationshipAction action, final Date sourceProfile, int listPosition) {
            // Each action first points userObservable at this person, so userListener rebinds the
            // list when that profile changes. The same user keeps the existing observable.
            userObservable = observeUser(ActivitySearchFragment.this, person, userListener);
            if (action == RelationshipAction.UNFRIEND) {
                // The negative button turns off notifications instead of unfriending; the positive
                // button unfriends. Both report "activity_search_tab_results".
                new AlertDialog.Builder(getActivity())
                        .setTitle(getActivity().getString(R.string.unfriend) + " " + person.fullName)
                        .setMessage(String.format(getActivity().getString(R.string.unfriend_confirm_message), person.fullName))
                        .setNegativeButton(R.string.turn_off_notifications, (dialog, which) -> changeRelationship(ActivitySearchFragment.this, person, RelationshipAction.NOTIFICATIONS_DISABLE, "activity_search_tab_results"))
                        .setPositiveButton(R.string.unfriend, (dialog, which) -> changeRelationship(ActivitySearchFragment.this, person, RelationshipAction.UNFRIEND, "activity_search_tab_results")).show();
            } else if (action == RelationshipAction.UNATTEMPT) {
                confirmUnattempt(ActivitySearchFragment.this, person, action, "activity_search_tab_results");
            } else if (action == RelationshipAction.UNBLOCK) {
                // Unblocking is applied only after the user confirms; Cancel does nothing.
                new AlertDialog.Builder(getActivity())
                        .setMessage(String.format(getActivity().getString(R.string.unblock_confirm_message), person.fullName))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.unblock, (dialog, which) -> changeRelationship(ActivitySearchFragment.this, person, action, "activity_search_tab_results")).show();
            } else {
                session.changeRelationship(person, action, "activity_search_tab_results", new SyncErrorListener<>(getActivity(), session));
            }
        }

        @Override
        public void onDismissed(final PublicUserModel publicUserModel, final Date lastPartiedTime, final int listPosition) {
            // Hides the keyboard before the sheet opens over the search results.
            UiUtils.setKeyboardVisible(false, ActivitySearchFragment.this.getActivity());
            userObservable = observeUser(ActivitySearchFragment.this, publicUserModel, userListener);
            SheetPresenter.Builder sheetEvent = new SheetPresenter.Builder(getHostActivity(), publicUserModel,
                    GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), LOG_TAG, ", onCellClicked"),
                    "activity_search_tab_results");
            sheetEvent.listPosition = listPosition;
            sheetEvent.build().show();
        }
    };

    @NonNull
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Hides the keyboard once the list is scrolled past its first row, but only while the
            // keyboard is open and the host has no back-stack entries.
            if (layoutManager.findFirstVisibleItemPosition() != 0 && keyboardHelper.isKeyboardOpen && getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
                UiUtils.setKeyboardVisible(false, ActivitySearchFragment.this.getActivity());
            }
        }
    };

    @NonNull
    public final GameInviteFriendSearchView.SearchListener searchListener = new GameInviteFriendSearchView.SearchListener() {
        @Override
        public void onSearchIconClicked() {
            // Tapping the search icon enters search mode even if the field has not taken focus
            // yet.
            setSearchActive(true);
        }

        @Override
        public void onFocusChanged(final boolean hasFocus) {
            // While a refocus is pending, focus changes caused by recycling the search row do not
            // leave search mode.
            if (searchFocusPending) {
                return;
            }

            setSearchActive(hasFocus);
        }

        @Override
        public void onSearchReset() {
            UiUtils.setKeyboardVisible(false, ActivitySearchFragment.this.getActivity());
            searchBar.clearFocus();
        }

        @Override
        public void onSearchTextChanged(final String searchTerm) {
            // Only non-empty terms are tracked. The search still runs for an empty term, so
            // clearing the text reruns it with an empty query.
            if (!TextUtils.isEmpty(searchTerm)) {
                ((HPAnalytics) session.getAnalytics()).trackSearch("activity_search_tab");
            }

            runActivitySearch(ActivitySearchFragment.this, searchTerm);

            // The empty state is recomputed here only while it is showing; when it is hidden, it
            // is left to updateEmptyState's other callers.
            if (emptyStateText.getVisibility() == View.VISIBLE) {
                updateEmptyState();
            }
        }

        @Override
        public void onSearchCleared() {
        }
    };

    @NonNull
    public final KeyboardLayoutListener keyboardHelper = new KeyboardLayoutListener() {
        @Override
        public void onKeyboardStateChanged(final boolean shown) {
        }
    };

    public final RecyclerView.OnChildAttachStateChangeListener searchFocusListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // The search bar is itself a row of the recycler, because the adapter is built with
            // it, so attaching and detaching refer to that row.
            if (view == searchBar) {
                if (searchFocusPending) {
                    if (searchFocusPending) {
                        searchBar.searchEdit.requestFocus();
                    } else {
                        searchBar.searchEdit.clearFocus();
                    }
                    searchFocusPending = false;
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Losing the row while its field has focus records that focus should come back when
            // the row returns.
            if (view == searchBar && searchBar.searchEdit.hasFocus()) {
                searchFocusPending = true;
            }
        }
    };

    @NonNull
    public final Observable.Observer2<ConnectionStateModel> connectivityListener = new Observable.Observer2() {
        @Override
        public void onChanged(Object item) {
            ConnectionStateModel state = (ConnectionStateModel) item;
            // headView is dereferenced here; this observer is registered only in onStart, after
            // onViewCreated has bound the head view.
            WeakConnectionView weakConnectionView = ActivitySearchFragment.this.headView.binding.connectivityView;
            LottieAnimationView animationView = weakConnectionView.chasingWifiAnimationView;
            // Show the weak connection indicator and play its animation while the connection is weak
            if (state != null && !state.isConnected()) {
                weakConnectionView.setVisibility(View.VISIBLE);
                if (animationView != null && !animationView.isAnimating()) {
                    animationView.playAnimation();
                }
            } else {
                if (animationView != null && animationView.isAnimating()) {
                    animationView.cancelAnimation();
                }
                weakConnectionView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The room cells' listener; it knows its fragment, so a room cell's name editor can reach it.
     */
    public abstract static class SearchRoomListener implements RoomCellView.RoomCellListener {
        public final ActivitySearchFragment outer;

        public SearchRoomListener(ActivitySearchFragment outer) {
            this.outer = outer;
        }
    }

    /**
     * The adapter's callbacks: the search row runs the activity search through its fragment.
     */
    public static final class DeckDetailCallback implements SuggestionsFeedAdapter.Callbacks {
        public final ActivitySearchFragment fragment;

        public DeckDetailCallback(ActivitySearchFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The tutorial cards' listener; a tap on a card is handled by TutorialClickListener through it.
     */
    public static final class TutorialListenerImpl implements TutorialCardView.TutorialCardListener {
        public final ActivitySearchFragment fragment;

        public TutorialListenerImpl(ActivitySearchFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Same label as resolveSourceLabel with inviting false, for callers that only have the
     * fragment.
     */
    public static String analyticsSourceFor(ActivitySearchFragment fragment, PublicUserModel publicUserModel, boolean locked, boolean partiedBefore) {
        return fragment.resolveSourceLabel(publicUserModel, locked, partiedBefore, false);
    }

    /**
     * The label uses the inviting flag, so when no earlier branch of resolveSourceLabel matches,
     * inviting gives "activity_locked_room". Join errors are reported through a SyncErrorListener.
     */
    public static void requestJoin(ActivitySearchFragment fragment, PublicUserModel publicUserModel, boolean inviting) {
        String source = fragment.resolveSourceLabel(publicUserModel, false, false, inviting);
        fragment.session.client.joinFriendCall(publicUserModel.id, new SyncErrorListener<>(fragment.getActivity(), fragment.session),
                new TaggedEvent("join_friend", "join_friend", source, null));
    }

    /**
     * Changes the relationship with the user; errors are shown by the session.
     */
    public static void changeRelationship(ActivitySearchFragment fragment, PublicUserModel person, RelationshipAction action, String source) {
        // All relationship changes from this list pass through here or call
        // session.changeRelationship directly with the same kind of error listener.
        fragment.session.changeRelationship(person, action, source, new SyncErrorListener<>(fragment.getActivity(), fragment.session));
    }

    /**
     * Asks before cancelling a sent friend request; the action runs only on confirmation.
     */
    public static void confirmUnattempt(ActivitySearchFragment fragment, PublicUserModel person, RelationshipAction action, String source) {
        // Negative is Cancel with no action; positive applies the action with the caller's source.
        new AlertDialog.Builder(fragment.getActivity())
                .setMessage(fragment.getString(R.string.cancel_friend_request_message))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> changeRelationship(fragment, person, action, source)).show();
    }

    /**
     * Clears needsRefresh so the next onStop keeps the list as it is, then opens the contact's
     * sheet marked as coming from the activity list.
     */
    public static void showContactProfile(ActivitySearchFragment fragment, @NonNull final ContactModel contact, @NonNull final String analyticsSource, final int listPosition) {
        fragment.needsRefresh = false;
        SheetPresenter.Builder sheetEvent = new SheetPresenter.Builder(fragment.getHostActivity(), contact,
                GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), LOG_TAG, ", contactCellClicked"), analyticsSource);
        sheetEvent.openedFromActivityList = true;
        sheetEvent.listPosition = listPosition;
        sheetEvent.build().show();
    }

    /**
     * Starts the server-side user search, with its error listener tracked by the session, and then
     * stores the term as the local query. updateEmptyState reads that query.
     */
    public static void runActivitySearch(ActivitySearchFragment fragment, String searchTerm) {
        SyncManager session = fragment.session;
        SearchSource source = SearchSource.ACTIVITY_SEARCH;
        session.searchUsers(searchTerm, source, session.track(new SyncErrorListener<>(fragment.getActivity(), fragment.session)));
        fragment.getDataManager().search.searchQuery.setQuery(searchTerm);
    }

    /**
     * Returns the observable for the given user, replacing the current one when it belongs to
     * another user.
     */
    public static BranchInviteSession observeUser(ActivitySearchFragment fragment, PublicUserModel publicUserModel, Observable.Observer2 observer) {
        // Example: if user A is observed and A is tapped again, the same observable is returned
        // and the observer is not added a second time. If B is tapped, A's observer is removed,
        // A's observable is released, and a new one for B is created with the observer attached.
        BranchInviteSession current = fragment.userObservable;
        BranchInviteSession result;
        // The current observable is reused for the same user.
        if (current != null && current.userId.equals(publicUserModel.id)) {
            result = fragment.userObservable;
        } else {
            Observable previous = fragment.userObservable;
            if (previous != null) {
                previous.removeObserver(observer);
                fragment.userObservable.release();
                fragment.userObservable = null;
            }
            HpFeatureRegistry manager = fragment.getDataManager();
            (fragment.userObservable = manager.createUserProfileView(publicUserModel)).addObserver(observer, true);
            result = fragment.userObservable;
        }
        return result;
    }

    /**
     * The cast expects the host activity to be a HouseActivity whenever a frame listener is set.
     */
    public static void dismissDrawer(ActivitySearchFragment fragment, String source) {
        // Only a fragment shown in the house drawer has a frame listener; it closes that drawer.
        if (fragment.frameListener != null) {
            ((HouseActivity) fragment.getActivity()).drawerFrame.collapse();
        }
    }

    /**
     * The fragment's flag is always updated. The search feature changes only on a real transition:
     * it syncs its selection and posts a runnable to the feature thread. The greeting tutorial
     * reappears only when search ends while tutorialVisible is true, and every other call hides
     * it. Example: active=false with tutorialVisible true shows the view and clears the flag;
     * another false call then hides it.
     */
    public final void setSearchActive(boolean active) {
        searchActive = active;
        HPActivitySearch search = activitySearch;
        if (search.searchActive != active) {
            search.searchActive = active;
            search.syncSelection();
            search.dispatcher.postToFeatureThread(new ActivitySearchRunnable(search));
        }
        UiUtils.setKeyboardVisible(active, getActivity());
        if (tutorialVisible && !active) {
            greetingTutorialView.setVisibility(View.VISIBLE);
            tutorialVisible = false;
        } else {
            greetingTutorialView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: invites for house A and one with a null house give {A}. The adapter is rebound only
     * when this set differs from the one it already holds, which avoids a full notify on every
     * refresh.
     */
    public final void refreshSelectedUsers() {
        SuggestionsFeedAdapter adapter = this.adapter;
        // House rows are marked for the houses with a pending invite.
        Set<String> selectedUserIds = new HashSet<>();
        for (HouseInviteModel invite : getDataManager().houseInvites) {
            if (invite.house != null) {
                selectedUserIds.add(invite.house.id);
            }
        }
        if (!Objects.equals(selectedUserIds, adapter.selectedUserIds)) {
            adapter.selectedUserIds = selectedUserIds;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty state text when the current search has no results
     */
    public final void updateEmptyState() {
        final HPSearch search = getDataManager().search;
        // The rows are the list's own (the search's rows while searching): its diff calls this
        // before the search's own items reach the main thread.
        final HPActivitySearch rows = activitySearch;
        // Example: query "bo" with a single SEARCH_ADDRESS_BOOK row counts as no results, while
        // two rows do not. An empty query never shows the empty state.
        final boolean isActiveSearchWithNoResults = !TextUtils.isEmpty(search.searchQuery.query) && (rows.size() == 0 || (rows.size() == 1 && rows.get(0).activityType == ActivityModel.ActivityType.SEARCH_ADDRESS_BOOK));
        final ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        if (isActiveSearchWithNoResults) {
            // The list shrinks to its content while the empty text is showing, and fills its
            // parent otherwise.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            emptyStateText.setText(getString(R.string.no_results_for, search.searchQuery.query));
            emptyStateText.setVisibility(View.VISIBLE);
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyStateText.setVisibility(View.GONE);
            emptyStateText.setText(getString(R.string.empty_string));
        }
        recyclerView.setLayoutParams(lp);
    }

    /**
     * Returns true when it used the call to leave search mode, and false when search was already
     * off. The pending flag is cleared before focus is dropped, so the focus callback is not
     * suppressed.
     */
    @Override
    public boolean isPending() {
        // If we're searching, clear the search instead of closing the menu
        if (searchActive) {
            setSearchActive(false);
            searchBar.searchEdit.setText("");

            searchFocusPending = false;
            searchBar.searchEdit.clearFocus();
            return true;
        }
        return false;
    }

    @Override
    public void updateDrawerContent() {
        // Does nothing until the fragment is added and ready, the view has built its layout
        // manager, and a session exists.
        if (!isAddedAndReady() || layoutManager == null || session == null) {
            return;
        }

        // Scroll back to the top
        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
            layoutManager.scrollToPosition(0);
        }

        // Selected house rows are refreshed only after the initial build.
        if (initialBuildCompleted) {
            refreshSelectedUsers();
        }

        // Reset any active cards
        if (adapter != null) {
            // Takes an active room card out of invite-name editing and drops its pending invite.
            final RoomCellView cardView = adapter.activeCardView;
            if (cardView != null && cardView.inviteBanner != null) {
                cardView.inviteBanner.exitEditMode();
                cardView.pendingInvite = null;
            }
        }

        // This check holds whenever activitySearch is set, so the keyboard is hidden on every
        // refresh after onCreate.
        if (activitySearch instanceof HPActivitySearch) {
            UiUtils.setKeyboardVisible(false, getActivity());
        }
    }

    // //////////////////////////////////////////////////////////////////////
    // Lifecycle
    // //////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flags are restored before anything reads them; otherwise they keep their field
        // defaults.
        if (savedInstanceState != null) {
            firstTimeOpen = savedInstanceState.getBoolean(IS_FIRST_TIME_OPEN);
            activityLoadedAnalyticsSent = savedInstanceState.getBoolean(IS_ACTIVITY_LOADED_ANALYTICS_SENT);
            synced = savedInstanceState.getBoolean(IS_SYNCED);
            initialBuildCompleted = savedInstanceState.getBoolean(IS_INITIAL_BUILD_COMPLETED);
        }
        HpFeatureRegistry manager = getDataManager();
        // The search is built in onCreate, not in the view, so it lives as long as the fragment
        // and survives view recreation. The same holds for the search bar, which the adapter later
        // uses as a row.
        activitySearch = new HPActivitySearch(manager.dispatcher, manager.activity, manager.search);
        searchBar = new GameInviteFriendSearchView(getActivity());

        activitySearchAnalytics = new AnalyticsHolder(session.getAnalytics());

        joinRoomHelper = new JoinRoomController((HouseActivityDelegate) getActivity(), session, new SyncErrorListener<>(getActivity(), session));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        // The user observable is fully released only here; onStop just detaches the observer.
        if (userObservable != null) {
            userObservable.removeObserver(userListener);
            userObservable.release();
            userObservable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter so the recycler view drops it along with the destroyed view.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays true until the first resume, and is false from then on.
        firstTimeOpen = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(IS_FIRST_TIME_OPEN, firstTimeOpen);
        outState.putBoolean(IS_ACTIVITY_LOADED_ANALYTICS_SENT, activityLoadedAnalyticsSent);
        outState.putBoolean(IS_SYNCED, synced);
        outState.putBoolean(IS_INITIAL_BUILD_COMPLETED, initialBuildCompleted);
    }

    @Override
    public void onStart() {
        super.onStart();
        activitySearch.addListener(activitySearchListener, true);
        // The list counts as synced once the signed-in session has loaded.
        syncListener.onComplete(session.getConfigManager().sessionState.isReady());
        getDataManager().houseInvites.addListener(headStateListener, true);
        getDataManager().currentRoom.addObserver(roomStateListener, true);
        getDataManager().connectionState.addObserver(connectivityListener, true);

        final PermissionType2 prefs = (PermissionType2) session.getPermissions();
        // The preference is read once into the cached field, defaulting to true, and later calls
        // use that cache.
        if (prefs.shouldShowSayHiTutorial == null) {
            prefs.shouldShowSayHiTutorial = prefs.preferences.getBoolean("SHOULD_SHOW_SAY_HI_TUTORIAL", true);
        }
        // Without the listener, the tutorial's state changes never reach the greeting view.
        if (prefs.shouldShowSayHiTutorial) {
            sayHiTutorial.listener = sayHiListener;
        }
        // Re-attaches the observer that onStop removed, keeping the same observable.
        if (userObservable != null) {
            userObservable.addObserver(userListener, true);
        }
        // The search becomes active on start only if the list has been built and the initial sync
        // was handled.
        logActivityState("onStart", initialBuildCompleted && initialSyncHandled);
    }

    @Override
    public void onStop() {
        // The list is reset (scrolled to top, keyboard hidden) only if no sheet or dialog was
        // opened from it since the last stop, and the flag is then re-armed.
        if (needsRefresh) {
            updateDrawerContent();
        }
        needsRefresh = true;
        // Each listener registered in onStart is removed here, and the search is deactivated
        // through logActivityState.
        activitySearch.removeListener(activitySearchListener);
        logActivityState("onStop", false);
        getDataManager().currentRoom.removeObserver(roomStateListener);
        this.sayHiTutorial.listener = null;
        getDataManager().houseInvites.removeListener(headStateListener);
        getDataManager().connectionState.removeObserver(connectivityListener);
        if (userObservable != null) {
            userObservable.removeObserver(userListener);
        }
        super.onStop();
    }

    // //////////////////////////////////////////////////////////////////////
    // Recycler view
    // //////////////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the soft keyboard hidden when the fragment's window first shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        keyboardHelper.attach(view, null, this);
        nestedScrollLayout = view.findViewById(R.id.fragment_nested_scroll_parent);
        headView = view.findViewById(R.id.activity_head_view);
        recyclerView = view.findViewById(R.id.fragment_recycler_view);
        emptyStateText = view.findViewById(R.id.empty_state_text_view);
        nestedScrollParentLayout = view.findViewById(R.id.fragment_nested_scroll_parent);
        loadingLayout = view.findViewById(R.id.activity_fragment_loading_layout);
        progressBar = view.findViewById(R.id.activity_fragment_progress_bar);
        greetingTutorialView = view.findViewById(R.id.activity_fragment_greeting_tutorial_view);

        progressBar.setIndeterminateDrawable(DrawableUtils.tint(getActivity(), progressBar.getIndeterminateDrawable(), R.color.medium_dark_gray));

        // When nested inside another drawer fragment, the parent receives the scroll callbacks and
        // binds the scroll parent; otherwise this fragment binds its own layout.
        nestedScrollLayout.scrollingView = (ScrollingView) view.findViewById(R.id.activity_fragment_nested_scroll_view);
        final DrawerNestedScrollFragment parent = (DrawerNestedScrollFragment) getParentFragment();
        if (parent != null) {
            parent.registerScrollCallback(nestedScrollLayout);
            parent.bindRecyclerView(nestedScrollParentLayout);
        } else {
            bindRecyclerView(nestedScrollLayout);
        }

        headView.listener = headViewListener;
        greetingTutorialView.setOnClickListener(tutorialDismissClickListener);

        // Setup the layout manager
        recyclerView.setHasFixedSize(true);
        // Item change animations are disabled, so rows update in place.
        layoutManager = new WrapContentLinearLayoutManager(getActivity(), LOG_TAG);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(scrollListener);

        //
        // Focus removal
        //

        recyclerView.addOnChildAttachStateChangeListener(searchFocusListener);

        //
        // Setup search
        //

        searchBar.listener = searchListener;

        // Each activity type's ordinal serves as a view type key, and the pool keeps up to 10
        // recycled views for each.
        for (final ActivityModel.ActivityType item : ActivityModel.ActivityType.values()) {
            recyclerView.getRecycledViewPool().setMaxRecycledViews(item.ordinal(), 10);
        }
        // The adapter gets the same search bar instance that the attach listener compares against,
        // and every listener field declared above is wired into it.
        ActivityAdapterImpl adapterImpl = new ActivityAdapterImpl(session, getActivity(), searchBar);
        adapter = adapterImpl;
        adapterImpl.callbacks = connectivityStateListener;
        adapterImpl.cardListener = roomCellListener;
        adapterImpl.userCardListener = roomCallbacks;
        adapterImpl.gameCardListener = eventListener;
        adapterImpl.suggestionTracker = suggestedUserListener;
        adapterImpl.suggestionHeaderListener = suggestedHeaderListener;
        adapterImpl.contactCardListener = contactListener;
        adapterImpl.suggestedUserListener = darkUserListener;
        adapterImpl.usernameListener = friendActionListener;
        adapterImpl.contactListener = contactCellListener;
        adapterImpl.carouselListener = inviteListener;
        adapterImpl.eventCardListener = sectionListener;
        adapterImpl.tutorialListener = bannerListener;
        adapterImpl.bannerListener = liveEventBannerListener;
        // Stable ids let the adapter keep row identity across full data changes.
        adapterImpl.setHasStableIds(true);

        recyclerView.setAdapter(adapter);
        HPActivitySearch search = activitySearch;
        CurrentRoomFeature roomState = getDataManager().currentRoom;
        HPHorizontalSuggestions horizontalSuggestions = getDataManager().horizontalSuggestions;
        // The adapter reads its rows straight from the search feature and its horizontal
        // suggestions from the data manager; suggestions are activated only when the data manager
        // provides them.
        adapter.items = search;
        adapter.suggestions = horizontalSuggestions;
        if (horizontalSuggestions != null) {
            horizontalSuggestions.setActive(true);
        }
    }

    /**
     * Example: synced true with initialBuildCompleted false still shows the loading layout; only
     * both true show the list.
     */
    public void updateLoadingState() {
        boolean isLoading = (!synced || !initialBuildCompleted);
        nestedScrollParentLayout.setVisibility((isLoading) ? View.GONE : View.VISIBLE);
        loadingLayout.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
    }

    /**
     * Resolves the source analytics value for the {@code publicUserModel} cell for this fragment
     * based on the user's status at the time.
     */
    @NonNull
    public final String resolveSourceLabel(@NonNull final PublicUserModel publicUserModel, final boolean locked, final boolean partiedBefore, final boolean inviting) {
        // The first match wins, so active search outranks every user status. Example: a user who
        // just left but was partied with gives "activity_last_partied". A blocking user gives
        // "activity" when locked; otherwise a pending request from them or the suggestion type
        // decides the label, before the room and inviting checks are reached.
        if (activitySearch instanceof HPActivitySearch && activitySearch.searchActive) {
            return "activity_search_tab_results";
        } else if (partiedBefore) {
            return "activity_last_partied";
        } else if ((publicUserModel.presenceModel != null && publicUserModel.presenceModel.getState() == PresenceModel.JUST_LEFT)) {
            return "activity_just_left";
        } else if (publicUserModel.presenceModel != null && publicUserModel.presenceModel.getState() == PresenceModel.AROUND) {
            return "activity_is_around";
        } else if (publicUserModel.isBlocking() && locked) {
            return "activity";
        } else if (publicUserModel.relationship == RelationshipStatus2.THEY_REQUESTED) {
            return "activity_friend_request";
        } else if (publicUserModel.isBlocking()) {
            return (publicUserModel.suggestionType == SuggestionType.RECENT_CONTACT) ? "activity_suggested_new_contact" : "activity_suggested";
        } else if (session.isInRoomActive()) {
            return "activity_snuck_in";
        } else if (inviting) {
            return "activity_locked_room";
        } else {
            return "activity";
        }
    }

    /**
     * Does nothing before onCreate has built the search; otherwise it sets whether the search is
     * active.
     */
    public final void logActivityState(final String logStr, final boolean logState) {
        if (activitySearch == null) {
            return;
        }
        String.format("%-5s", Boolean.valueOf(logState));
        activitySearch.setActive(logState);
    }
}
