package unnamed;

import java.util.LinkedHashMap;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.features.HPConnectedUsers;
import com.ralviza.houseparty.core.sync.features.HPCurrentUserGameEntitlements;
import com.ralviza.houseparty.core.sync.realm.HPRealmConfiguration;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.utils.AgeValidationException;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.sdk.StreamingSDK;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import party.stella.proto.api.AuthenticationInfo;
import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.User;
import party.stella.proto.api.Common;
import com.herzick.houseparty.R;

/**
 * The HousePartyApi of the process, created once at start (AppComponentHolder.createInstance): it builds
 * the app's services (the data store with its feature dispatcher, the features, the REST client, the
 * socket client and the task executor) and runs each call through them. Calls that this client has no
 * request for, or that no reachable code makes, fail their callback (unavailable) or do nothing.
 */
public class HousePartyClient implements HousePartyApi {
    public static final String TAG = HousePartyClient.class.getSimpleName();
    public final Context context;
    /** The call and party notifications (cancelled when a call is answered or a live event shows). */
    public final CallManager callManager;
    /** Rings and ends the buzz of outgoing calls (set by the house screen). */
    public CallNotificationManager buzzController;
    /** The app's shared state that the screens read through getStateManager(). */
    public HpFeatureRegistry syncFeatures;
    /** App-wide analytics; IntentRouter records launches through it. */
    public HPAnalytics analyticsTracker;

    // Connection, session and sync.
    public final DataStore dataStore;
    public ApiClient apiClient;
    public WebSocketClientManager websocketClient;
    public DataManager dataManager;
    public RealmAuthenticationLoader authLoader;
    public MetricsTracker metricsTracker;
    public ConnectivityObserver connectivityObserver;
    /** Tracks whether the app is in the foreground (FcmMessagingService reads it). */
    public final Enabler enabler;
    public DeepLinkData deepLinkData;
    public SyncListener syncListener;
    public AppConfigState configState;
    /** Loads the client configuration at start and again on reconnecting or signing in or out. */
    public ConfigLoader configLoader;
    /** The "sneak in" state that the launcher sets. */
    public boolean sessionActive;

    @MainThread
    public HousePartyClient(Context context) {
        this(context, new Enabler());
    }

    /** A client that follows the given foreground tracker (AppComponentHolder.renewInstance hands on the app's). */
    @MainThread
    public HousePartyClient(Context context, Enabler enabler) {
        this.context = context;
        this.enabler = enabler;
        StorageContext storage = new StorageContext(context);
        dataStore = new DataStore(context, HPRealmConfiguration.create(context.getFilesDir()), storage, SharedPreferencesFactory.Companion.create(storage));
        FeatureDispatcher dispatcher = dataStore.featureDispatcher;
        connectivityObserver = new AppStatusRegistry(context);
        RealmAuthenticationInfo storedAuth = dispatcher.initialRealm.where(RealmAuthenticationInfo.class).findFirst();
        syncFeatures = new HpFeatureRegistry(dispatcher, new FeatureHost(dataStore), connectivityObserver, enabler, storedAuth != null ? storedAuth.getUserId() : null);
        authLoader = syncFeatures.authenticationLoader;
        websocketClient = new WebSocketClientManager(new WebSocketFactory(authLoader, syncFeatures.clientConfiguration), new Handler(dispatcher.getNetworkLooper()));
        // The metrics tracker sends through the executor, and the REST client reports to the tracker.
        dataManager = new DataManager(null, websocketClient, dataStore);
        metricsTracker = new MetricsTracker(dataManager, authLoader);
        apiClient = new ApiClient(context, dispatcher, authLoader, new SessionStatusCallbacks(), metricsTracker);
        dataManager.apiClient = apiClient;
        analyticsTracker = new HPAnalytics(syncFeatures, new AnalyticsTracker(context, syncFeatures, dataManager, null, null));
        configState = new AppConfigState(authLoader, syncFeatures.clientConfiguration);
        callManager = new CallManager(context);
        analyticsTracker.metricsTracker = metricsTracker;
        configLoader = new ConfigLoader(dataManager, syncFeatures, analyticsTracker, context, true, null);
        configLoader.configStore.addObserver(configLoader.successCallback, false);
        authLoader.addObserver(configLoader.failureCallback, false);
        configLoader.retry();
        // Presence that the server pushes over the socket is stored as the subscribe's presence is.
        websocketClient.listeners.add(box -> {
            // Each box names the account's active device by its token: this device is active while that is its own token.
            if (!box.getActiveToken().isEmpty()) {
                dataStore.write(new SyncActiveStateTask(box.getActiveToken().equals(getSessionToken())));
            }
            if (box.hasUserPresenceUpdate()) {
                dataStore.write(new UserPresenceMapper(box.getUserPresenceUpdate()));
            }
            // A room the user is in changed (someone joined, left or locked it): stored as a joined room's answer is.
            if (box.hasRoomUpdate()) {
                dataStore.write(new RoomUpsertTransaction(box.getRoomUpdate()));
            }
            // A group's new history item (a message posted to it) is stored where the group's chat reads its history.
            if (box.hasHouseItem()) {
                dataStore.write(new HouseItemWriter(box.getHouseItem(), true));
            }
            // A call that rings this user, or stops ringing: the screens' in-app listeners (the house's incoming-call banner).
            if (box.hasCallEvent()) {
                CallEventModel call = new CallEventModel(box.getCallEvent(), getCurrentUserId(), roomCapacity());
                tellScreens(listener -> listener.onPayloadReceived(call));
            }
            // Someone in the user's room invited friends into it: the house's invite banner (the invitees get their own notification).
            if (box.hasRoomInvite() && !box.getRoomInvite().getInviteeIdsList().contains(getCurrentUserId())) {
                LockedRoomInvite invite = lockedRoomInvite(box.getRoomInvite());
                tellScreens(listener -> listener.onNotificationReceived(invite));
            }
            // Another user changed the relationship (a friend request, its withdrawal, an accept): stored as the relationships query's users are.
            if (box.hasRelationshipUpdate()) {
                dataStore.write(new UsersResponseTransaction(party.stella.proto.api.UsersResponse.newBuilder().addUsers(box.getRelationshipUpdate()).build()));
            }
            // A note sent to the user: stored as the notes fetched since the last one are (NotesBatch).
            if (box.hasNote()) {
                dataStore.write(new NotesBatch(party.stella.proto.api.NotesResponse.newBuilder().addNotes(box.getNote()).build(), getCurrentUserId(), false));
            }
            // An invitation into a group: stored where the activity list reads the user's open invitations (HPHouseInvites).
            if (box.hasHouseInvite()) {
                dataStore.write(new HouseInviteSync(box.getHouseInvite()));
            }
            // A notification while the app is open: the house's in-app banner of its type (a room invite's offers to join).
            if (box.hasNotification()) {
                NotificationPayload banner = notificationPayload(box.getNotification());
                tellScreens(listener -> listener.onCommandReceived(banner));
            }
        });
        // The socket's state is stored where the connection banner reads it (ConnectionStateFeature).
        websocketClient.stateListener = (session, state) -> dataStore.write(new RealmTransaction<Void>() {
            @Override
            public Void execute(io.realm.Realm realm) {
                com.ralviza.houseparty.core.sync.realm.RealmConnectionState stored = findOrCreate(com.ralviza.houseparty.core.sync.realm.RealmConnectionState.KEY_DESCRIPTION, "0");
                stored.setClientSession(session);
                stored.setWebsocketSession(session);
                stored.setWebsocketConnectionState(state.getState());
                return null;
            }
        });
        // The socket session runs while a user is signed in and a screen of the app shows or she is in a room with others.
        enabler.addListener(syncFollower);
        authLoader.addObserver(auth -> updateSync(), false);
        // The room's in-room messages (reactions, game messages) start when a room first opens.
        syncFeatures.currentRoom.addObserver(room -> {
            if (room != null && !room.room.isAloneRoom) {
                openRoomMessages();
            }
        }, true);
        syncFeatures.initActivity(context, connectivityObserver);
        // The house's virtual backgrounds are fetched again when the configuration names another list.
        syncFeatures.clientConfiguration.addObserver(config -> {
            String url = ((ClientConfigurationModel) config).virtualBackgroundsMetadataUrl;
            if (url != null && !url.equals(virtualBackgroundsUrl)) {
                virtualBackgroundsUrl = url;
                loadVirtualBackgrounds();
            }
        }, false);
        // The live-event prewarming follows the current game.
        syncFeatures.getActivityFeature(getGamesController().getGameState());
    }

    /** The list address of the virtual backgrounds last fetched. */
    public String virtualBackgroundsUrl;

    /** Fetches the virtual backgrounds that the client configuration offers and hands them to the house's picker. */
    public void loadVirtualBackgrounds() {
        ClientConfigurationModel config = (ClientConfigurationModel) syncFeatures.clientConfiguration.getValue();
        if (config == null || !config.enableVirtualBackgrounds || android.text.TextUtils.isEmpty(config.virtualBackgroundsMetadataUrl)) {
            return;
        }
        request(new VirtualBackgroundListRequest(config.virtualBackgroundsMetadataUrl), new SyncCallback3<party.stella.proto.content.Content.VirtualBackgroundList>() {
            @Override
            public void onSuccess(party.stella.proto.content.Content.VirtualBackgroundList list) {
                new Handler(android.os.Looper.getMainLooper()).post(() -> syncFeatures.virtualBackgroundSubscriptions.setValue(new VirtualBackgroundFilter(list.getItemsList())));
            }

            @Override
            public void onError(SyncError error) {
                Logger3.warn(TAG, "Virtual backgrounds not loaded: " + error.getMessage());
            }
        }, null);
    }

    /** Starts and pauses the socket session with the app's foreground state. */
    public final EventCallbacks.Listener syncFollower = state -> updateSync();

    /** The room's message controller and its handler (InRoomMessageController.messageSender); made when a room opens. */
    public InRoomMessageController inRoomMessages;

    public void openRoomMessages() {
        if (inRoomMessages != null) {
            return;
        }
        FeatureDispatcher dispatcher = dataStore.featureDispatcher;
        inRoomMessages = new InRoomMessageController(new RoomGameSelection(), dispatcher, websocketClient, getLegacyMarker(), syncFeatures.currentUser, syncFeatures.intendedRoom, syncFeatures.currentRoom,
                new HPConnectedUsers(dispatcher, syncFeatures.featureHost), syncFeatures.clientConfiguration, metricsTracker, syncFeatures.queuedMessageSignal, syncFeatures.failedMessageSignal,
                new HPCurrentUserGameEntitlements(syncFeatures.getPurchases(), syncFeatures.clientConfiguration, dispatcher), new EventSource<>(), new EventSource<>(), syncFeatures.gameMessageSignal,
                new EventSource<>(), syncFeatures.roomMessageSignal, syncFeatures.pendingMessageSignal, syncFeatures.aloneRoomState);
        // The room's games send and hear their messages through this controller, which tells the room the selected game.
        InRoomGamesController games = (InRoomGamesController) getGamesController();
        games.gameHost = new java.lang.ref.WeakReference<>(inRoomMessages);
        games.gameState.addObserver(inRoomMessages.currentRoomListener, true);
    }

    /** Tells the room which game this user selected (an in-room state update over the socket). */
    public final class RoomGameSelection implements InRoomMessageController.RoomDelegate {
        @Override
        public void onRoomInfoUpdated(ParamsBase joinedEventRoom) {
            Logger3.log("HousePartyClient", joinedEventRoom);
            // A game's seen content is stored for its game type, so the next game deals unseen content first.
            if (joinedEventRoom instanceof GameUpdateEvent) {
                dataStore.write(new SeenContentTransaction(((GameUpdateEvent) joinedEventRoom).seenCards, 3));
            } else if (joinedEventRoom instanceof SeenContentInfo) {
                dataStore.write(new SeenContentTransaction(((SeenContentInfo) joinedEventRoom).seenContent, 5));
            } else if (joinedEventRoom instanceof ApplesGameInfo) {
                dataStore.write(new SeenContentTransaction(((ApplesGameInfo) joinedEventRoom).seenContent, 6));
            }
        }

        @Override
        public void onGameSelected(GameKind gameType, String gameId, String gameContentId, boolean isSelected, final SyncCallback3<Unit> callback) {
            websocketClient.send(new InRoomStateRequest(gameType, gameId, gameContentId, isSelected), new AsyncRequest.Callback<Object>() {
                @Override
                public void onSuccess(Object ack) {
                    if (callback != null) {
                        callback.onSuccess(Unit.INSTANCE);
                    }
                }

                @Override
                public void onError(NetworkError error) {
                    if (callback != null) {
                        callback.onError(new SyncError(error));
                    }
                }
            });
        }
    }

    /** What the REST client reports from answers' statuses: an UNAUTHORIZED answer ends the session. */
    public final class SessionStatusCallbacks implements LifecycleCallbacks {
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
            logout();
        }

        /** UPGRADE_REQUIRED: the app-status banner shows and the launcher routes to the update screen. */
        @Override
        public void onPause() {
            dataStore.featureDispatcher.postToFeatureThread(() -> syncFeatures.appStatusVisible.setState(new IdValue<>(Boolean.TRUE)));
        }

