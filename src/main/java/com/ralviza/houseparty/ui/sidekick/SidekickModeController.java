/*
 * Keeps the sidekick media status in step with client configuration, sidekick availability, cached
 * content-control (parental) state, face-detection support and the current room, and turns room
 * and streaming changes into room joins, prompts, video toggles and analytics events. The
 * constructor builds the listeners, captures the starting status and, when sidekick is enabled,
 * rewrites it with fresh unsupported-status details. onStarted attaches most listeners and
 * onStopped detaches them, so per-start state such as lastRoomState is rebuilt on every start.
 * Most observer paths end in refreshStatus, which derives the next status from the current one,
 * and buildSidekickStatus supplies the details attached to each status. toggleSidekick and
 * applyToggle change the status on request, while tryJoinRoom and handleRoomChange decide whether
 * a room change joins the room or shows a prompt.
 */
package com.ralviza.houseparty.ui.sidekick;


import kotlin.Pair;

import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.SidekickModeListener;
import com.ralviza.houseparty.ui.main.BaseUIController;

import java.util.HashMap;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ActiveStateModel;
import unnamed.ActivityAnalytics;
import unnamed.ActivityNavigationFragment;
import unnamed.AppPreferences;
import unnamed.AppStateSource;
import unnamed.AppState;
import unnamed.ActiveStateFeature;
import unnamed.AppComponentHolder;
import unnamed.BaseActivity;
import unnamed.SyncManager;
import unnamed.CastAnalytics;
import unnamed.ClientConfigurationModel;
import unnamed.ContentControl;
import unnamed.CurrentRoomFeature;
import unnamed.EventCallbacks;
import unnamed.EventSource;
import unnamed.EventWrapper;
import unnamed.FaceDetectorCheck;
import kotlin.jvm.functions.Function1;
import unnamed.GameStateHolder;
import unnamed.GeneralUtils;
import unnamed.HPAnalytics;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.HouseActivityDelegate;
import unnamed.HousePartyApi;
import unnamed.HpFeatureRegistry;
import unnamed.InRoomStateType;
import unnamed.LegalPromptFragment;
import unnamed.LoadBackgroundsTask;
import unnamed.Logger3;
import unnamed.MediaState;
import unnamed.NamedObservableValue;
import unnamed.Observable;
import unnamed.RoomModel;
import unnamed.RoomState;
import unnamed.SidekickAutoStart;
import unnamed.FeatureFlagsHelper;
import unnamed.SidekickModeInfoWithRoom;
import unnamed.SidekickModeState;
import unnamed.FragmentPromptPresenter;
import unnamed.SidekickVirtualBackground;
import unnamed.SyncCallback3;
import kotlin.Unit;
import unnamed.UserAccountModel;
import unnamed.ViewExtensions;

public final class SidekickModeController extends BaseUIController {
    public final HouseActivityDelegate houseActivityDelegate;
    public final SidekickVirtualBackground virtualBackgroundController;
    public final ControllerListener controllerListener;
    public final FeatureFlagsHelper sidekickHelper;
    public final HousePartyApi syncManager;
    public final HpFeatureRegistry features;
    public final HPClientConfigurationRealmSync clientConfiguration;
    public final NamedObservableValue<Boolean> sidekickAvailability;
    public final EventSource<EventWrapper<Unit>> visibilityFlow;
    public final ActiveStateFeature appVisibility;
    public final AppStateSource sidekickStatus;
    public final CurrentRoomFeature currentRoom;
    /**
     * Status read from sidekickStatus before the constructor replaces it; refreshStatus falls back
     * to this exact object when a parental block lifts while sidekick is available.
     */
    public final MediaState initialStatus;
    public final FaceDetectorCheck faceDetectionSupported;
    public final Observable.Observer2<ActiveStateModel> networkListener;
    public final Observable.Observer2<MediaState> statusListener;
    public final Observable.Observer2<RoomState> currentRoomListener;
    public final EventCallbacks.Listener appStateListener;
    public final NamedObservableValue<Boolean> sidekickEnabledFlow;
    /**
     * True while a content-control request is in flight; together with contentControlState it
     * keeps fetchContentControl from issuing a second request.
     */
    public boolean fetchingContentControl;
    /**
     * Cached content-control result, null until a fetch succeeds and reset to null on failure so a
     * later fetch can retry; once set it is never refetched, and a disabled result forces
     * BlockedByParentalControls in refreshStatus.
     */
    public ContentControl contentControlState;
    /**
     * Cast session id; applyToggle keeps it while enabling and clears it on disable, and
     * statusListener reports the cast ended and clears it once the status is no longer toggleable.
     */
    public String sessionId;
    /**
     * Method and session passed with setSidekickEnabled calls; replaced on every applyToggle and
     * null before the first one.
     */
    public CastAnalytics.AnalyticsContext eventContext;
    /**
     * Room id recorded when the current user starts streaming; only a non-null value lets the stop
     * branch send the end_stream event.
     */
    public String castRoomId;
    /**
     * Previous value seen from roomStateFlow; null after onStopped, so the first emission after a
     * start is treated as the initial one rather than compared.
     */
    public SidekickModeInfoWithRoom lastRoomState;
    public final NamedObservableValue<SidekickModeInfoWithRoom> roomStateFlow;
    /**
     * Last sidekick-enabled value, seeded from the connection state; SidekickStateCallback mode 1
     * uses it to detect a true-to-false change.
     */
    public boolean wasCastEnabled;
    /**
     * Set when the app returns to the foreground in an eligible room and cleared when it goes to
     * the background; an initial roomStateFlow emission with this set joins the current room.
     */
    public boolean pendingStreamStart;
    /**
     * Holds the return value of tryJoinRoom from the last handleRoomChange, so true means the room
     * was joined; while true, a rise in streamer count does not show the prompt.
     */
    public boolean joinPromptShown;
    /**
     * Only read in this code; when true it rules out auto-start eligibility and makes the
     * face-detection details report false for their last flag.
     */
    public boolean isAloneMode;
    /**
     * Previous sidekick availability, seeded from the feature registry; SidekickStateCallback mode
     * 0 unboxes it to spot a false-to-true change, so it must not be null there.
     */
    public Boolean lastAvailable;
    /**
     * Set when the app goes to the background in a non-stub room that has a sidekick user; while
     * true, returning to the foreground does not re-offer the stream.
     */
    public boolean backgroundRoomSuppressed;
    /**
     * Room id from the last currentRoomListener call, used to notify the in-room state only when
     * the id changes.
     */
    public String lastRoomId;
    /**
     * Set by tryJoinRoom on a join and by handleRoomChange when it does not join; once true,
     * SidekickStateCallback mode 1 no longer joins on the enabled flag turning off. No method here
     * sets it back to false.
     */
    public boolean roomJoinedViaSidekick;
    /**
     * Last visibility from appStateListener; null until the first event, so the first event alone
     * never counts as a transition.
     */
    public AppState appState;

