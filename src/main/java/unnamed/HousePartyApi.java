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

import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.User;

public interface HousePartyApi extends CoreSyncApi, SyncFeatureApi, UserSyncApi, HouseSyncApi {
    CastAnalytics getCastAnalytics();

    void updateNote(NoteView modifiedNote);

    DeepLinkData getDeepLinkData();

    void handleSyncError(Context context, SyncError syncError, boolean shouldDismissLatch);

    void enterHouse(String houseId);

    void deleteConversation(String conversationId, SyncCallback<Void> callback);

    void changeRelationship(PublicUserModel publicUser, RelationshipAction targetRelationship, String pageId, SyncCallback<String> callback);

    void exitHouse(String houseId);

    void deleteHouse(String houseId, SyncCallback<Void> callback, AnalyticsEvent analyticsEvent);

    boolean isLoggedIn();

    void blockUser(String uid, SyncCallback<Void> callback);

    void requestOffer(boolean useRealNotifications, String couponCode, String discountBadgeColor, SyncCallback<String> cb);

    void acceptHouseInvite(HouseInviteModel invite, SyncCallback<Void> callback);

    StringPair getStringPair();

    boolean isConnected();

    UserPreferences getUserPreferences();

    void refreshFriends();

    void fetchToken(SyncCallback<String> callback);

    void cancelFriendRequest(String receiverId, SyncCallback<Void> callback);

    String getCurrentUserId();

    SessionPreferences getSessionPreferences();

    NoteModel getNote(String noteId);

    void initialize(Context ctx, SyncCallback<Void> callback);

    void createNote(NoteView newNote, SyncCallback<String> callback);

    void setTargetUser(String targetUid);

    DataCollector getDataCollector();

    void addUserToHouse(String uid, String houseId, SyncCallback<Void> callback);

    void syncContacts(SyncCallback<Void> callback);

    void createRoom(String uid,
            List<PublicUserModel> users,
            boolean roomNameManuallySet,
            String natureOfRoom,
            boolean skipLaunchExperience,
            SyncCallback<Void> callback);

    UserAccountModel getUserAccount();

    void notifyReceiver(String receiverId, SyncCallback<YC1> result);

    Set<String> getFriendIds();

    SyncQueue getSyncQueue();

    boolean isInForeground();

    void openProfile(@NonNull PublicUserModel publicUserModel, boolean wasDirect, String pageId, SyncCallback<Void> callback);

    void setRoomMember(String roomId, String userId, boolean add, SyncCallback<Void> callback, AnalyticsEvent analyticsEvent);

    void checkCanMessage(String recipientUid, String senderUid, SyncCallback<Boolean> callback);

    void removeFriend(PublicUserModel publicUserModel, AnalyticsEvent analyticsEvent, SyncCallback<Void> callback);

    void joinConversation(String recipientUid, String conversationId, SyncCallback<Void> callback);

    void resolveDeepLinkUser(DeepLinkData data, SyncCallback<PublicUserModel> callback);

    boolean isSyncing();

    void acceptFriendRequest(String receiverId, String relationshipUpdateId, SyncCallback<Void> callback);

    void saveImage(Bitmap bitmap, boolean upload, SyncCallback<Uri> callback);

    HouseActivity getHouseActivity(String houseId);

    void addNoteBlock(String userId, List<String> noteBlockIds, String content, SyncCallback<String> callback);

    HouseManager getHouseManager();

    void joinRoom(String roomId, SyncCallback<Void> callback);

    void leaveRoom(String roomId, SyncCallback<Void> callback);

    void declineFriendRequest(String receiverId, SyncCallback<Void> complete);

    void setPseudoUser(PseudoUser pseudoUser);

    void fetchUser(String id, SyncCallback<User> callback);

    void respondToHouseInvite(@NonNull String houseId, boolean shouldLeave, @NonNull String relationshipUpdateId, int idempotencyId, SyncCallback<Void> callback);

    LBVideoManager getVideoManager();

    AnalyticsTracker getAnalyticsTracker();

    void changeRelationshipWithFriendCount(PublicUserModel user, RelationshipAction targetRelationship, String origin, int friendCount, Map<String, Object> experimentValue, SyncCallback<String> callback);

    void sendFriendRequest(String receiverId, String requestId, SyncCallback<Void> callback, AnalyticsEvent source);

    void inviteToRoom(String roomId, String receiverId, SyncCallback<Void> callback);

    ConnectivityObserver getConnectivityObserver();

    void setHouseNotifications(String houseId, boolean on, SyncCallback<Void> callback, AnalyticsEvent analyticsEvent);

    void syncHouses(SyncCallback<Void> callback);

    void syncSince(Date startDate, boolean followFlag, SyncCallback<Void> callback);

    List<NoteModel> getNotes(String noteId);

    void setDeepLinkData(DeepLinkData data);

    DeviceInfo getDeviceInfo();

    void fetchRelationshipResult(SyncCallback<RelationshipResult> result);

