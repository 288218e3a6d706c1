/*
 * Shows a one-to-one chat with a single user: the note list, a header with call, settings and wave
 * actions, and a message input. onCreate builds the user's profile observable, note list and call
 * requests; onViewCreated wires the reversed list, presenters and listeners; onStart and onStop
 * add and remove the observers and suppress this user's message key while started; onDestroy
 * releases the observables and cancels pending calls. Note list diffs mark the chat read and
 * scroll to the bottom, and profile updates rebind the header or, for a non-friend, open a
 * separate user sheet.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.UserPresenceModel;
import com.ralviza.houseparty.ui.messaging.ChatHeaderView;
import com.ralviza.houseparty.ui.messaging.ChatMessageInputView;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.views.PopupContainer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts both as the observer of the user's profile (onChanged) and as the diff listener of its note
 * list (onDiffResult); the listener fields at the bottom are wired to views, the adapter and
 * presenters from onViewCreated onwards.
 */
public final class ChatSheetFragment extends BaseChatFragment implements Observable.Observer2, ObservableList.DiffResultListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Simple class name; onChanged joins it with a user id to tag the sheet it opens.
     */
    public static final String TAG = ChatSheetFragment.class.getSimpleName();
    public ChatSettingsPopup settingsPopup;
    public NotificationSettingListener.NotificationSettingListenerFactory analyticsParams;
    /**
     * Created in onViewCreated; bindUserHeader keeps its user in step with this fragment's, and
     * the settings popup's notification switches act through it.
     */
    public NotificationsPresenter syncController;
    public PublicUserModel user;
    public String openedFrom;
    /**
     * Observable of the chat user's profile; its values reach onChanged while the fragment is
     * started.
     */
    public BranchInviteSession roomFeatures;
    public NotesAdapter messageAdapter;
    /**
     * Notes exchanged with the user, read by the adapter, the empty state and the analytics
     * counts; null without arguments, and cleared in onDestroy when a user is set.
     */
    public HPNotesWithUser chatList;
    /**
     * Created with the adapter in onViewCreated; onDiffResult uses it to jump to position 0.
     */
    public ScrollController scrollListener;
    /** The calls rung from this chat that wait for the user to join. */
    public CallRequests callRequests;
    /**
     * A no-argument Handler posts to the looper of the thread that constructs the fragment; it is
     * used only for the delayed start runnable.
     */
    public final Handler handler = new Handler();

    /**
     * Navigates back on every call and always answers true.
     */
    @Override
    public boolean isPending() {
        navigateBack();
        return true;
    }

    public void onCloseRequested() {
    }

    /**
     * Reacts only when a diff arrives and the list holds more than one note: with a single note
     * nothing happens, not even markRead. Otherwise it marks the chat read, refreshes the empty
     * state and scrolls to position 0, which the reversed layout draws at the bottom, telling the
     * controller whether that note is outgoing.
     */
    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        if (diffResult != null) {
            ObservableList observableList = this.chatList;
            int size = observableList != null ? observableList.size() : 0;
            if (size > 1) {
                this.session.markRead(this.user != null ? this.user.id : null, null);
                updateEmptyState();
                NoteModel noteModel = null;
                ObservableList notes = this.chatList;
                if (notes != null) {
                    // A null first item leaves noteModel null, so the scroll call gets false.
                    Annotation noteItem = (Annotation) notes.get(0);
                    if (noteItem != null) {
                        noteModel = noteItem.note;
                    }
                }
                ScrollController scrollController = this.scrollListener;
                if (scrollController != null) {
                    scrollController.scrollToPosition(0, noteModel != null && noteModel.isOutgoing);
                }
            }
        }
    }

    /**
     * Holds the factory; one instance is kept in the Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Packs the user, the source string and the standalone flag into arguments, so they
         * survive the system recreating the fragment; onCreate reads USER_KEY and OPENED_FROM_KEY
         * back.
         */
        public static ChatSheetFragment newInstance(PublicUserModel user, boolean standalone, String openedFrom) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("USER_KEY", user);
            bundle.putString("OPENED_FROM_KEY", openedFrom);
            bundle.putBoolean("STANDALONE", standalone);
            ChatSheetFragment chatSheetFragment = new ChatSheetFragment();
            chatSheetFragment.setArguments(bundle);
            return chatSheetFragment;
        }
    }

    /**
     * When arguments exist, derives everything from the parcelled user: a profile observable and
     * the note list, both keyed by the user's id, which may be null, plus call requests tied to
     * the current room. Without arguments these fields stay null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.user = (PublicUserModel) arguments.getParcelable("USER_KEY");
            this.roomFeatures = getDataManager().createUserProfileViewWithFlag(this.user, true);
            this.chatList = getDataManager().createNotesWithUser(this.user != null ? this.user.id : null, true, true);
            this.openedFrom = arguments.getString("OPENED_FROM_KEY");
            this.callRequests = new CallRequests(getDataManager().currentRoom);
            arguments.getBoolean("SHOW_CHAT_INTERACTION_VIEW_KEY");
        }
    }

    /**
     * The two observables are released and cleared only when a user is set; pending call requests
     * are cancelled before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (this.user != null) {
            Observable observable = this.roomFeatures;
            if (observable != null) {
                observable.release();
            }
            ObservableList observableList = this.chatList;
            if (observableList != null) {
                observableList.release();
            }
            this.roomFeatures = null;
            this.chatList = null;
        }
        if (this.callRequests != null) {
            this.callRequests.cancelAll();
        }
        super.onDestroy();
    }

    /**
     * Marks the chat read, then registers the profile observer, the adapter and this fragment,
     * each undone one for one in onStop. The user's key joins MessageFilter.suppressedKeys for as
     * long as the fragment is started, even when the user is null, since the key is built from the
     * possibly null id.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.user != null) {
            SyncManager syncManager = this.session;
            PublicUserModel publicUserModel = this.user;
            syncManager.markRead(publicUserModel != null ? publicUserModel.id : null, null);
            Observable observable = this.roomFeatures;
            if (observable != null) {
                observable.addObserver(this, true);
            }
            ObservableList adapterNotes = this.chatList;
            if (adapterNotes != null) {
                // messageAdapter is assigned in onViewCreated, which runs before onStart in the
                // fragment lifecycle.
                adapterNotes.addListener(this.messageAdapter, true);
            }
            ObservableList notes = this.chatList;
            if (notes != null) {
                notes.addListener(this, true);
            }
        }
        PublicUserModel chatUser = this.user;
        MessageFilter.suppressedKeys.add(MessageFilter.userKey(chatUser != null ? chatUser.id : null));
    }

    /**
     * Mirrors onStart: removes the same three registrations, hides the keyboard and lifts the
     * message suppression for this user before the superclass stops.
     */
    @Override
    public void onStop() {
        if (this.user != null) {
            Observable observable = this.roomFeatures;
            if (observable != null) {
                observable.removeObserver(this);
            }
            ObservableList adapterNotes = this.chatList;
            if (adapterNotes != null) {
                adapterNotes.removeListener(this.messageAdapter);
            }
            ObservableList notes = this.chatList;
            if (notes != null) {
                notes.removeListener(this);
            }
        }
        UiUtils.setKeyboardVisible(false, getActivity());
        PublicUserModel publicUserModel = this.user;
        MessageFilter.suppressedKeys.remove(MessageFilter.userKey(publicUserModel != null ? publicUserModel.id : null));
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return GeneralUtils.inflateView(layoutInflater, "inflater", R.layout.chat_fragment, viewGroup, false,
                "inflater.inflate(R.layou\u2026agment, container, false)");
    }

    /**
     * Builds the list only when a user, a note list and an activity are all present; the rest runs
     * regardless. Order matters: the analytics factory and notifications presenter must exist
     * before bindUserHeader, which pushes the user into the presenter and configures any settings
     * popup with them.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        HPNotesWithUser observableList = this.chatList;
        PublicUserModel chatUser = this.user;
        if (chatUser != null && observableList != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // A null current user id is replaced with an empty string for the adapter.
                String currentUserId = this.session.getCurrentUserId();
                if (currentUserId == null) {
                    currentUserId = "";
                }
                NotesAdapter notesAdapter = new NotesAdapter(activity, chatUser, observableList, currentUserId);
                this.messageAdapter = notesAdapter;
                notesAdapter.noteClickListener = this.mediaListener;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                // Reversed layout puts item 0 at the bottom, which is where onDiffResult scrolls.
                linearLayoutManager.setReverseLayout(true);
                getBinding().fragmentRecyclerView.setLayoutManager(linearLayoutManager);
                getBinding().fragmentRecyclerView.setItemAnimator(null);
                getBinding().fragmentRecyclerView.setAdapter(this.messageAdapter);
                ScrollController scrollController = new ScrollController(getActivity(), getBinding().fragmentRecyclerView);
                this.scrollListener = scrollController;
                getBinding().fragmentRecyclerView.addOnScrollListener(scrollController);
                // The start runnable runs 100 ms later on the handler, with the user and list
                // captured now.
                this.handler.postDelayed(new ChatSheetStartRunnable(this, chatUser, observableList), 100L);
            }
        }
        setupContentView(view);
        this.analyticsParams = new NotificationSettingListener.NotificationSettingListenerFactory(this.session, getActivity(), this.openedFrom);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("is_user_sheet", Boolean.TRUE);
        this.syncController = new NotificationsPresenter(getHostActivity(), this.session, this.user, this.openedFrom, hashMap, this.completionListener);
        getBinding().chatSheetChatInputView.updateSendButtons();
        bindUserHeader();
        // Only on the initial launch with a user is one user-sheet event tracked. Example: three
        // notes, none unread, user in the current room gives hasUnread false, noteCount 3,
        // inSameRoom true.
        if (this.isInitialLaunch && this.user != null) {
            ObservableList createUnreadNotes = this.session.getFeatures().createUnreadNotes(this.user != null ? this.user.id : null);
            boolean hasUnread = createUnreadNotes.size() != 0;
            // Released at once, since only its size was needed.
            createUnreadNotes.release();
            ObservableList notes = this.chatList;
            int noteCount = 0;
            if (notes != null) {
                noteCount = notes.size();
            }
            ActivityAnalytics analyticsTracker = this.session.getAnalytics();
            String source = this.openedFrom;
            PublicUserModel sheetUser = this.user;
            Bundle arguments = getArguments();
            // null unless the arguments carry HOUSE_ID_KEY.
            String houseId = arguments != null ? arguments.getString("HOUSE_ID_KEY", null) : null;
            Integer noteCountValue = Integer.valueOf(noteCount);
            PublicUserModel roomUser = this.user;
            boolean inSameRoom;
            if (roomUser != null) {
                HpFeatureRegistry dataManager = getDataManager();
                if (roomUser.isInSameRoom(dataManager.currentRoom)) {
                    inSameRoom = true;
                } else {
                    inSameRoom = false;
                }
            } else {
                inSameRoom = false;
            }
            ((HPAnalytics) analyticsTracker).trackUserSheet(source, sheetUser, hasUnread, null, null, null, null, null, houseId, noteCountValue, inSameRoom, true);
        }
        getBinding().headerView.listener = this.headerListener;
        getBinding().headerView.setBackButtonState(isStandalone());
        PublicUserModel callUser = this.user;
        CallViewTouchListener.Callback callback = this.callListener;
        // bindUserHeader above ran before this listener was built, so the call state is set here
        // directly; later rebinds refresh it.
        this.callTouchListener = new CallViewTouchListener(getBinding().headerView.binding.actionView.binding.icon);
        this.callTouchListener.callState = CallState.of(callUser);
        CallViewTouchListener callViewTouchListener = this.callTouchListener;
        if (callViewTouchListener != null) {
            callViewTouchListener.listener = callback;
        }
        getBinding().chatSheetChatInputView.listener = this.inputListener;
    }

    /**
     * Feeds the empty-state view a name list holding the user, or an empty one without a user,
     * then toggles it against the recycler: a null list or zero notes shows the empty state.
     */
    public final void updateEmptyState() {
        getBinding().chatSheetEmptyStateView.setNames(this.user != null ? Collections.singletonList(this.user) : Collections.<PublicUserModel>emptyList());
        ObservableList observableList = this.chatList;
        if (observableList == null || (observableList != null && observableList.size() == 0)) {
            // Exactly one of the two views is shown.
            getBinding().chatSheetEmptyStateView.setVisibility(View.VISIBLE);
            getBinding().fragmentRecyclerView.setVisibility(View.GONE);
            return;
        }
        getBinding().fragmentRecyclerView.setVisibility(View.VISIBLE);
        getBinding().chatSheetEmptyStateView.setVisibility(View.GONE);
    }

    /**
     * Receives profile values from roomFeatures; null values are ignored. A friend keeps this chat
     * and only rebinds the header; otherwise a sheet for that user is shown under a tag built from
     * TAG and the user's id, so each user gets its own fragment tag.
     */
    @Override
    public void onChanged(Object value) {
        PublicUserModel publicUserModel = (PublicUserModel) value;
        if (publicUserModel != null) {
            this.user = publicUserModel;
            if (publicUserModel.isFriend()) {
                bindUserHeader();
                return;
            }
            SheetPresenter.Builder builder = new SheetPresenter.Builder(getHostActivity(), this.user, TAG, this.openedFrom);
            builder.fragmentTag = GeneralUtils.concatStrStr(TAG, publicUserModel.id);
            builder.build().show();
        }
    }

    /**
     * Pushes the current user into the presenter, then, only if the user has a presence state,
     * fills the header: back arrow when embedded, close icon when standalone, avatar with
     * presence, call state, name and subtitle. The popup, empty state and input background are
     * refreshed even without presence.
     */
    public final void bindUserHeader() {
        NotificationsPresenter notificationsPresenter = this.syncController;
        if (notificationsPresenter != null) {
            notificationsPresenter.user = this.user;
        }
        PublicUserModel publicUserModel = this.user;
        if (publicUserModel != null) {
            UserPresenceModel presenceModel = publicUserModel.presenceModel;
            if (presenceModel != null) {
                PresenceModel presence = presenceModel.getState();
                if (presence != null) {
                    ChatHeaderView chatHeaderView = getBinding().headerView;
                    CurrentRoomFeature currentRoom = getDataManager().currentRoom;
                    boolean showBackArrow = !isStandalone();
                    if (showBackArrow) {
                        chatHeaderView.binding.selectionImage.setImageDrawable(chatHeaderView.getContext().getDrawable(R.drawable.vector_card_back_arrow));
                    } else {
                        chatHeaderView.binding.selectionImage.setImageDrawable(chatHeaderView.getContext().getDrawable(R.drawable.ic_close_messages));
                    }
                    chatHeaderView.binding.profilePicture.setSinglePicture(publicUserModel.avatarId, presence);
                    CallViewTouchListener callActionController = this.callTouchListener;
                    if (callActionController != null) {
                        callActionController.callState = CallState.of(publicUserModel);
                    }
                    ParticipantRowBinding headerBinding = chatHeaderView.binding;
                    headerBinding.actionView.listener = chatHeaderView.listener;
                    // The header action view is told it acts on a user chat with this id.
                    headerBinding.actionView.presenter.chat = new ChatInfo(publicUserModel.id, ChatInfo.Type.USER);
                    headerBinding.nameText.setText(publicUserModel.fullName);
                    // The subtitle is told whether the user shares the current room.
                    chatHeaderView.updateSubtitle(presence, publicUserModel, publicUserModel.isInSameRoom(currentRoom), false);
                    chatHeaderView.binding.label.setVisibility(View.VISIBLE);
                    chatHeaderView.binding.avatarImage.setVisibility(View.VISIBLE);
                }
            }
        }
        ChatSettingsPopup chatSettingsPopup = this.settingsPopup;
        if (chatSettingsPopup != null) {
            chatSettingsPopup.configure(this.user, this.analyticsParams, this.popupListener);
        }
        updateEmptyState();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getBinding().chatSheetChatInputView.setBackground(DrawableUtils.getDrawable(activity, R.drawable.round_corner_white_background_radius_3_bottom));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Drives the header call button through CallViewTouchListener; both methods do nothing until
     * onViewCreated has built callTouchListener.
     */
    public final CallViewTouchListener.Callback callListener = new CallViewTouchListener.Callback() {
        // Cancels the pending call request by the id kept in callState, stops ringing the user,
        // and logs the outgoing call with the given reason and duration plus the current room
        // state.
        @Override
        public void onTimeExceeded(String reason, long duration) {
            ChatSheetFragment fragment = ChatSheetFragment.this;
            CallViewTouchListener touchListener = fragment.callTouchListener;
            if (touchListener != null) {
                SyncManager syncManager = fragment.session;
                String source = ChatSheetFragment.this.openedFrom;
                Map<String, Object> properties = ViewExtensions.emptyProperties();
                CallState callState = touchListener.callState;
                if (callState != null) {
                    HpFeatureRegistry features = syncManager.getFeatures();
                    fragment.callRequests.cancel(callState.requestId);
                    syncManager.cancelUserRing(callState.user, null);
                    ActivityAnalytics analytics = syncManager.getAnalytics();
                    PublicUserModel callee = callState.user;
                    HpFeatureRegistry roomFeatures = syncManager.getFeatures();
                    Observable currentRoom = roomFeatures.currentRoom;
                    RoomState room = (RoomState) currentRoom.getValue();
                    ((HPAnalytics) analytics).trackOutgoingCall(source, properties, reason, callee, room, duration);
                }
            }
        }

        // joinCallback, handed to the CallRequestCallback, navigates back from this chat when
        // onJoined fires. Nothing happens without a call state.
        @Override
        public void onClicked() {
            ChatSheetFragment fragment = ChatSheetFragment.this;
            CallViewTouchListener touchListener = fragment.callTouchListener;
            if (touchListener != null) {
                SyncManager syncManager = fragment.session;
                String source = ChatSheetFragment.this.openedFrom;
                Map<String, Object> properties = ViewExtensions.emptyProperties();
                RoomJoinRequest.Callback joinCallback = new RoomJoinRequest.Callback() {
                    @Override
                    public void onJoined() {
                        ChatSheetFragment.this.navigateBack();
                    }
                };
                CallState callState = touchListener.callState;
                if (callState != null) {
                    PublicUserModel callee = callState.user;
                    HpFeatureRegistry features = syncManager.getFeatures();
                    Observable currentRoom = features.currentRoom;
                    RoomState roomState = (RoomState) currentRoom.getValue();
                    RoomModel room = roomState != null ? roomState.room : null;
                    // Only ring the user when they are not already in the current room
                    if (room == null || callee == null || !room.containsUser(callee.id)) {
                        // Reached when the room state is null, the callee is null or the callee is
                        // absent from the room; a callee already in the room sends nothing, and a
                        // null callee is stopped just below.
                        CallState ringState = touchListener.callState;
                        if (ringState != null) {
                            PublicUserModel ringCallee = ringState.user;
                            if (ringCallee != null) {
                                long startedAt = System.currentTimeMillis();
                                HpFeatureRegistry ringFeatures = syncManager.getFeatures();
                                // The request is registered before ringUser and its id stored in
                                // callState, so onTimeExceeded can cancel it.
                                ringState.requestId = fragment.callRequests.request(ringCallee.id, new CallRequestCallback(touchListener, joinCallback, syncManager, source, properties, ringCallee, startedAt));
                                syncManager.ringUser(ringCallee, new CallAnalyticsContext(source, properties), null);
                                touchListener.lastTimestamp = System.currentTimeMillis();
                            }
                        }
                    }
                }
            }
        }
    };
    public final ChatMessageInputView.InputListener inputListener = new ChatMessageInputView.InputListener() {
        // Sends the note with an error listener tied to the activity, then tracks it: length is
        // the raw character count, so "hey" gives 3, the note count is the list size at this
        // moment, and inSameRoom is false when there is no user or the user is elsewhere.
        @Override
        public void onMessageSent(String message) {
            ChatSheetFragment fragment = ChatSheetFragment.this;
            SyncManager syncManager = fragment.session;
            PublicUserModel recipient = fragment.user;
            String recipientId = recipient != null ? recipient.id : null;
            syncManager.sendNote(recipientId, message, new SyncErrorListener<>(fragment.getActivity(), syncManager));
            ActivityAnalytics analytics = fragment.session.getAnalytics();
            String source = fragment.openedFrom;
            Map<String, Object> properties = ViewExtensions.emptyProperties();
            PublicUserModel noteRecipient = fragment.user;
            int length = message.length();
            ObservableList notes = fragment.chatList;
            int noteCount = notes != null ? notes.size() : 0;
            PublicUserModel roomRecipient = fragment.user;
            boolean inSameRoom = true;
            if (roomRecipient != null) {
                HpFeatureRegistry features = fragment.getDataManager();
                if (!roomRecipient.isInSameRoom(features.currentRoom)) {
                    inSameRoom = false;
                }
            } else {
                inSameRoom = false;
            }
            ((HPAnalytics) analytics).trackNoteSentForUser(source, properties, noteRecipient, length, noteCount, inSameRoom, true);
        }

        // Nothing happens without a user or when the host activity is not a HouseActivityHost.
        @Override
        public void onFacemailClicked() {
            ChatSheetFragment fragment = ChatSheetFragment.this;
            PublicUserModel profileUser = fragment.user;
            // Opens the recording controls addressed to this chat's user, as a group's chat does
            // (HouseChatFragment.startFacemail): the messages sheet that holds the chat closes.
            if (profileUser != null && fragment.getHostActivity() instanceof HouseActivityHost) {
                if (fragment.getParentFragment() instanceof MessagesNavigationFragment) {
                    ((MessagesNavigationFragment) fragment.getParentFragment()).dismiss();
                }
                ((HouseActivityHost) fragment.getHostActivity()).prepareFacemail(FacemailRecipient.ofUser(profileUser.id), false, false);
            }
        }
    };
    /**
     * Set on the header view in onViewCreated.
     */
    public final ChatHeaderView.HeaderActionListener headerListener = new ChatHeaderView.HeaderActionListener() {
        @Override
        public void onBackClicked() {
            ChatSheetFragment.this.navigateBack();
        }

        // Any earlier popup is dismissed first so only one settings popup exists; the keyboard is
        // hidden before it opens, and the new popup gets the same user, analytics factory and
        // listener that bindUserHeader uses.
        @Override
        public void onSettingsClicked() {
            BasePopup previousPopup = ChatSheetFragment.this.settingsPopup;
            if (previousPopup != null) {
                previousPopup.dismissFromParent();
            }
            UiUtils.setKeyboardVisible(false, ChatSheetFragment.this.getHostActivity());
            ChatSheetFragment.this.settingsPopup = new ChatSettingsPopup(ChatSheetFragment.this.getActivity());
            ChatSheetFragment fragment = ChatSheetFragment.this;
            ChatSettingsPopup popup = fragment.settingsPopup;
            if (popup != null) {
                popup.configure(fragment.user, fragment.analyticsParams, fragment.popupListener);
            }
            ChatSheetFragment host = ChatSheetFragment.this;
            ChatSettingsPopup shownPopup = host.settingsPopup;
            if (shownPopup != null) {
                AppCompatImageView settingsButton = host.getBinding().headerView.binding.avatarImage;
                // Anchored to the settings button.
                PopupContainer.showPopupAtAnchor(shownPopup, settingsButton, Gravity.BOTTOM | Gravity.START);
            }
        }

        // The pressed flag is not read: every call sends a wave when a user is set, with errors
        // reported through the activity.
        @Override
        public void onHoldChanged(boolean pressed) {
            ChatSheetFragment fragment = ChatSheetFragment.this;
            PublicUserModel target = fragment.user;
            if (target != null) {
                SyncManager syncManager = fragment.session;
                Map<String, Object> properties = ViewExtensions.emptyProperties();
                // The header's hi button says hi to the chat's user.
                syncManager.waveAtUser(target.id, new SyncErrorListener<>(ChatSheetFragment.this.getActivity(), ChatSheetFragment.this.session));
            }
        }
    };
    /**
     * Given to the NotificationsPresenter in onViewCreated; when the presenter reports completion,
     * the open settings popup is dismissed.
     */
    public final NotificationsPresenter.CompletionListener completionListener = new NotificationsPresenter.CompletionListener() {
        @Override
        public final void onComplete() {
            BasePopup popup = ChatSheetFragment.this.settingsPopup;
            if (popup != null && popup != null) {
                popup.dismissFromParent();
            }
        }
    };
    /**
     * The user argument is not used: the presenter already holds the chat user, kept current by
     * bindUserHeader.
     */
    public final ChatSettingsPopup.SettingsListener popupListener = new ChatSettingsPopup.SettingsListener() {
        @Override
        public void onNotificationsEnabled(PublicUserModel user) {
            NotificationsPresenter presenter = ChatSheetFragment.this.syncController;
            if (presenter != null) {
                presenter.performAction(RelationshipAction.NOTIFICATIONS_ENABLE);
            }
        }

        @Override
        public void onNotificationsDisabled(PublicUserModel user) {
            NotificationsPresenter presenter = ChatSheetFragment.this.syncController;
            if (presenter != null) {
                presenter.performAction(RelationshipAction.NOTIFICATIONS_DISABLE);
            }
        }
    };
    /**
     * Set as the adapter's note click listener. The clicked item must be a NoteModel, since it is
     * cast without a check; playback opens for this chat's user at that note's id, with the tapped
     * view passed along.
     */
    public final FacemailNoteCellView.OnNoteClickListener mediaListener = new FacemailNoteCellView.OnNoteClickListener() {
        @Override
        public void onNoteClicked(View view, NoteView mediaPlaybackModel) {
            NoteModel note = (NoteModel) mediaPlaybackModel;
            BaseActivity hostActivity = ChatSheetFragment.this.getHostActivity();
            ChatSheetFragment fragment = ChatSheetFragment.this;
            FacemailPlaybackFragment.showForUser(hostActivity, view, fragment.user, note.getId(), fragment.openedFrom);
        }
    };
}