    public interface ControllerListener {
    }

    /**
     * Expects houseActivityDelegate to be a BaseActivity and controllerListener to be a
     * SidekickModeListener, since both are cast without checks; another type throws
     * ClassCastException here or at first use.
     */
    public SidekickModeController(final HouseActivityDelegate houseActivityDelegate, final SidekickVirtualBackground virtualBackgroundController, final ControllerListener controllerListener, final FeatureFlagsHelper sidekickHelper, final LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.houseActivityDelegate = houseActivityDelegate;
        this.virtualBackgroundController = virtualBackgroundController;
        this.controllerListener = controllerListener;
        this.sidekickHelper = sidekickHelper;
        BaseActivity activity = (BaseActivity) houseActivityDelegate;
        this.syncManager = activity.component;
        this.features = activity.getStateManager();
        this.clientConfiguration = activity.getStateManager().clientConfiguration;
        this.sidekickAvailability = activity.getStateManager().sidekickAvailability;
        this.visibilityFlow = activity.getStateManager().visibilityEvent;
        this.appVisibility = activity.getStateManager().accountSyncFeature;
        this.sidekickStatus = activity.getStateManager().sidekickStatus;
        this.currentRoom = activity.getStateManager().currentRoom;
        // Captured before any setStatus call below, so it keeps the status that existed before
        // this controller; the rebuild further down, when it runs, keeps its variant but swaps in
        // fresh details.
        this.initialStatus = sidekickStatus.getValue();
        this.faceDetectionSupported = virtualBackgroundController.viewProvider;
        this.networkListener = new Observable.Observer2<ActiveStateModel>() {
            @Override
            public void onChanged(ActiveStateModel state) {
                // Only ever pushes availability to false when the account-sync feature reports
                // inactive; this listener never sets it back to true.
                if (!state.isActive) {
                    SidekickModeController.this.sidekickAvailability.setValue(Boolean.FALSE);
                }
            }
        };
        this.statusListener = new Observable.Observer2<MediaState>() {
            @Override
            public void onChanged(MediaState status) {
                SidekickModeController controller = SidekickModeController.this;
                // Every reaction is skipped when sidekick is off in client configuration,
                // including the ended-cast report below.
                if (((ClientConfigurationModel) controller.clientConfiguration.getValue()).enableSidekick) {
                    controller.notifyRoomState(status);
                    boolean hasEpicAccount = false;
                    // Connected pushes enabled=true with the current analytics context and enables
                    // virtual background only if the status is supported and the zoom flag is set;
                    // Disabled pushes false; other statuses push nothing here.
                    if (status instanceof MediaState.ConnectedState) {
                        controller.syncManager.setSidekickEnabled(true, controller.eventContext);
                        SidekickVirtualBackground sidekickVirtualBackground = controller.virtualBackgroundController;
                        boolean zoomEnabled;
                        if (status.isSupported()) {
                            zoomEnabled = ((ClientConfigurationModel) controller.houseActivityDelegate.getStateManager().clientConfiguration.getValue()).enableSidekickZoom;
                        } else {
                            zoomEnabled = false;
                        }
                        sidekickVirtualBackground.setVirtualBackgroundEnabled(zoomEnabled);
                    } else if (status instanceof MediaState.Disabled) {
                        controller.syncManager.setSidekickEnabled(false, controller.eventContext);
                    }
                    UserAccountModel userAccount = controller.syncManager.getUserAccount();
                    if (userAccount != null) {
                        hasEpicAccount = userAccount.hasEpicAccount();
                    }
                    // The account-linked state is the user account's hasEpicAccount() (false when
                    // the account is null); the end_cast versus unlink_account choice in onStarted
                    // reads it from the account.
                    // SidekickAutoStart.handled is static, so streams-menu navigation happens at
                    // most once per process, not once per controller. The else branch does not set
                    // it, so it can run again on later status changes.
                    if (!SidekickAutoStart.handled && status.isToggleable() && hasEpicAccount) {
                        AppPreferences userData = (AppPreferences) controller.syncManager.getUserData();
                        if (!userData.getShouldAutoStartSidekickMode()) {
                            SidekickModeListener sidekickModeListener = (SidekickModeListener) controller.controllerListener;
                            if (((ClientConfigurationModel) sidekickModeListener.activity.getStateManager().clientConfiguration.getValue()).enableWatchSidekickStreaming) {
                                sidekickModeListener.activity.activityCardTypeObservable.setValue(ActivityNavigationFragment.NavigationType.STREAMS_MENU);
                                SidekickAutoStart.handled = true;
                            } else {
                                SidekickModeState sidekickModeState = sidekickModeListener.activity.sidekickModeObservable.value;
                                if (sidekickModeState != null && sidekickModeState.isFullScreen()) {
                                    sidekickModeListener.activity.activityCardTypeObservable.setValue(null);
                                    sidekickModeListener.activity.topButtonsController.setOverlayVisible(true);
                                }
                            }
                        }
                    }
                    // When the status stops being toggleable, an open session is reported as ended
                    // with reason disconnected and then cleared, so each session is reported once.
                    if (!status.isToggleable()) {
                        String session = controller.sessionId;
                        if (session != null) {
                            CastAnalytics.Companion companion = CastAnalytics.Companion;
                            ActivityAnalytics analytics = controller.syncManager.getAnalytics();
                            HpFeatureRegistry registry = controller.syncManager.getFeatures();
                            Observable room = registry.currentRoom;
                            RoomState roomState = (RoomState) room.getValue();
                            companion.reportCastEnded(analytics, roomState, "disconnected", session);
                            controller.sessionId = null;
                        }
                    }
                }
            }
        };
        // Seeds wasCastEnabled with the current connection state so the first sidekick-enabled
        // value is compared against it.
        this.wasCastEnabled = ((SyncManager) syncManager).isConnected();
        this.sidekickEnabledFlow = activity.getStateManager().sidekickEnabled;
        this.roomStateFlow = activity.getStateManager().aloneRoomState;
        this.currentRoomListener = new Observable.Observer2<RoomState>() {
            @Override
            public void onChanged(RoomState roomState) {
                AppStateSource statusSource = SidekickModeController.this.sidekickStatus;
                MediaState status = statusSource.getValue();
                boolean enabled = true;
                if (roomState != null) {
                    // Updates lastRoomId on every non-null room, but notifies the in-room state
                    // only when the id changed and is not the alone-room stub; roomId must be
                    // non-null here or the equals call throws.
                    boolean roomChanged = !Objects.equals(roomState.roomId, SidekickModeController.this.lastRoomId);
                    String roomId = SidekickModeController.this.lastRoomId = roomState.roomId;
                    if (roomChanged && !roomId.equals("ALONE_ROOM_STUB")) {
                        SidekickModeController.this.notifyRoomState(status);
                    }
                }
                SidekickVirtualBackground sidekickVirtualBackground = SidekickModeController.this.virtualBackgroundController;
                // Virtual background is turned off when not connected and there is no room, no
                // room model or no sidekick user in it; otherwise it follows isSupported. Example:
                // Disabled but supported status in a room with a sidekick user gives enabled=true.
                // Every path ends in refreshStatus.
                if (!(status instanceof MediaState.ConnectedState)) {
                    if (roomState == null) {
                        enabled = false;
                        sidekickVirtualBackground.setVirtualBackgroundEnabled(enabled);
                        SidekickModeController.this.refreshStatus();
                        return;
                    }
                    RoomModel room = roomState.room;
                    if (room == null || !room.hasSidekickUser()) {
                        enabled = false;
                        sidekickVirtualBackground.setVirtualBackgroundEnabled(enabled);
                        SidekickModeController.this.refreshStatus();
                        return;
                    }
                }
                if (!status.isSupported()) {
                    enabled = false;
                }
                sidekickVirtualBackground.setVirtualBackgroundEnabled(enabled);
                SidekickModeController.this.refreshStatus();
            }
        };
        HpFeatureRegistry registry = ((SyncManager) syncManager).getFeatures();
        this.lastAvailable = registry.sidekickAvailability.value;
        // Tracks foreground/background transitions to re-offer or suppress the sidekick prompt
        this.appStateListener = new EventCallbacks.Listener() {
            @Override
            public final void onEvent(AppState visibility) {
                SidekickModeController controller = SidekickModeController.this;
                // Only the pairs BACKGROUND to VISIBLE and VISIBLE to BACKGROUND act; any other
                // pair just records the new state.
                AppState oldState = controller.appState;
                controller.appState = visibility;
                boolean suppressed = true;
                if (oldState == AppState.BACKGROUND && visibility == AppState.VISIBLE) {
                    Observable room = controller.currentRoom;
                    // Acts only for a non-stub room when the last trip to the background did not
                    // set backgroundRoomSuppressed; the current room value must be non-null.
                    if (room != null && !((RoomState) room.getValue()).isStub) {
                        if (!controller.backgroundRoomSuppressed) {
                            RoomState roomState = controller.currentRoom.getValue();
                            RoomModel roomModel = roomState.room;
                            FragmentPromptPresenter.PromptEligibility policy = FragmentPromptPresenter.Companion;
                            boolean shouldPrompt = policy.needsSidekickPrompt(controller.syncManager, roomModel);
                            // Auto-start is never considered in alone mode; either eligibility
                            // turns video on and arms pendingStreamStart for the next initial
                            // roomStateFlow emission.
                            boolean shouldAutoStart = !controller.isAloneMode && policy.shouldAutoStartSidekick(controller.syncManager, roomModel);
                            if (shouldPrompt || shouldAutoStart) {
                                controller.syncManager.updateVideoState(true, null, null);
                                controller.pendingStreamStart = true;
                            }
                        }
                    }
                } else if (oldState == AppState.VISIBLE && visibility == AppState.BACKGROUND) {
                    // Going to the background computes suppression afresh, true only for a
                    // non-stub room whose model has a sidekick user, and drops any pending stream
                    // start.
                    Observable room = controller.currentRoom;
                    if (room != null) {
                        RoomState roomState = (RoomState) room.getValue();
                        if (!roomState.isStub) {
                            RoomState current = controller.currentRoom.getValue();
                            if (!current.room.hasSidekickUser()) {
                                suppressed = false;
                            }
                        } else {
                            suppressed = false;
                        }
                    } else {
                        suppressed = false;
                    }
                    controller.backgroundRoomSuppressed = suppressed;
                    controller.pendingStreamStart = false;
                }
            }
        };
        // Initial setup runs only when sidekick is enabled in configuration at construction;
        // otherwise the status is left untouched and appStateListener is never added.
        if (((ClientConfigurationModel) clientConfiguration.getValue()).enableSidekick) {
            // Loads virtual background options only when none are held yet.
            if (virtualBackgroundController.getBackgroundOptions().isEmpty()) {
                virtualBackgroundController.host.fetchVirtualBackgrounds(new LoadBackgroundsTask(virtualBackgroundController));
            }
            Object available = sidekickAvailability.value;
            // The availability value is unboxed, so it must be non-null at construction.
            if (((Boolean) available).booleanValue()) {
                fetchContentControl();
            }
            // Rebuilds the starting status with the same variant and fresh details; Disconnected
            // takes only details, and a variant outside these four throws
            // NoWhenBranchMatchedException.
            MediaState.UnsupportedStatus details = buildSidekickStatus();
            MediaState status;
            if (initialStatus instanceof MediaState.ConnectedState) {
                status = new MediaState.ConnectedState(details, null, 2);
            } else if (initialStatus instanceof MediaState.Disabled) {
                status = new MediaState.Disabled(details, null, 2);
            } else if (initialStatus instanceof MediaState.BlockedByParentalControls) {
                status = new MediaState.BlockedByParentalControls(details, null, 2);
            } else {
                if (!(initialStatus instanceof MediaState.Disconnected)) {
                    throw new NoWhenBranchMatchedException();
                }
                status = new MediaState.Disconnected(details);
            }
            sidekickStatus.setStatus(status);
            // Unlike the other listeners, this one is added in the constructor, and onStopped does
            // not remove it.
            AppComponentHolder.instance.enabler.addListener(appStateListener);
        }
    }

