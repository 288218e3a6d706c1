package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.User;

public interface HousePartyApi extends CoreSyncApi, SyncFeatureApi, UserSyncApi, HouseSyncApi {
    CastAnalytics getCastAnalytics();

    void updateNote(NoteView modifiedNote);

    DeepLinkData getDeepLinkData();

    void handleSyncError(Context context, SyncError syncError, boolean shouldDismissLatch);

    void enterHouse(String houseId);

    void deleteConversation(String conversationId, SyncCallback3<Void> callback);

    void changeRelationship(PublicUserModel publicUser, RelationshipAction targetRelationship, String pageId, SyncCallback3<String> callback);

    void exitHouse(String houseId);

    void deleteHouse(String houseId, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent);

    boolean isLoggedIn();

    void blockUser(String uid, SyncCallback3<Void> callback);

    void requestOffer(boolean useRealNotifications, String couponCode, String discountBadgeColor, SyncCallback3<String> cb);

    void acceptHouseInvite(HouseInviteModel invite, SyncCallback3<Void> callback);

    StringPair getStringPair();

    boolean isConnected();

    AppPreferences getUserPreferences();

    void refreshFriends();

    void fetchToken(SyncCallback3<String> callback);

    void cancelFriendRequest(String receiverId, SyncCallback3<Void> callback);

    String getCurrentUserId();

    SessionPreferences getSessionPreferences();

    NoteModel getNote(String noteId);

    void initialize(Context ctx, SyncCallback3<Void> callback);

    void createNote(NoteView newNote, SyncCallback3<String> callback);

    void setTargetUser(String targetUid);

    DataCollector getDataCollector();

    void addUserToHouse(String uid, String houseId, SyncCallback3<Void> callback);

    void syncContacts(SyncCallback3<Void> callback);

    void createRoom(String uid,
            List<PublicUserModel> users,
            boolean roomNameManuallySet,
            String natureOfRoom,
            boolean skipLaunchExperience,
            SyncCallback3<Void> callback);

    UserAccountModel getUserAccount();

    void notifyReceiver(String receiverId, SyncCallback3<Unit> result);

    Set<String> getFriendIds();

    SyncQueue getSyncQueue();

    boolean isInForeground();

    void openProfile(@NonNull PublicUserModel publicUserModel, boolean wasDirect, String pageId, SyncCallback3<Void> callback);

    void setRoomMember(String roomId, String userId, boolean add, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent);

    void checkCanMessage(String recipientUid, String senderUid, SyncCallback3<Boolean> callback);

    void removeFriend(PublicUserModel publicUserModel, AnalyticsEvent analyticsEvent, SyncCallback3<Void> callback);

    void joinConversation(String recipientUid, String conversationId, SyncCallback3<Void> callback);

    void resolveDeepLinkUser(DeepLinkData data, SyncCallback3<PublicUserModel> callback);

    boolean isSyncing();

    void acceptFriendRequest(String receiverId, String relationshipUpdateId, SyncCallback3<Void> callback);

    void saveImage(Bitmap bitmap, boolean upload, SyncCallback3<Uri> callback);

    HouseActivity2 getHouseActivity(String houseId);

    void addNoteBlock(String userId, List<String> noteBlockIds, String content, SyncCallback3<String> callback);

    HouseManager getHouseManager();

    void joinRoom(String roomId, SyncCallback3<Void> callback);

    void leaveRoom(String roomId, SyncCallback3<Void> callback);

    void declineFriendRequest(String receiverId, SyncCallback3<Void> complete);

    void setPseudoUser(PseudoUser pseudoUser);

    void fetchUser(String id, SyncCallback3<User> callback);

    void respondToHouseInvite(@NonNull String houseId, boolean shouldLeave, @NonNull String relationshipUpdateId, int idempotencyId, SyncCallback3<Void> callback);

    LBVideoManager getVideoManager();

    AnalyticsTracker2 getAnalyticsTracker();

    void changeRelationshipWithFriendCount(PublicUserModel user, RelationshipAction targetRelationship, String origin, int friendCount, Map<String, Object> experimentValue, SyncCallback3<String> callback);

    void sendFriendRequest(String receiverId, String requestId, SyncCallback3<Void> callback, AnalyticsEvent source);

    void inviteToRoom(String roomId, String receiverId, SyncCallback3<Void> callback);

    ConnectivityObserver getConnectivityObserver();

    void setHouseNotifications(String houseId, boolean on, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent);

    void syncHouses(SyncCallback3<Void> callback);

    void syncSince(Date startDate, boolean followFlag, SyncCallback3<Void> callback);

    List<NoteModel> getNotes(String noteId);

    void setDeepLinkData(DeepLinkData data);

    DeviceInfoProvider getDeviceInfo();

    void fetchRelationshipResult(SyncCallback3<RelationshipResult> result);

    @MainThread
    void setLeaveConfirmationDismissed(boolean dismissLeaveConfirmation);

