/*
 * Declares operations with no implementation here, split into two styles: calls ending in a
 * SyncCallback3 report completion or a value later through that callback, while the remaining
 * methods return at once, either a boolean or String answer, a collaborator object such as
 * FeatureStore, ExperimentRegistry or ConnectivityObserver, or nothing. The interface imposes no
 * call order; its only thread rule is the @MainThread mark on setForeground.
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

/** The session, sync, connection and app-state operations of HousePartyApi, as SyncManager forwards them. */
public interface CoreSyncApi {
    /**
     * Completion is signalled through the callback with a Void result; nothing is returned
     * directly.
     */
    void login(String usernameOrEmail, String password, SyncCallback3<Void> callback);

    void refreshAll(SyncCallback3<Unit> callback);

    /**
     * Returns nothing and takes no callback, so the caller gets no confirmation that the report
     * was handled.
     */
    void reportSyncError(Context context, SyncError syncError, boolean z);

    Marker5 getMarker();

    /**
     * Takes the token explicitly; compare removeSession, which has the same parameter shape.
     */
    void clearSession(String sessionToken);

    boolean isActive();

    boolean isSyncReady();

    void flushPending(SyncCallback3<Void> callback);

    void refreshState(SyncCallback3<Unit> callback);

    boolean hasPendingWork();

    void resetCache();

    String getSessionToken();

    void setProperty(String key, String value, SyncCallback3<Void> callback);

    void reloadUsers(SyncCallback3<Unit> callback);

    void loadUser(String tokenResponse, SyncCallback3<Unit> callback);

    /**
     * Same parameters as setMuteWindow; both return nothing and take no callback, so a failure
     * cannot reach the caller.
     */
    void setQuietHours(String deviceId, Date startTime, Date endTime);

    /**
     * Answers through the callback with a Boolean instead of returning one, unlike the direct
     * boolean queries such as isActive or isOnline.
     */
    void isMember(String email, String password, SyncCallback3<Boolean> callback);

    /**
     * Delivers a PublicUserModel through the callback; handleDeepLink takes the same DeepLinkData
     * but returns nothing.
     */
    void resolveDeepLink(DeepLinkData deepLinkData, SyncCallback3<PublicUserModel> callback);

    void setNotificationsEnabled(boolean enabled);

    void resetAll();

    MetricsSink getMetricsSink();

    void stopAll();

    void setPushEnabled(String deviceId, boolean enabled, boolean marketingOptIn);

    void loadNotifications(SyncCallback3<Unit> callback);

    void setMediaListener(MediaListener listener);

    void flushQueue();

    void resume();

    void setListener(SyncListener syncHelperListener);

    ConnectivityObserver getConnectivity();

    void setOfflineMode(boolean enabled);

    void resetSearch();

    void setMuteWindow(String deviceId, Date startTime, Date endTime);

    void clearHistory(SyncCallback3<Void> callback);

    void snooze(Date until, boolean muteAll, SyncCallback3<Void> callback);

    void addTrackingListener(TrackingHelper.Listener listener);

    void handleDeepLink(DeepLinkData deepLinkData);

    /**
     * The annotation lets Android lint flag calls from other threads; nothing checks it at run
     * time.
     */
    @MainThread
    void setForeground(boolean isForeground);

    void clearNotifications(SyncCallback3<Void> callback);

    void setVisible(boolean visible);

    void disconnect();

    ApiProvider getUserData();

    void setBadgeCount(int count);

    FeatureStore getFeatureStore();

    void removeAccount(String deviceAccountId);

    /**
     * Extra params travel as an untyped Object map alongside a label and two flags, with
     * completion reported through the callback.
     */
    void sendInviteWithParams(PublicUserModel user, Map<String, Object> params, String label, boolean isPrimary, boolean isSecondary, SyncCallback3<Void> callback);

    void pauseAll();

    void reloadSettings(SyncCallback3<Void> callback);

    /**
     * A separate token from getSessionToken; each is returned directly as a String.
     */
    String getAccessToken();

    void refreshHouses(SyncCallback3<Unit> callback);

    boolean isAuthorized();

    void clearLocalData();

    ForegroundSyncController getForegroundSync();

    void start();

    /**
     * The one method here whose callback carries a SyncResult.Result rather than Void, Unit or a
     * model.
     */
    void runSync(boolean isSilent, boolean isPaging, SyncCallback3<SyncResult.Result> callback);

    /**
     * Same parameter shape as clearSession.
     */
    void removeSession(String sessionToken);

    boolean isOnline();

    void refreshFeatureFlags(SyncCallback3<Void> callback);

    void flushMetrics();

    void saveSetting(String key, String value);

    void setParams(ParamsBase paramsBase);

    void clearPending();

    void clearSyncState(SyncCallback3<Void> callback);

    void setSessionListener(SessionListener sessionListener);

    void updateSetting(String key, String value, SyncCallback3<Void> callback);

    void clearLocalCache(String houseId);

    boolean isLive();

    ExperimentRegistry getExperiments();

    void clearNotes(SyncCallback3<Void> callback);

    void resetPendingState();

    /**
     * Takes a single ContactModel and reports completion with a Void result.
     */
    void syncContact(ContactModel contactModel, SyncCallback3<Void> callback);

    void logout(SyncCallback3<Void> callback);

    /** The app-wide analytics (HPAnalytics). */
    ActivityAnalytics getAnalytics();
}
