/*
 * Front for the app's HousePartyApi: interface methods forward to delegate, and most that take a
 * SyncCallback3 hand over a wrapper from track() in place of the caller's callback. Wrappers are
 * keys of pendingCallbacks.callbacks; track() and cancelPending() both lock that map, so release()
 * clears every wrapper handed out so far in one step. Extra methods go through client, the
 * delegate cast to HousePartyClient, some of them reading its fields directly. A few calls pass
 * their callback unwrapped, out of reach of cancelling. Calls made after a cancel are tracked
 * again in the emptied registry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.sdk.StreamingSDK;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.User;

/**
 * Implements HousePartyApi itself, so a SyncManager can be passed wherever the delegate could,
 * while callers holding the concrete type also get the client-only methods and callback tracking.
 */
public final class SyncManager implements HousePartyApi {
    /**
     * Set once in the constructor and final, so every forwarded call for this manager's lifetime
     * reaches the same object.
     */
    public final HousePartyApi delegate;
    /**
     * Created per SyncManager, so two managers over the same delegate keep separate registries and
     * cancelling one leaves the other's wrappers alone.
     */
    public final CallbackRegistry pendingCallbacks = new CallbackRegistry();

    /** The same object as delegate when it is the app's client (it always is outside tests). */
    public final HousePartyClient client;

    /**
     * Client is derived by instanceof: a delegate that is not a HousePartyClient leaves client
     * null, and then the methods that use client (sendNote, addListener, isSynced, flipCamera and
     * the like) throw NullPointerException, while the plain forwarding methods still work.
     */
    public SyncManager(HousePartyApi delegate) {
        this.delegate = delegate;
        this.client = delegate instanceof HousePartyClient ? (HousePartyClient) delegate : null;
    }

    // Cancels every callback handed out by track() and forgets them.
    public void cancelPending() {
        CallbackRegistry registry = pendingCallbacks;
        // Locking the map itself matches the lock track() takes, so no wrapper can be registered
        // between the loop and the clear, which would drop it from the map without clear() having
        // been called on it.
        synchronized (registry.callbacks) {
            for (CallbackRegistry.SafeCallback<?> trackedCallback : registry.callbacks.keySet()) {
                // The loop only calls clear() on the wrappers and does not modify the map, so
                // iterating keySet() while holding the lock is sound.
                trackedCallback.clear();
            }
            // Emptying the map releases the wrappers; a second cancelPending() with nothing
            // tracked in between finds an empty key set and does nothing.
            registry.callbacks.clear();
        }
    }

    // Wraps a callback so that cancelPending() can cut it off later.
    public final <T> SyncCallback3<T> track(SyncCallback3<T> callback) {
        CallbackRegistry registry = pendingCallbacks;
        // The wrapper is built outside the lock, since only the registration touches shared state;
        // this wrapper, not the caller's callback, is what gets handed to the delegate.
        CallbackRegistry.SafeCallback<T> trackedCallback = new CallbackRegistry.SafeCallback<>(callback);
        synchronized (registry.callbacks) {
            // The value is null because only keys are read, by cancelPending(); the map serves as
            // a set of live wrappers.
            registry.callbacks.put(trackedCallback, null);
            return trackedCallback;
        }
    }

    /**
     * Getters like this return the delegate's object as it comes, with no caching or wrapping on
     * this side.
     */
    @Override
    public CastAnalytics getCastAnalytics() {
        return delegate.getCastAnalytics();
    }

    /**
     * Passes the view straight through; no callback is involved, so nothing is registered in
     * pendingCallbacks.
     */
    @Override
    public void attachNoteView(NoteView noteView) {
        delegate.attachNoteView(noteView);
    }

    /**
     * Unlike queryAvailable below, the callback here is handed over untracked, so cancelPending()
     * and release() do not reach its answer.
     */
    @Override
    public void queryEnabled(SyncCallback3<Boolean> callback) {
        delegate.queryEnabled(callback);
    }

    /**
     * Tracked: after release(), the delegate's answer arrives at a wrapper that has had clear()
     * called, not directly at the caller's callback.
     */
    @Override
    public void refreshAll(SyncCallback3<Unit> callback) {
        delegate.refreshAll(track(callback));
    }

    /**
     * Reads whatever the delegate holds; setDeepLinkData further down writes through to the same
     * delegate.
     */
    @Override
    public DeepLinkData getDeepLinkData() {
        return delegate.getDeepLinkData();
    }

    /**
     * The flag z is passed on as is; handleSyncError further down has the same three-argument
     * shape with the flag named shouldDismissLatch.
     */
    @Override
    public void reportSyncError(Context context, SyncError syncError, boolean z) {
        delegate.reportSyncError(context, syncError, z);
    }

    /**
     * Tracked, so the availability answer is covered by cancelPending(), unlike queryEnabled
     * above.
     */
    @Override
    public void queryAvailable(SyncCallback3<Boolean> callback) {
        delegate.queryAvailable(track(callback));
    }

    @Override
    public Marker5 getMarker() {
        return delegate.getMarker();
    }

    /**
     * No callback, so this call leaves pendingCallbacks unchanged.
     */
    @Override
    public void clearSession(String sessionToken) {
        delegate.clearSession(sessionToken);
    }

    /**
     * getPermissions further down returns the same TutorialData type from a separate delegate
     * method.
     */
    @Override
    public TutorialData getTutorialData() {
        return delegate.getTutorialData();
    }

    /**
     * Needs client to be non-null; the text goes to the client's own two-string sendNote, not to
     * the four-string HousePartyApi overload further down.
     */
    public void sendNote(String userId, String text, SyncCallback3<Void> callback) {
        client.sendNote(userId, text, track(callback));
    }

    /** The address of the clip of a note's or group history item's facemail, as the server names it (UrlFetchTask). */
    public void fetchMedia(NoteView note, SyncCallback3<String> callback) {
        // Runs a UrlFetchTask on the client's dataManager and passes the caller's callback
        // unwrapped, so cancelPending() leaves this fetch's answer untouched.
        client.dataManager.execute(new UrlFetchTask(note), callback);
    }

    /**
     * Goes through client, so it throws NullPointerException when the delegate is not a
     * HousePartyClient; the callback is tracked.
     */
    public void sendHouseNote(String houseId, String text, SyncCallback3<Void> callback) {
        client.sendHouseNote(houseId, text, track(callback));
    }

    /**
     * Client-only call; the tracked callback carries no value, only completion.
     */
    public void greetHouse(String houseId, SyncCallback3<Void> callback) {
        client.greetHouse(houseId, track(callback));
    }

    /**
     * House id comes before user id; both are Strings, so swapping them at a call site still
     * compiles.
     */
    public void removeHouseMember(String houseId, String userId, SyncCallback3<Void> callback) {
        client.removeHouseMember(houseId, userId, track(callback));
    }

    /**
     * Client-only, tracked; takes no arguments beyond the callback.
     */
    public void deleteAvatar(SyncCallback3<Void> callback) {
        client.deleteAvatar(track(callback));
    }

    /**
     * The image Uri is handed on as is, and the tracked callback receives a String answer.
     */
    public void uploadAvatar(android.net.Uri image, SyncCallback3<String> callback) {
        client.uploadAvatar(image, track(callback));
    }

    /**
     * Counterpart of ringHouse further down; both go through client with a tracked callback.
     */
    public void cancelHouseRing(HouseModel house, SyncCallback3<Void> callback) {
        client.cancelHouseRing(house, track(callback));
    }

    /**
     * Counterpart of ringUser further down; both go through client with a tracked callback.
     */
    public void cancelUserRing(PublicUserModel user, SyncCallback3<Void> callback) {
        client.cancelUserRing(user, track(callback));
    }

    /**
     * The sku is passed as given to the client; completion comes back through the tracked wrapper.
     */
    public void consumePurchase(String sku, SyncCallback3<Void> callback) {
        client.consumePurchase(sku, track(callback));
    }

    /**
     * The list of skus is passed as given, and the answer type is EmptyResult rather than Void.
     */
    public void removeUnfinishedPurchases(List<String> skus, SyncCallback3<EmptyResult> callback) {
        client.removeUnfinishedPurchases(skus, track(callback));
    }

    /**
     * No callback, so the outcome of switching sidekick is not reported back through this manager.
     */
    public void setSidekickEnabled(boolean enabled, CastAnalytics.AnalyticsContext analyticsContext) {
        client.setSidekickEnabled(enabled, analyticsContext);
    }

    /**
     * Client-only and tracked.
     */
    public void refreshRemotePSA(SyncCallback3<Void> callback) {
        client.refreshRemotePSA(track(callback));
    }

    /**
     * Client-only and tracked, with a Void answer.
     */
    public void fetchMarketingCampaigns(SyncCallback3<Void> callback) {
        client.fetchMarketingCampaigns(track(callback));
    }

    /**
     * No callback: the note is handed to the client keyed by user id, and nothing is registered
     * here.
     */
    public void setPassNote(String userId, String note) {
        client.setPassNote(userId, note);
    }

    /**
     * No callback; takes only the user id.
     */
    public void clearPendingNote(String userId) {
        client.clearPendingNote(userId);
    }

    /**
     * This overload takes no recipient or text and goes to the client's no-argument sendNote.
     */
    public void sendNote(SyncCallback3<Void> callback) {
        client.sendNote(track(callback));
    }

    /**
     * Three plain booleans in the order send, receive, share status; swapping two at a call site
     * compiles and changes which setting is written.
     */
    public void setNotificationSettings(boolean sendNotifications, boolean receiveNotifications, boolean shareStatus, SyncCallback3<Void> callback) {
        client.setNotificationSettings(sendNotifications, receiveNotifications, shareStatus, track(callback));
    }

    /**
     * The token goes to the client with no callback, so this manager sees no result for the
     * registration.
     */
    public void registerFcmToken(String token) {
        client.registerFcmToken(token);
    }

    /** The caller is done: its pending callbacks are cut off. */
    public void release() {
        cancelPending();
    }

    /** Told as the parts of a sync come in (HousePartyClient.startSync). */
    public interface Listener {
        void onSyncStarted();

