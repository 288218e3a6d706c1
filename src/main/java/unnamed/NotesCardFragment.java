/*
 * Inbox screen listing notes, conversations and friend requests. onCreate takes the friends,
 * friend-request and conversation data sets from the data manager, and onViewCreated then feeds
 * them through a repository and view model into the recycler view's adapter. Header, cell and
 * picker listeners open sheets or switch pages through the parent ActivityNavigationFragment.
 * onViewCreated logs the inbox counts once per fragment instance, hides the empty and tutorial
 * views, and starts a full refresh that tells the host when notes have loaded.
 * onConfigurationChanged relies on the text view that onViewCreated binds.
 */
package unnamed;

import kotlin.Unit;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPConversations;
import com.ralviza.houseparty.core.sync.features.HPFriendRequests;
import com.ralviza.houseparty.core.sync.features.HPMyFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollRelativeLayout;
import com.ralviza.houseparty.ui.notes.InboxListViewModel;
import com.ralviza.houseparty.ui.notes.InboxAdapter;
import com.ralviza.houseparty.ui.notes.NotesCardRecyclerView;
import com.ralviza.houseparty.ui.views.PillButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotesCardFragment extends BaseFragment {
    public static final String TAG = NotesCardFragment.class.getSimpleName();
    public ActivityCardHeaderView headerView;
    public DrawerNestedScrollRelativeLayout scrollParent;
    public NotesCardRecyclerView recyclerView;
    public AbstractUserAdapter adapter;
    /**
     * Cleared after the first analytics event, so a view recreated within the same fragment
     * instance does not log the inbox again.
     */
    public boolean shouldTrackInbox = true;

    public HPMyFriends myFriends;
    public HPFriendRequests friendRequests;
    public HPConversations conversations;

    public Group emptyStateGroup;
    public PillButton addFriendsButton;
    public Group tutorialArrowGroup;
    public TextView getStartedTextView;

    public final BaseUserCellView.UserCellListener inboxListener = new BaseUserCellView.UserCellListener() {
        @Override
        public void onFriendRequestAccepted(PublicUserModel user) {
            UserSheetBinder.bindUser(this, user);
        }

        @Override
        public void onActionSelected(PublicUserModel user, RelationshipAction action, Date timestamp, int position) {
            // Errors from the relationship change go to a SyncErrorListener bound to the current
            // activity.
            session.changeRelationshipWithExperiment(user, action, "friend_request", null, new SyncErrorListener<>(getActivity(), session));
        }

        @Override
        public void onDismissed(PublicUserModel user, Date timestamp, int position) {
            final BaseActivity activity = getHostActivity();
            final String callingClass = GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), TAG, ", onCellClicked");
            // First match wins. A user with relationship THEY_REQUESTED gives "friend_request"
            // even with a timestamp. Otherwise a non-null timestamp gives
            // "friends_settings_last_partied". Otherwise a recent-contact suggestion who is not a
            // friend or blocked gives "friends_settings_suggested_new_contact", and anyone else
            // gives "friends_settings_suggested".
            final String openedFrom = user.relationship == RelationshipStatus2.THEY_REQUESTED ? "friend_request"
                    : timestamp != null ? "friends_settings_last_partied"
                    : user.isNotFriendOrBlocked() && user.suggestionType == SuggestionType.RECENT_CONTACT ? "friends_settings_suggested_new_contact"
                    : "friends_settings_suggested";
            final SheetPresenter.Builder builder = new SheetPresenter.Builder(activity, user, callingClass, openedFrom);
            // Passes the tapped cell's adapter position on to the sheet.
            builder.listPosition = position;
            builder.build().show();
        }

        // The say-hi callbacks below do nothing on this screen.
        @Override
        public void onSayHiEnded(CallHiHelper helper) {

        }

        @Override
        public void onSayHiSent(CallHiHelper helper, String openedFrom, long time) {

        }

        @Override
        public void onSayHiToggled(PublicUserModel user, boolean wasCallHiActivated) {

        }
    };



    /**
     * Overrides nothing, so every callback keeps its inherited behaviour.
     */
    public final NotesAdapterListener.Listener adapterListener = new NotesAdapterListener.Listener() {};

    public final ActivityCardHeaderView.HeaderActionListener headerListener = new ActivityCardHeaderView.HeaderActionListener() {
        @Override
        public void onLeftClick() {
            // Opens the recipient picker, whose choices come back through
            // recipientListener.onInvitesChosen.
            final InviteSheetFragment inviteSheetFragment =
                    InviteSheetFragment.newInstance("", recipientListener, false, false);
            // The cast throws if the parent is another fragment type. With no parent, the picker
            // is not shown.
            final ActivityNavigationFragment navigationFragment = (ActivityNavigationFragment) getParentFragment();
            if (navigationFragment != null) {
                navigationFragment.addFragment(inviteSheetFragment, true);
            }
        }

        @Override
        public void onRightClick() {
            // Ignores taps that arrive while the fragment is not added and ready.
            if (!isAddedAndReady()) {
                return;
            }

            // Back shows the activity list page, only when the host is a HouseActivityDelegate.
            if (getHostActivity() instanceof HouseActivityDelegate) {
                ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.ACTIVITY_LIST);
            }
        }
    };

    /**
     * With showDrawerSheet off, the sheet is turned into a fragment and pushed onto the parent
     * navigation fragment instead of being shown directly.
     */
    public static void openNotesDetail(NotesCardFragment fragment, PublicUserModel user, String openedFrom) {
        final SheetPresenter.Builder builder = new SheetPresenter.Builder(
                fragment.getHostActivity(),
                user,
                NotesCardFragment.class.getName() + ", onClick",
                openedFrom);
        builder.showDrawerSheet = false;

        Fragment sheetFragment = builder.build().createFragment();
        ActivityNavigationFragment navigationFragment = (ActivityNavigationFragment) fragment.getParentFragment();
        if (navigationFragment != null) {
            navigationFragment.addFragment(sheetFragment, true);
        }
    }

    public final InviteSheetFragment.InviteCallback recipientListener = new InviteSheetFragment.InviteCallback() {
        @Override
        public void onInvitesChosen(String houseId, List<PublicUserModel> invitees) {
            // Returns the navigation fragment to the inbox page before any chosen recipients are
            // opened.
            if (getParentFragment() instanceof ActivityNavigationFragment) {
                ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.INBOX);
            }

            final int inviteeCount = invitees.size();

            // Nothing was picked, so nothing opens. A non-null house id with zero invitees still
            // takes the group path.
            if (houseId == null && inviteeCount == 0) {
                return;
            }

            // One invitee opens that user's notes detail. Two or more invitees, or a house, open a
            // group chat sheet; that path needs invitees to be an ArrayList and the parent to be
            // an ActivityNavigationFragment.
            if (inviteeCount == 1) {
                //notes to an individual user
                openNotesDetail(NotesCardFragment.this, invitees.get(0), "notes_recipient_list");
            } else {
                //notes modal with users or a house
                final Fragment fragment = GroupChatSheetFragment.newInstance(houseId, (ArrayList<PublicUserModel>) invitees, false, "notes_recipient_list");
                ((ActivityNavigationFragment) getParentFragment()).addFragment(fragment, true);
            }
        }
    };

    /**
     * Taps within 1500 ms of the last one are ignored, so repeated taps open the add-friends page only once.
     */
    public final View.OnClickListener addFriendsClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(final View view) {
            ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.ROOM_INVITE);
        }
    };


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.notes_card_fragment, parent, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape uses the multiline string. getStartedTextView is null until onViewCreated
        // runs.
        int text = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) ? R.string.tap_here_to_get_started_multiline : R.string.tap_here_to_get_started;
        getStartedTextView.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These data sets must be set here, before onViewCreated builds the repository from them.
        myFriends = getDataManager().myFriends;
        friendRequests = getDataManager().friendRequests;
        conversations = getDataManager().conversations;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headerView = view.findViewById(R.id.activity_card_header_view);
        scrollParent = view.findViewById(R.id.fragment_nested_scroll_parent);
        recyclerView = view.findViewById(R.id.fragment_recycler_view);

        emptyStateGroup = view.findViewById(R.id.empty_state_layout);
        final TextView emptyStateTextView = view.findViewById(R.id.empty_state_text_view);

        addFriendsButton = view.findViewById(R.id.add_friends_button);
        tutorialArrowGroup = view.findViewById(R.id.tutorial_arrow_layout);
        getStartedTextView = view.findViewById(R.id.get_started_text_view);

        // Hands the header and the scroll container to the parent fragment. Without a parent,
        // neither is registered.
        final DrawerNestedScrollFragment scrollFragment = (DrawerNestedScrollFragment) getParentFragment();
        if (scrollFragment != null) {
            scrollFragment.registerScrollCallback(headerView);
            scrollFragment.bindRecyclerView(scrollParent);
        }

        // Holds the repository's friend-request count, which is merged into the analytics only
        // when the suspect-friendship flag is on.
        final Map<String, Integer> otherCounts = new HashMap<>();

        headerView.setHeader(R.string.inbox, R.drawable.vector_compose_note, R.drawable.vector_close_header_icon);
        headerView.listener = headerListener;

        // The flag is read once for the repository; the analytics step reads the configuration
        // again.
        final boolean featureEnabled = HPClientConfigurationRealmSync.getConfiguration().enableFriendshipSuspectClient;
        final ResourceStringFormatter formatter = new ResourceStringFormatter(getResources());
        final AppContextHolder contextHolder = new AppContextHolder(requireContext());
        // The empty inbox's action (shown while the user has no friends) opens help like the add-friends button.
        View.OnClickListener helpClickListener = addFriendsClickListener;
        ClientStateSupplier currentUserIdProvider = new ClientStateSupplier(session);
        UnreadFriendRequestsProvider unreadFriendRequestsProvider = new UnreadFriendRequestsProvider(session);
        ViewActionListener viewActionListener = new ViewActionListener(this);
        final NotesAndFriendRequestsRepository repository = new NotesAndFriendRequestsRepository(
                featureEnabled,
                friendRequests,
                myFriends,
                conversations,
                currentUserIdProvider,
                unreadFriendRequestsProvider
        );

        // The view model and the adapter get the view's lifecycle owner, which ends when the view
        // is destroyed rather than with the fragment.
        final InboxListViewModel inboxListViewModel =
                new InboxListViewModel(repository, formatter, contextHolder, getViewLifecycleOwner());

        final InboxAdapter notesAdapter = new InboxAdapter(
                inboxListViewModel,
                inboxListener,
                helpClickListener,
                viewActionListener,
                getViewLifecycleOwner()
        );
        adapter = notesAdapter;

        notesAdapter.adapterListener = adapterListener;
        recyclerView.setAdapter(notesAdapter);

        // A vertical linear list, laid out in the activity's context.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        otherCounts.put("other_friend_requests", repository.getCount());
        if (shouldTrackInbox) {
            final Map<String, Object> counts = new HashMap<>();
            // Counts only conversations with unread content. For example, 5 conversations with 2
            // unread log pending_items_count 2 and items_count 5.
            int pendingCount = 0;

            for (final Conversation c : conversations) {
                if (c.hasUnreadContent) {
                    pendingCount += 1;
                }
            }

            counts.put("pending_items_count", pendingCount);
            counts.put("items_count", conversations.size());
            counts.put("pending_friend_requests", friendRequests.size());
            if (HPClientConfigurationRealmSync.getConfiguration().enableFriendshipSuspectClient) {
                counts.putAll(otherCounts);
            }
            ((HPAnalytics) session.getAnalytics()).tracker.track("activity_inbox", counts, true);
            shouldTrackInbox = false;
        }

        addFriendsButton.setOnClickListener(addFriendsClickListener);

        // The empty-state and tutorial-arrow groups start hidden each time the view is created.
        emptyStateGroup.setVisibility(View.GONE);
        tutorialArrowGroup.setVisibility(View.GONE);

        // Refreshes all session data. On success, a HouseActivityHost is told the notes have
        // loaded; errors are ignored.
        session.refreshAll(new SyncCallback3<Unit>() {
            @Override
            public void onSuccess(final Unit result) {
                if (getHostActivity() instanceof HouseActivityHost) {
                    ((HouseActivityHost) getHostActivity()).onNotesLoaded();
                }
            }

            @Override
            public void onError(final SyncError error) {

            }
        });
    }
}
