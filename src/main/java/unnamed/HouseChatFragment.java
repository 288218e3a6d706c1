/*
 * Runs a group chat screen for a house, or for a set of users who may not have a group yet.
 * onCreate takes the group id from the arguments, or looks up an existing house for the given
 * users, and opens house, history and guest subscriptions for it. onStart attaches this fragment
 * and its listeners to those subscriptions and onStop detaches them in the same set, while
 * onDestroy releases them and nulls the fields. History diffs reach the adapter and scroll
 * controller, guest diffs rebuild the header through refreshHeader and can close the chat, and
 * message, facemail, hold and call actions pass through ensureGroup, which creates the group and
 * wires its subscriptions before acting.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPHouseGuests;
import com.ralviza.houseparty.core.sync.features.HPHouseHistory;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.UserPresenceModel;
import com.ralviza.houseparty.ui.messaging.ChatActionView;
import com.ralviza.houseparty.ui.messaging.ChatHeaderView;
import com.ralviza.houseparty.ui.messaging.ChatMessageInputView;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.signup.SignupActivity;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class HouseChatFragment extends BaseChatFragment implements Observable.Observer2, ObservableList.DiffResultListener {
    /**
     * Shared factory; newInstance packs the group id, users and analytics method into the
     * arguments that onCreate reads.
     */
    public static final Factory Companion = new Factory(null);
    public static final String TAG = HouseChatFragment.class.getSimpleName();
    /**
     * Becomes true once a guest diff reports a non-empty guest list; from then on, a guest diff
     * without the current user in it pops the back stack.
     */
    public boolean shouldPopBack;
    /**
     * Makes refreshHeader schedule its jump to the last history item only once per fragment
     * instance.
     */
    public boolean hasScrolledToEnd;
    /**
     * Null or empty until onCreate resolves it or ensureGroup receives a newly created group id.
     */
    public String groupId;
    /**
     * The house, history and guest subscriptions stay null together until a group id is known;
     * onCreate or ensureGroup sets them, and onDestroy releases and nulls them.
     */
    public HouseSubscription house;
    public HPHouseHistory houseHistory;
    public HPHouseGuests houseGuests;
    /**
     * Users passed in the arguments; used to find or create the group and to fill the title and
     * empty state while no house exists.
     */
    public List<? extends PublicUserModel> users;
    /**
     * The value "notes_recipient_list" changes when and how the chat-opened analytics event is
     * sent (see onChanged and onDiffResult); a missing argument becomes an empty string.
     */
    public String analyticsMethod;
    /**
     * House subscription registry taken from the data manager in onCreate; roomListener is
     * registered on it under the group id.
     */
    public ListenerRegistry2 roomStore;
    public HistoryAdapter adapter;
    public ScrollController scrollListener;
    /**
     * A house model with a random id, used only to give the call button a call state in
     * onViewCreated before refreshHeader assigns one from the real house.
     */
    public final HouseModel recipient = new HouseModel(UUID.randomUUID().toString());
    /**
     * A no-argument Handler is bound to the looper of the thread that creates the fragment; it
     * posts the delayed user sheet (50 ms) and the delayed scroll (100 ms).
     */
    public final Handler handler = new Handler();
    /**
     * Lets onChanged send the chat-opened event at most once.
     */
    public boolean isFirstLoad = true;
    /**
     * Lets onDiffResult send the notes-list chat-opened event at most once, after history has
     * arrived.
     */
    public boolean shouldSendNotesList = true;
    /**
     * Listener attached to the header call button in onViewCreated; it reads the call state that
     * refreshHeader keeps current.
     */
    public final CallViewTouchListener.Callback callListener = new CallViewTouchListener.Callback() {

        @Override
        public void onTimeExceeded(String sessionId, long callDuration) {
            HouseChatFragment fragment = HouseChatFragment.this;
            CallViewTouchListener bVar = fragment.callTouchListener;
            if (bVar != null) {
                SyncManager syncManager = fragment.session;
                Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                String sAnalyticsMethod = HouseChatFragment.this.analyticsMethod;
                Intrinsics.checkNotNullParameter(syncManager, "syncManager");
                CallState o = bVar.callState;
                HouseModel cs1;
                if (o != null) {
                    cs1 = o.house;
                } else {
                    cs1 = null;
                }
                if (cs1 != null) {
                    HpFeatureRegistry features = syncManager.getFeatures();
                    Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
                    syncManager.markHouseRead(cs1.id);
                    long currentTimeMillis = System.currentTimeMillis();
                    Long lastTimestamp = bVar.lastTimestamp;
                    // Elapsed time since the touch listener's last timestamp, e.g. last timestamp
                    // 1000 and now 4500 gives 3500 ms; with no timestamp both terms are the
                    // current time, so the result is about 0.
                    long elapsed = currentTimeMillis - (lastTimestamp != null ? lastTimestamp.longValue() : System.currentTimeMillis());
                    syncManager.ringHouse(cs1, null, null);
                    HpFeatureRegistry features2 = syncManager.getFeatures();
                    Intrinsics.checkNotNullExpressionValue(features2, "syncManager.features");
                    Observable currentRoom = features2.currentRoom;
                    Intrinsics.checkNotNullExpressionValue(currentRoom, "syncManager.features.currentRoom");
                    // The current room value may be null; it is passed to the analytics call as
                    // read.
                    RoomState room = (RoomState) currentRoom.getValue();
                    ((HPAnalytics) syncManager.getAnalytics()).trackOutgoingCallDetails(sAnalyticsMethod, null, sessionId, cs1.id, room, elapsed, false);
                }
            }
        }

        @Override
        public void onClicked() {
            HouseChatFragment fragment = HouseChatFragment.this;
            // With no house yet, ensureGroup creates the group and rings it itself; with a house,
            // CallGroupCallback runs at once instead.
            fragment.ensureGroup(true, new CallGroupCallback(fragment));
        }
    };
    public final ChatMessageInputView.InputListener inputListener = new ChatMessageInputView.InputListener() {

        @Override
        public void onMessageSent(String message) {
            // Sending goes through ensureGroup so the message is only sent once a group exists;
            // SendMessageCallback carries the text.
            Intrinsics.checkNotNullParameter(message, "message");
            HouseChatFragment fragment = HouseChatFragment.this;
            fragment.ensureGroup(false, new SendMessageCallback(fragment, message));
        }

        @Override
        public void onFacemailClicked() {
            HouseChatFragment fragment = HouseChatFragment.this;
            HouseSubscription hpHouse = fragment.house;
            // An existing house starts facemail at once; otherwise the group is created first and
            // FacemailCallback continues from there.
            if (hpHouse != null) {
                fragment.startFacemail(hpHouse);
            } else {
                fragment.ensureGroup(false, new FacemailCallback(fragment));
            }
        }
    };
    /**
     * Runs on every guest-list diff: it refreshes the header, then decides whether the current
     * user has left the group.
     */
    public final ObservableList.DiffResultListener guestsListener = new ObservableList.DiffResultListener() {

        @Override
        public final void onDiffResult(DiffUtil.DiffResult diffResult) {
            HouseChatFragment.this.refreshHeader();

            boolean isfull = HouseChatFragment.this.shouldPopBack;
            boolean isMember = false;

            if (!isfull) {
                HPHouseGuests guests = HouseChatFragment.this.houseGuests;
                // A null guest list counts as size 0, so an empty or not yet loaded list never
                // arms shouldPopBack and never closes the chat on its own.
                int houseGuests = guests != null ? guests.size() : 0;
                if (houseGuests != 0) {
                    HouseChatFragment.this.shouldPopBack = true;
                }
            }
            HPHouseGuests guests = HouseChatFragment.this.houseGuests;
            if (guests != null) {
                // Stops at the first guest marked isSelf; isMember stays false if there is none or
                // the list is null.
                Iterator it = guests.iterator();
                while (it.hasNext()) {
                    PublicUserModel user = (PublicUserModel) it.next();
                    Intrinsics.checkNotNullExpressionValue(user, "user");
                    if (user.isSelf) {
                        isMember = true;
                        break;
                    }
                }
            }
            // Leave the chat once the guest list is known and the current user is no longer in it
            if (HouseChatFragment.this.shouldPopBack && !isMember) {
                // Both the parent's child stack and the activity's stack are popped; a null name
                // with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry on each stack.
                Fragment parentFragment = HouseChatFragment.this.getParentFragment();
                if (parentFragment != null) {
                    FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        childFragmentManager.popBackStack((String) null, 1);
                    }
                }
                FragmentActivity activity = HouseChatFragment.this.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack((String) null, 1);
                    }
                }
            }
        }
    };
    public final ChatHeaderView.HeaderActionListener headerListener = new ChatHeaderView.HeaderActionListener() {

        @Override
        public void onBackClicked() {
            HouseChatFragment.this.navigateBack();
        }

        @Override
        public void onSettingsClicked() {
            // Arguments for the settings sheet: this chat's group id, type 0 and a non-card
            // display.
            Bundle b = new Bundle();
            b.putString("GROUP_ID", HouseChatFragment.this.groupId);
            GroupSettingsLauncher.Type lc = GroupSettingsLauncher.Type.SETTINGS;
            b.putInt("TYPE", 0);
            b.putBoolean("IS_CARD", false);
            Fragment parentFragment = HouseChatFragment.this.getParentFragment();
            // The settings sheet only opens when the parent is a MessagesNavigationFragment; under
            // any other parent the click does nothing.
            MessagesNavigationFragment aVar = (MessagesNavigationFragment) (!(parentFragment instanceof MessagesNavigationFragment) ? null : parentFragment);
            if (aVar != null) {
                Fragment ef = new GroupsSheetFragment();
                ef.setArguments(b);
                Intrinsics.checkNotNullExpressionValue(ef, "GroupsSheetFragment.newInstance(args)");
                aVar.showContentFragment(ef);
            }
        }

        @Override
        public void onHoldChanged(boolean isActive) {
            HouseChatFragment fragment = HouseChatFragment.this;
            // The hold toggle goes through ensureGroup so PresenceToggleCallback always acts on an
            // existing group.
            fragment.ensureGroup(false, new PresenceToggleCallback(fragment));
        }
    };
    public final ListenerRegistry2.Listener roomListener = new ListenerRegistry2.Listener() {

        @Override
        public void onStart() {
            ListenerRegistry2 xg0 = HouseChatFragment.this.roomStore;
            KeySetDiff gh0;
            if (xg0 != null) {
                gh0 = xg0.owner;
            } else {
                gh0 = null;
            }
            if (gh0 != null && gh0.remainingCount() > 0) {
                HouseChatFragment.this.navigateBack();
            }
        }

        @Override
        public void onStop() {
        }
    };
    public final HouseHistoryListener.HouseHistoryCallbacks userClickListener = new HouseHistoryListener.HouseHistoryCallbacks() {

        @Override
        public void onUserClicked(PublicUserModel user) {
            Intrinsics.checkNotNullParameter(user, "user");
            UiUtils.setKeyboardVisible(false, HouseChatFragment.this.getHostActivity());
            HouseChatFragment.this.handler.postDelayed(new Runnable() {

                @Override
                public final void run() {
                    BaseActivity rc = HouseChatFragment.this.getHostActivity();
                    PublicUserModel model = user;
                    StringBuilder sb = new StringBuilder();
                    String tag = TAG;
                    // Label is the class's simple name followed by ", HouseFeedCell nameClicked";
                    // a null analytics method is passed as an empty string.
                    String label = GeneralUtils.appendTwoStringsAndBuild(sb, TAG, ", HouseFeedCell nameClicked");
                    String method = HouseChatFragment.this.analyticsMethod;
                    String methodOrEmpty = method == null ? "" : method;
                    SheetPresenter.Builder aVar = new SheetPresenter.Builder(rc, model, label, methodOrEmpty);
                    // Ties the opened user sheet to this chat's group id.
                    aVar.houseId = HouseChatFragment.this.groupId;
                    aVar.build().show();
                }
            }, 50);
        }

        @Override
        public void onLegalDocumentClicked(SignupActivity.LegalDocument legalDocument) {
            // Legal document clicks are handed to SignupHandlers together with this callback
            // object.
            SignupHandlers.handleSignupResult(this, legalDocument);
        }
    };
    public final FacemailNoteCellView.OnNoteClickListener mediaListener = new FacemailNoteCellView.OnNoteClickListener() {

        @Override
        public void onNoteClicked(View view, NoteView gVar) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(gVar, "mediaPlaybackModel");
            HouseActivity2 item = (HouseActivity2) gVar;
            FacemailPlaybackFragment.showForHouseItem(HouseChatFragment.this.getHostActivity(), view, item.houseId, item.id, HouseChatFragment.this.analyticsMethod);
        }
    };

    @Override
    public boolean isPending() {
        navigateBack();
        return true;
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        String lastSenderId;

        HPHouseHistory newList = this.houseHistory;
        int size = newList != null ? newList.size() : 0;
        if (diffResult != null && size > 0) {
            HistoryAdapter historyAdapter = this.adapter;
            if (historyAdapter != null) {
                // The adapter applies the same diff to its rows; it is null when setupAdapter
                // could not build it.
                historyAdapter.onDiffResult(diffResult);
            }

            refreshHeader();

            HPHouseHistory groupMember = this.houseHistory;
            if (groupMember != null) {
                // The last history item is the newest one, e.g. with 12 items it is index 11,
                // which is also the scroll target below.
                HouseActivityModel lastItemModel = groupMember.get(groupMember.size() - 1);
                Intrinsics.checkNotNullExpressionValue(lastItemModel, "lastItemModel");
                // The id of whoever produced the last item (message, facemail or greeting),
                // compared with the current user below
                lastSenderId = lastItemModel.activity != null ? lastItemModel.activity.senderId : null;
                HPHouseHistory income = this.houseHistory;
                if (income != null) {
                    ScrollController scrollController = this.scrollListener;
                    if (scrollController != null) {
                        int lastIndex = income.size() - 1;
                        SyncManager syncManager = this.session;
                        Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                        // The scroll controller gets the last index plus whether the current user
                        // sent that item; TextUtils.equals also treats two null ids as equal.
                        scrollController.scrollToPosition(lastIndex, TextUtils.equals(lastSenderId, syncManager.getCurrentUserId()));
                    }
                }
            }
            // For the notes recipient list the chat-opened event waits until history exists, and
            // is then sent once with its flag set to true.
            if (Intrinsics.areEqual(this.analyticsMethod, "notes_recipient_list") && this.shouldSendNotesList && hasHistory()) {
                GroupChatSheetFragment.trackChatOpened(this.session, this.house, this.groupId, this.analyticsMethod, true);
                this.shouldSendNotesList = false;
            }
            // History is requested again after each diff that passes the checks above.
            this.session.fetchHouseHistory(this.groupId, null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getString("GROUP_ID", null);
            this.users = arguments.getParcelableArrayList("GROUP_USERS");
            this.analyticsMethod = arguments.getString("ANALYTICS_METHOD", "");
            // With no group id but a user list, an existing house for exactly these users is
            // looked up; when none is found groupId stays null and ensureGroup creates the group
            // later.
            if (TextUtils.isEmpty(this.groupId) && this.users != null) {
                HpFeatureRegistry hpFeatureRegistry = getDataManager();
                Intrinsics.checkNotNullExpressionValue(hpFeatureRegistry, "syncFeatures");
                RoomGroup roomGroup = hpFeatureRegistry.groups.findHouseForUsers((List) this.users);
                this.groupId = roomGroup == null ? null : roomGroup.id;
            }
        }

        // Subscriptions are only opened for a non-empty group id; otherwise the three fields stay
        // null and refreshHeader shows the user-based empty state.
        if (!TextUtils.isEmpty(this.groupId)) {
            this.house = getDataManager().createSessionList(this.groupId);
            this.houseHistory = getDataManager().createHouseHistory(this.groupId, true);
            this.houseGuests = getDataManager().createHouseGuests(this.groupId);
        }

        HpFeatureRegistry syncFeatures = getDataManager();
        Intrinsics.checkNotNullExpressionValue(syncFeatures, "syncFeatures");
        // The room store is set even without a group, so ensureGroup followed by registerListeners
        // can use it.
        this.roomStore = syncFeatures.houseSubscriptions;
    }

    @Override
    public void onDestroy() {
        Observable observable = this.house;
        if (observable != null) {
            observable.release();
        }
        ObservableList hpHouseGuests = houseGuests;
        if (hpHouseGuests != null) {
            hpHouseGuests.release();
        }
        ObservableList hpHouseHistory = houseHistory;
        if (hpHouseHistory != null) {
            hpHouseHistory.release();
        }
        this.house = null;
        this.houseGuests = null;
        this.houseHistory = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerListeners();
    }

    @Override
    public void onStop() {
        Observable observable = this.house;
        if (observable != null) {
            observable.removeObserver(this);
        }
        ObservableList guestsForAdapter = this.houseGuests;
        if (guestsForAdapter != null) {
            guestsForAdapter.removeListener(adapter);
        }
        ObservableList guestsForListener = this.houseGuests;
        if (guestsForListener != null) {
            guestsForListener.removeListener(guestsListener);
        }
        ObservableList history = this.houseHistory;
        if (history != null) {
            history.removeListener(this);
        }
        String currentGroupId = this.groupId;
        if (currentGroupId != null) {
            ListenerRegistry2 store = this.roomStore;
            if (store != null) {
                store.removeListener(currentGroupId, this.roomListener);
            }
            // Takes this conversation's key out of MessageFilter.suppressedKeys again, undoing the
            // add in registerListeners.
            MessageFilter.suppressedKeys.remove(MessageFilter.conversationKey(this.groupId));
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupContentView(view);
        getBinding().headerView.listener = this.headerListener;
        ChatHeaderView header = getBinding().headerView;
        // Both the header and its action view are put into group mode, and the action badge uses
        // the group icon.
        header.isGroupChat = true;
        ChatActionView actionView = header.binding.actionView;
        actionView.isGroupChat = true;
        actionView.binding.badge.setImageResource(R.drawable.ic_multihi);
        getBinding().headerView.setBackButtonState(isStandalone());

        getBinding().chatSheetChatInputView.updateSendButtons();
        // The history list is only built when a group id is known; otherwise ensureGroup builds it
        // after the group is created.
        if (!TextUtils.isEmpty(this.groupId)) {
            setupAdapter();
        }
        // On the first view creation this refresh runs before callTouchListener exists, so it
        // cannot set the call state yet.
        refreshHeader();

        HouseModel recipient = this.recipient;
        CallViewTouchListener.Callback callback = this.callListener;
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(callback, "chatCallListener");
        AppCompatImageView callButton = getBinding().headerView.binding.actionView.binding.icon;
        Intrinsics.checkNotNullExpressionValue(callButton, "binding.chatActionCallButton");
        CallViewTouchListener touchListener = new CallViewTouchListener(callButton);
        this.callTouchListener = touchListener;
        // The call button starts with a state from the random-id recipient; the next refreshHeader
        // with a house replaces it with the real house.
        touchListener.callState = CallState.fromHouse(recipient);
        CallViewTouchListener currentTouchListener = this.callTouchListener;
        if (currentTouchListener != null) {
            currentTouchListener.listener = callback;
        }
        getBinding().chatSheetChatInputView.listener = this.inputListener;
    }

    /**
     * Attaches this fragment and its listeners to whichever subscriptions exist, and registers the
     * room listener and message suppression when a group id is set; onStop undoes each step.
     */
    public final void registerListeners() {
        Observable observable = this.house;
        if (observable != null) {
            observable.addObserver(this, true);
        }
        ObservableList guestsForListener = this.houseGuests;
        if (guestsForListener != null) {
            guestsForListener.addListener(this.guestsListener, true);
        }
        ObservableList guestsForAdapter = this.houseGuests;
        if (guestsForAdapter != null) {
            // Adds the adapter as a guest listener, so it must already be built by setupAdapter;
            // before that the adapter field is null.
            guestsForAdapter.addListener(this.adapter, true);
        }
        ObservableList history = this.houseHistory;
        if (history != null) {
            history.addListener(this, true);
        }
        if (!TextUtils.isEmpty(this.groupId)) {
            ListenerRegistry2 store = this.roomStore;
            if (store != null) {
                store.addListener(this.groupId, this.roomListener);
            }
            // While the chat is started, its conversation key stays in
            // MessageFilter.suppressedKeys.
            MessageFilter.suppressedKeys.add(MessageFilter.conversationKey(this.groupId));
        }
    }

    /**
     * Opens facemail recording addressed to this chat's house. The messages sheet that holds the chat closes, so it
     * covers the recording controls no more.
     */
    public final void startFacemail(HouseSubscription hpHouse) {
        HouseModel houseModel = hpHouse.getCurrentValue();
        // Does nothing when the house has no current value or the host activity is not a
        // HouseActivityHost.
        if (houseModel != null && getHostActivity() instanceof HouseActivityHost) {
            if (getParentFragment() instanceof MessagesNavigationFragment) {
                ((MessagesNavigationFragment) getParentFragment()).dismiss();
            }
            ((HouseActivityHost) getHostActivity()).prepareFacemail(FacemailRecipient.ofHouse(houseModel), false, false);
        }
    }

    /**
     * True only when a history subscription exists and holds at least one item.
     */
    public final boolean hasHistory() {
        HPHouseHistory hpHouseHistory = this.houseHistory;
        return (hpHouseHistory != null ? hpHouseHistory.size() : 0) > 0;
    }

    /**
     * Builds the history list and starts loading the group; it needs an activity, a history
     * subscription and a current user id, and does nothing without any of them.
     */
    public final void setupAdapter() {
        FragmentActivity activity = getActivity();
        HPHouseHistory hpHouseHistory = this.houseHistory;
        SyncManager syncManager = this.session;
        Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
        String internal_user_id = syncManager.getCurrentUserId();
        if (activity != null && hpHouseHistory != null && internal_user_id != null) {
            HistoryAdapter historyAdapter = new HistoryAdapter(activity, hpHouseHistory, internal_user_id);
            this.adapter = historyAdapter;
            historyAdapter.callback = this.userClickListener;
            historyAdapter.linkClickListener = this.mediaListener;
            getBinding().fragmentRecyclerView.setHasFixedSize(true);
            RecyclerView recyclerView = getBinding().fragmentRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fragmentRecyclerView");
            // Turns off item animations, so incoming diffs update rows without animating them.
            recyclerView.setItemAnimator(null);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            RecyclerView recyclerView2 = getBinding().fragmentRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.fragmentRecyclerView");
            recyclerView2.setLayoutManager(linearLayoutManager);
            RecyclerView recyclerView3 = getBinding().fragmentRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.fragmentRecyclerView");
            recyclerView3.setAdapter(this.adapter);
            // The scroll controller is both the scroll listener and the object onDiffResult uses
            // to move to new items.
            ScrollController scrollController = new ScrollController(activity, getBinding().fragmentRecyclerView);
            this.scrollListener = scrollController;
            getBinding().fragmentRecyclerView.addOnScrollListener(scrollController);
            SyncManager groupSession = this.session;
            // Subscribes to the group and requests its history; errors go to a SyncErrorListener
            // bound to the activity.
            groupSession.subscribeToGroup(this.groupId, new SyncErrorListener<>(activity, groupSession));
            this.session.fetchHouseHistory(this.groupId, null);
            refreshHeader();
        }
    }

    @Override
    public void onChanged(Object obj) {
        HouseModel houseModel = (HouseModel) obj;
        if (houseModel != null) {
            refreshHeader();

            // Example: for the notes list with no history yet, the event is sent with sendEvent
            // false and onDiffResult later sends it with true; with history already present,
            // onChanged skips it and leaves it to onDiffResult; any other method sends it here
            // with true.
            if ((!Intrinsics.areEqual(analyticsMethod, "notes_recipient_list") || !hasHistory()) && isFirstLoad) {
                boolean sendEvent = !Intrinsics.areEqual(analyticsMethod, "notes_recipient_list");
                GroupChatSheetFragment.trackChatOpened(session, house, groupId, analyticsMethod, sendEvent);
                isFirstLoad = false;
            }
        }
    }

    /**
     * Runs the action only once a group exists. With no house yet, it first creates a group from
     * the ids in users, builds the house, history and guest subscriptions for the returned id, and
     * only then calls callback. When a house already exists, callback runs at once. If creation fails, the
     * error is shown and callback is never called.
     */
    public final void ensureGroup(boolean startsCall, SyncCallback3<Void> callback) {
        if (this.house == null) {
            // Collects the ids of the passed users in order; a null users list gives an empty id
            // list.
            List<String> arrayList = new ArrayList<>();
            List<? extends PublicUserModel> list = this.users;
            if (list != null) {
                for (PublicUserModel model : list) {
                    String userId = model.id;
                    Intrinsics.checkNotNullExpressionValue(userId, "user.id");
                    arrayList.add(userId);
                }
            }
            SyncCallback3<String> groupCallback = new SyncCallback3<String>() {

                @Override
                public void onError(SyncError syncError) {
                    Intrinsics.checkNotNullParameter(syncError, "error");
                    HouseChatFragment fragment = HouseChatFragment.this;
                    SyncManager syncManager = fragment.session;
                    new SyncErrorListener<>(fragment.getActivity(), syncManager).onError(syncError);
                }

                @Override
                public void onSuccess(String data) {
                    String groupId = data;
                    Intrinsics.checkNotNullParameter(groupId, "groupId");
                    HouseChatFragment.this.groupId = groupId;
                    HpFeatureRegistry registry = HouseChatFragment.this.getDataManager();
                    // The house subscription is built from the registry's dispatcher, feature
                    // host, the new id and the current user id.
                    HouseChatFragment.this.house = new HouseSubscription(registry.dispatcher, registry.featureHost, groupId, registry.currentUserId);
                    HouseChatFragment.this.houseHistory = HouseChatFragment.this.getDataManager().createHouseHistory(groupId, true);
                    HouseChatFragment.this.houseGuests = HouseChatFragment.this.getDataManager().createHouseGuests(groupId);
                    // A call request (startsCall true) starts the group call here and does not call callback.
                    // Both paths wire the new subscriptions to the view.
                    if (startsCall) {
                        HouseChatFragment.this.setupAdapter();
                        HouseChatFragment.this.registerListeners();
                        HouseChatFragment fragment = HouseChatFragment.this;
                        SyncManager syncManager = fragment.session;
                        syncManager.ringHouse(new HouseModel(groupId), new CallAnalyticsContext(fragment.analyticsMethod, null), new SyncErrorListener<>(fragment.getActivity(), syncManager));
                    } else {
                        // The adapter must exist before registerListeners, because
                        // registerListeners adds it as a guest listener. The wiring must also come
                        // before callback, so the sent message or facemail sees a live group.
                        HouseChatFragment.this.setupAdapter();
                        HouseChatFragment.this.registerListeners();
                        callback.onSuccess(null);
                    }
                }
            };
            SyncManager syncManager = this.session;
            // The new group is created from the id list; groupCallback receives its id or the
            // error.
            syncManager.createHouse("", arrayList, null, groupCallback);
        } else {
            // With an existing house the callback runs at once, even for a call request, so
            // CallGroupCallback handles that case.
            callback.onSuccess(null);
        }
    }

    /**
     * Rebuilds the header, empty state, call state and list visibility from the current house and
     * guests, or from the passed users when either subscription is missing, then schedules the
     * first scroll to the end.
     */
    public final void refreshHeader() {
        HouseSubscription hpHouse = this.house;
        HPHouseGuests guestList = this.houseGuests;
        String title = "";
        if (hpHouse != null && guestList != null) {
            // With a house the empty state is hidden first; later it is shown again only if there
            // is no history.
            LinearLayout emptyStateView = getBinding().chatSheetEmptyStateView;
            Intrinsics.checkNotNullExpressionValue(emptyStateView, "binding.chatSheetEmptyStateView");
            emptyStateView.setVisibility(View.GONE);
            ChatHeaderView header = getBinding().headerView;
            HpFeatureRegistry hpFeatureRegistry = getDataManager();
            Intrinsics.checkNotNullExpressionValue(hpFeatureRegistry, "syncFeatures");
            CurrentRoomFeature currentRoom = hpFeatureRegistry.currentRoom;
            Intrinsics.checkNotNullExpressionValue(currentRoom, "syncFeatures.currentRoom");
            boolean showBackArrow = !isStandalone();
            Objects.requireNonNull(header);
            Intrinsics.checkNotNullParameter(hpHouse, "hpHouse");
            Intrinsics.checkNotNullParameter(guestList, "hpHouseGuests");
            Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
            // Collect the guests and pick the other guest seen most recently
            ArrayList<PublicUserModel> guests = new ArrayList<>();
            Iterator guestIterator = guestList.iterator();
            // The first guest who is not the current user is taken, and a later one replaces it
            // only when both have presence times and the held one is earlier, e.g. A seen 10:00
            // then B seen 10:05 makes B the pick.
            PublicUserModel latestUser = null;
            while (guestIterator.hasNext()) {
                PublicUserModel user = (PublicUserModel) guestIterator.next();
                Intrinsics.checkNotNullExpressionValue(user, "user");
                if (!user.isSelf) {
                    if (latestUser != null) {
                        Date lastSeen = user.presence != null ? user.presence.time : null;
                        if (lastSeen != null) {
                            Date latestSeen = latestUser.presence != null ? latestUser.presence.time : null;
                            if (latestSeen != null && latestSeen.before(lastSeen)) {
                                latestUser = user;
                            }
                        }
                    } else {
                        latestUser = user;
                    }
                }
                // Every guest, including the current user, goes into the avatar list.
                guests.add(user);
            }
            ProfilePictureIndicatorView indicatorView = header.binding.profilePicture;
            UserPresenceModel presence;
            PresenceModel latestState;
            if (latestUser != null && (presence = latestUser.presence) != null) {
                latestState = presence.getState();
            } else {
                latestState = null;
            }
            // The avatars get the presence state of the chosen guest, or null when there is none.
            indicatorView.setUsers(guests, latestState);
            ChatActionView actionView = header.binding.actionView;
            HouseModel currentHouse = hpHouse.getCurrentValue();
            // The action view gets the house as a group chat, or nothing when the house has no
            // current value yet.
            actionView.presenter.chat = currentHouse != null ? new ChatInfo(currentHouse.id, ChatInfo.Type.GROUP) : null;
            CallViewTouchListener callHandler = this.callTouchListener;
            if (callHandler != null) {
                if (currentHouse == null) {
                    callHandler.callState = null;
                } else {
                    callHandler.callState = CallState.fromHouse(currentHouse);
                }
            }
            header.binding.actionView.listener = header.listener;
            HouseModel houseModel = hpHouse.getCurrentValue();
            if (houseModel != null) {
                TextView titleView = header.binding.nameText;
                Intrinsics.checkNotNullExpressionValue(titleView, "binding.userInfoTitle");
                Intrinsics.checkNotNullExpressionValue(houseModel, "houseModel");
                titleView.setText(houseModel.getDisplayName());
            }
            // A standalone chat shows the close icon; a chat inside another container shows the
            // back arrow.
            if (showBackArrow) {
                header.binding.selectionImage.setImageDrawable(header.getContext().getDrawable(R.drawable.vector_card_back_arrow));
            } else {
                header.binding.selectionImage.setImageDrawable(header.getContext().getDrawable(R.drawable.ic_close_messages));
            }
            // The subtitle is empty when no other guest exists or the chosen guest has no presence
            // state; otherwise it shows that state and whether the house matches the current room.
            if (latestUser == null) {
                TextView subtitleView = header.binding.label;
                Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.userInfoSubtitle");
                subtitleView.setText("");
            } else {
                UserPresenceModel latestPresence = latestUser.presence;
                PresenceModel state;
                if (latestPresence != null) {
                    state = latestPresence.getState();
                } else {
                    state = null;
                }
                if (state == null) {
                    TextView subtitleView = header.binding.label;
                    Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.userInfoSubtitle");
                    subtitleView.setText("");
                } else {
                    header.updateSubtitle(state, latestUser, hpHouse.matchesFilter(currentRoom), true);
                }
            }
            TextView subtitleView = header.binding.label;
            Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.userInfoSubtitle");
            subtitleView.setVisibility(View.VISIBLE);
            // Empty-state names leave out the current user, matched by id against the sync
            // manager's current user.
            ArrayList<PublicUserModel> arrayList = new ArrayList<>();
            Iterator it = guestList.iterator();
            while (it.hasNext()) {
                PublicUserModel member = (PublicUserModel) it.next();
                String memberId = member.id;
                SyncManager syncManager = session;
                Intrinsics.checkNotNullExpressionValue(syncManager, "syncManager");
                if (!Intrinsics.areEqual(memberId, syncManager.getCurrentUserId())) {
                    Intrinsics.checkNotNullExpressionValue(member, "member");
                    arrayList.add(member);
                }
            }
            getBinding().chatSheetEmptyStateView.setNames(arrayList);
            LinearLayout emptyState = getBinding().chatSheetEmptyStateView;
            Intrinsics.checkNotNullExpressionValue(emptyState, "binding.chatSheetEmptyStateView");
            emptyState.setVisibility(hasHistory() ? View.GONE : View.VISIBLE);
            CallViewTouchListener bVar = this.callTouchListener;
            if (bVar != null) {
                HouseSubscription houseSubscription = this.house;
                // The call state is set again from the subscription's current value at the end of
                // this branch.
                bVar.callState = CallState.fromHouse(houseSubscription != null ? houseSubscription.getCurrentValue() : null);
            }
        } else {
            // Without a house or guests the empty state lists the passed users, the title joins
            // their names (empty string when there are none), no avatars are shown and the
            // subtitle is hidden.
            LinearLayout linearLayout = getBinding().chatSheetEmptyStateView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.chatSheetEmptyStateView");
            linearLayout.setVisibility(View.VISIBLE);
            getBinding().chatSheetEmptyStateView.setNames((List) this.users);
            ChatHeaderView header = getBinding().headerView;
            List<? extends PublicUserModel> userList = this.users;
            Objects.requireNonNull(header);
            ArrayList<PublicUserModel> noUsers = new ArrayList<>();
            TextView titleView = header.binding.nameText;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.userInfoTitle");
            if (userList != null) {
                String usersTitle = HouseModel.joinMemberNames((List) userList);
                if (usersTitle != null) {
                    title = usersTitle;
                }
            }
            titleView.setText(title);
            header.binding.profilePicture.setUsers(noUsers, null);
            ImageView backButton = header.binding.selectionImage;
            Intrinsics.checkNotNullExpressionValue(backButton, "binding.backButton");
            backButton.setVisibility(View.VISIBLE);
            TextView subtitleView = header.binding.label;
            Intrinsics.checkNotNullExpressionValue(subtitleView, "binding.userInfoSubtitle");
            subtitleView.setVisibility(View.GONE);
        }
        // The history list is hidden while there is no history and shown once there is, changing
        // visibility only when it differs.
        if (!hasHistory()) {
            ViewGroup recyclerView = getBinding().fragmentRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fragmentRecyclerView");
            if (recyclerView.getVisibility() == View.VISIBLE) {
                ViewGroup recyclerViewToHide = getBinding().fragmentRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerViewToHide, "binding.fragmentRecyclerView");
                recyclerViewToHide.setVisibility(View.GONE);
            }
        }
        if (hasHistory()) {
            ViewGroup historyList = getBinding().fragmentRecyclerView;
            Intrinsics.checkNotNullExpressionValue(historyList, "binding.fragmentRecyclerView");
            if (historyList.getVisibility() == View.GONE) {
                ViewGroup recyclerViewToShow = getBinding().fragmentRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerViewToShow, "binding.fragmentRecyclerView");
                recyclerViewToShow.setVisibility(View.VISIBLE);
            }
        }
        RecyclerView historyRecyclerView = getBinding().fragmentRecyclerView;
        Intrinsics.checkNotNullExpressionValue(historyRecyclerView, "binding.fragmentRecyclerView");
        RecyclerView.Adapter historyAdapter = historyRecyclerView.getAdapter();
        int itemCount = historyAdapter != null ? historyAdapter.getItemCount() : 0;
        // Only the first refresh that sees adapter items scrolls; e.g. 20 items posts a scroll to
        // position 19 after 100 ms, and the flag is set at once so later refreshes post no more
        // scrolls.
        if (!this.hasScrolledToEnd && itemCount > 0) {
            final int count = itemCount;
            this.handler.postDelayed(new Runnable() {

                @Override
                public final void run() {
                    HouseChatFragment.this.getBinding().fragmentRecyclerView.scrollToPosition(count - 1);
                }
            }, 100L);
            this.hasScrolledToEnd = true;
        }
    }

    @Override
    public void onViewCleanup() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return GeneralUtils.inflate(layoutInflater, "inflater", R.layout.chat_fragment, viewGroup, false,
                "inflater.inflate(R.layou\u2026agment, container, false)");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final class Factory {
        /**
         * The marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * Creates the fragment with its arguments only; subscriptions are opened later in onCreate
         * from these values.
         */
        public final HouseChatFragment newInstance(String groupId, ArrayList<PublicUserModel> users, String analyticsMethod) {
            HouseChatFragment hcf = new HouseChatFragment();
            Bundle bundle = GeneralUtils.bundleOf("GROUP_ID", groupId, "ANALYTICS_METHOD", analyticsMethod);
            bundle.putParcelableArrayList("GROUP_USERS", users);
            hcf.setArguments(bundle);
            return hcf;
        }
    }
}