        /**
         * The interface has no default methods, so an implementer must write every one of these,
         * even as an empty body.
         */
        void onSyncTypeDone(SyncType type);

        void onSyncRoomsDone();

        void onSyncLockedFriendsDone();

        void onSyncRelationshipsDone();

        void onSyncInteractionsDone();

        void onSyncSuggestionsDone();

        void onSyncCompleted();

        void onSyncFailed();

        void onSyncCleared();
    }

    /**
     * Listeners are stored in client.syncListeners, not on this manager, so release() leaves them
     * registered; pair each add with removeListener.
     */
    public void addListener(Listener listener) {
        client.syncListeners.add(listener);
    }

    /**
     * Removes from the same client.syncListeners collection that addListener fills.
     */
    public void removeListener(Listener listener) {
        client.syncListeners.remove(listener);
    }

    /**
     * Answers by contains() on client.syncedTypes, so a type the client has not recorded gives
     * false.
     */
    public boolean isSynced(SyncType type) {
        return client.syncedTypes.contains(type);
    }

    /**
     * Client-only; the house id selects whose history is fetched, and completion returns through
     * the tracked wrapper.
     */
    public void fetchHouseHistory(String houseId, SyncCallback3<Void> callback) {
        client.fetchHouseHistory(houseId, track(callback));
    }

    /**
     * Client-only and tracked; keyed by house id.
     */
    public void subscribeToGroup(String houseId, SyncCallback3<Void> callback) {
        client.subscribeToGroup(houseId, track(callback));
    }

    /**
     * The answer is raw protobuf ByteString data for the given vuid, delivered through the tracked
     * wrapper.
     */
    public void fetchKaraokeContent(String vuid, SyncCallback3<com.google.protobuf.ByteString> callback) {
        client.fetchKaraokeContent(vuid, track(callback));
    }

    /**
     * Client-only; the answer is kotlin Unit, so callers only learn of completion.
     */
    public void fetchKaraokeFavoriteTitles(SyncCallback3<Unit> callback) {
        client.fetchKaraokeFavoriteTitles(track(callback));
    }

    /**
     * Client-only and tracked, with no arguments beyond the callback.
     */
    public void unlinkEpicAccount(SyncCallback3<Void> callback) {
        client.unlinkEpicAccount(track(callback));
    }

    /**
     * No callback; the campaign id and both dates go to the client as given.
     */
    public void updateCampaign(String campaignId, Date openedAt, Date dismissedAt) {
        client.updateCampaign(campaignId, openedAt, dismissedAt);
    }

    /**
     * Reads through client.getUserPreferences() rather than the getUserPreferences() override
     * further down, which asks delegate; both reach the same object when client is set.
     */
    public boolean shouldShowInviteAfterRating() {
        return client.getUserPreferences().shouldShowInviteAfterRating();
    }

    /** The callback, tracked so that it is dropped when the session's calls are cancelled. */
    public <T> SyncCallback3<T> wrapCallback(SyncCallback3<T> callback) {
        // Same registry as every tracked call in this class, so one cancelPending() also reaches
        // callbacks the caller then passes to its own requests.
        return track(callback);
    }

    /**
     * House id before user id, both Strings; the callback is tracked.
     */
    public void cancelInvite(String houseId, String userId, SyncCallback3<Void> callback) {
        client.cancelInvite(houseId, userId, track(callback));
    }

    /**
     * No callback; the source String is passed to the client unchanged.
     */
    public void copyPartyCode(String source) {
        client.copyPartyCode(source);
    }

    /**
     * Four Strings in the order email, fullName, username, password; swapping them compiles, so
     * call sites must keep this order.
     */
    public void updateProfile(String email, String fullName, String username, String password, SyncCallback3<Void> callback) {
        client.updateProfile(email, fullName, username, password, track(callback));
    }

    /**
     * The number comes before the code, and the answer arrives typed as Object.
     */
    public void verifyCode(String e164Number, String code, SyncCallback3<Object> callback) {
        client.verifyCode(e164Number, code, track(callback));
    }

    /**
     * Client-only and tracked.
     */
    public void deleteAllSuggestions(SyncCallback3<Void> callback) {
        client.deleteAllSuggestions(track(callback));
    }

    /**
     * The analytics context travels with the ring request; only the callback is wrapped.
     */
    public void ringHouse(HouseModel house, CallAnalyticsContext analyticsContext, SyncCallback3<Void> callback) {
        client.ringHouse(house, analyticsContext, track(callback));
    }

    /**
     * Same shape as ringHouse, but for a single user model.
     */
    public void ringUser(PublicUserModel user, CallAnalyticsContext analyticsContext, SyncCallback3<Void> callback) {
        client.ringUser(user, analyticsContext, track(callback));
    }

    /** Whether the signed-in user's settings have private mode on (off until the settings are read). */
    public boolean isPrivateModeEnabled() {
        // A new FeatureFlagsHelper is built with this manager on every call, so nothing is cached
        // between calls.
        UserSettingsSnapshot settings = new FeatureFlagsHelper(this).getAccount(this);
        // The null check guards the field read; the flag that decides the answer is the snapshot's
        // vibrateEnabled field.
        return settings != null && settings.vibrateEnabled;
    }

    /** Sets private mode locally and on the server (rolled back if the server refuses); callers pass no source or event. */
    public void setPrivateMode(boolean privateMode, String source, AnalyticsEvent analyticsEvent, SyncCallback3<String> callback) {
        // Goes through client, with the callback tracked.
        client.setPrivateMode(privateMode, track(callback));
    }

    public void acceptLegalTerms(SyncCallback3<Void> callback) {
        // Passed as is: the legal prompt slides away before the server answers, and the answer still goes to its listener.
        client.acceptLegalTerms(callback);
    }

    /**
     * The e164Number String is passed as given; the answer arrives typed as Object.
     */
    public void requestSmsCode(String e164Number, SyncCallback3<Object> callback) {
        client.requestSmsCode(e164Number, track(callback));
    }

    /**
     * Number and region go as two Strings in that order; the answer is typed Object.
     */
    public void validatePhoneNumber(String number, String region, SyncCallback3<Object> callback) {
        client.validatePhoneNumber(number, region, track(callback));
    }

    /** The app's shared feature lists and state (the client's registry). */
    public HpFeatureRegistry getSyncFeatures() {
        // Reads the client's field directly, while getFeatures() further down asks the delegate;
        // both return an HpFeatureRegistry.
        return client.syncFeatures;
    }

    /**
     * Tracked; the id is passed on unchanged.
     */
    @Override
    public void deleteItem(String id, SyncCallback3<Void> callback) {
        delegate.deleteItem(id, track(callback));
    }

