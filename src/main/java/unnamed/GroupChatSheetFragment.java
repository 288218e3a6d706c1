/*
 * Shows one group conversation as a sheet, with a header of member avatars, a title and a time-ago
 * subtitle, a message list, a text input and interaction controls. onCreate takes the group id
 * from the arguments or looks up an existing group for the passed users, then opens three feeds
 * for it: house state, history and guests. onStart attaches listeners to those feeds, onStop
 * detaches them and onDestroy releases them. Every feed change ends in refreshUi, which builds the
 * header and empty state from the feeds, or from groupUsers and localUserKey while no group
 * exists. Actions that need a group go through ensureGroupThen, which creates the group on first
 * use.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPHouseGuests;
import com.ralviza.houseparty.core.sync.features.HPHouseHistory;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.activity.WrapContentLinearLayoutManager;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.user_sheet.ChatInputView;
import com.ralviza.houseparty.ui.user_sheet.ChatInteractionView;
import com.ralviza.houseparty.ui.user_sheet.NotesSheetEmptyStateView;
import com.ralviza.houseparty.ui.user_sheet.SheetUserInfoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Receives the history list's diffs through onDiffResult and the house state through onChanged;
 * attachListeners registers both.
 */
public class GroupChatSheetFragment extends BaseSheetFragment
        implements ObservableList.DiffResultListener, Observable.Observer2<HouseModel> {

    public static final String TAG = GroupChatSheetFragment.class.getSimpleName();

    /**
     * Bundle keys that newInstance writes; onCreate reads back the group id, users and analytics
     * method.
     */
    private static final String ARG_GROUP_ID = "GROUP_ID";
    private static final String ARG_GROUP_USERS = "GROUP_USERS";
    private static final String ARG_ANALYTICS_METHOD = "ANALYTICS_METHOD";
    private static final String ARG_SHOW_DRAWER_SHEET = "SHOW_DRAWER_SHEET";

    // Stand-in house shown by the input views until the group exists
    public final HouseModel localUserKey = new HouseModel(UUID.randomUUID().toString());

    /**
     * Taken from the data manager in onCreate; cacheListener stays registered under groupId while
     * the fragment is started.
     */
    public ListenerRegistry2 subscriptionManager;
    /**
     * Null or empty until onCreate finds a group or ensureGroupThen creates one; many paths check
     * it before using it.
     */
    public String groupId;
    /**
     * The no-group branch of refreshUi iterates this list, so it must be non-null whenever
     * groupChat or houseGuests is null.
     */
    public List<PublicUserModel> groupUsers;
    /**
     * Defaults to an empty string when the argument is absent; comparing it with
     * "notes_recipient_list" decides whether onChanged or onDiffResult sends the chat-opened
     * event.
     */
    public String analyticsMethod;

    public SheetUserInfoView userInfoView;
    public DrawerNestedScrollFrameLayout contentContainer;
    public RecyclerView recyclerView;
    public HistoryAdapter messagesAdapter;
    public ChatInputView chatInputView;
    public ChatInteractionView chatInteractionView;
    public NotesSheetEmptyStateView notesEmptyStateView;
    /**
     * Created only in setupRecyclerView; onDiffResult uses it, so the list must be set up before
     * history diffs arrive.
     */
    public ScrollController scrollController;
    /**
     * Falls back to the host activity in onCreate and is cleared in onDestroy.
     */
    public UserChatSheetFragment.UserSheetHost sheetListener;
    public boolean pendingShow;

    /**
     * These three feeds are created together, either in onCreate or in ensureGroupThen, and are
     * all null while no group exists.
     */
    public HouseSubscription groupChat;
    public HPHouseHistory houseHistory;
    public HPHouseGuests houseGuests;

    /**
     * Created on the thread that builds the fragment; it delays opening a profile after a user is
     * tapped.
     */
    public final Handler handler = new Handler();

    /**
     * Each flag is cleared after its chat-opened event, so each path sends the event at most once
     * per instance.
     */
    public boolean initialSyncPending = true;
    public boolean recipientSyncPending = true;

    /**
     * groupId may be null or empty when users are given, and onCreate then looks up a group for
     * those users.
     */
    public static GroupChatSheetFragment newInstance(String groupId,
                                                     ArrayList<PublicUserModel> users,
                                                     boolean isPendingShow,
                                                     String analyticsMethod) {
        GroupChatSheetFragment fragment = new GroupChatSheetFragment();
        Bundle args = GeneralUtils.bundleOf(ARG_GROUP_ID, groupId, ARG_ANALYTICS_METHOD, analyticsMethod);
        args.putParcelableArrayList(ARG_GROUP_USERS, users);
        args.putBoolean(ARG_SHOW_DRAWER_SHEET, isPendingShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isKeyboardAdjusted() {
        return true;
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public boolean isSheetCancelable() {
        return true;
    }

    public boolean isHalfExpandable() {
        return false;
    }

    @Override
    public int getFooterHeight() {
        return 0;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    /**
     * In landscape the sheet leaves a top gap sized by a dimension resource; in portrait it starts
     * at the top.
     */
    @Override
    public int getTopOffset() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return getResources().getDimensionPixelSize(R.dimen.chat_sheet_landscape_top_margin);
        }

        return 0;
    }

    public boolean isFullWidth() {
        return true;
    }

    /**
     * Handles back in three ways. Under a messages navigation parent it returns whether that
     * parent is active. Under any other parent it pops the parent's child back stack. With no
     * parent it dismisses the drawer. The last two report the press as consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (getParentFragment() instanceof MessagesNavigationFragment) {
            return ((MessagesNavigationFragment) getParentFragment()).isActive();
        } else if (getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
        } else {
            drawerCallbackProxy.dismiss();
        }
        return true;
    }

    /**
     * Reacts only to a real diff and only once the history holds at least one entry. The newest
     * entry decides whether the list follows it, based on whether the current user sent it.
     */
    @Override
    public void onDiffResult(@Nullable DiffUtil.DiffResult result) {
        if (result != null && houseHistory != null && houseHistory.size() > 0) {
            // The adapter gets the same diff the history produced, then refreshUi brings the
            // header and empty state up to date.
            messagesAdapter.onDiffResult(result);
            refreshUi();
            // The last history index holds the newest entry; with five entries the list scrolls to
            // position four.
            final HouseActivityModel activityModel = houseHistory.get(houseHistory.size() - 1);
            // The sender of a message, facemail or call-hi; rows without an activity have none
            final String latestActivityFromClientId = activityModel.activity != null ? activityModel.activity.senderId : null;
            scrollController.scrollToPosition(houseHistory.size() - 1, TextUtils.equals(latestActivityFromClientId, session.getCurrentUserId()));
            // In notes_recipient_list mode the chat-opened event waits for the first diff that
            // brings messages, and is sent with trackNotesLaunch true.
            if (analyticsMethod.equals("notes_recipient_list") && recipientSyncPending && hasMessages()) {
                trackChatOpened(session, groupChat, groupId, analyticsMethod, true);
                recipientSyncPending = false;
            }

            // Every diff that leaves the history non-empty marks the group read again.
            session.markHouseRead(groupId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            groupId = getArguments().getString(ARG_GROUP_ID, null);
            groupUsers = getArguments().getParcelableArrayList(ARG_GROUP_USERS);
            analyticsMethod = getArguments().getString(ARG_ANALYTICS_METHOD, "");

            // The lookup runs only when no id was passed but users were; a null result leaves the
            // sheet in its no-group state.
            if (TextUtils.isEmpty(groupId) && groupUsers != null) {
                RoomGroup group = getDataManager().groups.findHouseForUsers(groupUsers);
                groupId = group == null ? null : group.id;
            }
        }

        // Without an id no feeds exist yet, and ensureGroupThen creates them later.
        if (!TextUtils.isEmpty(groupId)) {
            groupChat = getDataManager().createSessionList(groupId);
            houseHistory = getDataManager().createHouseHistory(groupId, false);
            houseGuests = getDataManager().createHouseGuests(groupId);
        }

        // Unless sheetListener was set beforehand, the host activity must implement UserSheetHost,
        // or this cast throws ClassCastException.
        if (sheetListener == null) {
            sheetListener = (UserChatSheetFragment.UserSheetHost) getActivity();
        }

        subscriptionManager = getDataManager().houseSubscriptions;
    }

    /**
     * Releases each feed that exists and then nulls the references, so later null checks take the
     * no-group path.
     */
    @Override
    public void onDestroy() {
        if (groupChat != null) {
            groupChat.release();
        }
        if (houseGuests != null) {
            houseGuests.release();
        }
        if (houseHistory != null) {
            houseHistory.release();
        }
        groupChat = null;
        houseGuests = null;
        houseHistory = null;
        sheetListener = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        attachListeners();
    }

    /**
     * Mirrors attachListeners and removes each listener that it added, under the same null and id
     * conditions.
     */
    @Override
    public void onStop() {
        if (groupChat != null) {
            groupChat.removeObserver(this);
        }
        if (houseGuests != null) {
            houseGuests.removeListener(messagesAdapter);
            houseGuests.removeListener(groupUserListener);
        }
        if (houseHistory != null) {
            houseHistory.removeListener(this);
        }
        if (groupId != null) {
            subscriptionManager.removeListener(groupId, cacheListener);
            // Removes the conversation key that attachListeners added, so the shared set holds it
            // only while this sheet is started.
            MessageFilter.suppressedKeys.remove(MessageFilter.conversationKey(groupId));
        }
        super.onStop();
    }

    /**
     * Binds the views and adapts the layout to drawer or non-drawer mode. It then builds the list
     * when a group is known and renders once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfoView = view.findViewById(R.id.group_chat_sheet_info_view);
        contentContainer = view.findViewById(R.id.group_chat_content_container);
        recyclerView = view.findViewById(R.id.fragment_recycler_view);
        notesEmptyStateView = view.findViewById(R.id.notes_sheet_empty_state_view);
        TextView noNotesPlaceHolder = view.findViewById(R.id.no_notes_placeholder);
        chatInputView = view.findViewById(R.id.group_chat_sheet_input_view);
        chatInteractionView = view.findViewById(R.id.group_chat_sheet_interaction_view);

        // A nested-scroll parent receives the header as its scroll callback and the content
        // container as its scroll target.
        if (getParentFragment() instanceof DrawerNestedScrollFragment) {
            DrawerNestedScrollFragment parentFragment =
                    (DrawerNestedScrollFragment) getParentFragment();
            if (parentFragment != null) {
                parentFragment.registerScrollCallback(userInfoView);
                parentFragment.bindRecyclerView(contentContainer);
            }
        }
        // Outside a drawer the root gets no padding and a white background. The content container
        // grows to fill the flex space, and the interaction view is inset on its left, right and
        // bottom with a bordered background.
        if (!isDrawerSheet()) {
            view.setPadding(0, 0, 0, 0);
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) contentContainer.getLayoutParams();
            params.setFlexGrow(1.0f);
            contentContainer.setLayoutParams(params);

            int margin = (int) UiUtils.dpToPx(getActivity(), 10.0f);
            FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) chatInteractionView.getLayoutParams();
            layoutParams.setMargins(margin, 0, margin, margin);
            chatInteractionView.setBackground(DrawableUtils2.getDrawable(getActivity(), R.drawable.round_corner_white_background_gray_border_radius_3));

            view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        }

        userInfoView.listener = userInfoListener;

        // In a drawer, insets are tracked and the interaction view becomes the bottom sheet view.
        // Otherwise a keyboard listener on the root drives visibilityListener.
        if (isDrawerSheet()) {
            insetsListener.attach(
                    isDrawerSheet() ? drawerView : contentView, null, this);
            bottomSheetView = chatInteractionView;
        } else {
            visibilityListener.attach(view, null, this);
        }

        // Turns calls off on the input view before any data is bound, then updates its send button
        // to match.
        chatInputView.callDisabled = true;
        chatInputView.updateSendButton();

        // Without a group, messagesAdapter and scrollController stay null until ensureGroupThen
        // builds the list.
        if (!TextUtils.isEmpty(groupId)) {
            setupRecyclerView();
        }

        refreshUi();
    }

    @Override
    public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.group_chat_sheet_fragment, null, false);
    }

    /**
     * Called from onStart and after ensureGroupThen creates a group. houseGuests exists only after
     * setupRecyclerView has run, so messagesAdapter is set whenever it is registered here.
     */
    public final void attachListeners() {
        if (groupChat != null) {
            groupChat.addObserver(this, true);
        }
        if (houseGuests != null) {
            houseGuests.addListener(groupUserListener, true);
            houseGuests.addListener(messagesAdapter, true);
        }
        if (houseHistory != null) {
            houseHistory.addListener(this, true);
        }
        if (!TextUtils.isEmpty(groupId)) {
            subscriptionManager.addListener(groupId, cacheListener);
            // Adds the conversation key for this group to the shared set; onStop removes it.
            MessageFilter.suppressedKeys.add(MessageFilter.conversationKey(groupId));
        }
    }

    /**
     * A change in the guest list only refreshes the header and empty state.
     */
    public final ObservableList.DiffResultListener groupUserListener = new ObservableList.DiffResultListener() {
        @Override
        public void onDiffResult(@Nullable DiffUtil.DiffResult result) {
            refreshUi();
        }
    };

    /**
     * Back behaves as in onBackPressed, except that nothing is returned to the caller.
     */
    public final SheetUserInfoView.SheetUserInfoCallbacks userInfoListener = new SheetUserInfoView.SheetUserInfoCallbacks() {
        @Override
        public void onBackClicked() {
            if (getParentFragment() instanceof MessagesNavigationFragment) {
                ((MessagesNavigationFragment) getParentFragment()).isActive();
            } else if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().popBackStack();
            } else {
                drawerCallbackProxy.dismiss();
            }
        }

        @Override
        public void onSettingsClicked() {
            // Opens the settings screen for the current groupId.
            GroupSettingsLauncher launcher = new GroupSettingsLauncher(getHostActivity(), GroupSettingsLauncher.Type.SETTINGS, groupId, true);
            launcher.show();
        }
    };

    /**
     * Sending text, changing the hi state and starting a recording all need a group, so they go
     * through ensureGroupThen. Sending a recorded note calls the helper directly.
     */
    public final ChatInputView.Listener inputListener = new ChatInputView.Listener() {
        @Override
        public void onTextNoteSent(String message) {
            ensureGroupThen(false, new SendTextAction(GroupChatSheetFragment.this, message));
        }

        @Override
        public void onHiStateChanged(CallHiHelper callHi, boolean enabled) {
            ensureGroupThen(false, new CallHiAction(GroupChatSheetFragment.this));
        }

        @Override
        public void onNoteSent(CallHiHelper request, String deepLinkUri, long responseTimeInMs) {
            request.sendNote(session, "groups_tab", null, deepLinkUri, responseTimeInMs);
        }

        @Override
        public void onNoteRecordStarted(CallHiHelper call) {
            // startCall is true here, so when no group exists a new one is created and rung, and
            // JoinCallAction does not run.
            ensureGroupThen(true, new JoinCallAction(GroupChatSheetFragment.this, call));
        }
    };

    /**
     * Routes the same actions as inputListener and adds a facemail action.
     */
    public final ChatInteractionView.Listener interactionListener = new ChatInteractionView.Listener() {

        @Override
        public void onFacemailClicked() {
            if (sheetListener != null && groupChat != null) {
                // The recording controls open directly if the group exists; otherwise the group is
                // created first, and creation errors are ignored here.
                startFacemail();
            } else {
                ensureGroupThen(false, new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (sheetListener != null && groupChat != null) {
                            startFacemail();
                        }
                    }

                    @Override
                    public void onError(@NonNull SyncError error) {

                    }
                });
            }
        }

        @Override
        public void onHiStateChanged(CallHiHelper callHi, boolean enabled) {
            ensureGroupThen(false, new CallHiAction(GroupChatSheetFragment.this));
        }

        @Override
        public void onNoteSent(CallHiHelper request, String deepLinkUri, long responseTimeInMs) {
            // Notes from this sheet are sent with the "groups_tab" label.
            request.sendNote(session, "groups_tab", null, deepLinkUri, responseTimeInMs);
        }

        @Override
        public void onNoteRecordStarted(CallHiHelper call) {
            ensureGroupThen(true, new JoinCallAction(GroupChatSheetFragment.this, call));
        }
    };

    /**
     * When the registry's owner reports remaining entries on start, a drawer sheet dismisses
     * itself; other modes stay open.
     */
    public final ListenerRegistry2.Listener cacheListener = new ListenerRegistry2.Listener() {
        @Override
        public void onStart() {
            KeySetDiff diff = subscriptionManager.owner;
            if (diff != null && diff.remainingCount() > 0) {
                if (isDrawerSheet() && isDrawerSheet()) {
                    drawerCallbackProxy.dismiss();
                }
            }
        }

        @Override
        public void onStop() {

        }
    };

    public final HouseHistoryListener.HouseHistoryCallbacks userSelectListener = new HouseHistoryListener.HouseHistoryCallbacks() {
        @Override
        public void onUserClicked(PublicUserModel user) {
            // The keyboard is hidden first; the profile opens 50 ms later from handler, and
            // sheetListener is read only when the runnable runs.
            UiUtils.setKeyboardVisible(false, getHostActivity());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sheetListener.openProfile(ListItemModel.ofFriend(user), false, true);
                }
            }, 50);
        }
    };

    public final FacemailNoteCellView.OnNoteClickListener itemClickListener = new FacemailNoteCellView.OnNoteClickListener() {
        @Override
        public void onNoteClicked(View view, NoteView item) {
            // Every note passed here must be a HouseActivity2, or the cast throws; its house id
            // and item id choose what playback shows.
            HouseActivity2 foundItem = (HouseActivity2) item;
            FacemailPlaybackFragment.showForHouseItem(getHostActivity(), view, foundItem.houseId, foundItem.id, analyticsMethod);
        }
    };

    /** The chat-opened event of a house chat; trackNotesLaunch also counts it as a notes launch. */
    public static void trackChatOpened(HousePartyApi api, HouseSubscription groupChat, String houseId, String analyticsMethod, boolean trackNotesLaunch) {
        // With no current house state the members count is 0; a house with four members reports 4.
        HouseModel house = groupChat != null ? groupChat.getCurrentValue() : null;
        java.util.Map<String, Object> properties = new java.util.HashMap<>();
        properties.put("method", analyticsMethod);
        properties.put("house_id", houseId);
        properties.put("members", house != null ? house.members.size() : 0);
        properties.put("notes_launch", trackNotesLaunch);
        ((HPAnalytics) api.getAnalytics()).trackEvent("chat_opened", properties);
    }

    /**
     * Counts every history entry, unlike the MESSAGE-only check inside refreshUi.
     */
    public final boolean hasMessages() {
        return houseHistory != null && houseHistory.size() > 0;
    }

    /**
     * Opens the recording controls addressed to this group, as the group's chat does
     * (HouseChatFragment.startFacemail).
     */
    public final void startFacemail() {
        // Callers check groupChat first; nothing opens until the house state has a value and the
        // host activity implements HouseActivityHost.
        HouseModel houseModel = groupChat.getCurrentValue();
        if (houseModel != null && getHostActivity() instanceof HouseActivityHost) {
            ((HouseActivityHost) getHostActivity()).prepareFacemail(FacemailRecipient.ofHouse(houseModel), false, false);
        }
    }

    /**
     * Runs the callback only once a group exists. With no group yet, it first creates one from the
     * ids of groupUsers, so groupUsers must be non-null here. When startCall is true the callback
     * is never called: a group call starts instead, and the listeners are not attached on this
     * path. If creation fails, only an error message is shown and the callback is
     * never called.
     */
    public final void ensureGroupThen(boolean startCall, final SyncCallback3<Void> callback) {
        if (groupChat == null) {
            // Collects the user ids of groupUsers; the house is then created with an empty name.
            ArrayList<String> userIds = new ArrayList<>();
            for (PublicUserModel groupUser : groupUsers) {
                userIds.add(groupUser.id);
            }
            session.createHouse("", userIds, null, new SyncCallback3<String>() {
                @Override
                public void onSuccess(String newGroupId) {
                    // The new id replaces groupId, and the three feeds are built for it before the
                    // list is set up.
                    groupId = newGroupId;
                    HpFeatureRegistry dataManager = getDataManager();
                    groupChat = new HouseSubscription(dataManager.dispatcher, dataManager.featureHost, newGroupId, dataManager.currentUserId);
                    houseHistory = getDataManager().createHouseHistory(groupId, false);
                    houseGuests = getDataManager().createHouseGuests(groupId);

                    // Both branches build the list; only the non-call branch attaches listeners
                    // and then runs the callback.
                    if (startCall) {
                        setupRecyclerView();
                        session.ringHouse(new HouseModel(newGroupId), new CallAnalyticsContext(analyticsMethod, null), new SyncErrorListener<>(getActivity(), session));
                    } else {
                        setupRecyclerView();
                        attachListeners();
                        callback.onSuccess(null);
                    }

                }

                @Override
                public void onError(@NonNull SyncError error) {
                    new SyncErrorListener<>(getActivity(), session).onError(error);
                }
            });
        } else {
            // With a group already present, the callback runs synchronously.
            callback.onSuccess(null);
        }
    }

    /**
     * Null house models are ignored; any non-null one refreshes the screen.
     */
    @Override
    public void onChanged(HouseModel houseModel) {
        if (houseModel != null) {
            refreshUi();
            // A method other than notes_recipient_list sends the event on the first model, with
            // trackNotesLaunch true. notes_recipient_list with empty history sends it with false.
            // notes_recipient_list with messages leaves the event to onDiffResult.
            if ((!analyticsMethod.equals("notes_recipient_list") || !hasMessages()) && initialSyncPending) {
                boolean trackNotesLaunch = !analyticsMethod.equals("notes_recipient_list");
                trackChatOpened(session, groupChat, groupId, analyticsMethod, trackNotesLaunch);
                initialSyncPending = false;
            }
        }
    }

    /**
     * Binds the adapter to the history and wires its click callbacks. Stacking from the end keeps
     * the newest entries at the bottom, and the null item animator turns off change animations. It
     * then fetches the history and marks the group read.
     */
    public final void setupRecyclerView() {
        messagesAdapter = new HistoryAdapter(getActivity(), houseHistory, session.getCurrentUserId());
        messagesAdapter.callback = userSelectListener;
        messagesAdapter.linkClickListener = itemClickListener;

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), TAG);
        layoutManager.setAutoMeasureEnabled(false);
        layoutManager.setStackFromEnd(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(messagesAdapter);

        scrollController = new ScrollController(getActivity(), recyclerView);
        recyclerView.addOnScrollListener(scrollController);
        session.fetchHouseHistory(groupId, new SyncErrorListener<>(getActivity(), session));
        session.markHouseRead(groupId);

        refreshUi();
    }

    /**
     * Has two branches. With a group's state and guests present, it renders from the feeds.
     * Otherwise it renders from groupUsers and localUserKey. Both branches end by matching the
     * list's visibility to the history.
     */
    public final void refreshUi() {
        HouseActivity2 latestActivity = null;
        if (groupChat != null && houseGuests != null) {
            HouseModel groupModel = groupChat.getCurrentValue();

            if (groupModel != null) {
                chatInputView.setViewData(groupModel, inputListener);
                // The client configuration decides whether the interaction view offers facemail.
                boolean enableFacemailsTab = ((ClientConfigurationModel) getDataManager().clientConfiguration.getValue()).enableFacemail;
                chatInteractionView.setViewData(groupModel, interactionListener, enableFacemailsTab);
            }

            // Copies the guests into a list for the avatar indicator.
            ArrayList<PublicUserModel> guests = new ArrayList<>();
            for (PublicUserModel guest : houseGuests) {
                guests.add(guest);
            }
            userInfoView.pictureIndicator.setUsers(guests, null);
            if (groupChat.getCurrentValue() != null) {
                userInfoView.titleView.setText(groupChat.getCurrentValue().getDisplayName());
            }
            // The back button shows only outside a drawer.
            userInfoView.backButton.setVisibility(!isDrawerSheet() ? View.VISIBLE : View.GONE);

            // Newest activity that has a subtitle format
            for (int i = houseHistory.size() - 1; i >= 0; i--) {
                // Entries without an activity, or whose kind has no subtitle format, are skipped.
                HouseActivity2 activity = houseHistory.get(i).activity;
                if (activity != null && SheetUserInfoView.subtitleByKind.containsKey(activity.kind)) {
                    latestActivity = activity;
                    break;
                }
            }
            // The subtitle appears only if at least one history entry is a MESSAGE.
            boolean hasMessage = false;
            for (HouseActivityModel item : houseHistory) {
                if (item.type == HouseActivityModel.ActivityType.MESSAGE) {
                    hasMessage = true;
                    break;
                }
            }
            userInfoView.subtitleView.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
            if (hasMessage) {
                if (latestActivity == null) {
                    userInfoView.subtitleView.setText("");
                } else {
                    Context context = userInfoView.getContext();
                    Date createdAt = latestActivity.createdAt;
                    // Elapsed whole seconds since the newest qualifying activity: 59 reads as just
                    // now, 150 as 2 minutes, 7200 as 2 hours and 172800 as 2 days.
                    long seconds = (System.currentTimeMillis() - createdAt.getTime()) / 1000L;
                    String timeAgo;
                    if (seconds < 60L) {
                        timeAgo = context.getString(R.string.groups_subtitle_just_now);
                    } else if (seconds < 3600L) {
                        // seconds is below 3600 here, so casting before dividing loses nothing.
                        int minutes = (int) seconds / 60;
                        timeAgo = context.getResources()
                                .getQuantityString(R.plurals.minute, minutes, minutes);
                    } else if (seconds < 86400L) {
                        int hours = (int) (seconds / 60L) / 60;
                        timeAgo = context.getResources()
                                .getQuantityString(R.plurals.groups_subtitle_hours, hours, hours);
                    } else {
                        int days = (int) (seconds / 60L / 60L / 24L);
                        timeAgo = context.getResources()
                                .getQuantityString(R.plurals.groups_subtitle_days, days, days);
                    }
                    // The format for the activity's kind receives the time-ago text as its
                    // argument.
                    String subtitle = userInfoView.getContext()
                            .getString(SheetUserInfoView.subtitleByKind.get(latestActivity.kind), timeAgo);
                    userInfoView.subtitleView.setText(subtitle);
                }
            }

            // Outside a drawer, the empty state names every guest except the current user and
            // shows only while the history is empty.
            if (!isDrawerSheet()) {

                List<PublicUserModel> notesUsers = new ArrayList<>();
                for (PublicUserModel user : houseGuests) {
                    if (!user.id.equals(session.getCurrentUserId())) {
                        notesUsers.add(user);
                    }
                }

                notesEmptyStateView.setNames(notesUsers);
                notesEmptyStateView.setVisibility(hasMessages() ? View.GONE : View.VISIBLE);
            }

        } else {
            // With no group, the empty state always shows and names every passed user. The avatars
            // leave out the user marked isSelf, the subtitle is hidden, and the input views are
            // bound to localUserKey.
            notesEmptyStateView.setVisibility(View.VISIBLE);

            notesEmptyStateView.setNames(groupUsers);

            ArrayList<PublicUserModel> otherUsers = new ArrayList<>();
            for (PublicUserModel user : groupUsers) {
                if (user.isSelf) {
                    continue;
                }
                otherUsers.add(user);
            }
            userInfoView.pictureIndicator.setUsers(otherUsers, null);
            userInfoView.backButton.setVisibility(View.VISIBLE);
            userInfoView.subtitleView.setVisibility(View.GONE);
            chatInputView.setViewData(localUserKey, inputListener);
            boolean enableFacemailsTab = ((ClientConfigurationModel) getDataManager().clientConfiguration.getValue()).enableFacemail;
            chatInteractionView.setViewData(localUserKey, interactionListener, enableFacemailsTab);

        }

        // Changes visibility only when it differs from what the history needs: hidden when empty,
        // visible otherwise.
        if (!hasMessages() && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (hasMessages() && recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGestureStart() {
        super.onGestureStart();
        // Any sheet drag hides the keyboard.
        UiUtils.setKeyboardVisible(false, getActivity());
    }

    @Override
    public boolean onInterceptTap(MotionEvent event) {
        // A tap intercepted by the sheet dismisses the drawer and is consumed.
        drawerCallbackProxy.dismiss();
        return true;
    }

    /**
     * Attached only outside a drawer; the interaction view hides while the keyboard shows and
     * returns when it closes.
     */
    public final KeyboardLayoutListener visibilityListener = new KeyboardLayoutListener() {
        @Override
        public void onKeyboardStateChanged(boolean showing) {
            if (!isDrawerSheet()) {
                chatInteractionView.setVisibility(showing ? View.GONE : View.VISIBLE);
            }
        }
    };
}