        /** The server's clock is known: the analytics events held until then go out. */
        @Override
        public void onResume() {
            analyticsTracker.tracker.sessionListener.onResume();
        }
    }

    /** Sends a REST request; its answer goes to callback as result (or as the response when result is null). */
    @SuppressWarnings("unchecked")
    public <R, T> void request(HttpMethods<R> request, final SyncCallback3<T> callback, final T result) {
        apiClient.execute(request, new AsyncRequest.Callback<R>() {
            @Override
            public void onSuccess(R response) {
                if (callback != null) {
                    callback.onSuccess(result != null ? result : (T) response);
                }
            }

            @Override
            public void onError(NetworkError error) {
                if (callback != null) {
                    callback.onError(new SyncError(error));
                }
            }
        });
    }

    /** Sends a REST request and stores its answer with the write that store makes of it; callback hears on the main thread. */
    public <R> void requestAndStore(HttpMethods<R> request, java.util.function.Function<R, RealmTransaction<?>> store, SyncCallback3<Void> callback) {
        request(request, new SyncCallback3<R>() {
            @Override
            public void onSuccess(R response) {
                write(store.apply(response), main(callback));
            }

            @Override
            public void onError(SyncError error) {
                main(callback).onError(error);
            }
        }, null);
    }

    /** Runs a write on the data store, then completes callback. */
    public void write(RealmTransaction<?> transaction, final SyncCallback3<Void> callback) {
        // Only the outcome is handed on: a stored Realm object may not leave the database's thread.
        dataManager.dataStore.enqueueTransaction(transaction, result -> null, new DataStore.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(new SyncError(e));
            }
        });
    }

    /** A call that this client has no request for: it fails with a SyncError naming it. */
    public static void unavailable(SyncCallback3<?> callback, String call) {
        if (callback != null) {
            callback.onError(new SyncError(call + " is not available"));
        }
    }

    /** "Party here": this device becomes the account's active one (POST /activate), stored as active (the house's inactive banner goes). */
    public void partyOnThisDevice(Context context, final SyncCallback3<Void> callback) {
        request(new ActivateRequest(), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                write(new SyncActiveStateTask(true), callback);
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        }, null);
    }

    /** Signs in (POST /me/tokens) and stores the account; the auth loader then hands the token on. */
    @Override
    public void login(String usernameOrEmail, String password, final SyncCallback3<Void> callback) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        apiClient.execute(new SignInTask(usernameOrEmail, password, deviceId != null ? deviceId : ""), signedIn(callback));
    }

    /** Sends a note to a user. */
    public void sendNote(String userId, String text, SyncCallback3<Void> callback) {
        dataManager.execute(new SendUserNoteTask(getCurrentUserId(), userId, text, null, null), callback);
    }

    /** Sends a note to a house. */
    public void sendHouseNote(String houseId, String text, SyncCallback3<Void> callback) {
        dataManager.execute(new SendHouseNoteTask(houseId, text, getCurrentUserId(), null), callback);
    }

    /** Says hi to a house (POST /houses/%s/greet). */
    public void greetHouse(String houseId, SyncCallback3<Void> callback) {
        request(new GreetHouseRequest(houseId, null), callback, null);
    }

    public void setBuzzController(CallNotificationManager buzzController) {
        this.buzzController = buzzController;
    }

    /** Answers a friend's call: joins the room the friend is in. */
    public void joinFriendCall(String friendId, SyncCallback3<Void> callback, TaggedEvent event) {
        for (RoomModel room : syncFeatures.activeRooms) {
            if (room.containsUser(friendId)) {
                joinRoom(room.id, callback);
                return;
            }
        }
        if (callback != null) {
            callback.onError(new SyncError("The caller is in no room to join"));
        }
    }

    /** Accepts a house call (POST /houses/%s/accept_call/from/%s), then joins the caller's room. */
    public void joinHouseCall(String houseId, final String callerId, final SyncCallback3<Void> callback, final TaggedEvent event) {
        dataManager.execute(new SyncTask2(houseId, callerId, true, false), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                joinFriendCall(callerId, callback, event);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /** A friend's call is declined on this device only: the server has no decline for a 1:1 call. */
    public void declineFriendCall(String friendId, boolean isTimeout, SyncCallback3<Void> callback, TaggedEvent event) {
        callManager.cancelNotification();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Declines a house call, or reports that it rang out (POST /houses/%s/decline_call/from/%s). */
    public void declineHouseCall(String houseId, String callerId, boolean isTimeout, SyncCallback3<Void> callback, TaggedEvent event) {
        dataManager.execute(new SyncTask2(houseId, callerId, false, isTimeout), callback);
    }

    /**
     * Shows a live event that has started (the reminder alarm went off), and posts the reminder's
     * notification under the event's notification id, which the alarm at the event's end cancels.
     */
    public void dispatchLiveEvent(LiveEvent liveEvent) {
        syncFeatures.activityLiveEvent.setValue(new ActivityLiveEvent.Live(liveEvent));
        android.app.Notification reminder = NotificationHelper.createBuilder(callManager.context, null,
                callManager.context.getString(R.string.live_event_reminder_notification_text, liveEvent.getTitleText()), false, null, null).build();
        callManager.handler.post(new ShowNotificationRunnable(callManager, liveEvent.getNotificationId(), reminder));
    }

    /** Passes a request's success on as a Void result (the answer's body is not needed). */
    public static <T> SyncCallback3<T> done(final SyncCallback3<Void> callback) {
        return new SyncCallback3<T>() {
            @Override
            public void onSuccess(T result) {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) callback.onError(error);
            }
        };
    }

    /** Removes a member from a house (RemoteSyncCommand: POST /houses/%s/kick/%s, then the membership leaves the store). */
    @Override
    public void removeHouseMember(String houseId, String userId, SyncCallback3<Void> callback) {
        dataManager.execute(new RemoteSyncCommand(houseId, userId), callback);
    }

    /** Removes the profile picture (AckHandler: DeleteAvatarRequest), then from the stored account (UpdateAvatarTask with no id). */
    public void deleteAvatar(final SyncCallback3<Void> callback) {
        dataManager.execute(new AckHandler(), new SyncCallback3<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                write(new UpdateAvatarTask(party.stella.proto.api.UploadAvatarResponse.getDefaultInstance(), true), main(callback));
            }

            @Override
            public void onError(SyncError error) {
                main(callback).onError(error);
            }
        });
    }

    /** Uploads the picture at image (UploadAvatarRequest, POST /me/avatar) and stores its avatar id on the account; the callback gets the id. */
    public void uploadAvatar(android.net.Uri image, final SyncCallback3<String> callback) {
        byte[] picture;
        try (java.io.InputStream in = context.getContentResolver().openInputStream(image)) {
            picture = okio.Okio.buffer(okio.Okio.source(in)).readByteArray();
        } catch (java.io.IOException | RuntimeException e) {
            callback.onError(new SyncError(e));
            return;
        }
        request(new UploadAvatarRequest(picture, context.getContentResolver().getType(image)), new SyncCallback3<party.stella.proto.api.UploadAvatarResponse>() {
            @Override
            public void onSuccess(final party.stella.proto.api.UploadAvatarResponse response) {
                write(new UpdateAvatarTask(response), main(new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        callback.onSuccess(response.getAvatarId());
                    }

                    @Override
                    public void onError(SyncError error) {
                        callback.onError(error);
                    }
                }));
            }

            @Override
            public void onError(SyncError error) {
                main(callback).onError(error);
            }
        }, null);
    }

    /** Hands a callback's outcome to the main thread, where the screens take it; the stored account is read again first (a change to its user). */
    <T> SyncCallback3<T> main(final SyncCallback3<T> callback) {
        return new SyncCallback3<T>() {
            @Override
            public void onSuccess(T result) {
                TaskBase.MAIN_HANDLER.post(() -> {
                    syncFeatures.account.refresh();
                    if (callback != null) callback.onSuccess(result);
                });
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) TaskBase.MAIN_HANDLER.post(() -> callback.onError(error));
            }
        };
    }

    /** Stops ringing a house that this user called (POST /houses/%s/abort_call). */
    public void cancelHouseRing(HouseModel house, SyncCallback3<Void> callback) {
        request(new StartOrAbortCallRequest(house.id, false), done(callback), null);
    }

    /** Stops ringing a user (POST /users/%s/abort_call). */
    public void cancelUserRing(PublicUserModel user, SyncCallback3<Void> callback) {
        request(new StartOrAbortUserCallRequest(user.id, false), done(callback), null);
    }

    public void consumePurchase(String sku, SyncCallback3<Void> callback) {
        unavailable(callback, "consumePurchase");
    }

    public void removeUnfinishedPurchases(List<String> skus, SyncCallback3<EmptyResult> callback) {
        unavailable(callback, "removeUnfinishedPurchases");
    }

    public void setSidekickEnabled(boolean enabled, CastAnalytics.AnalyticsContext analyticsContext) {
        Logger3.warn(TAG, "setSidekickEnabled is not available");
    }

    public void refreshRemotePSA(SyncCallback3<Void> callback) {
        // GET /psa; PsaResponseMapper stores the answer, which HpFeatureRegistry.remotePSA then shows.
        dataManager.execute(new PsaResponseMapper(), done(callback));
    }

    /** Fetches the marketing campaigns from the JSON file at the configuration's marketingCampaignsUrl (MarketingCampaignSync stores them; HPMarketingCampaigns lists them). */
    @SuppressWarnings("unchecked")
    public void fetchMarketingCampaigns(SyncCallback3<Void> callback) {
        dataManager.execute(new MarketingCampaignRequest(HPClientConfigurationRealmSync.getConfiguration().marketingCampaignsUrl), callback);
    }

    /** Notes typed for users but not sent yet, by user id (sent together by sendNote(callback)). */
    public final Map<String, String> pendingNotes = new LinkedHashMap<>();

    public void setPassNote(String userId, String note) {
        pendingNotes.put(userId, note);
    }

    public void clearPendingNote(String userId) {
        pendingNotes.remove(userId);
    }

    /** Sends every kept note; the callback hears the first error or, once all went, success. */
    public void sendNote(final SyncCallback3<Void> callback) {
        final Map<String, String> notes = new LinkedHashMap<>(pendingNotes);
        pendingNotes.clear();
        final int[] left = {notes.size()};
        if (left[0] == 0) {
            callback.onSuccess(null);
            return;
        }
        final boolean[] failed = {false};
        for (Map.Entry<String, String> note : notes.entrySet()) {
            sendNote(note.getKey(), note.getValue(), new SyncCallback3<Void>() {
                @Override
                public void onSuccess(Void result) {
                    if (--left[0] == 0 && !failed[0]) callback.onSuccess(null);
                }

                @Override
                public void onError(SyncError error) {
                    if (!failed[0]) {
                        failed[0] = true;
                        callback.onError(error);
                    }
                }
            });
        }
    }

    /** Saves the sidekick notification settings (PUT /me/settings). */
    public void setNotificationSettings(boolean sendNotifications, boolean receiveNotifications, boolean shareStatus, SyncCallback3<Void> callback) {
        // The stored settings with these three changed (UpdateUserSettingsCommand), so the others are kept.
        dataManager.execute((CancellableRequest) new UpdateUserSettingsCommand(sendNotifications, !receiveNotifications, shareStatus), done(callback));
    }

    /** Registers this device's push token (POST /me/device). */
    public void registerFcmToken(String token) {
        pushToken = token;
        request(new DeviceRegistrationTask(token), done(null), null);
    }

    /** A caller is done with the client: it holds nothing per caller. */
    public void release() {
    }

    /** Changes the account's email, name or username (PUT /me; null leaves a field; password confirms an email change), then stores the answered User. */
    public void updateProfile(String email, String fullName, String username, String password, SyncCallback3<Void> callback) {
        requestAndStore(new UpdateProfileRequest(email, fullName, username, password), user -> new UserRealmWriter(user), callback);
    }

    /** Checks the texted code for the number (POST /me/verify_sms_code); the callback gets whether it matched. */
    public void verifyCode(String e164Number, String code, final SyncCallback3<Object> callback) {
        apiClient.execute(new VerifyCodeRequest(e164Number, code), new AsyncRequest.Callback<com.google.protobuf.BoolValue>() {
            @Override
            public void onSuccess(com.google.protobuf.BoolValue matched) {
                TaskBase.MAIN_HANDLER.post(() -> callback.onSuccess(matched.getValue()));
            }

            @Override
            public void onError(NetworkError error) {
                TaskBase.MAIN_HANDLER.post(() -> callback.onError(new SyncError(error)));
            }
        });
    }

    /**
     * Asks for the onboarding suggestions (PUT /me/suggestions) and stores them in place of the
     * ones kept, as HpOnboardingSuggestions lists them.
     */
    public void requestSuggestedFriends(final SyncCallback3<Void> callback) {
        request(new SuggestionsFetchRequest(false, true, new String[0]), new SyncCallback3<party.stella.proto.api.UsersResponse>() {
            @Override
            public void onSuccess(final party.stella.proto.api.UsersResponse response) {
                write(new RealmTransaction<Void>() {
                    @Override
                    public Void execute(io.realm.Realm realm) {
                        realm.delete(com.ralviza.houseparty.core.sync.realm.RealmSuggestion.class);
                        for (party.stella.proto.api.PublicUser user : response.getUsersList()) {
                            // With its relationship (PublicUserCopier), which the suggestion lists filter on.
                            com.ralviza.houseparty.core.sync.realm.RealmPublicUser realmUser = runNested(realm, new PublicUserCopier(user));
                            realm.createObject(com.ralviza.houseparty.core.sync.realm.RealmSuggestion.class).setPublicUser(realmUser);
                        }
                        return null;
                    }
                }, callback);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }, null);
    }

    /** Withdraws a house invite (POST /houses/%s/cancel_invite). */
    public void cancelInvite(String houseId, String userId, SyncCallback3<Void> callback) {
        dataManager.execute(new NetworkSyncTask(houseId, userId), callback);
    }

    /** Drops every stored suggestion (done when onboarding finishes). */
    public void deleteAllSuggestions(SyncCallback3<Void> callback) {
        write(new RealmTransaction<Void>() {
            @Override
            public Void execute(io.realm.Realm realm) {
                realm.delete(com.ralviza.houseparty.core.sync.realm.RealmSuggestion.class);
                return null;
            }
        }, callback);
    }

    /** Rings a house's members (POST /houses/%s/start_call). */
    public void ringHouse(HouseModel house, CallAnalyticsContext analyticsContext, SyncCallback3<Void> callback) {
        request(new StartOrAbortCallRequest(house.id, true), done(callback), null);
    }

    /** Rings a user (POST /users/%s/start_call). */
    public void ringUser(PublicUserModel user, CallAnalyticsContext analyticsContext, SyncCallback3<Void> callback) {
        request(new StartOrAbortUserCallRequest(user.id, true), done(callback), null);
    }

    /** Withdraws the casting (Fortnite) legal agreement (DELETE /me/agreement). */
    public void revokeSidekickAgreement(SyncCallback3<Unit> callback) {
        request(new AgreementTypeParams(party.stella.proto.api.Agreement.AgreementType.FortniteCasting), callback, Unit.INSTANCE);
    }

    /** Accepts the casting (Fortnite) legal agreement, version 1 (AgreementTransformer: PUT /me/agreement). */
    public void acceptLegalTerms(SyncCallback3<Void> callback) {
        dataManager.execute((CancellableRequest) new AgreementTransformer(), new SyncCallback3<party.stella.proto.api.Agreements>() {
            @Override
            public void onSuccess(party.stella.proto.api.Agreements agreements) {
                write(new RealmLegalAgreementsSync(getCurrentUserId(), agreements.getAgreementsList()), main(callback));
            }

            @Override
            public void onError(SyncError error) {
                main(callback).onError(error);
            }
        });
    }

    /** Whether an interaction proposal sheet is showing now. */
    public boolean interactionProposalActive;

    public void setInteractionProposalActive(boolean active) {
        interactionProposalActive = active;
    }

    /** Asks the server to text a verification code to the number (E.164, POST /me/send_sms_code). */
    public void requestSmsCode(String e164Number, final SyncCallback3<Object> callback) {
        dataManager.execute(new NetworkSyncTask2(e164Number), (SyncCallback3) callback);
    }

    /** Checks that the number is a valid phone number of the region; passes it on in E.164 form. */
    public void validatePhoneNumber(String number, String region, SyncCallback3<Object> callback) {
        String e164 = PhoneFragment.normalize(number, region);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            if (e164 != null && util.isValidNumber(util.parse(e164, null))) {
                callback.onSuccess(e164);
                return;
            }
        } catch (NumberParseException e) {
            // reported below as not valid
        }
        callback.onError(new SyncError(R.string.phone_number_invalid, null));
    }

    /** Creates the account (POST /users), then keeps its session as login does. */
    @Override
    public void signup(String username, String fullName, String email, String password, Date birthday, SyncCallback3<Void> callback) {
        apiClient.execute(new SignUpTask(email, fullName, username, password, birthday), signedIn(callback));
    }

    /** Stores the authentication info that came back; the auth loader then hands the token on. */
    public AsyncRequest.Callback<AuthenticationInfo> signedIn(final SyncCallback3<Void> callback) {
        return new AsyncRequest.Callback<AuthenticationInfo>() {
            @Override
            public void onSuccess(AuthenticationInfo info) {
                // The device signed in on is the account's active one.
                dataStore.write(new SyncActiveStateTask(true));
                write(new SaveAuthInfoTransaction(info), new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // The feature lists serve the user they were built for: the new account gets a new client.
                        AppComponentHolder.renewInstance();
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onError(SyncError error) {
                        callback.onError(error);
                    }
                });
            }

            @Override
            public void onError(NetworkError error) {
                // A refusal (4xx) shows the server's own message. Answers arrive on the network
                // thread; the screens handle them on the main thread.
                SyncError refused = new SyncError(error);
                refused.useRawMessage = refused.category == SyncError.ErrorCategory.CLIENT_ERROR;
                TaskBase.MAIN_HANDLER.post(() -> callback.onError(refused));
            }
        };
    }

    @Override
    public void logout() {
        logout(null);
    }

    /** Sends the device's language when it changes (made at the first sync start). */
    public LocalizationSyncer localizationSyncer;

    /** Whether the socket session is running (startSync until pauseSync). */
    public boolean syncing;

    /** Starts the sync when a signed-in user brings the app to the front, pauses it when the app goes to the background
     * while she is not in a room with others (there the party goes on, as HouseActivity.onAppBackgrounded keeps its call). */
    public void updateSync() {
        RoomState room = syncFeatures.currentRoom.getRoomState();
        boolean wanted = isLoggedIn() && (!enabler.isInBackground() || room != null && room.participants.size() >= 1);
        if (wanted && !syncing) {
            startSync();
        } else if (!wanted && syncing) {
            pauseSync();
        }
    }

    /** Opens the socket session and subscribes; the presence that comes back is written by SyncSubscribeTransaction. */
    @Override
    public void startSync() {
        // A second start (the app coming to the front while syncing) subscribes again on the open socket.
        if (!syncing) {
            websocketClient.createConnection();
        }
        // The signed-in user's video manager follows the intended room and runs its video service; it is HPAnalytics.stellaSync.
        if (videoManager == null) {
            videoManager = new VideoManager(this, dataStore, syncFeatures.intendedRoom, syncFeatures.blockedUsers, getCurrentUserId(), new BitmapCache());
            videoManager.setContext(context);
            analyticsTracker.stellaSync = videoManager;
            final VideoManager video = videoManager;
            dataStore.featureDispatcher.postToFeatureThread(() -> syncFeatures.swipeableRooms.followVideo(video));
        }
        syncing = true;
        // The device's language is checked at each start (a change in the device's settings brings the app back to
        // the front): LocalizationSyncer sends a new one to /me/language.
        if (localizationSyncer == null) {
            localizationSyncer = new LocalizationSyncer(this);
        }
        syncFeatures.refreshSignal.setValue(Unit.INSTANCE);
        for (SyncManager.Listener listener : syncListeners) {
            listener.onSyncStarted();
        }
        // Friend requests sent while the app was away come with the relationships query.
        refreshFriends();
        // The user's groups, their members and the history added while the app was away.
        syncHouses(null);
        // The notes sent while the app was away, for the messages list and its chats (GET /me/notes/since/%d).
        syncSince(null, false, null);
        syncHouseInvites(new SyncCallback3<List<String>>() {
            @Override
            public void onSuccess(List<String> inviteIds) {
            }

            @Override
            public void onError(SyncError error) {
                Logger3.warn(TAG, "Group invitations not synced: " + error.getMessage());
            }
        });
        if (HPClientConfigurationRealmSync.getConfiguration().enableLiveEventGame) {
            requestLiveEventsRefresh(null);
        }
        dataManager.execute(new SyncResultHandler2(), new SyncCallback3<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // The subscribe is this client's one sync: its answer brings the rooms and the
                // friends' presence, and the account's relationships, interactions and suggestions
                // are stored with it.
                for (SyncType type : SyncType.values()) {
                    syncedTypes.add(type);
                    for (SyncManager.Listener listener : syncListeners) {
                        listener.onSyncTypeDone(type);
                    }
                }
                for (SyncManager.Listener listener : syncListeners) {
                    listener.onSyncRoomsDone();
                    listener.onSyncLockedFriendsDone();
                    listener.onSyncRelationshipsDone();
                    listener.onSyncInteractionsDone();
                    listener.onSyncSuggestionsDone();
                    listener.onSyncCompleted();
                }
            }

            @Override
            public void onError(SyncError error) {
                for (SyncManager.Listener listener : syncListeners) {
                    listener.onSyncFailed();
                }
            }
        });
    }

    /** The parts of the data that the last sync brought in (cleared when the sync stops). */
    public final java.util.EnumSet<SyncType> syncedTypes = java.util.EnumSet.noneOf(SyncType.class);
    public final List<SyncManager.Listener> syncListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public void pauseSync() {
        syncing = false;
        websocketClient.stop();
        syncedTypes.clear();
        for (SyncManager.Listener listener : syncListeners) {
            listener.onSyncCleared();
        }
    }

    @Override
    public void resumeSync() {
        startSync();
    }

    @Override
    public boolean isLoggedIn() {
        return authLoader.hasAuthInfo();
    }

    @Override
    public String getCurrentUserId() {
        return authLoader.getAuthInfo().userId;
    }

    @Override
    public String getSessionToken() {
        return authLoader.getAuthInfo().token;
    }

    @Override
    public String getAccessToken() {
        return authLoader.getAuthInfo().token;
    }

    @Override
    public boolean isAuthorized() {
        return authLoader.hasAuthInfo();
    }

    @Override
    public void disconnect() {
        websocketClient.stop();
    }

    @Override
    public boolean isConnected() {
        return websocketClient.isConnected();
    }

    @Override
    public void handleDeepLink(DeepLinkData deepLinkData) {
        setDeepLinkData(deepLinkData);
    }

    @Override
    public void setDeepLinkData(DeepLinkData data) {
        this.deepLinkData = data;
    }

    @Override
    public DeepLinkData getDeepLinkData() {
        return deepLinkData;
    }

    /** The account-link (casting) analytics: one instance, as it keeps the link flow's context. */
    public CastAnalytics castAnalytics;

    @Override
    public CastAnalytics getCastAnalytics() {
        if (castAnalytics == null) {
            castAnalytics = new CastAnalytics(analyticsTracker);
        }
        return castAnalytics;
    }

    @Override
    public void updateNote(NoteView modifiedNote) {}

    @Override
    public void handleSyncError(Context context, SyncError syncError, boolean shouldDismissLatch) {}

    @Override
    public void enterHouse(String houseId) {}

    @Override
    public void deleteConversation(String conversationId, SyncCallback3<Void> callback) {
        unavailable(callback, "deleteConversation");
    }

    @Override
    public void changeRelationship(PublicUserModel publicUser, RelationshipAction targetRelationship, String pageId, SyncCallback3<String> callback) {
        dataManager.execute(new RelationshipMutationTask(publicUser.id, targetRelationship, pageId, -1), callback);
    }

    @Override
    public void exitHouse(String houseId) {}

    @Override
    public void deleteHouse(String houseId, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        unavailable(callback, "deleteHouse");
    }

    @Override
    /** Blocks a user (PUT /me/relationships/{id}/Block): the friendship ends and the user leaves the lists. */
    public void blockUser(String uid, SyncCallback3<Void> callback) {
        dataManager.execute(new RelationshipMutationTask(uid, RelationshipAction.BLOCK, "unknown", -1), answered(callback));
    }

    @Override
    public void requestOffer(boolean useRealNotifications, String couponCode, String discountBadgeColor, SyncCallback3<String> cb) {
        unavailable(cb, "requestOffer");
    }

    @Override
    public void acceptHouseInvite(HouseInviteModel invite, SyncCallback3<Void> callback) {
        dataManager.execute(new AcceptHouseInviteTask(invite), callback);
    }

    public void setPrivateMode(boolean privateMode, SyncCallback3<String> callback) {
        dataManager.execute(new PrivateModeCommand(privateMode), main(callback));  // the stored settings change under the account
    }

    @Override
    public StringPair getStringPair() {
        return null;
    }

    @Override
    public AppPreferences getUserPreferences() {
        return (AppPreferences) dataStore.preferences;
    }

    @Override
    public LegacyMarker getLegacyMarker() {
        return dataStore.preferences;
    }

    @Override
    public TutorialData getPermissions() {
        return TutorialDataHolder.tutorialData;
    }

    @Override
    public boolean isUpdateRequired() {
        return syncFeatures.appStatusVisible.getState().value;
    }

    @Override
    public AppConfigState getConfigManager() {
        return configState;
    }

    @Override
    public boolean isInRoomActive() {
        return sessionActive;
    }

    @Override
    public void setSessionActive(boolean active) {
        sessionActive = active;
    }

    /** The age rule of sign-up (BirthDate): a date under the minimum age fails. */
    @Override
    public void validateBirthday(Date birthday, SyncCallback3<Void> callback) {
        try {
            new BirthDate(birthday, true);
            callback.onSuccess(null);
        } catch (AgeValidationException e) {
            callback.onError(new SyncError(e));
        }
    }

    /**
     * The update check: loads the client configuration now. An out-of-date client is answered
     * UPGRADE_REQUIRED (SessionStatusCallbacks sets appStatusVisible); an answer clears it.
     */
    @Override
    public void submit(final SyncCallback3<Void> callback) {
        dataManager.execute(new ClientConfigTask(authLoader.hasAuthInfo(), false, configLoader.scheduler), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                syncFeatures.appStatusVisible.setState(new IdValue<>(Boolean.FALSE));
                callback.onSuccess(result);
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void handleSidekickAuthCode(String authCode, final SyncCallback3<Void> callback) {
        // The OAuth page's code links the Epic account (POST /epic/link); the /me User it returns is stored and the account read again.
        request(new LinkEpicRequest(authCode), new SyncCallback3<party.stella.proto.api.User>() {
            @Override
            public void onSuccess(party.stella.proto.api.User user) {
                write(new UserRealmWriter(user), main(callback != null ? callback : new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                    }

                    @Override
                    public void onError(SyncError error) {
                        Logger3.warn(TAG, "Epic account not stored: " + error.getMessage());
                    }
                }));
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }, null);
    }

    @Override
    public void refreshFriends() {
        dataManager.execute(new FetchUsersCommand(), null);
        // FetchUsersCommand brings the requests waiting for an answer; the friends themselves come with the
        // relationships query without that filter, and are stored with their relationship as the lists read it.
        request(new RelationshipsRequest(new String[]{"relationship"}, false, RetryPolicy.UNLIMITED, null), new SyncCallback3<party.stella.proto.api.UsersResponse>() {
            @Override
            public void onSuccess(party.stella.proto.api.UsersResponse response) {
                write(new UsersResponseTransaction(response), new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void stored) {
                    }

                    @Override
                    public void onError(SyncError error) {
                    }
                });
            }

            @Override
            public void onError(SyncError error) {
            }
        }, null);
    }

    @Override
    public void fetchToken(SyncCallback3<String> callback) {
        if (isLoggedIn()) {
            callback.onSuccess(getAuthToken());
        } else {
            callback.onError(new SyncError("Not signed in"));
        }
    }

    @Override
    public void cancelFriendRequest(String receiverId, SyncCallback3<Void> callback) {
        dataManager.execute(new RelationshipMutationTask(receiverId, RelationshipAction.UNATTEMPT, "unknown", -1), answered(callback));
    }

    @Override
    public SessionPreferences getSessionPreferences() {
        return null;
    }

    @Override
    public NoteModel getNote(String noteId) {
        // Read on the main thread's realm, as the features' first items are.
        RealmNote note = syncFeatures.dispatcher.initialRealm.where(RealmNote.class).equalTo("id", noteId).findFirst();
        return note != null ? new NoteModel(note, getCurrentUserId(), false) : null;
    }

    @Override
    public void initialize(Context ctx, SyncCallback3<Void> callback) {
        if (isLoggedIn()) {
            startSync();
        }
        callback.onSuccess(null);
    }

    @Override
    public void createNote(NoteView newNote, SyncCallback3<String> callback) {
        unavailable(callback, "createNote");
    }

    @Override
    public void setTargetUser(String targetUid) {}

    @Override
    public DataCollector getDataCollector() {
        return null;
    }

    @Override
    public void addUserToHouse(String uid, String houseId, SyncCallback3<Void> callback) {
        unavailable(callback, "addUserToHouse");
    }

    @Override
    public void syncContacts(final SyncCallback3<Void> callback) {
        // Reads the address book, uploads it (ContactsSyncTask), then downloads the contacts as the server
        // matched them to users (ContactSyncTask) and stores them.
        new ContactsLoadTask(getUserPreferences(), context, new SyncCallback3<List<Contact>>() {
            @Override
            public void onSuccess(List<Contact> contacts) {
                dataManager.execute(new ContactsSyncTask(HousePartyClient.this, contacts), new SyncCallback3<Boolean>() {
                    @Override
                    public void onSuccess(Boolean uploaded) {
                        getUserPreferences().setLastContactsSyncTime(new Date());
                        dataManager.execute(new ContactSyncTask(false), new SyncCallback3<Boolean>() {
                            @Override
                            public void onSuccess(Boolean hasContacts) {
                                peopleToInvite(callback);
                            }

                            @Override
                            public void onError(SyncError error) {
                                callback.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onError(SyncError error) {
                        callback.onError(error);
                    }
                });
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        }).execute();
    }

    /**
     * Last step of syncContacts: asks /v2/me/people_to_invite (ContactSyncListener, leaving out the contacts the user
     * ignores) and stores each number's mutual friends and score; the sync stands even when this step fails, as in
     * SyncResult.maybeFinish.
     */
    void peopleToInvite(final SyncCallback3<Void> callback) {
        ContactSyncListener listener;
        try (io.realm.Realm realm = dataManager.dataStore.openRealm()) {
            io.realm.RealmQuery<com.ralviza.houseparty.core.sync.realm.RealmContact> query = new io.realm.RealmQuery<>(realm, com.ralviza.houseparty.core.sync.realm.RealmContact.class);
            RealmContactFields.isIgnoredProperty.equalTo(query, Boolean.TRUE);
            listener = new ContactSyncListener(false, query.findAll());
        }
        dataManager.execute(listener, new SyncCallback3<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(SyncError error) {
                Logger3.warn(TAG, "No people to invite: " + error.getMessage());
                callback.onSuccess(null);
            }
        });
    }

    @Override
    public void createRoom(String uid, List<PublicUserModel> users, boolean roomNameManuallySet, String natureOfRoom, boolean skipLaunchExperience, SyncCallback3<Void> callback) {
        openOwnRoom(callback);
    }

    /** Opens a new room of the user's own over the socket (CreateRoomRequest, which leaves any other room) and stores it. */
    public void openOwnRoom(final SyncCallback3<Void> callback) {
        final SyncCallback3<Void> done = callback != null ? callback : new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(SyncError error) {
                Logger3.warn(TAG, "No room of one's own: " + error.getMessage());
            }
        };
        websocketClient.send(new CreateRoomRequest(false), new AsyncRequest.Callback<Object>() {
            @Override
            public void onSuccess(Object room) {
                party.stella.proto.api.Room own = (party.stella.proto.api.Room) room;
                intendRoom(own.getId(), new JoinRequest(own.getLatestSession().getId(), own.getId(), own.getLatestSession().getLatestTicketString().getValue(), VideoTechType.from(own.getLatestSession().getVideoTechValue())));
                write(new RoomUpsertTransaction(own), done);
            }

            @Override
            public void onError(NetworkError error) {
                done.onError(new SyncError(error));
            }
        });
    }

    /** The joined room becomes the one the user means to be in (set on the main thread, as the features' values are). */
    void intendRoom(final String roomId, final JoinRequest session) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                syncFeatures.intendedRoom.setState(new IntendedRoomModel(roomId, session, java.util.Collections.<String>emptySet())));
    }

    /**
     * Copies the user's party code (the add-me invite with their username) to the clipboard; source
     * names the screen for the tap event.
     */
    public void copyPartyCode(String source) {
        UserAccountModel account = getUserAccount();
        String username = account != null ? account.username : "";
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("partycode",
                context.getString(com.herzick.houseparty.R.string.invite_username_text, username)));
        analyticsTracker.trackTap("partycode", source, "copied", null);
    }

    @Override
    public UserAccountModel getUserAccount() {
        return syncFeatures.account.getDeck().userAccount;
    }

    @Override
    public void notifyReceiver(String receiverId, SyncCallback3<Unit> result) {
        unavailable(result, "notifyReceiver");
    }

    @Override
    public Set<String> getFriendIds() {
        return null;
    }

    @Override
    public SyncQueue getSyncQueue() {
        return null;
    }

    @Override
    public boolean isInForeground() {
        return false;
    }

    @Override
    public void openProfile(@NonNull PublicUserModel publicUserModel, boolean wasDirect, String pageId, SyncCallback3<Void> callback) {
        unavailable(callback, "openProfile");
    }

    @Override
    public void setRoomMember(String roomId, String userId, boolean add, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        unavailable(callback, "setRoomMember");
    }

    @Override
    public void checkCanMessage(String recipientUid, String senderUid, SyncCallback3<Boolean> callback) {
        unavailable(callback, "checkCanMessage");
    }

    @Override
    public void removeFriend(PublicUserModel publicUserModel, AnalyticsEvent analyticsEvent, SyncCallback3<Void> callback) {
        unavailable(callback, "removeFriend");
    }

    @Override
    public void joinConversation(String recipientUid, String conversationId, SyncCallback3<Void> callback) {
        unavailable(callback, "joinConversation");
    }

    @Override
    public void resolveDeepLinkUser(DeepLinkData data, SyncCallback3<PublicUserModel> callback) {
        unavailable(callback, "resolveDeepLinkUser");
    }

    @Override
    public boolean isSyncing() {
        return isConnected();
    }

    @Override
    public void acceptFriendRequest(String receiverId, String relationshipUpdateId, SyncCallback3<Void> callback) {
        dataManager.execute(new RelationshipMutationTask(receiverId, RelationshipAction.FRIEND, "unknown", -1), answered(callback));
    }

    @Override
    public void saveImage(Bitmap bitmap, boolean upload, SyncCallback3<Uri> callback) {
        // No caller asks for an upload (ShareUploadHandler saves only).
        if (upload) {
            unavailable(callback, "saveImage with upload");
            return;
        }
        // A PNG in the cache folder (the FileProvider's shared folder), written off the main thread; its file Uri is answered there.
        java.io.File file = new java.io.File(context.getCacheDir(), "saved_image_" + java.util.UUID.randomUUID() + ".png");
        new Thread(() -> {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                TaskBase.MAIN_HANDLER.post(() -> callback.onSuccess(Uri.fromFile(file)));
            } catch (java.io.IOException e) {
                TaskBase.MAIN_HANDLER.post(() -> callback.onError(new SyncError(e.getMessage())));
            }
        }, "saveImage").start();
    }

    @Override
    public HouseActivity2 getHouseActivity(String houseId) {
        // The group's history item of this id (FacemailPlaybackFragment plays its facemail).
        com.ralviza.houseparty.core.sync.realm.RealmHouseItem item = syncFeatures.dispatcher.initialRealm.where(com.ralviza.houseparty.core.sync.realm.RealmHouseItem.class).equalTo("id", houseId).findFirst();
        return item != null ? HouseActivity2.from(syncFeatures.featureHost.modelFactory, item, false, false) : null;
    }

    @Override
    public void addNoteBlock(String userId, List<String> noteBlockIds, String content, SyncCallback3<String> callback) {
        unavailable(callback, "addNoteBlock");
    }

    @Override
    public HouseManager getHouseManager() {
        return null;
    }

    /** Rooms whose join request is on its way (isJoining). */
    public final Set<String> joiningRoomIds = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    /** Whether a room join is in flight. */
    public boolean isJoining() {
        return !joiningRoomIds.isEmpty();
    }

    @Override
    public void joinRoom(final String roomId, final SyncCallback3<Void> callback) {
        joiningRoomIds.add(roomId);
        // The join task sends the request and stores the room that comes back.
        dataManager.execute(new RoomConstants(roomId), new SyncCallback3<JoinRequest>() {
            @Override
            public void onSuccess(JoinRequest joined) {
                joiningRoomIds.remove(roomId);
                intendRoom(roomId, joined);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SyncError error) {
                joiningRoomIds.remove(roomId);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public void leaveRoom(String roomId, SyncCallback3<Void> callback) {
        // Leaving a room puts the user in a room of their own.
        openOwnRoom(callback);
    }

    @Override
    public void declineFriendRequest(String receiverId, SyncCallback3<Void> complete) {
        dataManager.execute(new RelationshipMutationTask(receiverId, RelationshipAction.DENY, "unknown", -1), answered(complete));
    }

    @Override
    public void setPseudoUser(PseudoUser pseudoUser) {}

    @Override
    public void fetchUser(String id, SyncCallback3<User> callback) {
        unavailable(callback, "fetchUser");
    }

    @Override
    public void respondToHouseInvite(@NonNull String houseId, boolean shouldLeave, @NonNull String relationshipUpdateId, int idempotencyId, SyncCallback3<Void> callback) {
        unavailable(callback, "respondToHouseInvite");
    }

    public VideoManager videoManager;

    @Override
    public LBVideoManager getVideoManager() {
        return videoManager;
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
        return analyticsTracker;
    }

    @Override
    public void changeRelationshipWithFriendCount(PublicUserModel user, RelationshipAction targetRelationship, String origin, int friendCount, Map<String, Object> experimentValue, SyncCallback3<String> callback) {
        // The sheets pass the user's list position here (ProfileSheetFragment.listPosition).
        dataManager.execute(new RelationshipMutationTask(user.id, targetRelationship, origin, friendCount), reportingDeny(user, targetRelationship, origin, friendCount, callback));
    }

    /**
     * A friend request refused (DENY) is reported, once the server took the deny, with POST /analytics/friendship_deny.
     * A deny on the "other requests" page (the requests set apart as from people the user may not know) is of an
     * unknown person; our choice, since no file says how known_person is decided.
     */
    public SyncCallback3<String> reportingDeny(final PublicUserModel user, RelationshipAction action, final String origin, final int position, final SyncCallback3<String> callback) {
        if (action != RelationshipAction.DENY) {
            return callback;
        }
        return new SyncCallback3<String>() {
            @Override
            public void onSuccess(String result) {
                request(new FriendshipDenyRequest(user.id, !"other_requests".equals(origin), origin != null ? origin : "unknown", position), null, null);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        };
    }

    @Override
    public void sendFriendRequest(String receiverId, String requestId, SyncCallback3<Void> callback, AnalyticsEvent source) {
        dataManager.execute(new RelationshipMutationTask(receiverId, RelationshipAction.ATTEMPT, "unknown", -1), answered(callback));
    }

    @Override
    public void inviteToRoom(String roomId, String receiverId, SyncCallback3<Void> callback) {
        request(new RoomInviteRequest(roomId, java.util.Collections.singletonList(receiverId)), done(callback), null);
    }

    @Override
    public ConnectivityObserver getConnectivityObserver() {
        return connectivityObserver;
    }

    @Override
    public void setHouseNotifications(String houseId, boolean on, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        // PUT /houses/%s/settings; the value is mute_notifications (HouseSettingsCell sends the switch's inverse),
        // and the membership that comes back is stored (HouseMembershipTask2 reads its settings).
        requestAndStore(new HouseSettingsRequest(houseId, on), membership -> new HouseMembershipTask2(membership), callback);
    }

    /**
     * The user's groups: the memberships of its houses (GET /me/houses/memberships, FetchHouseMembershipsTask), then
     * the history of the groups with newer items (HouseItemsSyncCommand).
     */
    @Override
    public void syncHouses(SyncCallback3<Void> callback) {
        dataManager.execute(new FetchHouseMembershipsTask(), new SyncCallback3<List<String>>() {
            @Override
            public void onSuccess(List<String> houseIds) {
                dataManager.execute(new HouseItemsSyncCommand(dataStore.preferences), callback);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    /**
     * The user's open invitations to groups (GET /me/houses/invitations, with their groups and inviters), stored; the
     * stored ones that the answer no longer holds (cancelled or declined while away) are marked deleted.
     */
    public void syncHouseInvites(SyncCallback3<List<String>> callback) {
        request(new HouseInvitesRequest2(new String[]{"house", "inviter"}), new SyncCallback3<party.stella.proto.api.HouseInvitesResponse>() {
            @Override
            public void onSuccess(party.stella.proto.api.HouseInvitesResponse response) {
                dataStore.enqueueTransaction(new HouseInviteSyncTransaction(response, null, getCurrentUserId()),
                        PassThroughConverter.INSTANCE, new HouseAcceptSyncCallback(callback));
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        }, null);
    }

    /** syncHouses, answered as Unit (loadHouses, refreshHouses). */
    private void syncHousesForUnit(SyncCallback3<Unit> callback) {
        syncHouses(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) callback.onSuccess(Unit.INSTANCE);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    @Override
    public void syncSince(Date startDate, boolean followFlag, final SyncCallback3<Void> callback) {
        // Fetches the notes sent since startDate (GET /me/notes/since/%d) and stores them (NotesBatch).
        dataManager.execute(new GetLastNoteDateCommand(getCurrentUserId(), startDate, followFlag), new SyncCallback3<Date>() {
            @Override
            public void onSuccess(Date lastNoteDate) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public List<NoteModel> getNotes(String userId) {
        // The facemails that the user sent, oldest first, for playback (FacemailPlaybackFragment).
        List<NoteModel> facemails = new java.util.ArrayList<>();
        for (RealmNote note : syncFeatures.dispatcher.initialRealm.where(RealmNote.class).equalTo("senderId", userId)
                .equalTo("recipientId", getCurrentUserId()).isNotNull("facemail").sort("sentAt").findAll()) {
            facemails.add(new NoteModel(note, getCurrentUserId(), false));
        }
        return facemails;
    }

    /** This device's id as the client sends it (DeviceInfoProvider), made on first use. */
    public DeviceInfoProvider deviceInfo;

    @Override
    public DeviceInfoProvider getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoProvider(context, getVideoManager());
        }
        return deviceInfo;
    }

    @Override
    public void fetchRelationshipResult(SyncCallback3<RelationshipResult> result) {
        unavailable(result, "fetchRelationshipResult");
    }

    @Override
    @MainThread
    public void setLeaveConfirmationDismissed(boolean dismissLeaveConfirmation) {}

    @Override
    public PersistenceConfig getPersistenceConfig() {
        return null;
    }

    @Override
    public ClientConfigurationModel getRemoteConfig() {
        return (ClientConfigurationModel) syncFeatures.clientConfiguration.getData();
    }

    @Override
    public void addHouseMedia(String houseId, String blockId, String url, String urlType, Date startTime, SyncCallback3<Void> callback) {
        unavailable(callback, "addHouseMedia");
    }

    @Override
    public void setRiskAssessmentToken(String riskAssessmentToken) {}

    @Override
    public void inviteUsersToRoom(RoomModel room, List<PublicUserModel> toList, SyncCallback3<Unit> callback) {
        List<String> inviteeIds = new java.util.ArrayList<>();
        for (PublicUserModel user : toList) {
            inviteeIds.add(user.id);
        }
        // The invite card shows the outcome, so it hears it on the main thread.
        request(new RoomInviteRequest(room.id, inviteeIds), onMain(callback), Unit.INSTANCE);
    }

    /** Hands the outcome on to the main thread, for callers that show it in their views. */
    static <T> SyncCallback3<T> onMain(final SyncCallback3<T> callback) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        return callback == null ? null : new SyncCallback3<T>() {
            @Override
            public void onSuccess(T result) {
                main.post(() -> callback.onSuccess(result));
            }

            @Override
            public void onError(SyncError error) {
                main.post(() -> callback.onError(error));
            }
        };
    }

    @Override
    public void clearCache() {}

    @Override
    public void setSyncEnabled(boolean enabled) {
        if (enabled) {
            resumeSync();
        } else {
            pauseSync();
        }
    }

    @Override
    public DebugSettings getDebugSettings() {
        return dataStore.activityStore;
    }

    /** The profile sheet shows the user's notes: they are read (as the chat marks them, markRead). */
    @Override
    public void markUserSeen(String userId) {
        markRead(userId, null);
    }

    @Override
    public void leaveParty(boolean dismissParty, SyncCallback3<String> callback) {
        unavailable(callback, "leaveParty");
    }

    @Override
    /** A friend request to a user met in a room (the video tile's add-friend prompt): PUT /me/relationships/{id}/Attempt. */
    public void addFriend(PublicUserModel user, SyncCallback3<Void> callback) {
        dataManager.execute(new RelationshipMutationTask(user.id, RelationshipAction.ATTEMPT, "unknown", -1), answered(callback));
    }

    @Override
    public void requestFriendship(PublicUserModel remoteUser, Map<String, Object> experimentValue, String relationshipPageId, boolean autoAccept, boolean userInitiated, SyncCallback3<Void> callback) {
        unavailable(callback, "requestFriendship");
    }

    @Override
    public MainThreadDispatcher getMainThreadDispatcher() {
        return mainThreadDispatcher;
    }

    /** Hands the socket's events (texts, payloads, live events, errors) to the screens on the main thread. */
    public final MainThreadDispatcher mainThreadDispatcher = new MainThreadDispatcher();

    @Override
    public void leaveRooms(String uid, List<String> roomIds, SyncCallback3<Void> callback) {
        unavailable(callback, "leaveRooms");
    }

    @Override
    public void fetchHouseMemberIds(HouseModel house, AnalyticsEvent analyticsEvent, SyncCallback3<List<String>> callback) {
        fetchHouseUserIds(house, callback);
    }

    @Override
    public void replyAll(boolean doReplyAllCommand, SyncCallback3<String> callback) {
        unavailable(callback, "replyAll");
    }

    @Override
    public void syncProfile(final SyncCallback3<Void> callback) {
        // The account's own user as the server has it now (UserProfileRequest: GET /me), stored as sign-in stores it.
        requestAndStore(new UserProfileRequest(), user -> new UserRealmWriter(user), callback);
    }

    @Override
    public void joinHouse(String houseId, SyncCallback3<Void> callback) {
        // The group's room: the active room whose users form the group (RoomModel.roomGroup).
        for (RoomModel room : syncFeatures.activeRooms) {
            if (room.roomGroup != null && room.roomGroup.id.equals(houseId)) {
                joinRoom(room.id, callback);
                return;
            }
        }
        if (callback != null) {
            callback.onError(new SyncError("The group is in no room to join"));
        }
    }

    @Override
    public void openHouseDetails(String houseId) {}

    @Override
    public String getAuthToken() {
        return authLoader.getAuthInfo().token;
    }

    @Override
    public void ignoreUser(String receiverId, SyncCallback3<Void> callback) {
        unavailable(callback, "ignoreUser");
    }

    @Override
    public boolean isInRoom() {
        // In a room with others: the current room (HPCurrentRoom) is not the user's room alone.
        RoomState room = syncFeatures.currentRoom.getRoomState();
        return room != null && !room.room.isAloneRoom;
    }

    /** Switches the camera of the room's video service (VideoManager.videoService), when one is connected. */
    public void flipCamera() {
        VideoServiceBase video = videoManager == null ? null : videoManager.videoService;
        if (video != null) {
            // VideoServiceBase.disconnect is the call that flips the camera (MadnessService: sdk.flipCamera).
            video.disconnect();
        }
    }

    /** Deletes the account (PasswordUpdateCommand: POST /users/account with the password), then logs out. */
    @Override
    public void submitPassword(String password, final SyncCallback3<Void> callback) {
        dataManager.execute(new PasswordUpdateCommand(password, false), new SyncCallback3<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                logout(callback);
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Downloads a game's resource bundle (a client configuration URL) into the cache directory,
     * once per URL; callback (may be null) hears when it is there. An empty URL has nothing to load.
     */
    public void preloadResourceUrl(String url, final SyncCallback3<Void> callback) {
        if (url == null || url.isEmpty()) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        // The Trivia, Heads Up, Apples and Quick Draw decks at the configuration's URLs are stored as decks (TriviaDeckSync, HeadsUpDecksRequest, DownloadAppleDecksRequest, UrlListRequest).
        ClientConfigurationModel config = HPClientConfigurationRealmSync.getConfiguration();
        if (url.equals(config.triviaResourceUrl) || url.equals(config.headsupResourceUrl) || url.equals(config.applesToApplesResourceUrl) || url.equals(config.quickDrawResourceUrl)) {
            BaseNetworkSyncTask<?, Object> decks = url.equals(config.triviaResourceUrl) ? new TriviaDecksRequest(url)
                    : url.equals(config.headsupResourceUrl) ? new HeadsUpDecksRequest(url)
                    : url.equals(config.quickDrawResourceUrl) ? new UrlListRequest(url) : new DownloadAppleDecksRequest(url);
            dataManager.execute(decks, callback == null ? null : new SyncCallback3<Object>() {
                @Override
                public void onSuccess(Object result) {
                    callback.onSuccess(null);
                }

                @Override
                public void onError(SyncError error) {
                    callback.onError(error);
                }
            });
            return;
        }
        final java.io.File file = new java.io.File(new java.io.File(context.getCacheDir(), "resources"), Integer.toHexString(url.hashCode()));
        if (file.exists()) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        apiClient.httpClient.newCall(new okhttp3.Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                if (callback != null) {
                    TaskBase.MAIN_HANDLER.post(() -> callback.onError(new SyncError(e)));
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code() + " for " + call.request().url());
                    }
                    file.getParentFile().mkdirs();
                    java.nio.file.Files.write(file.toPath(), response.body().bytes());
                    if (callback != null) {
                        TaskBase.MAIN_HANDLER.post(() -> callback.onSuccess(null));
                    }
                } catch (java.io.IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Whether the linked Epic account's parental controls turn sidekick streaming off (ContentControlRequest), answered on the main thread. */
    @Override
    public void requestContentControl(SyncCallback3<ContentControl> callback) {
        request(new ContentControlRequest(), new SyncCallback3<com.google.protobuf.BoolValue>() {
            @Override
            public void onSuccess(com.google.protobuf.BoolValue disabled) {
                TaskBase.MAIN_HANDLER.post(() -> callback.onSuccess(new ContentControl(disabled.getValue())));
            }

            @Override
            public void onError(SyncError error) {
                TaskBase.MAIN_HANDLER.post(() -> callback.onError(error));
            }
        }, null);
    }

    /** Subscribes to the participant's video stream while it is visible (the room's video service). */
    @Override
    public void setParticipantVisible(String participantId, boolean video, boolean visible) {
        VideoServiceBase service = videoManager == null ? null : videoManager.videoService;
        if (service != null) {
            service.updateSubscription(participantId, false, video && visible);
        }
    }

    /** A relationship change answers the other user's id; these callers only hear that it is done. */
    public static SyncCallback3<String> answered(final SyncCallback3<Void> callback) {
        return new SyncCallback3<String>() {
            @Override
            public void onSuccess(String userId) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        };
    }

    /** A token naming this user to the web report form (UserReportTokenRequest: GET /me/user_report_token). */
    @Override
    public void getAuthedUserReportToken(final SyncCallback3<String> callback) {
        request(new UserReportTokenRequest(), new SyncCallback3<party.stella.proto.api.UserReportTokenResponse>() {
            @Override
            public void onSuccess(party.stella.proto.api.UserReportTokenResponse response) {
                callback.onSuccess(response.getToken());
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        }, null);
    }

    /**
     * This version keeps no mark of a friend request having been opened, so every request that is
     * still unanswered counts as unread.
     */
    @Override
    public Set<String> getUnreadFriendRequestUserIds() {
        Set<String> ids = new java.util.LinkedHashSet<>();
        for (FriendRequest request : syncFeatures.friendRequests) {
            ids.add(request.user.id);
        }
        return ids;
    }

    @Override
    public HpFeatureRegistry getFeatures() {
        return syncFeatures;
    }

    @Override
    public void resetState() {}

    @Override
    public void pingUser(String receiverId, SyncCallback3<Unit> callback) {
        unavailable(callback, "pingUser");
    }

    @Override
    public MessageStore getMessageStore() {
        return null;
    }

    @Override
    public void lockRoom(String roomId, boolean updateServer, SyncCallback3<Void> callback) {
        // The wanted lock state goes over the socket; the room that comes back is stored.
        websocketClient.send(new LockRoomRequest(updateServer), new AsyncRequest.Callback<Object>() {
            @Override
            public void onSuccess(Object room) {
                write(new RoomUpsertTransaction((party.stella.proto.api.Room) room), callback);
            }

            @Override
            public void onError(NetworkError error) {
                callback.onError(new SyncError(error));
            }
        });
    }

    @Override
    public boolean hasPendingSync() {
        return false;
    }

    @Override
    public void fetchHouseUserIds(HouseModel house, SyncCallback3<List<String>> callback) {
        // GET /houses/%s/memberships; the memberships (with their users and the house) are stored, the member ids answered.
        request(new HouseMembershipsRequest(house.id), new SyncCallback3<party.stella.proto.api.HouseMemberships>() {
            @Override
            public void onSuccess(party.stella.proto.api.HouseMemberships memberships) {
                List<String> ids = new ArrayList<>();
                for (party.stella.proto.api.HouseMembership membership : memberships.getMembershipsList()) {
                    ids.add(membership.getUserId());
                }
                write(new HouseMembershipsTransaction(house.id, memberships), main(new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (callback != null) callback.onSuccess(ids);
                    }

                    @Override
                    public void onError(SyncError error) {
                        if (callback != null) callback.onError(error);
                    }
                }));
            }

            @Override
            public void onError(SyncError error) {
                main(callback).onError(error);
            }
        }, null);
    }

    @Override
    public void uploadFile(Uri fileUri, SyncCallback3<String> callback) {
        unavailable(callback, "uploadFile");
    }

    @Override
    public void refreshSession(SyncCallback3<Unit> callback) {
        unavailable(callback, "refreshSession");
    }

    @Override
    public void unblockUser(String userId, SyncCallback3<Void> callback) {
        dataManager.execute(new RelationshipMutationTask(userId, RelationshipAction.UNBLOCK, "unknown", -1), answered(callback));
    }

    @Override
    public void changeRelationshipWithExperiment(PublicUserModel user, RelationshipAction action, String origin, Map<String, Object> experimentValue, SyncCallback3<String> callback) {
        dataManager.execute(new RelationshipMutationTask(user.id, action, origin, -1), reportingDeny(user, action, origin, -1, callback));
    }

    /** Marks the house's history read up to now (POST /houses/%s/history/mark/%d), then locally. */
    @Override
    public void markHouseRead(String houseId) {
        dataManager.execute(new TimestampedSyncCommand(houseId, new Date()), null);
    }

    /**
     * Loads a house's history items since it was last synced (GET /houses/%s/history, HouseHistorySyncCommand),
     * and keeps the date it is synced up to, as HouseItemsSyncCommand does for all houses.
     */
    public void fetchHouseHistory(String houseId, SyncCallback3<Void> callback) {
        dataManager.execute(new HouseHistorySyncCommand(dataStore.preferences, houseId), new SyncCallback3<HouseActivity2>() {
            @Override
            public void onSuccess(HouseActivity2 latest) {
                if (latest != null) {
                    AppPreferences preferences = (AppPreferences) dataStore.preferences;
                    Map<String, Date> synced = preferences.loadLastHouseItemsSyncByHouse();
                    synced.put(latest.houseId, latest.syncDate);
                    preferences.getEditor().putString("LAST_HOUSE_ITEMS_SYNC_BY_HOUSE", preferences.gson.toJson(synced));
                    preferences.lastHouseItemsSyncByHouse = synced;
                    preferences.commitPending();
                }
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    /**
     * Live changes of one house while its chat is open: the socket pushes every group's new items to its
     * members, and they are stored only for a group whose members are stored, so the group's members are
     * loaded (fetchHouseUserIds).
     */
    public void subscribeToGroup(String houseId, SyncCallback3<Void> callback) {
        fetchHouseUserIds(new HouseModel(houseId), done(callback));
    }

    /** A song's content (PUT /karaoke/content): the blurl bytes of the title with this vuid. */
    @SuppressWarnings("unchecked")
    public void fetchKaraokeContent(String vuid, SyncCallback3<com.google.protobuf.ByteString> callback) {
        dataManager.execute(new KaraokeBlurlRequest(vuid), callback);
    }

    /** Refreshes the live events from the JSON file at the configuration's liveEventUrl (LiveEventsRequest; HPLiveEvents lists them). */
    @Override
    @SuppressWarnings("unchecked")
    public void requestLiveEventsRefresh(SyncCallback3<Unit> callback) {
        dataManager.execute(new LiveEventsRequest(HPClientConfigurationRealmSync.getConfiguration().liveEventUrl), callback);
    }

    /** Refreshes the karaoke favourites (GET /me/karaoke; KaraokeFavoritesSync stores them). */
    @SuppressWarnings("unchecked")
    public void fetchKaraokeFavoriteTitles(SyncCallback3<Unit> callback) {
        dataManager.execute(new KaraokeUserMetadataSyncTask(), callback);
    }

    /** Unlinks the Epic (Fortnite) account (POST /epic/unlink); the /me User it returns is stored and the account read again. */
    public void unlinkEpicAccount(final SyncCallback3<Void> callback) {
        dataManager.execute(new UserResponseTransformer(), new SyncCallback3<Object>() {
            @Override
            public void onSuccess(Object user) {
                write(new UserRealmWriter((party.stella.proto.api.User) user), main(callback));
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Records when the activity feed's card of a marketing campaign was opened and dismissed (null
     * leaves a time as it is); HPMarketingCampaigns rebuilds from these preferences.
     */
    public void updateCampaign(String campaignId, Date openedAt, Date dismissedAt) {
        MarketingCampaignData data = dataStore.marketingCampaignData;
        if (openedAt != null) {
            data.getEditor().putLong(data.activityKey(campaignId, "action"), openedAt.getTime());
        }
        if (dismissedAt != null) {
            data.getEditor().putLong(data.activityKey(campaignId, "close"), dismissedAt.getTime());
        }
        data.apply();
    }

    @Override
    public boolean isInitialized() {
        return dataManager != null;
    }

    @Override
    public void leaveCurrentRoom(boolean useRealNotifications, boolean dismissLeaveConfirmation, boolean leaveOnDevice, SyncCallback3<String> callback) {
        unavailable(callback, "leaveCurrentRoom");
    }

    @Override
    public EventCallbacks getEventCallbacks() {
        return enabler;
    }

    @Override
    public Set<String> getHouseIds() {
        return null;
    }

    @Override
    public void leaveHouse(String houseId, SyncCallback3<Void> callback) {
        // POST /houses/%s/leave answers the group's remove item; stored, it takes the user's membership away
        // (HouseItemWriter's HouseRemoveWriter), so the group leaves the user's lists.
        requestAndStore(new LeaveHouseRequest(houseId), item -> new HouseItemWriter(item), callback);
    }

    @Override
    public void exitRoom(boolean dismissLeaveConfirmation, SyncCallback3<String> callback) {
        unavailable(callback, "exitRoom");
    }

    @Override
    public void renameHouse(String userId, String houseName) {
        // PUT /houses/%s/update (UpdateHouseNameRequest); HouseSyncTask stores the renamed house that comes back.
        dataManager.execute(new HouseSyncTask(userId, houseName), null);
    }

    @Override
    public void reportUser(String userId, SyncCallback3<Void> callback) {
        unavailable(callback, "reportUser");
    }

    @Override
    public void syncSettings(SyncCallback3<Void> callback) {
        unavailable(callback, "syncSettings");
    }

    @Override
    public void setTimeoutManager(TimeoutManager timeoutManager) {}

    @Override
    public void respondToRequest(RelationshipAction targetRelationship, String requestId, String origin, SyncCallback3<String> callback) {
        unavailable(callback, "respondToRequest");
    }

    @Override
    public void declineHouseInvite(HouseInviteModel invite, SyncCallback3<Void> callback) {
        // An invitation is known by its house (DELETE /me/houses/invitations/%s).
        request(new DeleteHouseInvitationRequest(invite.inviteCode, null), done(callback), null);
    }

    @Override
    public void sendInvite(String receiverId, SyncCallback3<Void> callback) {
        // InviteFriendsHelper passes the invited phone number (the SMS invite, /app_invites/invite).
        request(new SmsInviteRequest(receiverId), callback, null);
    }

    @Override
    public void setRelationshipType(String userId, String relationshipTypeInput, SyncCallback3<Void> callback) {
        unavailable(callback, "setRelationshipType");
    }

    @Override
    public void closeHouse(String houseId) {}

    @Override
    public void nudgeUser(String receiverId, SyncCallback3<Unit> callback) {
        unavailable(callback, "nudgeUser");
    }

    @Override
    public void checkPermissions(boolean checkAll, SyncCallback3<Boolean> callback) {
        unavailable(callback, "checkPermissions");
    }

    @Override
    public void updateRelationshipInfo(String userId, RelationshipInfo relationshipInfo, SyncCallback3<Void> callback) {
        unavailable(callback, "updateRelationshipInfo");
    }

    @Override
    public void syncAll(SyncCallback3<Unit> callback) {
        unavailable(callback, "syncAll");
    }

    @Override
    public void fetchUserByUsername(String username, SyncCallback3<User> callback) {
        unavailable(callback, "fetchUserByUsername");
    }

    @Override
    public MetricsTracker getMetricsTracker() {
        return metricsTracker;
    }

    @Override
    public void waveAtUser(String receiverId, SyncCallback3<Unit> complete) {
        request(new GreetUserRequest(receiverId), complete, Unit.INSTANCE);
    }

    /** Tells the server the app's language (SetLanguageEndpoint, PUT /me/language); the answer comes on the main thread. */
    @Override
    public void setLanguage(String languageId, SyncCallback3<Unit> callback) {
        request(new SetLanguageEndpoint(languageId), main(callback), Unit.INSTANCE);
    }

    @Override
    public void fetchSuggestedUsers(SyncCallback3<List<PublicUserModel>> callback) {
        unavailable(callback, "fetchSuggestedUsers");
    }

    @Override
    public void muteHouse(String houseId, SyncCallback3<Void> cb) {
        unavailable(cb, "muteHouse");
    }

    @Override
    public void openConversation(Conversation conversation) {}

    @Override
    public ExperimentRegistry getExperimentStore() {
        return null;
    }

    @Override
    public void updateHouse(@NonNull HouseModel house, boolean isPublic, boolean enableGroupVideoChat, String addUserId, SyncCallback3<Void> callback) {
        unavailable(callback, "updateHouse");
    }

    @Override
    public List<HouseActivity2> getHouseActivities(String connectedHouseId) {
        return null;
    }

    @Override
    public void fetchMutualFriends(final String targetUid, RelationshipStatus2 currentRelationship, final SyncCallback3<List<PublicUserModel>> callback) {
        // GET /mutual_friends/{id}: the users are stored as the relationship's mutual friends, which the profile
        // sheet lists (HPMutualFriends); the callback gets them as models.
        request(new MutualFriendsRequest(targetUid), new SyncCallback3<party.stella.proto.api.UsersResponse>() {
            @Override
            public void onSuccess(final party.stella.proto.api.UsersResponse response) {
                final List<PublicUserModel> users = new java.util.ArrayList<>();
                for (party.stella.proto.api.PublicUser user : response.getUsersList()) {
                    users.add(PublicUserModel.fromProto(user, getCurrentUserId()));
                }
                write(new SetRelationshipTask(targetUid, response), new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void stored) {
                        callback.onSuccess(users);
                    }

                    @Override
                    public void onError(SyncError error) {
                        callback.onError(error);
                    }
                });
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        }, null);
    }

    @Override
    public void syncNotifications(SyncCallback3<Void> callback) {
        unavailable(callback, "syncNotifications");
    }

    @Override
    public void cancelRequest(String receiverId, String requestId, SyncCallback3<Void> callback) {
        unavailable(callback, "cancelRequest");
    }

    @Override
    public void registerDevice(String androidId, String freId, String deviceFingerprint, String advertisingId, SyncCallback3<Void> callback) {
        unavailable(callback, "registerDevice");
    }

    @Override
    public void reloadData() {}

    @Override
    public void refreshAll(SyncCallback3<Unit> callback) {
        // The inbox's refresh (NotesCardFragment): the notes since the last stored one, GET /me/notes/since/%d.
        syncSince(null, false, main(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) callback.onSuccess(Unit.INSTANCE);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) callback.onError(error);
            }
        }));
    }

    @Override
    /** Tells the user what went wrong: the error's message for users, as a toast on the screen's context. */
    public void reportSyncError(Context context, SyncError syncError, boolean z) {
        if (context != null && syncError != null) {
            TaskBase.MAIN_HANDLER.post(() -> android.widget.Toast.makeText(context, syncError.getUserMessage(context), android.widget.Toast.LENGTH_LONG).show());
        }
    }

    @Override
    public Marker5 getMarker() {
        return null;
    }

    @Override
    public void clearSession(String sessionToken) {
        logout();
    }

    @Override
    public boolean isActive() {
        return isConnected();
    }

    @Override
    public boolean isSyncReady() {
        return isLoggedIn() && isConnected();
    }

    @Override
    public void flushPending(SyncCallback3<Void> callback) {
        unavailable(callback, "flushPending");
    }

    @Override
    public void refreshState(SyncCallback3<Unit> callback) {
        unavailable(callback, "refreshState");
    }

    @Override
    public boolean hasPendingWork() {
        return false;
    }

    @Override
    public void resetCache() {}

    @Override
    public void setProperty(String key, String value, SyncCallback3<Void> callback) {
        unavailable(callback, "setProperty");
    }

    @Override
    public void reloadUsers(SyncCallback3<Unit> callback) {
        unavailable(callback, "reloadUsers");
    }

    @Override
    public void loadUser(String tokenResponse, SyncCallback3<Unit> callback) {
        unavailable(callback, "loadUser");
    }

    @Override
    public void setQuietHours(String deviceId, Date startTime, Date endTime) {}

    @Override
    public void isMember(String email, String password, SyncCallback3<Boolean> callback) {
        unavailable(callback, "isMember");
    }

    @Override
    public void resolveDeepLink(DeepLinkData deepLinkData, SyncCallback3<PublicUserModel> callback) {
        resolveDeepLinkUser(deepLinkData, callback);
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {}

    @Override
    public void resetAll() {}

    @Override
    public MetricsSink getMetricsSink() {
        return null;
    }

    @Override
    public void stopAll() {
        pauseSync();
    }

    @Override
    public void setPushEnabled(String deviceId, boolean enabled, boolean marketingOptIn) {}

    @Override
    public void loadNotifications(SyncCallback3<Unit> callback) {
        unavailable(callback, "loadNotifications");
    }

    @Override
    public void setMediaListener(MediaListener listener) {}

    @Override
    public void flushQueue() {}

    @Override
    public void resume() {
        resumeSync();
    }

    @Override
    public void setListener(SyncListener syncHelperListener) {
        this.syncListener = syncHelperListener;
    }

    @Override
    public ConnectivityObserver getConnectivity() {
        return connectivityObserver;
    }

    @Override
    public void setOfflineMode(boolean enabled) {}

    @Override
    public void resetSearch() {}

    @Override
    public void setMuteWindow(String deviceId, Date startTime, Date endTime) {}

    @Override
    public void clearHistory(SyncCallback3<Void> callback) {
        unavailable(callback, "clearHistory");
    }

    @Override
    public void snooze(Date until, boolean muteAll, SyncCallback3<Void> callback) {
        // A notification's Mute action mutes all, with no end: this device's push token is muted (MuteNotificationsCommand,
        // which fails without a token). No caller snoozes until a time.
        if (!muteAll || until != null) {
            unavailable(callback, "snooze until a time");
            return;
        }
        dataManager.execute(new MuteNotificationsCommand(pushToken), main(callback));
    }

    /** The push token this device registered last (registerFcmToken), which a mute names. */
    public String pushToken;

    @Override
    public void addTrackingListener(TrackingHelper.Listener listener) {}

    @Override
    @MainThread
    public void setForeground(boolean isForeground) {}

    @Override
    public void clearNotifications(SyncCallback3<Void> callback) {
        unavailable(callback, "clearNotifications");
    }

    @Override
    public void setVisible(boolean visible) {}

    @Override
    public ApiProvider getUserData() {
        // The user's stored app values (AppPreferences), which the games read their tutorials and plays from.
        return (AppPreferences) dataStore.preferences;
    }

    @Override
    public void setBadgeCount(int count) {
        badgeCount = count;
    }

    /** The unread count that the last push carried (FcmMessagingService sets it from the notification's badge). */
    public int badgeCount;

    @Override
    public FeatureStore getFeatureStore() {
        return null;
    }

    @Override
    public void removeAccount(String deviceAccountId) {}

    @Override
    public void sendInviteWithParams(PublicUserModel user, Map<String, Object> params, String label, boolean isPrimary, boolean isSecondary, SyncCallback3<Void> callback) {
        unavailable(callback, "sendInviteWithParams");
    }

    @Override
    public void pauseAll() {
        pauseSync();
    }

    @Override
    public void reloadSettings(SyncCallback3<Void> callback) {
        unavailable(callback, "reloadSettings");
    }

    @Override
    public void refreshHouses(SyncCallback3<Unit> callback) {
        syncHousesForUnit(callback);
    }

    @Override
    public void clearLocalData() {}

    public ForegroundSyncController foregroundSync;

    @Override
    public ForegroundSyncController getForegroundSync() {
        // The Word Race content (word list and valid words at the configuration's wordRaceAssetsBaseUrl), made on first use.
        if (foregroundSync == null) {
            ForegroundSyncController made = new ForegroundSyncController(context, dataStore.featureDispatcher, enabler, syncFeatures.clientConfiguration, getUserPreferences(), new TaskRunner2(dataManager));
            // Its content controller queries the realm, which lives on the feature thread: it is made there while the
            // caller waits (as FeatureDispatcher waits for its thread).
            java.util.concurrent.CountDownLatch built = new java.util.concurrent.CountDownLatch(1);
            dataStore.featureDispatcher.postToFeatureThread(() -> {
                made.getViewModel();
                built.countDown();
            });
            try {
                built.await();
            } catch (InterruptedException e) {
                Logger3.logWithLevel(android.util.Log.ERROR, "Interrupted while making the Word Race content", e);
            }
            foregroundSync = made;
        }
        return foregroundSync;
    }

    @Override
    public void start() {
        startSync();
    }

    @Override
    public void runSync(boolean isSilent, boolean isPaging, SyncCallback3<SyncResult.Result> callback) {
        unavailable(callback, "runSync");
    }

    @Override
    public void removeSession(String sessionToken) {
        logout();
    }

    @Override
    public boolean isOnline() {
        return isConnected();
    }

    @Override
    public void refreshFeatureFlags(SyncCallback3<Void> callback) {
        unavailable(callback, "refreshFeatureFlags");
    }

    @Override
    public void flushMetrics() {}

    @Override
    public void saveSetting(String key, String value) {}

    @Override
    public void setParams(ParamsBase paramsBase) {}

    @Override
    public void clearPending() {}

    @Override
    public void clearSyncState(SyncCallback3<Void> callback) {
        unavailable(callback, "clearSyncState");
    }

    @Override
    public void setSessionListener(SessionListener sessionListener) {}

    @Override
    public void updateSetting(String key, String value, SyncCallback3<Void> callback) {
        if (key.equals("disable_hp_updates")) {  // the notification settings' "house updates" switch
            dataManager.execute(new DisableHpUpdatesTask(Boolean.parseBoolean(value)), main(new SyncCallback3<Boolean>() {
                @Override
                public void onSuccess(Boolean disabled) {
                    callback.onSuccess(null);
                }

                @Override
                public void onError(SyncError error) {
                    callback.onError(error);
                }
            }));
            return;
        }
        unavailable(callback, "updateSetting");
    }

    @Override
    public void clearLocalCache(String houseId) {}

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public ExperimentRegistry getExperiments() {
        if (experiments == null) {
            experiments = new ExperimentRegistry(dataStore, analyticsTracker, syncFeatures.clientConfiguration, new AttributeStore(), new ExperimentPickerStore(getLegacyMarker()), null);
        }
        return experiments;
    }

    /** The app's experiments (made on first use, as they read the stored picker map). */
    public ExperimentRegistry experiments;

    @Override
    public void clearNotes(SyncCallback3<Void> callback) {
        unavailable(callback, "clearNotes");
    }

    @Override
    public void resetPendingState() {}

    @Override
    public void syncContact(ContactModel contactModel, SyncCallback3<Void> callback) {
        unavailable(callback, "syncContact");
    }

    @Override
    public void logout(final SyncCallback3<Void> callback) {
        pauseSync();
        apiClient.cancelAll();
        boolean signedIn = authLoader.hasAuthInfo();
        // The stored account is kept apart from the clean-up (NeverCleanUp): its logged-out form ends the session. It is
        // stored first, so the clean-up's change to the account reports no session and the sync stays paused.
        dataManager.dataStore.write(SaveAuthInfoTransaction.createDefault());
        write(new CleanUpModuleRegistrar(), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Several refused answers may each end the session: the app's own client starts a session's end over once, at
                // the launcher; a refused sign-in stays on its screen.
                if (AppComponentHolder.instance == HousePartyClient.this) {
                    AppComponentHolder.renewInstance();
                    if (signedIn) context.startActivity(new android.content.Intent(context, com.ralviza.houseparty.ui.routing.RoutingActivity.class)
                            .setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SyncError error) {
                Logger3.logError(TAG, "Signing out failed: " + error.getMessage());
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    @Override
    public void queryEnabled(SyncCallback3<Boolean> callback) {
        unavailable(callback, "queryEnabled");
    }

    @Override
    public void queryAvailable(SyncCallback3<Boolean> callback) {
        unavailable(callback, "queryAvailable");
    }

    @Override
    public void setVideoProcessor(StreamingSDK.VideoProcessingCallback videoProcessingCallback) {
        // The camera frames of the room's video service (VideoManager.videoService), when one is connected.
        VideoServiceBase video = videoManager == null ? null : videoManager.videoService;
        if (video != null) {
            video.setVideoProcessor(videoProcessingCallback);
        }
    }

    @Override
    public void updateSidekickStatus(SidekickStreamingStatusModel status, String message, SyncCallback3<Unit> callback) {
        unavailable(callback, "updateSidekickStatus");
    }

    @Override
    public void createLink(boolean isTemporary, String pairingCode, String sessionToken, SyncCallback3<String> callback) {
        unavailable(callback, "createLink");
    }

    @Override
    public void updateVideoState(boolean isEnabled, String trackId, VideoServiceBase.CompletionCallback callback) {
        // VideoServiceBase.connect is the call that turns the camera off or on (MadnessService: its first argument is "video disabled").
        VideoServiceBase video = videoManager == null ? null : videoManager.videoService;
        if (video != null) {
            video.connect(!isEnabled, trackId, callback);
        }
    }

    @Override
    public GameStateHolder getGameState() {
        return null;
    }

    @Override
    public PresenceTracker getPresenceTracker() {
        return null;
    }

    @Override
    public boolean hasActiveStream() {
        return false;
    }

    @Override
    public void fetchVirtualBackgrounds(SyncCallback3<VirtualBackgroundFilter> callback) {
        // The list that the configuration names (VirtualBackgroundListRequest), answered on the main thread as a filter.
        ClientConfigurationModel config = (ClientConfigurationModel) syncFeatures.clientConfiguration.getValue();
        if (config == null || android.text.TextUtils.isEmpty(config.virtualBackgroundsMetadataUrl)) {
            callback.onError(new SyncError("No virtual backgrounds list is configured"));
            return;
        }
        request(new VirtualBackgroundListRequest(config.virtualBackgroundsMetadataUrl), new SyncCallback3<party.stella.proto.content.Content.VirtualBackgroundList>() {
            @Override
            public void onSuccess(party.stella.proto.content.Content.VirtualBackgroundList list) {
                TaskBase.MAIN_HANDLER.post(() -> callback.onSuccess(new VirtualBackgroundFilter(list.getItemsList())));
            }

            @Override
            public void onError(SyncError error) {
                TaskBase.MAIN_HANDLER.post(() -> callback.onError(error));
            }
        }, null);
    }

    @Override
    public void uploadImage(Bitmap bitmap, boolean sharpen, SyncCallback3<Uri> callback) {
        unavailable(callback, "uploadImage");
    }

    @Override
    public void startCustomCapture(int width, int height, boolean onlyForScene, boolean addBlackCanvas, StreamingSDK.CustomCapturerCallback streamSourceListener) {
        // The screen share's capturer runs on the room's video service (VideoManager.videoService), when one is connected.
        VideoServiceBase video = videoManager == null ? null : videoManager.videoService;
        if (video != null) {
            video.startCustomCapture(width, height, onlyForScene, addBlackCanvas, streamSourceListener);
        }
    }

    @Override
    public void setPlayerState(InRoomStateType roomStateType, boolean z, final SyncCallback3<Unit> callback) {
        // The state (screen sharing, on a phone call, ...) is set or cleared over the socket; friends see it in the presence.
        websocketClient.send(new InRoomStateRequest(roomStateType, z), new AsyncRequest.Callback<Object>() {
            @Override
            public void onSuccess(Object ack) {
                if (callback != null) {
                    callback.onSuccess(Unit.INSTANCE);
                }
            }

            @Override
            public void onError(NetworkError error) {
                if (callback != null) {
                    callback.onError(new SyncError(error));
                }
            }
        });
    }

    @Override
    public void reportIssue(@NonNull String eventId, boolean isExternalDevice, @NonNull String title, int failureCount, SyncCallback3<Void> callback) {
        unavailable(callback, "reportIssue");
    }

    @Override
    public void searchKaraokeTitles(@NonNull String query, @NonNull KaraokeSearchType orderBy, SyncCallback3<List<KaraokeTitleModel>> callback) {
        // PUT /karaoke/titles/search; the stored favourites mark the titles found.
        List<String> favoriteIds = new ArrayList<>();
        for (KaraokeTitleModel favorite : syncFeatures.karaokeFavoriteTitles.getValues()) {
            favoriteIds.add(favorite.id);
        }
        dataManager.execute(new KaraokeTitlesSearchTask(query, orderBy, favoriteIds, java.util.UUID.randomUUID().toString()), callback);
    }

    @Override
    public void queueKaraokeTitle(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback) {
        // The picker's unfavourite: DELETE /me/karaoke/favorites/{titleId}, then the stored favourite goes.
        dataManager.execute(new KaraokeTitleRemoveCommand(karaokeTitleModel), callback);
    }

    @Override
    public GamesController getGamesController() {
        // The room's games: they hear the room's game messages and end with a room change.
        if (gamesController == null) {
            if (syncFeatures.previousRoomSignal == null) {
                syncFeatures.previousRoomSignal = new EventSource<>();
            }
            gamesController = new InRoomGamesController(syncFeatures.clientConfiguration, syncFeatures.currentUser, syncFeatures.previousRoomSignal, syncFeatures.gameMessageSignal,
                    syncFeatures.intendedRoom, dataStore.featureDispatcher, metricsTracker, syncFeatures.aloneRoomState);
        }
        return gamesController;
    }

    public GamesController gamesController;

    @Override
    public void setAutoplay(boolean autoplay) {}

    @Override
    public CastState getCastState() {
        return null;
    }

    @Override
    public void setMuted(boolean muted) {
        // The room's microphone, through the video manager (which keeps it muted during a phone call).
        if (videoManager != null) {
            videoManager.setMuted(muted);
        }
    }

    @Override
    public void handleFaceLocation(FaceLocation faceLocation) {
        // The face position steers the sidekick zoom of the room's video service, when one is connected.
        VideoServiceBase video = videoManager == null ? null : videoManager.videoService;
        if (video != null) {
            video.setVideoConfig(faceLocation);
        }
    }

    @Override
    public void getUploadUrl(boolean isImage, SyncCallback3<String> callback) {
        unavailable(callback, "getUploadUrl");
    }

    @Override
    public void validatePurchase(DeckSource source, String receipt, SyncCallback3<ValidationResults.ValidationResult> callback) {
        dataManager.execute(new ValidationRequest(source, receipt), callback);
    }

    @Override
    public ObservableList<InRoomGamePlayer> getGamePlayers(GameKind gameKind) {
        // The room's players for the game, once a room has opened.
        return inRoomMessages != null ? inRoomMessages.requestState(gameKind) : null;
    }

    @Override
    public void getShareLink(boolean withCode, SyncCallback3<String> callback) {
        unavailable(callback, "getShareLink");
    }

    @Override
    public void selectGame(GameKind gameKind, String reason, String replyText, boolean voiceInput, SyncCallback3<Unit> callback) {
        unavailable(callback, "selectGame");
    }

    @Override
    public void searchKaraokeArtists(@NonNull String identifier, SyncCallback3<List<KaraokeArtistModel>> callback) {
        // PUT /karaoke/artists/search; the task turns the answer into the artists' models.
        dataManager.execute(new KaraokeArtistSearchTask(identifier, java.util.UUID.randomUUID().toString()), callback);
    }

    @Override
    public void setScreenShare(boolean isPortrait, StreamingSDK.ResultCallback callback) {}

    @Override
    public void setLiveEvent(LiveEvent liveEvent) {
        // Watching a live event in the room is its live-event game (InRoomGamesController.startGame with LiveEventStartParams).
        party.stella.proto.client.Client.LiveEventGame.EventData event = party.stella.proto.client.Client.LiveEventGame.EventData.newBuilder()
                .setEventId(liveEvent.getId()).setStartsAt(DateUtilsKt.protobuf(liveEvent.getStartAt())).setEndsAt(DateUtilsKt.protobuf(liveEvent.getEndAt()))
                .setStreamId(liveEvent.getStreamInfo().getId()).build();
        // Alone, the room's messages are not open yet: the game's host and players are theirs.
        openRoomMessages();
        getGamesController().startGame(new LiveEventStartParams(null, event, "activity"));
    }

    @Override
    public void setSpeakerMode(boolean z, CastAnalytics.AnalyticsContext analyticsContext) {}

    @Override
    public void stopCapture(StreamingSDK.ResultCallback callback) {
        // VideoServiceBase.switchCamera is the call that stops the custom capturer (MadnessService).
        VideoServiceBase video = videoManager == null ? null : videoManager.videoService;
        if (video != null) {
            video.switchCamera(callback);
        }
    }

    @Override
    public void inviteToGame(PublicUserModel userModel, GameKind gameKind, String message, SyncCallback3<Unit> callback) {
        dataManager.execute(new GameRequest(userModel, gameKind, message), callback == null ? null : new SyncCallback3<Object>() {
            @Override
            public void onSuccess(Object acknowledged) {
                callback.onSuccess(Unit.INSTANCE);
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void toggleVisibility(boolean visible, SyncCallback3<Boolean> callback) {
        unavailable(callback, "toggleVisibility");
    }

    @Override
    public void cancelUpload(String recipientId, SyncCallback3<Unit> callback) {
        unavailable(callback, "cancelUpload");
    }

    @Override
    public void addKaraokeTitle(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback) {
        // Favourites the title on the server, then stores it as a favourite here.
        dataManager.execute(new KaraokeTitleCommand(karaokeTitleModel), callback);
    }

    @Override
    public void attachNoteView(NoteView noteView) {}

    @Override
    public TutorialData getTutorialData() {
        return TutorialDataHolder.tutorialData;
    }

    /**
     * A relationship change with one user (RelationshipMutationTask: PUT /me/relationships/{id}/{status}). Without a
     * user it is the account's own default (the notification settings' header: GHOST/UNGHOST, NOTIFICATIONS_ENABLE/
     * DISABLE), which UpdateUserSettingsTask keeps in the settings (PUT /me/settings) and on each friend's relationship.
     */
    @Override
    public void sendRelationshipAction(PublicUserModel user, RelationshipAction action, String reason, SyncCallback3<String> callback) {
        if (user == null) {
            dataManager.execute(new UpdateUserSettingsTask(storedFriendIds(), action), main(callback));
            return;
        }
        dataManager.execute(new RelationshipMutationTask(user.id, action, reason, -1), reportingDeny(user, action, reason, -1, callback));
    }

    /** The ids of the users stored as friends. */
    Set<String> storedFriendIds() {
        Set<String> ids = new java.util.HashSet<>();
        try (io.realm.Realm realm = dataManager.dataStore.openRealm()) {
            for (com.ralviza.houseparty.core.sync.realm.RealmPublicUser user : new io.realm.RealmQuery<>(realm, com.ralviza.houseparty.core.sync.realm.RealmPublicUser.class).findAll()) {
                if (user.getRelationshipInfo() != null && user.getRelationshipInfo().getFriendStatus() == RelationshipStatus2.IS_FRIENDS.getValue()) {
                    ids.add(user.getId());
                }
            }
        }
        return ids;
    }

    @Override
    public void fetchInteractionProposal(SyncCallback3<InteractionProposalModel> callback) {
        unavailable(callback, "fetchInteractionProposal");
    }

    @Override
    public NoteModel findNote(String id) {
        return null;
    }

    @Override
    public void saveNote(NoteView note, SyncCallback3<String> callback) {
        unavailable(callback, "saveNote");
    }

    @Override
    public void removeNote(String noteId) {}

    @Override
    public Set<String> getBlockedIds() {
        return null;
    }

    @Override
    public void setFriendStatus(PublicUserModel userModel, boolean isFavorite, String reason, SyncCallback3<Void> callback) {
        unavailable(callback, "setFriendStatus");
    }

    @Override
    public void inviteUser(PublicUserModel userModel, AnalyticsEvent analyticsEvent, SyncCallback3<Void> callback) {
        unavailable(callback, "inviteUser");
    }

    @Override
    public void setNickname(String userId, String nickname, SyncCallback3<Void> callback) {
        unavailable(callback, "setNickname");
    }

    @Override
    public void dismissUser(String userId, SyncCallback3<Void> callback) {
        unavailable(callback, "dismissUser");
    }

    @Override
    public void acceptFriend(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "acceptFriend");
    }

    @Override
    public void rejectFriend(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "rejectFriend");
    }

    @Override
    public FacemailUploader getFacemailUploader() {
        // Made for the signed-in user, who sends the facemails.
        if (facemailUploader == null || !facemailUploader.senderId.equals(getCurrentUserId())) {
            facemailUploader = new FacemailUploader(getCurrentUserId(), dataManager, analyticsTracker);
        }
        return facemailUploader;
    }

    public FacemailUploader facemailUploader;

    @Override
    public void sendRelationshipActionWithExtras(PublicUserModel user, RelationshipAction action, String reason, int points, Map<String, Object> extras, SyncCallback3<String> callback) {
        // points is the user's place in the list (the streams menu's suggestions pass their index).
        dataManager.execute(new RelationshipMutationTask(user.id, action, reason, points), reportingDeny(user, action, reason, points, callback));
    }

    @Override
    public void setBlocked(String id, boolean z, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        unavailable(callback, "setBlocked");
    }

    @Override
    public InviteController getInviteController() {
        return null;
    }

    @Override
    public void inviteFriends(List<String> list, SyncCallback3<Unit> callback) {
        unavailable(callback, "inviteFriends");
    }

    @Override
    public void unfriend(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "unfriend");
    }

    @Override
    public void setFavorite(String id, boolean isFavorite, SyncCallback3<Void> callback) {
        unavailable(callback, "setFavorite");
    }

    /**
     * Records that the activity tab's tutorial card was acted on (startTime) or dismissed (endTime): stored by
     * TutorialWriteTransaction, and the tutorials list (HPShowableGeneralActivityTutorials) no longer shows it.
     */
    @Override
    public void getTutorial(TutorialType tutorialType, Date startTime, Date endTime, final SyncCallback3<ActivityTutorialModel> callback) {
        ActivityTutorialModel.Builder builder = new ActivityTutorialModel.Builder();
        builder.tutorialId = tutorialType.name();
        builder.actionAt = startTime;
        builder.closeAt = endTime;
        final ActivityTutorialModel tutorial = builder.build();
        write(new TutorialWriteTransaction(tutorial), new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (callback != null) callback.onSuccess(tutorial);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    @Override
    public void reloadContacts(final SyncCallback3<Unit> callback) {
        // The contacts as the server matched them to users (GET /me/contacts, ContactSyncTask), stored again.
        dataManager.execute(new ContactSyncTask(false), new SyncCallback3<Boolean>() {
            @Override
            public void onSuccess(Boolean hasContacts) {
                if (callback != null) callback.onSuccess(Unit.INSTANCE);
            }

            @Override
            public void onError(SyncError error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    @Override
    public void deleteNote(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "deleteNote");
    }

    @Override
    public void sendRelationshipActionWithMap(PublicUserModel user, RelationshipAction action, String reason, Map<String, Object> extras, SyncCallback3<String> callback) {
        unavailable(callback, "sendRelationshipActionWithMap");
    }

    @Override
    public void createInviteCode(boolean isForeground, boolean force, boolean pushEnabled, SyncCallback3<String> callback) {
        unavailable(callback, "createInviteCode");
    }

    @Override
    public Set<String> getActiveIds() {
        return null;
    }

    @Override
    public void hideUser(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "hideUser");
    }

    @Override
    public void getFacemailLink(boolean temporary, SyncCallback3<String> callback) {
        unavailable(callback, "getFacemailLink");
    }

    @Override
    public boolean hasUnreadNotes() {
        return false;
    }

    @Override
    public void sendRelationshipActionToUser(RelationshipAction action, String userId, String reason, SyncCallback3<String> callback) {
        unavailable(callback, "sendRelationshipActionToUser");
    }

    @Override
    public void unhideUser(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "unhideUser");
    }

    @Override
    public void ignoreSuggestion(String houseId, SyncCallback3<Unit> callback) {
        unavailable(callback, "ignoreSuggestion");
    }

    @Override
    public void fetchAvatar(String partyId, SyncCallback3<ByteString> callback) {
        unavailable(callback, "fetchAvatar");
    }

    @Override
    public void updateRelationship(String partyId, RelationshipInfo relationshipInfo, final SyncCallback3<Void> callback) {
        // Stores the relationship status that a push announced.
        dataStore.enqueueTransaction(new RealmRelationshipWriter(partyId, relationshipInfo.getStatusValue()), DateResultConverter.INSTANCE, callback == null ? null : new DataStore.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(null);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(new SyncError(e.getMessage()));
            }
        });
    }

    @Override
    public void fetchProfile(String partyId, SyncCallback3<User> callback) {
        fetchUser(partyId, callback);
    }

    @Override
    public void fetchOnlineUsers(SyncCallback3<List<PublicUserModel>> callback) {
        unavailable(callback, "fetchOnlineUsers");
    }

    @Override
    /**
     * Searches users (PUT /users/search); the answered users are stored, shown through
     * findByUsername and handed to callback. An empty query answers an empty list at once.
     */
    public void searchUsers(final String query, SearchSource source, final SyncCallback3<List<PublicUserModel>> callback) {
        final com.ralviza.houseparty.core.sync.features.HPFindByUsername results = syncFeatures.findByUsername;
        results.username = query;
        if (query == null || query.isEmpty()) {
            results.setResults(java.util.Collections.<PublicUserModel>emptyList());
            callback.onSuccess(java.util.Collections.<PublicUserModel>emptyList());
            return;
        }
        apiClient.execute(new UserSearchRequest(query, source, new String[]{"relationship", "status"}), new AsyncRequest.Callback<party.stella.proto.api.UsersResponse>() {
            @Override
            public void onSuccess(final party.stella.proto.api.UsersResponse response) {
                write(new RealmTransaction<Void>() {
                    @Override
                    public Void execute(io.realm.Realm realm) {
                        for (party.stella.proto.api.PublicUser user : response.getUsersList()) {
                            runNested(realm, new PublicUserCopier(user));
                        }
                        return null;
                    }
                }, new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void stored) {
                        List<PublicUserModel> models = new java.util.ArrayList<>();
                        for (party.stella.proto.api.PublicUser user : response.getUsersList()) {
                            models.add(PublicUserModel.fromProto(user, getCurrentUserId()));
                        }
                        results.setResults(models);
                        callback.onSuccess(models);
                    }

                    @Override
                    public void onError(SyncError error) {
                        callback.onError(error);
                    }
                });
            }

            @Override
            public void onError(NetworkError error) {
                callback.onError(new SyncError(error));
            }
        });
    }

    @Override
    public void addNote(String noteKey, String sessionId, SyncCallback3<Void> callback) {
        unavailable(callback, "addNote");
    }

    @Override
    public void sendNote(String noteKey, String sessionId, String title, String body, SyncCallback3<Void> callback) {
        unavailable(callback, "sendNote");
    }

    @Override
    public void reportUser(String userId, String reason, boolean anonymous, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        unavailable(callback, "reportUser");
    }

    @Override
    public void markUserSeen(PublicUserModel userModel, SyncCallback3<Void> callback) {
        unavailable(callback, "markUserSeen");
    }

    @Override
    public void cancelRequest(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "cancelRequest");
    }

    @Override
    public void refreshFriends(SyncCallback3<Unit> callback) {
        // The received friend requests (GET /me/relationships?theirStatus=attempt), stored with
        // their relationship so HPFriendRequests finds them.
        dataManager.execute(new FetchUsersCommand(), new SyncCallback3<List<String>>() {
            @Override
            public void onSuccess(List<String> userIds) {
                callback.onSuccess(Unit.INSTANCE);
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void deleteItem(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "deleteItem");
    }

    @Override
    public void removeFromList(String listId) {}

    @Override
    public void trackAction(String action, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        // An action of the user (a house card's hold to record: "record_started") tracked with where it came from.
        Map<String, Object> properties = new java.util.HashMap<>();
        if (analyticsEvent != null) {
            if (analyticsEvent.medium != null) properties.putAll(analyticsEvent.medium);
            properties.put("method", analyticsEvent.source);
        }
        ((HPAnalytics) getAnalyticsTracker()).tracker.track(action, properties, false);
        if (callback != null) callback.onSuccess(null);
    }

    @Override
    public void dismissItem(String itemId, SyncCallback3<Void> callback) {
        // The item is an address-book contact (ContactModel.getId: its user's id, else its first number); every number of
        // that contact is flagged ignored (ContactFlagTransaction), which the contact lists leave out.
        ContactModel.ContactModelBuilder contact = new ContactModel.ContactModelBuilder();
        contact.phoneNumbers = new ArrayList<>();
        try (io.realm.Realm realm = dataManager.dataStore.openRealm()) {
            for (com.ralviza.houseparty.core.sync.realm.RealmContact stored : new io.realm.RealmQuery<>(realm, com.ralviza.houseparty.core.sync.realm.RealmContact.class).findAll()) {
                if (itemId.equals(stored.getPhoneNumber()) || (stored.getPublicUser() != null && itemId.equals(stored.getPublicUser().getId()))) {
                    if (stored.getLocalContact() == null) {
                        contact.phoneNumbers.add(stored.getPhoneNumber());
                        continue;
                    }
                    for (com.ralviza.houseparty.core.sync.realm.RealmContact number : stored.getLocalContact().getContacts()) {
                        contact.phoneNumbers.add(number.getPhoneNumber());
                    }
                }
            }
        }
        write(new ContactFlagTransaction(contact.build()), callback);
    }

    @Override
    public void markRead(String name, SyncCallback3<Void> callback) {
        // The user's notes are read here first (LatestNoteDateTransaction), then on the server (VoidSyncTask).
        dataManager.dataStore.enqueueTransaction(new LatestNoteDateTransaction(name), result -> null, null);
        dataManager.execute(new VoidSyncTask(), callback);
    }

    @Override
    public void setRoomVisibility(RoomModel roomModel, boolean z, SyncCallback3<Void> callback) {
        unavailable(callback, "setRoomVisibility");
    }

    @Override
    public void createGroup(String name, List<PublicUserModel> users, boolean shouldStartLive, String prompt, boolean useVideo, final SyncCallback3<Void> callback) {
        // A group of the room's users under the name (POST /houses invites them).
        List<String> ids = new ArrayList<>();
        for (PublicUserModel user : users) {
            if (!user.id.equals(getCurrentUserId())) {
                ids.add(user.id);
            }
        }
        createHouse(name, ids, null, done(callback));
    }

    @Override
    public RoomListProvider getRoomList() {
        return null;
    }

    @Override
    public void renameGroup(String oldName, String newName, SyncCallback3<Void> callback) {
        // oldName is the group's id (RoomModel.roomGroup), as SearchSubmitListener passes it; HouseSyncTask stores the renamed house.
        dataManager.execute(new HouseSyncTask(oldName, newName), callback == null ? null : main(callback));
    }

    @Override
    public void createHouse(String name, List<String> ids, String description, final SyncCallback3<String> callback) {
        // The new group's id goes to callback on the main thread (POST /houses invites the users); the chat builds its views on it.
        request(new CreateHouseRequest(name, ids), onMain(new SyncCallback3<party.stella.proto.api.House>() {
            @Override
            public void onSuccess(party.stella.proto.api.House house) {
                // Stored as a renamed group is (HouseSyncRequest), so the items sent to it are stored for its chat.
                dataStore.write(new HouseSyncRequest(house));
                callback.onSuccess(house.getId());
            }

            @Override
            public void onError(SyncError error) {
                callback.onError(error);
            }
        }), null);
    }

    @Override
    public void loadHouses(SyncCallback3<Unit> callback) {
        syncHousesForUnit(callback);
    }

    @Override
    public RoomTracker getRoomTracker() {
        return null;
    }

    @Override
    public void startRoomStream(RoomModel roomModel, boolean z, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        unavailable(callback, "startRoomStream");
    }

    @Override
    public void leaveGroup(String groupId, String reason, SyncCallback3<Void> callback) {
        unavailable(callback, "leaveGroup");
    }

    @Override
    public void loadHouseState(SyncCallback3<HouseLoadResult> callback) {
        unavailable(callback, "loadHouseState");
    }

    @Override
    public void createEvent(String title, String str1, String str2, String str3, Date date, SyncCallback3<Void> callback) {
        unavailable(callback, "createEvent");
    }

    @Override
    public void addUsersToRoom(RoomModel roomModel, List<PublicUserModel> list, SyncCallback3<Unit> callback) {
        unavailable(callback, "addUsersToRoom");
    }

    @Override
    public void dismissRoom(String roomId) {}

    @Override
    public void addMembers(String houseId, List<String> members, SyncCallback3<Void> callback) {
        // The users are invited to the house (POST /houses/%s/invite); the invite sheet hears it on the main thread.
        request(new AddHouseMembersRequest(houseId, members), onMain(callback), null);
    }

    @Override
    public void fetchHouseMembers(HouseModel house, AnalyticsEvent event, SyncCallback3<List<String>> callback) {
        unavailable(callback, "fetchHouseMembers");
    }

    @Override
    public void fetchRoom(String tmdbId, SyncCallback3<RoomModel> callback) {
        unavailable(callback, "fetchRoom");
    }

    @Override
    public void removeHouse(String houseId) {}

    @Override
    public void switchRoom(String roomKey, SyncCallback3<Unit> callback) {
        unavailable(callback, "switchRoom");
    }

    @Override
    public void joinIntendedRoom(IntendedRoomModel intendedRoomModel, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        joinRoom(intendedRoomModel.roomId, callback);
    }

    @Override
    public void getHouseNames(HouseModel houseModel, SyncCallback3<List<String>> callback) {
        unavailable(callback, "getHouseNames");
    }

    @Override
    public void setConversation(ConversationKey key) {}

    @Override
    public void reportRoom(String id, SyncCallback3<Void> callback) {
        unavailable(callback, "reportRoom");
    }

    @Override
    public void resumeRoom(String id, SyncCallback3<Unit> callback) {
        unavailable(callback, "resumeRoom");
    }

    @Override
    public void sendReaction(String roomId, String emoji, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        unavailable(callback, "sendReaction");
    }

    @Override
    public void acceptRoomInvite(String houseId, SyncCallback3<Void> callback) {
        unavailable(callback, "acceptRoomInvite");
    }

    @Override
    public void removeUserFromRoom(String userId, SyncCallback3<Unit> callback) {
        unavailable(callback, "removeUserFromRoom");
    }

    @Override
    public void closeRoomWithEvent(RoomModel roomModel, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        unavailable(callback, "closeRoomWithEvent");
    }

    @Override
    public void revokeHouseInvite(HouseInviteModel houseInviteModel, SyncCallback3<Void> callback) {
        unavailable(callback, "revokeHouseInvite");
    }

    @Override
    public void sendPing(String houseId, SyncCallback3<Void> callback) {
        unavailable(callback, "sendPing");
    }

    @Override
    public void setConversation(Conversation conversationId) {}

    @Override
    public void loadConversations(SyncCallback3<Unit> callback) {
        unavailable(callback, "loadConversations");
    }

    @Override
    public void joinRoom(String roomId, String pairingCode, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        joinRoom(roomId, callback);
    }

    @Override
    public void deleteHouse(String houseId, SyncCallback3<Void> callback) {
        unavailable(callback, "deleteHouse");
    }

    @Override
    public void leaveRoom(String reason) {
        openOwnRoom(null);
    }

    @Override
    public ActivityAnalytics getAnalytics() {
        return analyticsTracker;
    }

    /** Hands a pushed event to the listeners of the in-app dispatcher (the house screen's banners), on the main thread. */
    public void tellScreens(MainThreadDispatcher.ListenerAction action) {
        mainThreadDispatcher.dispatch(() -> {
            for (MainThreadDispatcher.Listener listener : new java.util.ArrayList<>(mainThreadDispatcher.listeners)) {
                action.perform(listener);
            }
        });
    }

    /** The room capacity that the rooms list uses (0 before the configuration is known). */
    public int roomCapacity() {
        Integer max = syncFeatures.activeRooms == null ? null : syncFeatures.activeRooms.maxRooms.value;
        return max == null ? 0 : max;
    }

    /** A pushed room invite as the invite banner takes it: the room, who invited, and whom. */
    public LockedRoomInvite lockedRoomInvite(party.stella.proto.api.RoomInvite invite) {
        List<PublicUserModel> invitees = new java.util.ArrayList<>();
        for (party.stella.proto.api.PublicUser invitee : invite.getInviteesList()) {
            invitees.add(PublicUserModel.fromProto(invitee, getCurrentUserId()));
        }
        return new LockedRoomInvite(new RoomModel(invite.getRoom(), getCurrentUserId(), roomCapacity()),
                PublicUserModel.fromProto(invite.getInviter(), getCurrentUserId()), invitees);
    }

    /** A pushed notification as the in-app banner takes it: its type (NotificationPayload.Type names the server's types), in-app title, text, sender, room invite and key. */
    public NotificationPayload notificationPayload(party.stella.proto.api.Notification notification) {
        String name = notification.getNotificationType().name().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT);
        NotificationPayload.Type type = NotificationPayload.Type.UNKNOWN;
        for (NotificationPayload.Type known : NotificationPayload.Type.values()) {
            if (known.name().equals(name)) {
                type = known;
            }
        }
        return new NotificationPayload(type, notification.hasInAppTitle() ? notification.getInAppTitle().getValue() : null, notification.getMessage(),
                notification.hasFromUser() ? PublicUserModel.fromProto(notification.getFromUser(), getCurrentUserId()) : null,
                notification.getPayload().hasRoomInvite() ? lockedRoomInvite(notification.getPayload().getRoomInvite()) : null,
                notification.hasCollapseId() ? notification.getCollapseId().getValue() : null);
    }
}