    @Override
    public void onStarted() {
        // Availability changes go to SidekickStateCallback mode 0, which refreshes the status and
        // reacts to a false-to-true change.
        this.sidekickAvailability.observeAndNotify(this, false, new SidekickStateCallback(0, this));
        // Streaming start and stop become start_stream and end_stream analytics events; the start
        // branch needs a non-null current room and room model.
        this.features.isCurrentUserStreaming.observeAndNotify(this, true, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean started) {
                if (started) {
                    ActivityAnalytics analytics = SidekickModeController.this.syncManager.getAnalytics();
                    RoomState roomState = SidekickModeController.this.currentRoom.getValue();
                    String roomId = roomState.room.id;
                    ActivityAnalytics analytics2 = SidekickModeController.this.syncManager.getAnalytics();
                    long clientVisitId = ((HPAnalytics) analytics2).clientVisitId;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("room_id", roomId);
                    GeneralUtils.putVisitIdAndType(clientVisitId, map, "client_visit_id", "type", "start_stream");
                    map.put("method", "start_cast");
                    ((HPAnalytics) analytics).tracker.track("fn", map, false);
                    SidekickModeController sidekickModeController = SidekickModeController.this;
                    sidekickModeController.castRoomId = sidekickModeController.currentRoom.getValue().roomId;
                } else {
                    // Stop sends end_stream only if a start was seen since castRoomId was last
                    // cleared, then clears it either way.
                    SidekickModeController sidekickModeController = SidekickModeController.this;
                    String roomId = sidekickModeController.castRoomId;
                    if (roomId != null) {
                        UserAccountModel linkedAccount = sidekickModeController.syncManager.getUserAccount();
                        String method = (linkedAccount != null && linkedAccount.hasEpicAccount()) ? "end_cast" : "unlink_account";
                        ActivityAnalytics analytics = SidekickModeController.this.syncManager.getAnalytics();
                        ActivityAnalytics analytics2 = SidekickModeController.this.syncManager.getAnalytics();
                        long clientVisitId = ((HPAnalytics) analytics2).clientVisitId;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("room_id", roomId);
                        GeneralUtils.putVisitIdAndType(clientVisitId, map, "client_visit_id", "type", "end_stream");
                        map.put("method", method);
                        ((HPAnalytics) analytics).tracker.track("fn", map, false);
                    }
                    SidekickModeController.this.castRoomId = null;
                }
                return Unit.INSTANCE;
            }
        });
        // Any face-detection change rebuilds the status, since buildSidekickStatus reads that
        // value.
        this.faceDetectionSupported.observeAndNotify(this, false, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean supported) {
                supported.booleanValue();
                SidekickModeController.this.refreshStatus();
                return Unit.INSTANCE;
            }
        });
        // From here the listeners built in the constructor are attached; onStopped detaches each
        // of them.
        this.visibilityFlow.observe(this, new VisibilityEventObserver(this));
        this.sidekickStatus.addObserver(this.statusListener, true);
        this.currentRoom.addObserver(this.currentRoomListener, true);
        this.appVisibility.addObserver(this.networkListener, false);
        this.roomStateFlow.observeAndNotify(this, true, new Function1<SidekickModeInfoWithRoom, Unit>() {
            @Override
            public Unit invoke(SidekickModeInfoWithRoom current) {
                SidekickModeController sidekickModeController = SidekickModeController.this;
                // Compares each emission with the previous one to find the moment sidekick mode
                // turns on, or a new streamer arrives while it is on.
                SidekickModeInfoWithRoom previous = sidekickModeController.lastRoomState;
                if (previous != null) {
                    boolean wasEnabled = previous.isSidekickModeEnabled;
                    // Off-to-on in the same room goes through handleRoomChange with other_cast; in
                    // a different room only when the user has no casting agreement, with join. A
                    // higher streamer count becomes showPrompt. Example: previous off with 1
                    // streamer, current on with 2 in the same room gives other_cast with
                    // showPrompt true.
                    if (!wasEnabled && current.isSidekickModeEnabled) {
                        boolean moreStreamers = current.streamersCount > previous.streamersCount;
                        if (Objects.equals(previous.roomId, current.roomId)) {
                            RoomState roomState = SidekickModeController.this.currentRoom.getValue();
                            SidekickModeController.handleRoomChange(SidekickModeController.this, "other_cast", roomState, moreStreamers);
                        } else {
                            UserAccountModel userAccount = SidekickModeController.this.syncManager.getUserAccount();
                            if (userAccount == null || !userAccount.hasCastingAgreement()) {
                                RoomState roomState = SidekickModeController.this.currentRoom.getValue();
                                SidekickModeController.handleRoomChange(SidekickModeController.this, "join", roomState, moreStreamers);
                            }
                        }
                    } else if (wasEnabled && current.isSidekickModeEnabled && Objects.equals(previous.roomId, current.roomId) && current.streamersCount > previous.streamersCount) {
                        // Already on in the same room with more streamers: the prompt shows unless
                        // the last handleRoomChange joined or this is the alone room.
                        SidekickModeController sidekickModeController2 = SidekickModeController.this;
                        if (!sidekickModeController2.joinPromptShown && !current.isAloneRoom) {
                            sidekickModeController2.houseActivityDelegate.showSidekickPrompt();
                        }
                    }
                } else if (sidekickModeController.pendingStreamStart) {
                    ControllerListener controllerListener = sidekickModeController.controllerListener;
                    RoomState roomState = sidekickModeController.currentRoom.getValue();
                    RoomModel room = roomState.room;
                    SidekickModeListener sidekickModeListener = (SidekickModeListener) controllerListener;
                    sidekickModeListener.activity.joinRoomController.joinRoom(room, null, "other_cast", null, null);
                }
                // Stored after every branch, so the next emission always compares against this
                // one.
                SidekickModeController.this.lastRoomState = current;
                return Unit.INSTANCE;
            }
        });
        // Enabled-flag changes go to SidekickStateCallback mode 1, which may join the room when
        // the flag turns off.
        this.sidekickEnabledFlow.subscribe(this, new SidekickStateCallback(1, this));
        // Each start retries the content-control fetch; it returns early if a result is cached or
        // a request is in flight.
        fetchContentControl();
    }

    @Override
    public void onStopped() {
        this.sidekickAvailability.unsubscribe(this);
        this.roomStateFlow.unsubscribe(this);
        // Cleared so the first roomStateFlow emission after the next start is not compared against
        // a stale room.
        this.lastRoomState = null;
        this.sidekickEnabledFlow.unsubscribe(this);
        this.faceDetectionSupported.unsubscribe(this);
        this.visibilityFlow.removeObserver(this);
        this.sidekickStatus.removeObserver(this.statusListener);
        this.currentRoom.removeObserver(this.currentRoomListener);
        this.appVisibility.removeObserver(this.networkListener);
        this.features.isCurrentUserStreaming.unsubscribe(this);
    }

    public final void fetchContentControl() {
        boolean hasEpicAccount;
        // Reads the static configuration rather than the clientConfiguration field; a request goes
        // out only with a linked account, no cached result and none in flight.
        if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick) {
            UserAccountModel userAccount = this.syncManager.getUserAccount();
            if (userAccount != null) {
                hasEpicAccount = userAccount.hasEpicAccount();
            } else {
                hasEpicAccount = false;
            }
            if (hasEpicAccount && this.contentControlState == null && !this.fetchingContentControl) {
                // Set before the request so a call made while it is pending returns early.
                this.fetchingContentControl = true;
                Logger3.debug(this.tag, "[Sidekick] Start to fetch contentControl state");
                this.syncManager.requestContentControl(new SyncCallback3<ContentControl>() {
                    @Override
                    public void onError(SyncError error) {
                        // On failure the cache stays null and the status is recomputed without
                        // parental data; the in-flight flag is cleared after refreshStatus, so a
                        // later call can retry.
                        SidekickModeController sidekickModeController = SidekickModeController.this;
                        sidekickModeController.contentControlState = null;
                        sidekickModeController.refreshStatus();
                        SidekickModeController.this.fetchingContentControl = false;
                        Logger3.log(6, "[Sidekick] Failed to fetched contentControl state", error);
                    }

                    @Override
                    public void onSuccess(ContentControl response) {
                        // On success the result is cached, which stops further fetches, and
                        // refreshStatus can now switch to BlockedByParentalControls if the result
                        // reports disabled.
                        SidekickModeController sidekickModeController = SidekickModeController.this;
                        sidekickModeController.contentControlState = response;
                        sidekickModeController.refreshStatus();
                        SidekickModeController.this.fetchingContentControl = false;
                        String tag = SidekickModeController.this.tag;
                        StringBuilder builder = GeneralUtils.newStringBuilderWithString("[Sidekick] Fetched contentControl state successfully: ");
                        builder.append(SidekickModeController.this.contentControlState);
                        Logger3.debug(tag, builder.toString());
                    }
                });
            }
        }
    }

    /**
     * Returns null when virtual backgrounds are enabled and face detection is supported; otherwise
     * reports one limitation, the virtual-background check winning over face detection. The
     * face-detection value is always unboxed; availability and the current room are read only when
     * a limitation is found.
     */
    public final MediaState.UnsupportedStatus buildSidekickStatus() {
        boolean hasEpicAccount;
        boolean canStream;
        Boolean available = sidekickAvailability.value;
        UserAccountModel userAccount = this.syncManager.getUserAccount();
        boolean availableOrInRoom = true;
        if (userAccount != null) {
            hasEpicAccount = userAccount.hasEpicAccount();
        } else {
            hasEpicAccount = false;
        }
        boolean faceDetection = this.faceDetectionSupported.value.booleanValue();
        boolean isVirtualBackgroundsEnabled = ((ClientConfigurationModel) this.clientConfiguration.getValue()).isVirtualBackgroundsEnabled();
        MediaState.UnsupportedStatus stateDetails = null;
        // canStream is true when the current room has a sidekick user, else it follows
        // availability; the last flag is always false for this reason. Example: a room without a
        // sidekick user and availability false gives canStream false.
        if (!isVirtualBackgroundsEnabled) {
            MediaState.UnsupportedReason unsupportedReason = MediaState.UnsupportedReason.VirtualBackgroundUnsupported;
            RoomState roomState = this.currentRoom.getValue();
            if (roomState.room.hasSidekickUser()) {
                canStream = true;
            } else {
                if (!available.booleanValue()) {
                    availableOrInRoom = false;
                }
                canStream = availableOrInRoom;
            }
            return new MediaState.UnsupportedStatus(unsupportedReason, hasEpicAccount, canStream, false);
        }
        if (!faceDetection) {
            RoomState roomState = this.currentRoom.getValue();
            // Same canStream rule, with the last flag true unless in alone mode.
            stateDetails = new MediaState.UnsupportedStatus(MediaState.UnsupportedReason.GooglePlayServicesUpdateRequired, hasEpicAccount, roomState.room.hasSidekickUser() || available.booleanValue(), !this.isAloneMode);
        }
        // Null here means both checks passed.
        return stateDetails;
    }

    /**
     * Acts only when the status is toggleable and the request differs from the current connected
     * state, so enabling while already connected does nothing; without a casting agreement the
     * change waits for the legal prompt.
     */
    public final void toggleSidekick(final boolean enabled, final String method) {
        if (this.sidekickStatus.getValue().isToggleable() && enabled != (this.sidekickStatus.getValue() instanceof MediaState.ConnectedState)) {
            // Clears the activity card when watch streaming is enabled in configuration.
            if (((ClientConfigurationModel) this.syncManager.getFeatures().clientConfiguration.getValue()).enableWatchSidekickStreaming) {
                ((SidekickModeListener) this.controllerListener).activity.activityCardTypeObservable.setValue(null);
            }
            UserAccountModel userAccount = this.syncManager.getUserAccount();
            if (userAccount != null && userAccount.hasCastingAgreement()) {
                applyToggle(enabled, method);
            } else {
                ControllerListener controllerListener = this.controllerListener;
                // Accepting applies the original request; declining always sets Disabled with
                // fresh details, even when the request was to enable.
                LegalPromptFragment.ResultCallback resultCallback = new LegalPromptFragment.ResultCallback() {
                    @Override
                    public void onAccepted() {
                        SidekickModeController.this.applyToggle(enabled, method);
                    }

                    @Override
                    public void onDeclined() {
                        SidekickModeController sidekickModeController = SidekickModeController.this;
                        sidekickModeController.sidekickStatus.setStatus(new MediaState.Disabled(sidekickModeController.buildSidekickStatus(), null, 2));
                    }
                };
                SidekickModeListener sidekickModeListener = (SidekickModeListener) controllerListener;
                new FragmentPromptPresenter(sidekickModeListener.activity).showLegalPrompt(method, resultCallback);
            }
        }
    }

    /**
     * Ensures a session id exists, builds the analytics context from it and the method, then keeps
     * the id only when enabling. Example: sessionId null with enabled false creates a new id for
     * the context, then sets sessionId back to null.
     */
    public final void applyToggle(boolean enabled, String method) {
        String session;
        String nextSession;
        String currentSession = this.sessionId;
        if (currentSession == null) {
            session = GeneralUtils.randomUuidChecked("UUID.randomUUID().toString()");
        } else {
            session = currentSession;
        }
        this.sessionId = session;
        this.eventContext = new CastAnalytics.AnalyticsContext(method, session);
        if (!enabled || (nextSession = this.sessionId) == null) {
            nextSession = null;
        }
        this.sessionId = nextSession;
        // Enabling sets ConnectedState and starts a content-control fetch, which returns early if
        // a result is cached or pending; disabling sets Disabled.
        if (enabled) {
            MediaState.UnsupportedStatus details = buildSidekickStatus();
            this.sidekickStatus.setStatus(new MediaState.ConnectedState(details, null, 2));
            Logger3.debug(this.tag, "[Sidekick] Fetch content control state since the sidekick toggle is opened");
            fetchContentControl();
            return;
        }
        MediaState.UnsupportedStatus details = buildSidekickStatus();
        this.sidekickStatus.setStatus(new MediaState.Disabled(details, null, 2));
    }

    /**
     * Sends the in-room mode flag, true for ConnectedState, unless the room's sidekick-user flag
     * and the public user's in-mode flag both already match it. Example: connected, room has a
     * sidekick user and the public user is already in mode returns early; a null account or public
     * user always sends. The current room and its model must be non-null.
     */
    public final void notifyRoomState(MediaState q) {
        RoomState roomState = this.currentRoom.getValue();
        RoomModel room = roomState.room;
        boolean hasSidekickUser = room.hasSidekickUser();
        if (hasSidekickUser == q instanceof MediaState.ConnectedState) {
            UserAccountModel userAccount = this.syncManager.getUserAccount();
            if (userAccount != null) {
                PublicUserModel publicUser = userAccount.publicUser;
                if (publicUser != null && publicUser.isInFortniteMode() == q instanceof MediaState.ConnectedState) {
                    return;
                }
            }
        }
        String tag = this.tag;
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("[Sidekick] setInRoomState: InFortniteMode, stateEnabled: ");
        boolean enabled = q instanceof MediaState.ConnectedState;
        Logger3.debug(tag, builder.append(enabled).toString());
        this.syncManager.setPlayerState(InRoomStateType.InFortniteMode, enabled, null);
    }

    /**
     * Static helper for roomStateFlow transitions; does nothing when sidekick is off in
     * configuration.
     */
    public static final void handleRoomChange(final SidekickModeController sidekickModeController, final String method, final RoomState roomState, final boolean showPrompt) {
        boolean showLiveEvent;
        Observable observable = sidekickModeController.syncManager.getFeatures().clientConfiguration;
        if (((ClientConfigurationModel) observable.getValue()).enableSidekick) {
            boolean joined = sidekickModeController.tryJoinRoom(method, roomState);
            // Stores whether the room was joined; roomStateFlow reads it to skip the prompt when
            // streamers increase.
            sidekickModeController.joinPromptShown = joined;
            // Without a join, video may be turned on when the room reports a live event should
            // show for the current status, the video-on-start preference and the connection state;
            // a missing room model skips that. roomJoinedViaSidekick is set here too, so after
            // this method it is true whenever configuration allows sidekick.
            if (!joined) {
                RoomModel room = roomState.room;
                if (room != null) {
                    AppStateSource statusSource = sidekickModeController.sidekickStatus;
                    MediaState status = statusSource.getValue();
                    AppPreferences userData = (AppPreferences) sidekickModeController.syncManager.getUserData();
                    showLiveEvent = room.shouldShowLiveEvent(status, userData.getEnableVideoWhenStartSidekickMode(), sidekickModeController.syncManager.isConnected());
                } else {
                    showLiveEvent = false;
                }
                if (showLiveEvent) {
                    sidekickModeController.syncManager.updateVideoState(true, "join_fn_mode_default", null);
                }
                sidekickModeController.roomJoinedViaSidekick = true;
            }
            // The prompt appears only when no join happened and the caller passed true.
            if (!joined && showPrompt) {
                sidekickModeController.houseActivityDelegate.showSidekickPrompt();
            }
        }
    }

    /**
     * Joins the room when the sidekick prompt is needed or auto-start applies, auto-start being
     * ruled out in alone mode, and returns false with no side effects otherwise. Before joining,
     * video is turned on with fn_mode_prompt when zoom and virtual backgrounds are both enabled
     * and the connection is not up.
     */
    public final boolean tryJoinRoom(final String method, RoomState roomState) {
        boolean shouldAutoStart;
        boolean zoomSupported;
        FragmentPromptPresenter.PromptEligibility companion = FragmentPromptPresenter.Companion;
        HousePartyApi housePartyApi = this.syncManager;
        boolean shouldPromptSidekick = companion.needsSidekickPrompt(housePartyApi, roomState.room);
        if (!this.isAloneMode && companion.shouldAutoStartSidekick(this.syncManager, roomState.room)) {
            shouldAutoStart = true;
        } else {
            shouldAutoStart = false;
        }
        if (!shouldPromptSidekick && !shouldAutoStart) {
            return false;
        }
        Observable observable = this.syncManager.getFeatures().clientConfiguration;
        if (((ClientConfigurationModel) observable.getValue()).enableSidekickZoom) {
            Observable observable2 = this.syncManager.getFeatures().clientConfiguration;
            zoomSupported = ((ClientConfigurationModel) observable2.getValue()).isVirtualBackgroundsEnabled();
        } else {
            zoomSupported = false;
        }
        if (zoomSupported && !this.syncManager.isConnected() && (shouldPromptSidekick || shouldAutoStart)) {
            this.syncManager.updateVideoState(true, "fn_mode_prompt", null);
        }
        // Marks the join so SidekickStateCallback mode 1 stops joining on the enabled flag turning
        // off.
        this.roomJoinedViaSidekick = true;
        ControllerListener controllerListener = this.controllerListener;
        RoomModel room = roomState.room;
        SidekickModeListener sidekickModeListener = (SidekickModeListener) controllerListener;
        sidekickModeListener.activity.joinRoomController.joinRoom(room, null, method, null, null);
        return true;
    }

    /**
     * Recomputes the status from the current variant, availability and cached content control; a
     * disabled content-control result wins with BlockedByParentalControls. Otherwise
     * unavailability always gives Disconnected, and when available Connected and Disabled keep
     * their variant, Blocked returns to initialStatus and Disconnected becomes Disabled. Example:
     * current Disconnected, available true, no content control gives Disabled with fresh details.
     */
    public final void refreshStatus() {
        if (!((ClientConfigurationModel) this.clientConfiguration.getValue()).enableSidekick) {
            return;
        }
        Boolean available = sidekickAvailability.value;
        ContentControl contentControl = this.contentControlState;
        boolean disabled = false;
        if (contentControl != null) {
            disabled = contentControl.isDisabled();
        }
        AppStateSource statusSource = this.sidekickStatus;
        MediaState current = statusSource.getValue();
        MediaState.UnsupportedStatus details = buildSidekickStatus();
        MediaState status;
        if (disabled) {
            status = new MediaState.BlockedByParentalControls(details, null, 2);
        } else if (current instanceof MediaState.ConnectedState) {
            if (!available.booleanValue()) {
                status = new MediaState.Disconnected(details);
            } else if (Objects.equals(current.getUnsupportedStatus(), details)) {
                // Same variant and equal details reuse the current object instead of building a
                // new one.
                status = current;
            } else {
                status = new MediaState.ConnectedState(details, null, 2);
            }
        } else if (current instanceof MediaState.Disabled) {
            if (!available.booleanValue()) {
                status = new MediaState.Disconnected(details);
            } else if (Objects.equals(current.getUnsupportedStatus(), details)) {
                status = current;
            } else {
                status = new MediaState.Disabled(details, null, 2);
            }
        } else if (current instanceof MediaState.BlockedByParentalControls) {
            if (!available.booleanValue()) {
                status = new MediaState.Disconnected(details);
            } else {
                // Returns the status captured at construction rather than a rebuilt one, so it
                // carries the details it had then.
                status = this.initialStatus;
            }
        } else {
            // Any variant outside the four above throws NoWhenBranchMatchedException.
            if (!(current instanceof MediaState.Disconnected)) {
                throw new NoWhenBranchMatchedException();
            }
            if (!available.booleanValue()) {
                status = new MediaState.Disconnected(details);
            } else {
                status = new MediaState.Disabled(details, null, 2);
            }
        }
        // The log carries the face-detection value; setStatus is called even when the status
        // object is unchanged.
        Logger3.logWithProperties(this.tag, "[Sidekick] Update status: " + status, ViewExtensions.mapOfPairs(new Pair<>("FaceDetectionSupported", this.faceDetectionSupported.value)));
        this.sidekickStatus.setStatus(status);
    }
}