    /**
     * The StreamingSDK callback is not a SyncCallback3, so track() cannot wrap it and
     * cancelPending() does not reach it.
     */
    @Override
    public void setVideoProcessor(StreamingSDK.VideoProcessingCallback videoProcessingCallback) {
        delegate.setVideoProcessor(videoProcessingCallback);
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    /**
     * This and the WithExtras, WithMap and ToUser variants further down all track a String
     * callback; they differ in what is sent along with the action.
     */
    @Override
    public void sendRelationshipAction(PublicUserModel user, RelationshipAction action, String reason, SyncCallback3<String> callback) {
        delegate.sendRelationshipAction(user, action, reason, track(callback));
    }

    /**
     * No callback; the list id goes straight to the delegate.
     */
    @Override
    public void removeFromList(String listId) {
        delegate.removeFromList(listId);
    }

    /**
     * Status and message go first, and the Unit callback is tracked.
     */
    @Override
    public void updateSidekickStatus(SidekickStreamingStatusModel status, String message, SyncCallback3<Unit> callback) {
        delegate.updateSidekickStatus(status, message, track(callback));
    }

    /**
     * The callback sits between action and analyticsEvent; only the callback is wrapped, the event
     * passes untouched.
     */
    @Override
    public void trackAction(String action, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        delegate.trackAction(action, track(callback), analyticsEvent);
    }

    @Override
    public boolean isSyncReady() {
        return delegate.isSyncReady();
    }

    /**
     * Tracked; keyed by item id.
     */
    @Override
    public void dismissItem(String itemId, SyncCallback3<Void> callback) {
        delegate.dismissItem(itemId, track(callback));
    }

    /**
     * pairingCode and sessionToken are adjacent Strings and are passed in that order.
     */
    @Override
    public void createLink(boolean isTemporary, String pairingCode, String sessionToken, SyncCallback3<String> callback) {
        delegate.createLink(isTemporary, pairingCode, sessionToken, track(callback));
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void flushPending(SyncCallback3<Void> callback) {
        delegate.flushPending(track(callback));
    }

    /**
     * Counterpart of declineHouseInvite further down; both take the same HouseInviteModel and
     * track their callback.
     */
    @Override
    public void acceptHouseInvite(HouseInviteModel invite, SyncCallback3<Void> callback) {
        delegate.acceptHouseInvite(invite, track(callback));
    }

    /**
     * The CompletionCallback is not a SyncCallback3, so it is passed untracked.
     */
    @Override
    public void updateVideoState(boolean isEnabled, String trackId, VideoServiceBase.CompletionCallback callback) {
        delegate.updateVideoState(isEnabled, trackId, callback);
    }

    @Override
    public StringPair getStringPair() {
        return delegate.getStringPair();
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void refreshState(SyncCallback3<Unit> callback) {
        delegate.refreshState(track(callback));
    }

    /**
     * Reports the delegate's own state, not pendingCallbacks; an empty registry here says nothing
     * about this answer.
     */
    @Override
    public boolean hasPendingWork() {
        return delegate.hasPendingWork();
    }

    @Override
    public GameStateHolder getGameState() {
        return delegate.getGameState();
    }

    /**
     * Does not touch pendingCallbacks; cancelPending() is what empties that.
     */
    @Override
    public void resetCache() {
        delegate.resetCache();
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void fetchToken(SyncCallback3<String> callback) {
        delegate.fetchToken(track(callback));
    }

    /**
     * Tracked; the answer is an InteractionProposalModel.
     */
    @Override
    public void fetchInteractionProposal(SyncCallback3<InteractionProposalModel> callback) {
        delegate.fetchInteractionProposal(track(callback));
    }

    /**
     * Tracked; keyed by name.
     */
    @Override
    public void markRead(String name, SyncCallback3<Void> callback) {
        delegate.markRead(name, track(callback));
    }

    /**
     * getAccessToken and getAuthToken further down are separate delegate methods, each returning
     * its own String.
     */
    @Override
    public String getSessionToken() {
        return delegate.getSessionToken();
    }

    @Override
    public PresenceTracker getPresenceTracker() {
        return delegate.getPresenceTracker();
    }

    /**
     * getNote further down also returns a NoteModel for an id, through a separate delegate method.
     */
    @Override
    public NoteModel findNote(String id) {
        return delegate.findNote(id);
    }

    /**
     * Tracked, so a release() before the delegate finishes initializing means the answer reaches a
     * cleared wrapper.
     */
    @Override
    public void initialize(Context context, SyncCallback3<Void> callback) {
        delegate.initialize(context, track(callback));
    }

    /**
     * The visibility flag goes with the room model; the callback is tracked.
     */
    @Override
    public void setRoomVisibility(RoomModel roomModel, boolean visible, SyncCallback3<Void> callback) {
        delegate.setRoomVisibility(roomModel, visible, track(callback));
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void saveNote(NoteView note, SyncCallback3<String> callback) {
        delegate.saveNote(note, track(callback));
    }

    /**
     * No callback, so nothing is registered.
     */
    @Override
    public void removeNote(String noteId) {
        delegate.removeNote(noteId);
    }

    @Override
    public DataCollector getDataCollector() {
        return delegate.getDataCollector();
    }

    /**
     * Key before value, both Strings; the callback is tracked.
     */
    @Override
    public void setProperty(String key, String value, SyncCallback3<Void> callback) {
        delegate.setProperty(key, value, track(callback));
    }

    /**
     * Tracked overload; the no-argument logout() further down takes no callback.
     */
    @Override
    public void logout(SyncCallback3<Void> callback) {
        delegate.logout(track(callback));
    }

    /**
     * Arguments keep the order name, users, shouldStartLive, prompt, useVideo; the two booleans
     * are separated by prompt, and the callback is tracked.
     */
    @Override
    public void createGroup(String name, List<PublicUserModel> users, boolean shouldStartLive, String prompt, boolean useVideo, SyncCallback3<Void> callback) {
        delegate.createGroup(name, users, shouldStartLive, prompt, useVideo, track(callback));
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void reloadUsers(SyncCallback3<Unit> callback) {
        delegate.reloadUsers(track(callback));
    }

    @Override
    public UserAccountModel getUserAccount() {
        return delegate.getUserAccount();
    }

    /**
     * The callback is passed unwrapped, so cancelPending() does not reach the answer to this load.
     */
    @Override
    public void loadUser(String tokenResponse, SyncCallback3<Unit> callback) {
        delegate.loadUser(tokenResponse, callback);
    }

    /**
     * setMuteWindow further down has the same shape: a device id and two Dates, no callback.
     */
    @Override
    public void setQuietHours(String deviceId, Date startTime, Date endTime) {
        delegate.setQuietHours(deviceId, startTime, endTime);
    }

    /**
     * Returns the delegate's Set as it comes.
     */
    @Override
    public Set<String> getBlockedIds() {
        return delegate.getBlockedIds();
    }

    @Override
    public RoomListProvider getRoomList() {
        return delegate.getRoomList();
    }

    @Override
    public boolean isInRoom() {
        return delegate.isInRoom();
    }

    /**
     * The callback is passed unwrapped, so cancelling does not reach it.
     */
    @Override
    public void setFriendStatus(PublicUserModel userModel, boolean isFavorite, String reason, SyncCallback3<Void> callback) {
        delegate.setFriendStatus(userModel, isFavorite, reason, callback);
    }

    /**
     * This overload carries a reason, an anonymous flag and an analytics event; the two-argument
     * reportUser further down takes only the user id.
     */
    @Override
    public void reportUser(String userId, String reason, boolean anonymous, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        delegate.reportUser(userId, reason, anonymous, track(callback), analyticsEvent);
    }

    /**
     * Email and password go to the delegate; the Boolean answer comes back through the tracked
     * wrapper.
     */
    @Override
    public void isMember(String email, String password, SyncCallback3<Boolean> callback) {
        delegate.isMember(email, password, track(callback));
    }

    /**
     * The analytics event comes before the callback here; only the callback is wrapped.
     */
    @Override
    public void inviteUser(PublicUserModel userModel, AnalyticsEvent analyticsEvent, SyncCallback3<Void> callback) {
        delegate.inviteUser(userModel, analyticsEvent, track(callback));
    }

    /**
     * Old name comes before new name; both are Strings.
     */
    @Override
    public void renameGroup(String oldName, String newName, SyncCallback3<Void> callback) {
        delegate.renameGroup(oldName, newName, track(callback));
    }

    /**
     * resolveDeepLinkUser further down has the same shape and answer type through a separate
     * delegate method.
     */
    @Override
    public void resolveDeepLink(DeepLinkData deepLinkData, SyncCallback3<PublicUserModel> callback) {
        delegate.resolveDeepLink(deepLinkData, track(callback));
    }

    @Override
    public boolean hasActiveStream() {
        return delegate.hasActiveStream();
    }

    @Override
    public boolean isLoggedIn() {
        return delegate.isLoggedIn();
    }

    /**
     * Tracked; the answer is a VirtualBackgroundFilter.
     */
    @Override
    public void fetchVirtualBackgrounds(SyncCallback3<VirtualBackgroundFilter> callback) {
        delegate.fetchVirtualBackgrounds(track(callback));
    }

    /**
     * User id before nickname; the callback is tracked.
     */
    @Override
    public void setNickname(String userId, String nickname, SyncCallback3<Void> callback) {
        delegate.setNickname(userId, nickname, track(callback));
    }

    @Override
    public void dismissUser(String userId, SyncCallback3<Void> callback) {
        delegate.dismissUser(userId, track(callback));
    }

    /**
     * A single flag with no callback; setPushEnabled further down adds a device id and a marketing
     * flag.
     */
    @Override
    public void setNotificationsEnabled(boolean enabled) {
        delegate.setNotificationsEnabled(enabled);
    }

    /**
     * saveImage further down has the same Bitmap, boolean and Uri answer shape.
     */
    @Override
    public void uploadImage(Bitmap bitmap, boolean sharpen, SyncCallback3<Uri> callback) {
        delegate.uploadImage(bitmap, sharpen, track(callback));
    }

    @Override
    public HouseActivity2 getHouseActivity(String houseId) {
        return delegate.getHouseActivity(houseId);
    }

    /**
     * No callback; stopAll and pauseAll further down are also plain forwards.
     */
    @Override
    public void resetAll() {
        delegate.resetAll();
    }

    /**
     * Width and height go first, then two adjacent booleans whose order matters; the SDK listener
     * is not a SyncCallback3 and is passed untracked.
     */
    @Override
    public void startCustomCapture(int width, int height, boolean onlyForScene, boolean addBlackCanvas, StreamingSDK.CustomCapturerCallback streamSourceListener) {
        delegate.startCustomCapture(width, height, onlyForScene, addBlackCanvas, streamSourceListener);
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void createHouse(String name, List<String> ids, String description, SyncCallback3<String> callback) {
        delegate.createHouse(name, ids, description, track(callback));
    }

    @Override
    public void loadHouses(SyncCallback3<Unit> callback) {
        delegate.loadHouses(track(callback));
    }

    @Override
    public MetricsSink getMetricsSink() {
        return delegate.getMetricsSink();
    }

    /**
     * Counterpart of rejectFriend further down; both are tracked and keyed by id.
     */
    @Override
    public void acceptFriend(String id, SyncCallback3<Void> callback) {
        delegate.acceptFriend(id, track(callback));
    }

    @Override
    public void stopAll() {
        delegate.stopAll();
    }

    @Override
    public void rejectFriend(String id, SyncCallback3<Void> callback) {
        delegate.rejectFriend(id, track(callback));
    }

    /**
     * unblockUser and setBlocked further down are separate delegate methods; all three track their
     * callbacks.
     */
    @Override
    public void blockUser(String userId, SyncCallback3<Void> callback) {
        delegate.blockUser(userId, track(callback));
    }

    @Override
    public RoomTracker getRoomTracker() {
        return delegate.getRoomTracker();
    }

    /**
     * Two booleans in the order enabled, marketingOptIn after the device id; no callback.
     */
    @Override
    public void setPushEnabled(String deviceId, boolean enabled, boolean marketingOptIn) {
        delegate.setPushEnabled(deviceId, enabled, marketingOptIn);
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void loadNotifications(SyncCallback3<Unit> callback) {
        delegate.loadNotifications(track(callback));
    }

    @Override
    public void setMediaListener(MediaListener listener) {
        delegate.setMediaListener(listener);
    }

    /**
     * The tagged event follows the callback; only the callback is wrapped.
     */
    @Override
    public void startRoomStream(RoomModel roomModel, boolean enabled, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        delegate.startRoomStream(roomModel, enabled, track(callback), taggedEvent);
    }

    /**
     * Tracked; the answer is the protobuf User.
     */
    @Override
    public void fetchUser(String id, SyncCallback3<User> callback) {
        delegate.fetchUser(id, track(callback));
    }

    /**
     * Tracked; the state type and flag pass unchanged.
     */
    @Override
    public void setPlayerState(InRoomStateType roomStateType, boolean enabled, SyncCallback3<Unit> callback) {
        delegate.setPlayerState(roomStateType, enabled, track(callback));
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void flushQueue() {
        delegate.flushQueue();
    }

    @Override
    public void reportIssue(@NonNull String eventId, boolean isExternalDevice, @NonNull String title, int failureCount, SyncCallback3<Void> callback) {
        delegate.reportIssue(eventId, isExternalDevice, title, failureCount, track(callback));
    }

    @Override
    public FacemailUploader getFacemailUploader() {
        return delegate.getFacemailUploader();
    }

    @Override
    public AnalyticsTracker2 getAnalyticsTracker() {
        return delegate.getAnalyticsTracker();
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void resume() {
        delegate.resume();
    }

    @Override
    public void setListener(SyncListener syncHelperListener) {
        delegate.setListener(syncHelperListener);
    }

    /**
     * Points and an extras map go along with the action; only the callback is wrapped.
     */
    @Override
    public void sendRelationshipActionWithExtras(PublicUserModel user, RelationshipAction action, String reason, int points, Map<String, Object> extras, SyncCallback3<String> callback) {
        delegate.sendRelationshipActionWithExtras(user, action, reason, points, extras, track(callback));
    }

    /**
     * This overload adds a pairing code and an analytics event; the two-argument joinRoom further
     * down takes only the room id.
     */
    @Override
    public void joinRoom(String roomId, String pairingCode, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        delegate.joinRoom(roomId, pairingCode, track(callback), analyticsEvent);
    }

    /**
     * Group id, then reason; the callback is tracked.
     */
    @Override
    public void leaveGroup(String groupId, String reason, SyncCallback3<Void> callback) {
        delegate.leaveGroup(groupId, reason, track(callback));
    }

    /**
     * getConnectivityObserver further down also returns a ConnectivityObserver, through a separate
     * delegate method.
     */
    @Override
    public ConnectivityObserver getConnectivity() {
        return delegate.getConnectivity();
    }

    @Override
    public void setOfflineMode(boolean enabled) {
        delegate.setOfflineMode(enabled);
    }

    @Override
    public void searchKaraokeTitles(@NonNull String query, @NonNull KaraokeSearchType orderBy, SyncCallback3<List<KaraokeTitleModel>> callback) {
        delegate.searchKaraokeTitles(query, orderBy, track(callback));
    }

    @Override
    public void resetSearch() {
        delegate.resetSearch();
    }

    /**
     * Same shape as setQuietHours above; no callback.
     */
    @Override
    public void setMuteWindow(String deviceId, Date startTime, Date endTime) {
        delegate.setMuteWindow(deviceId, startTime, endTime);
    }

    /**
     * The callback sits before the analytics event; only the callback is wrapped.
     */
    @Override
    public void setBlocked(String id, boolean blocked, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        delegate.setBlocked(id, blocked, track(callback), analyticsEvent);
    }

    @Override
    public void clearHistory(SyncCallback3<Void> callback) {
        delegate.clearHistory(track(callback));
    }

    /**
     * The Date and the muteAll flag pass unchanged; the callback is tracked.
     */
    @Override
    public void snooze(Date until, boolean muteAll, SyncCallback3<Void> callback) {
        delegate.snooze(until, muteAll, track(callback));
    }

    /**
     * The listener is added to the delegate, so release() does not remove it.
     */
    @Override
    public void addTrackingListener(TrackingHelper.Listener listener) {
        delegate.addTrackingListener(listener);
    }

    @Override
    public List<NoteModel> getNotes(String tag) {
        return delegate.getNotes(tag);
    }

    /**
     * The credentials pass unchanged; the callback is tracked.
     */
    @Override
    public void login(String usernameOrEmail, String password, SyncCallback3<Void> callback) {
        delegate.login(usernameOrEmail, password, track(callback));
    }

    @Override
    public void handleDeepLink(DeepLinkData deepLinkData) {
        delegate.handleDeepLink(deepLinkData);
    }

    @Override
    public InviteController getInviteController() {
        return delegate.getInviteController();
    }

    /**
     * Tracked; the answer is a HouseLoadResult.
     */
    @Override
    public void loadHouseState(SyncCallback3<HouseLoadResult> callback) {
        delegate.loadHouseState(track(callback));
    }

    @Override
    @MainThread
    public void setForeground(boolean isForeground) {
        delegate.setForeground(isForeground);
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void clearNotifications(SyncCallback3<Void> callback) {
        delegate.clearNotifications(track(callback));
    }

    /**
     * addKaraokeTitle further down takes the same model and Unit callback through a separate
     * delegate method.
     */
    @Override
    public void queueKaraokeTitle(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback) {
        delegate.queueKaraokeTitle(karaokeTitleModel, track(callback));
    }

    @Override
    public void setVisible(boolean visible) {
        delegate.setVisible(visible);
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public ApiProvider getUserData() {
        return delegate.getUserData();
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void refreshSession(SyncCallback3<Unit> callback) {
        delegate.refreshSession(track(callback));
    }

    /**
     * The count passes as given; no range check is done here.
     */
    @Override
    public void setBadgeCount(int count) {
        delegate.setBadgeCount(count);
    }

    /**
     * This overload has no analytics event; the three-argument deleteHouse further down adds one
     * after the callback.
     */
    @Override
    public void deleteHouse(String houseId, SyncCallback3<Void> callback) {
        delegate.deleteHouse(houseId, track(callback));
    }

    @Override
    public FeatureStore getFeatureStore() {
        return delegate.getFeatureStore();
    }

    @Override
    public GamesController getGamesController() {
        return delegate.getGamesController();
    }

    /**
     * Three Strings str1, str2, str3 follow the title and are passed in that order; the callback
     * is tracked.
     */
    @Override
    public void createEvent(String title, String str1, String str2, String str3, Date date, SyncCallback3<Void> callback) {
        delegate.createEvent(title, str1, str2, str3, date, track(callback));
    }

    @Override
    public void removeAccount(String deviceAccountId) {
        delegate.removeAccount(deviceAccountId);
    }

    /**
     * The list passes unchanged; the callback is tracked.
     */
    @Override
    public void inviteFriends(List<String> list, SyncCallback3<Unit> callback) {
        delegate.inviteFriends(list, track(callback));
    }

    /**
     * Room model, then users; the callback is tracked.
     */
    @Override
    public void addUsersToRoom(RoomModel roomModel, List<PublicUserModel> list, SyncCallback3<Unit> callback) {
        delegate.addUsersToRoom(roomModel, list, track(callback));
    }

    @Override
    public void resetState() {
        delegate.resetState();
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        delegate.setAutoplay(autoplay);
    }

    @Override
    public CastState getCastState() {
        return delegate.getCastState();
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void setMuted(boolean muted) {
        delegate.setMuted(muted);
    }

    @Override
    public void dismissRoom(String roomId) {
        delegate.dismissRoom(roomId);
    }

    @Override
    public void handleFaceLocation(FaceLocation faceLocation) {
        delegate.handleFaceLocation(faceLocation);
    }

    /**
     * The flag picks what the upload address is for; the String answer is tracked.
     */
    @Override
    public void getUploadUrl(boolean isImage, SyncCallback3<String> callback) {
        delegate.getUploadUrl(isImage, track(callback));
    }

    /**
     * This overload takes a user model and a callback; markUserSeen with a user id further down
     * takes no callback.
     */
    @Override
    public void markUserSeen(PublicUserModel userModel, SyncCallback3<Void> callback) {
        delegate.markUserSeen(userModel, track(callback));
    }

    /**
     * Tracked; the answer is a ValidationResults.ValidationResult.
     */
    @Override
    public void validatePurchase(DeckSource source, String receipt, SyncCallback3<ValidationResults.ValidationResult> callback) {
        delegate.validatePurchase(source, receipt, track(callback));
    }

    /**
     * Two adjacent booleans, isPrimary then isSecondary, follow the label; their order matters.
     */
    @Override
    public void sendInviteWithParams(PublicUserModel user, Map<String, Object> params, String label, boolean isPrimary, boolean isSecondary, SyncCallback3<Void> callback) {
        delegate.sendInviteWithParams(user, params, label, isPrimary, isSecondary, track(callback));
    }

    @Override
    public MainThreadDispatcher getMainThreadDispatcher() {
        return delegate.getMainThreadDispatcher();
    }

    /**
     * House id before the member list; the callback is tracked.
     */
    @Override
    public void addMembers(String houseId, List<String> members, SyncCallback3<Void> callback) {
        delegate.addMembers(houseId, members, track(callback));
    }

    /**
     * fetchHouseMemberIds and fetchHouseUserIds further down also answer with a List of Strings,
     * through separate delegate methods.
     */
    @Override
    public void fetchHouseMembers(HouseModel house, AnalyticsEvent event, SyncCallback3<List<String>> callback) {
        delegate.fetchHouseMembers(house, event, track(callback));
    }

    @Override
    public ObservableList<InRoomGamePlayer> getGamePlayers(GameKind gameKind) {
        return delegate.getGamePlayers(gameKind);
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void getShareLink(boolean withCode, SyncCallback3<String> callback) {
        delegate.getShareLink(withCode, track(callback));
    }

    /**
     * Tracked; the answer is a RoomModel.
     */
    @Override
    public void fetchRoom(String tmdbId, SyncCallback3<RoomModel> callback) {
        delegate.fetchRoom(tmdbId, track(callback));
    }

    @Override
    public void pauseAll() {
        delegate.pauseAll();
    }

    /**
     * The reason and reply text are two adjacent Strings; the callback is tracked.
     */
    @Override
    public void selectGame(GameKind gameKind, String reason, String replyText, boolean voiceInput, SyncCallback3<Unit> callback) {
        delegate.selectGame(gameKind, reason, replyText, voiceInput, track(callback));
    }

    /**
     * This overload takes a reason and no callback; leaveRoom with a callback further down takes a
     * room id.
     */
    @Override
    public void leaveRoom(String reason) {
        delegate.leaveRoom(reason);
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void reloadSettings(SyncCallback3<Void> callback) {
        delegate.reloadSettings(track(callback));
    }

    @Override
    public void unblockUser(String id, SyncCallback3<Void> callback) {
        delegate.unblockUser(id, track(callback));
    }


    @Override
    public void searchKaraokeArtists(@NonNull String identifier, SyncCallback3<List<KaraokeArtistModel>> callback) {
        delegate.searchKaraokeArtists(identifier, track(callback));
    }

    @Override
    public void removeHouse(String houseId) {
        delegate.removeHouse(houseId);
    }

    /**
     * Separate from getSessionToken and getAuthToken; each asks its own delegate method.
     */
    @Override
    public String getAccessToken() {
        return delegate.getAccessToken();
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void refreshHouses(SyncCallback3<Unit> callback) {
        delegate.refreshHouses(track(callback));
    }

    @Override
    public void unfriend(String id, SyncCallback3<Void> callback) {
        delegate.unfriend(id, track(callback));
    }

    /**
     * This overload takes one id; cancelRequest with a receiver and request id further down is a
     * separate delegate method.
     */
    @Override
    public void cancelRequest(String id, SyncCallback3<Void> callback) {
        delegate.cancelRequest(id, track(callback));
    }

    @Override
    public boolean isAuthorized() {
        return delegate.isAuthorized();
    }

    /**
     * Asks the delegate, unlike getSyncFeatures above, which reads the client's field.
     */
    @Override
    public HpFeatureRegistry getFeatures() {
        return delegate.getFeatures();
    }

    /**
     * No callback; pendingCallbacks is left as it is.
     */
    @Override
    public void clearLocalData() {
        delegate.clearLocalData();
    }

    /**
     * The callback is passed unwrapped, so cancelPending() does not reach it.
     */
    @Override
    public void switchRoom(String roomKey, SyncCallback3<Unit> callback) {
        delegate.switchRoom(roomKey, callback);
    }

    @Override
    public DeviceInfoProvider getDeviceInfo() {
        return delegate.getDeviceInfo();
    }

    /**
     * Tracked; the id and flag pass unchanged.
     */
    @Override
    public void setFavorite(String id, boolean isFavorite, SyncCallback3<Void> callback) {
        delegate.setFavorite(id, isFavorite, track(callback));
    }

    /**
     * The tutorial type and two Dates pass unchanged; the answer is tracked.
     */
    @Override
    public void getTutorial(TutorialType tutorialType, Date startTime, Date endTime, SyncCallback3<ActivityTutorialModel> callback) {
        delegate.getTutorial(tutorialType, startTime, endTime, track(callback));
    }

    @Override
    public ForegroundSyncController getForegroundSync() {
        return delegate.getForegroundSync();
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void start() {
        delegate.start();
    }

    /**
     * Two flags, isSilent then isPaging; the SyncResult.Result answer is tracked.
     */
    @Override
    public void runSync(boolean isSilent, boolean isPaging, SyncCallback3<SyncResult.Result> callback) {
        delegate.runSync(isSilent, isPaging, track(callback));
    }

    @Override
    public boolean isSyncing() {
        return delegate.isSyncing();
    }

    /**
     * The tagged event follows the callback; only the callback is wrapped.
     */
    @Override
    public void joinIntendedRoom(IntendedRoomModel intendedRoomModel, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        delegate.joinIntendedRoom(intendedRoomModel, track(callback), taggedEvent);
    }

    @Override
    public void getHouseNames(HouseModel houseModel, SyncCallback3<List<String>> callback) {
        delegate.getHouseNames(houseModel, track(callback));
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void uploadFile(Uri uri, SyncCallback3<String> callback) {
        delegate.uploadFile(uri, track(callback));
    }

    @Override
    public void reloadContacts(SyncCallback3<Unit> callback) {
        delegate.reloadContacts(track(callback));
    }

    /**
     * Tracked; keyed by note id.
     */
    @Override
    public void deleteNote(String id, SyncCallback3<Void> callback) {
        delegate.deleteNote(id, track(callback));
    }

    /**
     * The StreamingSDK.ResultCallback is passed untracked.
     */
    @Override
    public void setScreenShare(boolean isPortrait, StreamingSDK.ResultCallback callback) {
        delegate.setScreenShare(isPortrait, callback);
    }

    @Override
    public void sendRelationshipActionWithMap(PublicUserModel user, RelationshipAction action, String reason, Map<String, Object> extras, SyncCallback3<String> callback) {
        delegate.sendRelationshipActionWithMap(user, action, reason, extras, track(callback));
    }

    /**
     * One of two setConversation overloads; this one takes a ConversationKey, the other further
     * down a Conversation.
     */
    @Override
    public void setConversation(ConversationKey key) {
        delegate.setConversation(key);
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void removeSession(String sessionToken) {
        delegate.removeSession(sessionToken);
    }

    @Override
    public boolean isOnline() {
        return delegate.isOnline();
    }

    /**
     * Three adjacent booleans isForeground, force, pushEnabled; their order matters, and the
     * String answer is tracked.
     */
    @Override
    public void createInviteCode(boolean isForeground, boolean force, boolean pushEnabled, SyncCallback3<String> callback) {
        delegate.createInviteCode(isForeground, force, pushEnabled, track(callback));
    }

    @Override
    public EventCallbacks getEventCallbacks() {
        return delegate.getEventCallbacks();
    }

    @Override
    public Set<String> getActiveIds() {
        return delegate.getActiveIds();
    }

    /**
     * Counterpart of unhideUser further down; both are tracked and keyed by id.
     */
    @Override
    public void hideUser(String id, SyncCallback3<Void> callback) {
        delegate.hideUser(id, track(callback));
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void refreshFeatureFlags(SyncCallback3<Void> callback) {
        delegate.refreshFeatureFlags(track(callback));
    }

    @Override
    public void reportRoom(String id, SyncCallback3<Void> callback) {
        delegate.reportRoom(id, track(callback));
    }

    /**
     * No callback; the LiveEvent passes unchanged.
     */
    @Override
    public void setLiveEvent(LiveEvent liveEvent) {
        delegate.setLiveEvent(liveEvent);
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void requestLiveEventsRefresh(SyncCallback3<Unit> callback) {
        delegate.requestLiveEventsRefresh(track(callback));
    }

    /**
     * The flag z and the analytics context pass unchanged; no callback.
     */
    @Override
    public void setSpeakerMode(boolean z, CastAnalytics.AnalyticsContext analyticsContext) {
        delegate.setSpeakerMode(z, analyticsContext);
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void getFacemailLink(boolean temporary, SyncCallback3<String> callback) {
        delegate.getFacemailLink(temporary, track(callback));
    }

    @Override
    public void flushMetrics() {
        delegate.flushMetrics();
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void resumeRoom(String id, SyncCallback3<Unit> callback) {
        delegate.resumeRoom(id, track(callback));
    }

    /**
     * Room id and emoji are two adjacent Strings; the tagged event follows the callback.
     */
    @Override
    public void sendReaction(String roomId, String emoji, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        delegate.sendReaction(roomId, emoji, track(callback), taggedEvent);
    }

    /**
     * No callback; updateSetting further down takes the same key and value with a tracked
     * callback.
     */
    @Override
    public void saveSetting(String key, String value) {
        delegate.saveSetting(key, value);
    }

    @Override
    public void acceptRoomInvite(String houseId, SyncCallback3<Void> callback) {
        delegate.acceptRoomInvite(houseId, track(callback));
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void setParams(ParamsBase paramsBase) {
        delegate.setParams(paramsBase);
    }

    /**
     * Tracked; keyed by user id.
     */
    @Override
    public void removeUserFromRoom(String userId, SyncCallback3<Unit> callback) {
        delegate.removeUserFromRoom(userId, track(callback));
    }

    /**
     * The delegate's clearPending; this manager's pendingCallbacks are emptied only by
     * cancelPending().
     */
    @Override
    public void clearPending() {
        delegate.clearPending();
    }

    @Override
    public boolean hasUnreadNotes() {
        return delegate.hasUnreadNotes();
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void clearSyncState(SyncCallback3<Void> callback) {
        delegate.clearSyncState(track(callback));
    }

    /**
     * The StreamingSDK.ResultCallback is passed untracked.
     */
    @Override
    public void stopCapture(StreamingSDK.ResultCallback callback) {
        delegate.stopCapture(callback);
    }

    @Override
    public void setSessionListener(SessionListener sessionListener) {
        delegate.setSessionListener(sessionListener);
    }

    /**
     * The action comes first here, before the user id, unlike sendRelationshipAction above.
     */
    @Override
    public void sendRelationshipActionToUser(RelationshipAction action, String userId, String reason, SyncCallback3<String> callback) {
        delegate.sendRelationshipActionToUser(action, userId, reason, track(callback));
    }

    /**
     * The tagged event follows the callback; only the callback is wrapped.
     */
    @Override
    public void closeRoomWithEvent(RoomModel roomModel, SyncCallback3<Void> callback, TaggedEvent taggedEvent) {
        delegate.closeRoomWithEvent(roomModel, track(callback), taggedEvent);
    }

    /**
     * Tracked; the invite model passes unchanged.
     */
    @Override
    public void revokeHouseInvite(HouseInviteModel houseInviteModel, SyncCallback3<Void> callback) {
        delegate.revokeHouseInvite(houseInviteModel, track(callback));
    }

    @Override
    public void unhideUser(String id, SyncCallback3<Void> callback) {
        delegate.unhideUser(id, track(callback));
    }

    /**
     * Key before value; the callback is tracked.
     */
    @Override
    public void updateSetting(String key, String value, SyncCallback3<Void> callback) {
        delegate.updateSetting(key, value, track(callback));
    }

    /**
     * No callback; keyed by house id.
     */
    @Override
    public void clearLocalCache(String houseId) {
        delegate.clearLocalCache(houseId);
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void ignoreSuggestion(String houseId, SyncCallback3<Unit> callback) {
        delegate.ignoreSuggestion(houseId, track(callback));
    }

    /**
     * The game kind and message go after the user model; the callback is tracked.
     */
    @Override
    public void inviteToGame(PublicUserModel userModel, GameKind gameKind, String message, SyncCallback3<Unit> callback) {
        delegate.inviteToGame(userModel, gameKind, message, track(callback));
    }

    /**
     * Tracked; the answer is a Boolean.
     */
    @Override
    public void toggleVisibility(boolean visible, SyncCallback3<Boolean> callback) {
        delegate.toggleVisibility(visible, track(callback));
    }

    /**
     * Tracked; the answer is a ByteString.
     */
    @Override
    public void fetchAvatar(String partyId, SyncCallback3<ByteString> callback) {
        delegate.fetchAvatar(partyId, track(callback));
    }

    @Override
    public boolean isLive() {
        return delegate.isLive();
    }

    /**
     * updateRelationshipInfo further down takes the same kind of arguments through a separate
     * delegate method.
     */
    @Override
    public void updateRelationship(String partyId, RelationshipInfo relationshipInfo, SyncCallback3<Void> callback) {
        delegate.updateRelationship(partyId, relationshipInfo, track(callback));

    }

    /**
     * Tracked overload; refreshFriends() with no arguments further down takes no callback.
     */
    @Override
    public void refreshFriends(SyncCallback3<Unit> callback) {
        delegate.refreshFriends(track(callback));
    }

    /**
     * Tracked; the answer is the protobuf User.
     */
    @Override
    public void fetchProfile(String partyId, SyncCallback3<User> callback) {
        delegate.fetchProfile(partyId, track(callback));
    }

    @Override
    public MetricsTracker getMetricsTracker() {
        return delegate.getMetricsTracker();
    }

    /**
     * The callback is passed unwrapped, so cancelling does not reach it.
     */
    @Override
    public void cancelUpload(String recipientId, SyncCallback3<Unit> callback) {
        delegate.cancelUpload(recipientId, callback);
    }

    /**
     * Tracked; the answer is a list of PublicUserModel.
     */
    @Override
    public void fetchOnlineUsers(SyncCallback3<List<PublicUserModel>> callback) {
        delegate.fetchOnlineUsers(track(callback));
    }

    /**
     * Tracked; keyed by house id.
     */
    @Override
    public void sendPing(String houseId, SyncCallback3<Void> callback) {
        delegate.sendPing(houseId, track(callback));
    }

    @Override
    public void setConversation(Conversation conversationId) {
        delegate.setConversation(conversationId);
    }

    /**
     * Goes through client with no callback, so a null client makes it throw NullPointerException.
     */
    public void loadVirtualBackgrounds() {
        client.loadVirtualBackgrounds();
    }

    /**
     * getExperimentStore further down also returns an ExperimentRegistry, through a separate
     * delegate method.
     */
    @Override
    public ExperimentRegistry getExperiments() {
        return delegate.getExperiments();
    }

    @Override
    public void updateHouse(@NonNull HouseModel houseModel, boolean enabled, boolean local, String name, SyncCallback3<Void> callback) {
        delegate.updateHouse(houseModel, enabled, local, name, callback);
    }

    @Override
    public List<HouseActivity2> getHouseActivities(String minimumCount) {
        return delegate.getHouseActivities(minimumCount);
    }

    /**
     * The query and search source pass unchanged; the list answer is tracked.
     */
    @Override
    public void searchUsers(String query, SearchSource source, SyncCallback3<List<PublicUserModel>> callback) {
        delegate.searchUsers(query, source, track(callback));
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void clearNotes(SyncCallback3<Void> callback) {
        delegate.clearNotes(track(callback));
    }

    /**
     * The callback is passed unwrapped, so cancelPending() does not reach it.
     */
    @Override
    public void loadConversations(SyncCallback3<Unit> callback) {
        delegate.loadConversations(callback);
    }

    @Override
    public void addKaraokeTitle(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback) {
        delegate.addKaraokeTitle(karaokeTitleModel, track(callback));
    }

    /**
     * Two adjacent Strings, noteKey then sessionId; the callback is tracked.
     */
    @Override
    public void addNote(String noteKey, String sessionId, SyncCallback3<Void> callback) {
        delegate.addNote(noteKey, sessionId, track(callback));
    }

    /**
     * The HousePartyApi sendNote: four Strings in the order noteKey, sessionId, title, body,
     * distinct from the client overloads above.
     */
    @Override
    public void sendNote(String noteKey, String sessionId, String title, String body, SyncCallback3<Void> callback) {
        delegate.sendNote(noteKey, sessionId, title, body, track(callback));
    }

    /**
     * No callback; a plain forward.
     */
    @Override
    public void resetPendingState() {
        delegate.resetPendingState();
    }

    /**
     * Single-contact form; syncContacts further down has no contact argument.
     */
    @Override
    public void syncContact(ContactModel contactModel, SyncCallback3<Void> callback) {
        delegate.syncContact(contactModel, track(callback));
    }

    /**
     * No callback; the modified view passes unchanged.
     */
    @Override
    public void updateNote(NoteView modifiedNote) {
        delegate.updateNote(modifiedNote);
    }

    /**
     * The flag shouldDismissLatch passes unchanged; no callback.
     */
    @Override
    public void handleSyncError(Context context, SyncError syncError, boolean shouldDismissLatch) {
        delegate.handleSyncError(context, syncError, shouldDismissLatch);
    }

    /**
     * Counterpart of exitHouse further down; neither takes a callback.
     */
    @Override
    public void enterHouse(String houseId) {
        delegate.enterHouse(houseId);
    }

    /**
     * Tracked; keyed by conversation id.
     */
    @Override
    public void deleteConversation(String conversationId, SyncCallback3<Void> callback) {
        delegate.deleteConversation(conversationId, track(callback));
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void changeRelationship(PublicUserModel publicUser, RelationshipAction targetRelationship, String pageId, SyncCallback3<String> callback) {
        delegate.changeRelationship(publicUser, targetRelationship, pageId, track(callback));
    }

    @Override
    public void exitHouse(String houseId) {
        delegate.exitHouse(houseId);
    }

    /**
     * Overload of deleteHouse with an analytics event after the callback; only the callback is
     * wrapped.
     */
    @Override
    public void deleteHouse(String houseId, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        delegate.deleteHouse(houseId, track(callback), analyticsEvent);
    }

    /**
     * Two adjacent Strings, couponCode then discountBadgeColor; the String answer is tracked.
     */
    @Override
    public void requestOffer(boolean useRealNotifications, String couponCode, String discountBadgeColor, SyncCallback3<String> cb) {
        delegate.requestOffer(useRealNotifications, couponCode, discountBadgeColor, track(cb));
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    /**
     * Asks the delegate; shouldShowInviteAfterRating above reaches preferences through client
     * instead.
     */
    @Override
    public AppPreferences getUserPreferences() {
        return delegate.getUserPreferences();
    }

    @Override
    public void refreshFriends() {
        delegate.refreshFriends();
    }

    /**
     * Tracked; keyed by receiver id.
     */
    @Override
    public void cancelFriendRequest(String receiverId, SyncCallback3<Void> callback) {
        delegate.cancelFriendRequest(receiverId, track(callback));
    }

    @Override
    public String getCurrentUserId() {
        return delegate.getCurrentUserId();
    }

    @Override
    public SessionPreferences getSessionPreferences() {
        return delegate.getSessionPreferences();
    }

    @Override
    public NoteModel getNote(String noteId) {
        return delegate.getNote(noteId);
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void createNote(NoteView newNote, SyncCallback3<String> callback) {
        delegate.createNote(newNote, track(callback));
    }

    @Override
    public void setTargetUser(String targetUid) {
        delegate.setTargetUser(targetUid);
    }

    /**
     * User id comes before house id here, the reverse of addMembers above.
     */
    @Override
    public void addUserToHouse(String uid, String houseId, SyncCallback3<Void> callback) {
        delegate.addUserToHouse(uid, houseId, track(callback));
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void syncContacts(SyncCallback3<Void> callback) {
        delegate.syncContacts(track(callback));
    }

    /**
     * Two booleans are split by natureOfRoom; arguments keep the order shown, and the callback is
     * tracked.
     */
    @Override
    public void createRoom(String uid, List<PublicUserModel> users, boolean roomNameManuallySet, String natureOfRoom, boolean skipLaunchExperience, SyncCallback3<Void> callback) {
        delegate.createRoom(uid, users, roomNameManuallySet, natureOfRoom, skipLaunchExperience, track(callback));
    }

    /**
     * The callback parameter is named result; it is tracked like the others.
     */
    @Override
    public void notifyReceiver(String receiverId, SyncCallback3<Unit> result) {
        delegate.notifyReceiver(receiverId, track(result));
    }

    @Override
    public Set<String> getFriendIds() {
        return delegate.getFriendIds();
    }

    @Override
    public SyncQueue getSyncQueue() {
        return delegate.getSyncQueue();
    }

    @Override
    public boolean isInForeground() {
        return delegate.isInForeground();
    }

    @Override
    public void openProfile(@NonNull PublicUserModel publicUserModel, boolean wasDirect, String pageId, SyncCallback3<Void> callback) {
        delegate.openProfile(publicUserModel, wasDirect, pageId, track(callback));
    }

    /**
     * The add flag picks adding or removing; the analytics event follows the callback.
     */
    @Override
    public void setRoomMember(String roomId, String userId, boolean add, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        delegate.setRoomMember(roomId, userId, add, track(callback), analyticsEvent);
    }

    /**
     * Recipient id comes before sender id, both Strings; the Boolean answer is tracked.
     */
    @Override
    public void checkCanMessage(String recipientUid, String senderUid, SyncCallback3<Boolean> callback) {
        delegate.checkCanMessage(recipientUid, senderUid, track(callback));
    }

    /**
     * The analytics event comes before the callback here; only the callback is wrapped.
     */
    @Override
    public void removeFriend(PublicUserModel publicUserModel, AnalyticsEvent analyticsEvent, SyncCallback3<Void> callback) {
        delegate.removeFriend(publicUserModel, analyticsEvent, track(callback));
    }

    /**
     * Recipient id, then conversation id; the callback is tracked.
     */
    @Override
    public void joinConversation(String recipientUid, String conversationId, SyncCallback3<Void> callback) {
        delegate.joinConversation(recipientUid, conversationId, track(callback));
    }

    @Override
    public void resolveDeepLinkUser(DeepLinkData data, SyncCallback3<PublicUserModel> callback) {
        delegate.resolveDeepLinkUser(data, track(callback));
    }

    /**
     * Receiver id, then relationship update id; the callback is tracked.
     */
    @Override
    public void acceptFriendRequest(String receiverId, String relationshipUpdateId, SyncCallback3<Void> callback) {
        delegate.acceptFriendRequest(receiverId, relationshipUpdateId, track(callback));
    }

    @Override
    public void saveImage(Bitmap bitmap, boolean upload, SyncCallback3<Uri> callback) {
        delegate.saveImage(bitmap, upload, track(callback));
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void addNoteBlock(String userId, List<String> noteBlockIds, String content, SyncCallback3<String> callback) {
        delegate.addNoteBlock(userId, noteBlockIds, content, track(callback));
    }

    @Override
    public HouseManager getHouseManager() {
        return delegate.getHouseManager();
    }

    /**
     * Two-argument joinRoom, without the pairing code and event of the overload above.
     */
    @Override
    public void joinRoom(String roomId, SyncCallback3<Void> callback) {
        delegate.joinRoom(roomId, track(callback));
    }

    /**
     * Overload with a room id and a tracked callback, unlike leaveRoom with a reason above.
     */
    @Override
    public void leaveRoom(String roomId, SyncCallback3<Void> callback) {
        delegate.leaveRoom(roomId, track(callback));
    }

    /**
     * The callback parameter is named complete; it is tracked.
     */
    @Override
    public void declineFriendRequest(String receiverId, SyncCallback3<Void> complete) {
        delegate.declineFriendRequest(receiverId, track(complete));
    }

    @Override
    public void setPseudoUser(PseudoUser pseudoUser) {
        delegate.setPseudoUser(pseudoUser);
    }

    @Override
    public void respondToHouseInvite(@NonNull String houseId, boolean shouldLeave, @NonNull String relationshipUpdateId, int idempotencyId, SyncCallback3<Void> callback) {
        delegate.respondToHouseInvite(houseId, shouldLeave, relationshipUpdateId, idempotencyId, track(callback));
    }

    @Override
    public LBVideoManager getVideoManager() {
        return delegate.getVideoManager();
    }

    /**
     * The friend count and experiment map pass unchanged; the String answer is tracked.
     */
    @Override
    public void changeRelationshipWithFriendCount(PublicUserModel user, RelationshipAction targetRelationship, String origin, int friendCount, Map<String, Object> experimentValue, SyncCallback3<String> callback) {
        delegate.changeRelationshipWithFriendCount(user, targetRelationship, origin, friendCount, experimentValue, track(callback));
    }

    /**
     * The callback comes before the analytics source; only the callback is wrapped.
     */
    @Override
    public void sendFriendRequest(String receiverId, String requestId, SyncCallback3<Void> callback, AnalyticsEvent source) {
        delegate.sendFriendRequest(receiverId, requestId, track(callback), source);
    }

    /**
     * Room id, then receiver id; the callback is tracked.
     */
    @Override
    public void inviteToRoom(String roomId, String receiverId, SyncCallback3<Void> callback) {
        delegate.inviteToRoom(roomId, receiverId, track(callback));
    }

    @Override
    public ConnectivityObserver getConnectivityObserver() {
        return delegate.getConnectivityObserver();
    }

    /**
     * The analytics event follows the callback; only the callback is wrapped.
     */
    @Override
    public void setHouseNotifications(String houseId, boolean on, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent) {
        delegate.setHouseNotifications(houseId, on, track(callback), analyticsEvent);
    }

    @Override
    public void syncHouses(SyncCallback3<Void> callback) {
        delegate.syncHouses(track(callback));
    }

    /**
     * The start date and follow flag pass unchanged; the callback is tracked.
     */
    @Override
    public void syncSince(Date startDate, boolean followFlag, SyncCallback3<Void> callback) {
        delegate.syncSince(startDate, followFlag, track(callback));
    }

    @Override
    public void setDeepLinkData(DeepLinkData data) {
        delegate.setDeepLinkData(data);
    }

    /**
     * The callback parameter is named result; it is tracked.
     */
    @Override
    public void fetchRelationshipResult(SyncCallback3<RelationshipResult> result) {
        delegate.fetchRelationshipResult(track(result));
    }

    @Override
    @MainThread
    public void setLeaveConfirmationDismissed(boolean dismissLeaveConfirmation) {
        delegate.setLeaveConfirmationDismissed(dismissLeaveConfirmation);
    }

    /**
     * No callback; listeners added with addListener live on the client, not here.
     */
    @Override
    public void startSync() {
        delegate.startSync();
    }

    @Override
    public PersistenceConfig getPersistenceConfig() {
        return delegate.getPersistenceConfig();
    }

    @Override
    public ClientConfigurationModel getRemoteConfig() {
        return delegate.getRemoteConfig();
    }

    /**
     * Four Strings and a Date pass in the order shown; the callback is tracked.
     */
    @Override
    public void addHouseMedia(String houseId, String blockId, String url, String urlType, Date startTime, SyncCallback3<Void> callback) {
        delegate.addHouseMedia(houseId, blockId, url, urlType, startTime, track(callback));
    }

    @Override
    public void setRiskAssessmentToken(String riskAssessmentToken) {
        delegate.setRiskAssessmentToken(riskAssessmentToken);
    }

    /**
     * Room, then user list; the Unit answer is tracked.
     */
    @Override
    public void inviteUsersToRoom(RoomModel room, List<PublicUserModel> toList, SyncCallback3<Unit> callback) {
        delegate.inviteUsersToRoom(room, toList, track(callback));
    }

    /**
     * No callback; this manager's registry is left as it is.
     */
    @Override
    public void clearCache() {
        delegate.clearCache();
    }

    @Override
    public void setSyncEnabled(boolean enabled) {
        delegate.setSyncEnabled(enabled);
    }

    @Override
    public DebugSettings getDebugSettings() {
        return delegate.getDebugSettings();
    }

    /**
     * No callback; the markUserSeen overload above takes a model and a callback.
     */
    @Override
    public void markUserSeen(String userId) {
        delegate.markUserSeen(userId);
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void leaveParty(boolean dismissParty, SyncCallback3<String> callback) {
        delegate.leaveParty(dismissParty, track(callback));
    }

    @Override
    public void addFriend(PublicUserModel user, SyncCallback3<Void> callback) {
        delegate.addFriend(user, track(callback));
    }

    /**
     * Two adjacent booleans, autoAccept then userInitiated; their order matters.
     */
    @Override
    public void requestFriendship(PublicUserModel remoteUser, Map<String, Object> experimentValue, String relationshipPageId, boolean autoAccept, boolean userInitiated, SyncCallback3<Void> callback) {
        delegate.requestFriendship(remoteUser, experimentValue, relationshipPageId, autoAccept, userInitiated, track(callback));
    }

    /**
     * User id, then the room id list; the callback is tracked.
     */
    @Override
    public void leaveRooms(String uid, List<String> roomIds, SyncCallback3<Void> callback) {
        delegate.leaveRooms(uid, roomIds, track(callback));
    }

    @Override
    public void fetchHouseMemberIds(HouseModel house, AnalyticsEvent analyticsEvent, SyncCallback3<List<String>> callback) {
        delegate.fetchHouseMemberIds(house, analyticsEvent, track(callback));
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void replyAll(boolean doReplyAllCommand, SyncCallback3<String> callback) {
        delegate.replyAll(doReplyAllCommand, track(callback));
    }

    @Override
    public void syncProfile(SyncCallback3<Void> callback) {
        delegate.syncProfile(track(callback));
    }

    @Override
    public void joinHouse(String houseId, SyncCallback3<Void> callback) {
        delegate.joinHouse(houseId, track(callback));
    }

    @Override
    public void openHouseDetails(String houseId) {
        delegate.openHouseDetails(houseId);
    }

    @Override
    public String getAuthToken() {
        return delegate.getAuthToken();
    }

    @Override
    public void ignoreUser(String receiverId, SyncCallback3<Void> callback) {
        delegate.ignoreUser(receiverId, track(callback));
    }

    /**
     * nudgeUser and waveAtUser further down share this shape: a receiver id and a tracked Unit
     * callback.
     */
    @Override
    public void pingUser(String receiverId, SyncCallback3<Unit> callback) {
        delegate.pingUser(receiverId, track(callback));
    }

    @Override
    public MessageStore getMessageStore() {
        return delegate.getMessageStore();
    }

    /**
     * The updateServer flag passes unchanged; the callback is tracked.
     */
    @Override
    public void lockRoom(String roomId, boolean updateServer, SyncCallback3<Void> callback) {
        delegate.lockRoom(roomId, updateServer, track(callback));
    }

    /**
     * No callback, unlike the tracked logout overload above.
     */
    @Override
    public void logout() {
        delegate.logout();
    }

    @Override
    public boolean hasPendingSync() {
        return delegate.hasPendingSync();
    }

    /**
     * Tracked; the answer is a List of Strings.
     */
    @Override
    public void fetchHouseUserIds(HouseModel house, SyncCallback3<List<String>> callback) {
        delegate.fetchHouseUserIds(house, track(callback));
    }

    @Override
    public void changeRelationshipWithExperiment(PublicUserModel user, RelationshipAction action, String origin, Map<String, Object> experimentValue, SyncCallback3<String> callback) {
        delegate.changeRelationshipWithExperiment(user, action, origin, experimentValue, track(callback));
    }

    @Override
    public void markHouseRead(String houseId) {
        delegate.markHouseRead(houseId);
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    /**
     * Three adjacent booleans in the order shown; swapping any two compiles, so call sites must
     * keep it.
     */
    @Override
    public void leaveCurrentRoom(boolean useRealNotifications, boolean dismissLeaveConfirmation, boolean leaveOnDevice, SyncCallback3<String> callback) {
        delegate.leaveCurrentRoom(useRealNotifications, dismissLeaveConfirmation, leaveOnDevice, track(callback));
    }

    @Override
    public Set<String> getHouseIds() {
        return delegate.getHouseIds();
    }

    @Override
    public void leaveHouse(String houseId, SyncCallback3<Void> callback) {
        delegate.leaveHouse(houseId, track(callback));
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void exitRoom(boolean dismissLeaveConfirmation, SyncCallback3<String> callback) {
        delegate.exitRoom(dismissLeaveConfirmation, track(callback));
    }

    /**
     * Counterpart of resumeSync further down; neither takes a callback.
     */
    @Override
    public void pauseSync() {
        delegate.pauseSync();
    }

    @Override
    public void renameHouse(String userId, String houseName) {
        delegate.renameHouse(userId, houseName);
    }

    /**
     * Two-argument reportUser, without the reason, flag and event of the overload above.
     */
    @Override
    public void reportUser(String userId, SyncCallback3<Void> callback) {
        delegate.reportUser(userId, track(callback));
    }

    @Override
    public void resumeSync() {
        delegate.resumeSync();
    }

    @Override
    public void syncSettings(SyncCallback3<Void> callback) {
        delegate.syncSettings(track(callback));
    }

    @Override
    public void setTimeoutManager(TimeoutManager timeoutManager) {
        delegate.setTimeoutManager(timeoutManager);
    }

    /**
     * Action, then two Strings in the order requestId, origin; the String answer is tracked.
     */
    @Override
    public void respondToRequest(RelationshipAction targetRelationship, String requestId, String origin, SyncCallback3<String> callback) {
        delegate.respondToRequest(targetRelationship, requestId, origin, track(callback));
    }

    @Override
    public void declineHouseInvite(HouseInviteModel invite, SyncCallback3<Void> callback) {
        delegate.declineHouseInvite(invite, track(callback));
    }

    @Override
    public void sendInvite(String receiverId, SyncCallback3<Void> callback) {
        delegate.sendInvite(receiverId, track(callback));
    }

    /**
     * User id, then the relationship type String; the callback is tracked.
     */
    @Override
    public void setRelationshipType(String userId, String relationshipTypeInput, SyncCallback3<Void> callback) {
        delegate.setRelationshipType(userId, relationshipTypeInput, track(callback));
    }

    @Override
    public void closeHouse(String houseId) {
        delegate.closeHouse(houseId);
    }

    @Override
    public void nudgeUser(String receiverId, SyncCallback3<Unit> callback) {
        delegate.nudgeUser(receiverId, track(callback));
    }

    /**
     * Tracked; the answer is a Boolean.
     */
    @Override
    public void checkPermissions(boolean checkAll, SyncCallback3<Boolean> callback) {
        delegate.checkPermissions(checkAll, track(callback));
    }

    @Override
    public void updateRelationshipInfo(String userId, RelationshipInfo relationshipInfo, SyncCallback3<Void> callback) {
        delegate.updateRelationshipInfo(userId, relationshipInfo, track(callback));
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void syncAll(SyncCallback3<Unit> callback) {
        delegate.syncAll(track(callback));
    }

    @Override
    public void fetchUserByUsername(String username, SyncCallback3<User> callback) {
        delegate.fetchUserByUsername(username, track(callback));
    }

    @Override
    public void waveAtUser(String receiverId, SyncCallback3<Unit> complete) {
        delegate.waveAtUser(receiverId, track(complete));
    }

    /**
     * Tracked; the answer is kotlin Unit.
     */
    @Override
    public void setLanguage(String languageId, SyncCallback3<Unit> callback) {
        delegate.setLanguage(languageId, track(callback));
    }

    @Override
    public void fetchSuggestedUsers(SyncCallback3<List<PublicUserModel>> callback) {
        delegate.fetchSuggestedUsers(track(callback));
    }

    /**
     * The callback parameter is named cb; it is tracked.
     */
    @Override
    public void muteHouse(String houseId, SyncCallback3<Void> cb) {
        delegate.muteHouse(houseId, track(cb));
    }

    @Override
    public void openConversation(Conversation conversation) {
        delegate.openConversation(conversation);
    }

    @Override
    public ExperimentRegistry getExperimentStore() {
        return delegate.getExperimentStore();
    }

    /**
     * Target id and relationship status pass unchanged; the list answer is tracked.
     */
    @Override
    public void fetchMutualFriends(String targetUid, RelationshipStatus2 currentRelationship, SyncCallback3<List<PublicUserModel>> callback) {
        delegate.fetchMutualFriends(targetUid, currentRelationship, track(callback));
    }

    @Override
    public void syncNotifications(SyncCallback3<Void> callback) {
        delegate.syncNotifications(track(callback));
    }

    /**
     * Overload with receiver and request ids, separate from the one-id cancelRequest above.
     */
    @Override
    public void cancelRequest(String receiverId, String requestId, SyncCallback3<Void> callback) {
        delegate.cancelRequest(receiverId, requestId, track(callback));
    }

    /**
     * Four Strings in the order androidId, freId, deviceFingerprint, advertisingId; swapping them
     * compiles, so the order must hold.
     */
    @Override
    public void registerDevice(String androidId, String freId, String deviceFingerprint, String advertisingId, SyncCallback3<Void> callback) {
        delegate.registerDevice(androidId, freId, deviceFingerprint, advertisingId, track(callback));
    }

    @Override
    public void reloadData() {
        delegate.reloadData();
    }

    @Override
    public ActivityAnalytics getAnalytics() {
        return delegate.getAnalytics();
    }

    @Override
    public boolean isUpdateRequired() {
        return delegate.isUpdateRequired();
    }

    /**
     * Despite the name, the answer type is AppConfigState.
     */
    @Override
    public AppConfigState getConfigManager() {
        return delegate.getConfigManager();
    }

    @Override
    public boolean isInRoomActive() {
        return delegate.isInRoomActive();
    }

    @Override
    public void setSessionActive(boolean active) {
        delegate.setSessionActive(active);
    }

    /**
     * Returns TutorialData, the same type as getTutorialData above, through a separate delegate
     * method.
     */
    @Override
    public TutorialData getPermissions() {
        return delegate.getPermissions();
    }

    @Override
    public LegacyMarker getLegacyMarker() {
        return delegate.getLegacyMarker();
    }

    /**
     * Tracked; the auth code passes unchanged.
     */
    @Override
    public void handleSidekickAuthCode(String authCode, SyncCallback3<Void> callback) {
        delegate.handleSidekickAuthCode(authCode, track(callback));
    }

    @Override
    public void validateBirthday(Date birthday, SyncCallback3<Void> callback) {
        delegate.validateBirthday(birthday, track(callback));
    }

    /**
     * Four Strings then a Date, in the order shown; the callback is tracked.
     */
    @Override
    public void signup(String username, String fullName, String email, String password, Date birthday, SyncCallback3<Void> callback) {
        delegate.signup(username, fullName, email, password, birthday, track(callback));
    }

    /**
     * Tracked, with a Void answer.
     */
    @Override
    public void submit(SyncCallback3<Void> callback) {
        delegate.submit(track(callback));
    }

    @Override
    public Set<String> getUnreadFriendRequestUserIds() {
        return delegate.getUnreadFriendRequestUserIds();
    }

    /**
     * Tracked; the answer is a String.
     */
    @Override
    public void getAuthedUserReportToken(SyncCallback3<String> callback) {
        delegate.getAuthedUserReportToken(track(callback));
    }

    /** Switches between the front and back camera of the room's video. */
    public void flipCamera() {
        // Goes through client with no callback.
        client.flipCamera();
    }

    /** Streaming (Fortnite) mode can be offered: the configuration enables sidekick and this device supports it. */
    public boolean isFnModeAvailable() {
        HpFeatureRegistry features = getFeatures();
        // Both conditions must hold; Boolean.TRUE.equals turns a null availability value into
        // false, so enableSidekick true with no availability value yet gives false.
        return ((ClientConfigurationModel) features.clientConfiguration.getValue()).enableSidekick
                && Boolean.TRUE.equals(features.sidekickAvailability.value);
    }

    /** Withdraws the user's casting (Fortnite) legal agreement. */
    public void revokeSidekickAgreement(SyncCallback3<Unit> callback) {
        // Goes through client; the Unit answer is tracked.
        client.revokeSidekickAgreement(track(callback));
    }

    /** The sidekick preferences: whether the notification opt-in was seen, the prompt's decline count. */
    public IntSetting getSidekickPreferences() {
        // Returns the client's dataStore.clientStore object directly, so changes made through it
        // go to that store.
        return client.dataStore.clientStore;
    }

    /** This client has no request for following a user: the call answers "not available". */
    public void updateFollow(PublicUserModel user, Map<String, Object> properties, String method, boolean follow, boolean notify, SyncCallback3<Object> callback) {
        // The tracked wrapper and the method name are handed to HousePartyClient.unavailable,
        // which answers on it.
        HousePartyClient.unavailable(track(callback), "updateFollow");
    }

    /** This client has no request for marking a best friend: the call answers "not available". */
    public void updateBestFriend(String userId, Map<String, Object> properties, String method, boolean bestFriend, boolean notify, SyncCallback3<Object> callback) {
        // Same path as updateFollow: HousePartyClient.unavailable with the tracked wrapper and the
        // method name.
        HousePartyClient.unavailable(track(callback), "updateBestFriend");
    }

    /** This client has no request for a user's best friends: the call answers "not available". */
    public void fetchBestFriends(String userId, SyncCallback3<Void> callback) {
        // Same path as updateFollow, labelled fetchBestFriends.
        HousePartyClient.unavailable(track(callback), "fetchBestFriends");
    }

    /**
     * Who the user was last together with (LastWithRequest, GET /last_with/%s). This version's relationship model
     * keeps no list for the users it answers (RealmRelationshipInfo.getPlaceholderList() is null, HPLastTogether
     * reads it), so only the answer's arrival is handed on.
     */
    public void fetchLastTogether(String userId, SyncCallback3<Void> callback) {
        // HousePartyClient.done adapts the tracked wrapper for client.request, so the answer
        // reaches the caller as completion only.
        client.request(new LastWithRequest(userId), HousePartyClient.done(track(callback)), null);
    }

    @Override
    public void submitPassword(String password, SyncCallback3<Void> callback) {
        // Tracked; the password passes unchanged.
        delegate.submitPassword(password, track(callback));
    }

    /** Loads a game's resource bundle into the cache; callback may be null. */
    public void preloadResourceUrl(String url, SyncCallback3<Void> callback) {
        // A null callback stays null instead of being wrapped, so no wrapper is registered for it.
        client.preloadResourceUrl(url, callback != null ? track(callback) : null);
    }

    @Override
    public void setParticipantVisible(String participantId, boolean video, boolean visible) {
        // Two adjacent booleans, video then visible; their order matters.
        delegate.setParticipantVisible(participantId, video, visible);
    }

    @Override
    public void requestContentControl(SyncCallback3<ContentControl> callback) {
        // Tracked; the answer is a ContentControl.
        delegate.requestContentControl(track(callback));
    }
}