    void startSync();

    PersistenceConfig getPersistenceConfig();

    ClientConfigurationModel getRemoteConfig();

    void addHouseMedia(String houseId,
            String blockId,
            String url,
            String urlType,
            Date startTime,
            SyncCallback3<Void> callback);

    void setRiskAssessmentToken(String riskAssessmentToken);

    void inviteUsersToRoom(RoomModel room, List<PublicUserModel> toList, SyncCallback3<Unit> callback);

    void clearCache();

    void setSyncEnabled(boolean enabled);

    DebugSettings getDebugSettings();

    void markUserSeen(String userId);

    void leaveParty(boolean dismissParty, SyncCallback3<String> callback);

    void addFriend(PublicUserModel user, SyncCallback3<Void> callback);

    void requestFriendship(PublicUserModel remoteUser, Map<String, Object> experimentValue, String relationshipPageId, boolean autoAccept, boolean userInitiated, SyncCallback3<Void> callback);

    MainThreadDispatcher getMainThreadDispatcher();

    void leaveRooms(String uid, List<String> roomIds, SyncCallback3<Void> callback);

    void fetchHouseMemberIds(HouseModel house, AnalyticsEvent analyticsEvent, SyncCallback3<List<String>> callback);

    void replyAll(boolean doReplyAllCommand, SyncCallback3<String> callback);

    void syncProfile(SyncCallback3<Void> callback);

    void joinHouse(String houseId, SyncCallback3<Void> callback);

    void openHouseDetails(String houseId);

    String getAuthToken();

    void ignoreUser(String receiverId, SyncCallback3<Void> callback);

    boolean isInRoom();

    HpFeatureRegistry getFeatures();

    /** Loads the live events again (LiveEventScheduler2's refresh). */
    void requestLiveEventsRefresh(SyncCallback3<Unit> callback);

    void resetState();

    void pingUser(String receiverId, SyncCallback3<Unit> callback);

    MessageStore getMessageStore();

    void lockRoom(String roomId, boolean updateServer, SyncCallback3<Void> callback);

    void logout();

    boolean hasPendingSync();

    void fetchHouseUserIds(HouseModel house, SyncCallback3<List<String>> callback);

    void uploadFile(Uri fileUri, SyncCallback3<String> callback);

    void refreshSession(SyncCallback3<Unit> callback);

    void unblockUser(String userId, SyncCallback3<Void> callback);

    void changeRelationshipWithExperiment(PublicUserModel user, RelationshipAction action, String origin, Map<String, Object> experimentValue, SyncCallback3<String> callback);

    void markHouseRead(String houseId);

    /** Loads a house's history (its messages, facemails and greetings) into the local store. */
    void fetchHouseHistory(String houseId, SyncCallback3<Void> callback);

    /** Has the server push a house's live changes (messages, members) to this client while its chat is open. */
    void subscribeToGroup(String houseId, SyncCallback3<Void> callback);

    boolean isInitialized();

    void leaveCurrentRoom(boolean useRealNotifications, boolean dismissLeaveConfirmation, boolean leaveOnDevice, SyncCallback3<String> callback);

    EventCallbacks getEventCallbacks();

    Set<String> getHouseIds();

    void leaveHouse(String houseId, SyncCallback3<Void> callback);

    void exitRoom(boolean dismissLeaveConfirmation, SyncCallback3<String> callback);

    void pauseSync();

    void renameHouse(String userId, String houseName);

    void reportUser(String userId, SyncCallback3<Void> callback);

    void resumeSync();

    void syncSettings(SyncCallback3<Void> callback);

    void setTimeoutManager(TimeoutManager timeoutManager);

    void respondToRequest(RelationshipAction targetRelationship, String requestId, String origin, SyncCallback3<String> callback);

    void declineHouseInvite(HouseInviteModel invite, SyncCallback3<Void> callback);

    void sendInvite(String receiverId, SyncCallback3<Void> callback);

    void setRelationshipType(String userId, String relationshipTypeInput, SyncCallback3<Void> callback);

    void closeHouse(String houseId);

    void nudgeUser(String receiverId, SyncCallback3<Unit> callback);

    void checkPermissions(boolean checkAll, SyncCallback3<Boolean> callback);

    void updateRelationshipInfo(String userId, RelationshipInfo relationshipInfo, SyncCallback3<Void> callback);

    void syncAll(SyncCallback3<Unit> callback);

    void fetchUserByUsername(String username, SyncCallback3<User> callback);

    MetricsTracker getMetricsTracker();

    void waveAtUser(String receiverId, SyncCallback3<Unit> complete);

    /** Tells the server the app's language (PUT /me/language). */
    void setLanguage(String languageId, SyncCallback3<Unit> callback);

    /** Sends a text note to a user: POST /users/{id}/notes (SendUserNoteTask). */
    void sendNote(String userId, String text, SyncCallback3<Void> callback);

