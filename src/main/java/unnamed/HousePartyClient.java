package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import party.stella.proto.api.AuthenticationInfo;

/**
 * The HousePartyApi of the process, created once at start (AppComponentHolder.createInstance).
 * This part holds what the start reads; the network and feature parts add their methods.
 */
public class HousePartyClient implements HousePartyApi {
    public final Context context;
    /** The app's shared state that the screens read through getStateManager(). */
    public HpFeatureRegistry syncFeatures;
    /** App-wide analytics; IntentRouter records launches through it. */
    public HPAnalytics analyticsTracker;

    public HousePartyClient(Context context) {
        this.context = context;
    }

    // Connection, session and sync. apiClient, websocketClient and dataManager are set where the app's
    // services are built (ApiClient needs the FeatureDispatcher and the RealmAuthenticationLoader).
    public ApiClient apiClient;
    public WebSocketClientManager websocketClient;
    public DataManager dataManager;
    public RealmAuthenticationLoader authLoader;
    public DeepLinkData deepLinkData;

    /** Signs in (POST /me/tokens) and stores the account; the auth loader then hands the token on. */
    @Override
    public void login(String usernameOrEmail, String password, final SyncCallback3<Void> callback) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        apiClient.execute(new SignInTask(usernameOrEmail, password, deviceId != null ? deviceId : ""), new AsyncRequest.Callback<AuthenticationInfo>() {
            @Override
            public void onSuccess(AuthenticationInfo info) {
                dataManager.dataStore.enqueueTransaction(new SaveAuthInfoTransaction(info), PassThroughConverter.INSTANCE, new DataStore.Callback<Object>() {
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

            @Override
            public void onError(NetworkError error) {
                callback.onError(new SyncError(error));
            }
        });
    }

    @Override
    public void logout() {
        pauseSync();
        apiClient.cancelAll();
        dataManager.dataStore.write(SaveAuthInfoTransaction.createDefault());
    }

    /** Opens the socket session and subscribes; the presence that comes back is written by SyncSubscribeTransaction. */
    @Override
    public void startSync() {
        websocketClient.createConnection();
        dataManager.execute(new SyncResultHandler2(), null);
    }

    @Override
    public void pauseSync() {
        websocketClient.stop();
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
}