    @MainThread
    void setLeaveConfirmationDismissed(boolean dismissLeaveConfirmation);

    void startSync();

    PersistenceConfig getPersistenceConfig();

    RemoteConfig getRemoteConfig();

    void addHouseMedia(String houseId,
            String blockId,
            String url,
            String urlType,
            Date startTime,
            SyncCallback<Void> callback);

    void setRiskAssessmentToken(String riskAssessmentToken);

    void inviteUsersToRoom(RoomModel room, List<PublicUserModel> toList, SyncCallback<YC1> callback);

    void clearCache();

    void setSyncEnabled(boolean enabled);

    DebugSettings getDebugSettings();

    void markUserSeen(String userId);

    void leaveParty(boolean dismissParty, SyncCallback<String> callback);

    void addFriend(PublicUserModel user, SyncCallback<Void> callback);

    void requestFriendship(PublicUserModel remoteUser, Map<String, Object> experimentValue, String relationshipPageId, boolean autoAccept, boolean userInitiated, SyncCallback<Void> callback);

    MainThreadDispatcher getMainThreadDispatcher();

    void leaveRooms(String uid, List<String> roomIds, SyncCallback<Void> callback);

    void fetchHouseMemberIds(HouseModel house, AnalyticsEvent analyticsEvent, SyncCallback<List<String>> callback);

    void replyAll(boolean doReplyAllCommand, SyncCallback<String> callback);

    void syncProfile(SyncCallback<Void> callback);

    void joinHouse(String houseId, SyncCallback<Void> callback);

    void openHouseDetails(String houseId);

    String getAuthToken();

    void ignoreUser(String receiverId, SyncCallback<Void> callback);

    boolean isInRoom();

    HpFeatureRegistry getFeatureRegistry();

    void resetState();

    void pingUser(String receiverId, SyncCallback<YC1> callback);

    MessageStore getMessageStore();

    void lockRoom(String roomId, boolean updateServer, SyncCallback<Void> callback);

    void logout();

    boolean hasPendingSync();

    void fetchHouseUserIds(HouseModel house, SyncCallback<List<String>> callback);

    void uploadFile(Uri fileUri, SyncCallback<String> callback);

    void refreshSession(SyncCallback<YC1> callback);

    void unblockUser(String userId, SyncCallback<Void> callback);

    void changeRelationshipWithExperiment(PublicUserModel user, RelationshipAction action, String origin, Map<String, Object> experimentValue, SyncCallback<String> callback);

    void markHouseRead(String houseId);

    boolean isInitialized();

    void leaveCurrentRoom(boolean useRealNotifications, boolean dismissLeaveConfirmation, boolean leaveOnDevice, SyncCallback<String> callback);

    EventCallbacks getEventCallbacks();

    Set<String> getHouseIds();

    void leaveHouse(String houseId, SyncCallback<Void> callback);

    void exitRoom(boolean dismissLeaveConfirmation, SyncCallback<String> callback);

    void pauseSync();

    void renameHouse(String userId, String houseName);

    void reportUser(String userId, SyncCallback<Void> callback);

    void resumeSync();

    void syncSettings(SyncCallback<Void> callback);

    void setTimeoutManager(TimeoutManager timeoutManager);

    void respondToRequest(RelationshipAction targetRelationship, String requestId, String origin, SyncCallback<String> callback);

    void declineHouseInvite(HouseInviteModel invite, SyncCallback<Void> callback);

    void sendInvite(String receiverId, SyncCallback<Void> callback);

    void setRelationshipType(String userId, String relationshipTypeInput, SyncCallback<Void> callback);

    void closeHouse(String houseId);

    void nudgeUser(String receiverId, SyncCallback<YC1> callback);

    void checkPermissions(boolean checkAll, SyncCallback<Boolean> callback);

    void updateRelationshipInfo(String userId, RelationshipInfo relationshipInfo, SyncCallback<Void> callback);

    void syncAll(SyncCallback<YC1> callback);

    void fetchUserByUsername(String username, SyncCallback<User> callback);

    MetricsTracker getMetricsTracker();

    void waveAtUser(String receiverId, SyncCallback<YC1> complete);

    void fetchSuggestedUsers(SyncCallback<List<PublicUserModel>> callback);

    void muteHouse(String houseId, SyncCallback<Void> cb);

    void openConversation(Conversation conversation);

    ExperimentStore getExperimentStore();

    void updateHouse(@NonNull HouseModel house, boolean isPublic, boolean enableGroupVideoChat, String addUserId, SyncCallback<Void> callback);

    List<HouseActivity> getHouseActivities(String connectedHouseId);

    void fetchMutualFriends(String targetUid, RelationshipType currentRelationship, SyncCallback<List<PublicUserModel>> callback);

    void syncNotifications(SyncCallback<Void> callback);

    void cancelRequest(String receiverId, String requestId, SyncCallback<Void> callback);

    void registerDevice(String androidId, String freId, String deviceFingerprint, String advertisingId, SyncCallback<Void> callback);

    void reloadData();
}