    /** Sends a text message to a house: POST /houses/{id}/history (SendHouseNoteTask). */
    void sendHouseNote(String houseId, String text, SyncCallback3<Void> callback);

    /** Says hi to a house: POST /houses/{id}/greet (GreetHouseRequest). */
    void greetHouse(String houseId, SyncCallback3<Void> callback);

    /** Turns sidekick (game streaming) mode on or off for the current room. */
    void setSidekickEnabled(boolean enabled, CastAnalytics.AnalyticsContext context);

    /** Fetches the remote PSA; RemotePSAModelTransaction stores it for HpFeatureRegistry.remotePSA. */
    void refreshRemotePSA(SyncCallback3<Void> callback);

    /** Fetches the marketing campaigns from the configuration's URL into MarketingCampaignTransaction. */
    void fetchMarketingCampaigns(SyncCallback3<Void> callback);

    /** Keeps a note typed for a user (a notification's inline reply) until sendNote(callback) sends it. */
    void setPassNote(String userId, String note);

    void clearPendingNote(String userId);

    /** Sends the notes kept by setPassNote. */
    void sendNote(SyncCallback3<Void> callback);

    /** Rings a user: an outgoing call, with where it was started from for analytics. */
    void ringUser(PublicUserModel user, CallAnalyticsContext context, SyncCallback3<Void> callback);

    /** Starts a call with a house (POST /houses/{id}/start_call). */
    void ringHouse(HouseModel house, CallAnalyticsContext context, SyncCallback3<Void> callback);

    /** Stops an outgoing ring to a user that timed out or was abandoned. */
    void cancelUserRing(PublicUserModel user, SyncCallback3<Void> callback);

    /** Stops an outgoing ring to a house. */
    void cancelHouseRing(HouseModel house, SyncCallback3<Void> callback);

    /** Registers the device's FCM token: POST /me/device (AddDeviceRequest, DeviceRegistrationTask). */
    void registerFcmToken(String token);

    /** A caller (FcmMessagingService) is done with the client it got from AppComponentHolder. */
    void release();

    /** The sidekick notification settings: send and receive game notifications, share game status. */
    void setNotificationSettings(boolean sendNotifications, boolean receiveNotifications, boolean shareStatus, SyncCallback3<Void> callback);

    void fetchSuggestedUsers(SyncCallback3<List<PublicUserModel>> callback);

    void muteHouse(String houseId, SyncCallback3<Void> cb);

    void openConversation(Conversation conversation);

    ExperimentRegistry getExperimentStore();

    void updateHouse(@NonNull HouseModel house, boolean isPublic, boolean enableGroupVideoChat, String addUserId, SyncCallback3<Void> callback);

    List<HouseActivity2> getHouseActivities(String connectedHouseId);

    void fetchMutualFriends(String targetUid, RelationshipStatus2 currentRelationship, SyncCallback3<List<PublicUserModel>> callback);

    void syncNotifications(SyncCallback3<Void> callback);

    void cancelRequest(String receiverId, String requestId, SyncCallback3<Void> callback);

    void registerDevice(String androidId, String freId, String deviceFingerprint, String advertisingId, SyncCallback3<Void> callback);

    /** True once the server answered that this client version is too old (UPGRADE_REQUIRED). */
    boolean isUpdateRequired();

    /** Whether a signed-in session is loaded, and the client configuration, as the launcher reads them. */
    AppConfigState getConfigManager();

    /** The "sneak in" state: joining rooms without announcing it. */
    boolean isInRoomActive();

    void setSessionActive(boolean active);

    /** The stored onboarding and tutorial state (PermissionType2). */
    TutorialData getPermissions();

    /** The app's preferences (AppPreferences). */
    LegacyMarker getLegacyMarker();

    void handleSidekickAuthCode(String authCode, SyncCallback3<Void> callback);

    void validateBirthday(Date birthday, SyncCallback3<Void> callback);

    void signup(String username, String fullName, String email, String password, Date birthday, SyncCallback3<Void> callback);

    /** Reloads the client configuration; isUpdateRequired() then reflects the answer. */
    void submit(SyncCallback3<Void> callback);

    void reloadData();

    /** Ids of the users whose friend requests to the current user are unanswered. */
    java.util.Set<String> getUnreadFriendRequestUserIds();

    /** Removes a member from a house. */
    void removeHouseMember(String houseId, String userId, SyncCallback3<Void> callback);

    /** A token that signs the report form of the signed-in user. */
    void getAuthedUserReportToken(SyncCallback3<String> callback);

    /** Deletes the signed-in account after checking its password, then logs out. */
    void submitPassword(String password, SyncCallback3<Void> callback);

    /** The linked Epic account's content-control answer for sidekick streaming. */
    void requestContentControl(SyncCallback3<ContentControl> callback);

    /** Subscribes to a participant's video only while it is shown (large rooms page their participants). */
    void setParticipantVisible(String participantId, boolean video, boolean visible);
}
