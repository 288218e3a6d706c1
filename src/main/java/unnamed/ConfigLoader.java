/*
 * Loads the client configuration from the current API host and keeps retrying until it succeeds or
 * the device has no connection. retry() is the entry point: it resets the banned-host record and
 * the backoff count and calls startLoading2, or, while a load is running, only marks reloadPending
 * so onSuccess restarts afterwards. startLoading2 sends a ClientConfigTask through the
 * DataManager. Its error callback sorts connection failures, records unreachable hosts, rotates to
 * the next production URL and schedules a delayed retry. Its success callback resets the counters.
 * The LoadState field and the counters are shared by retry() and both callbacks.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLException;

/**
 * This class is used to load and refresh application configuration for user.
 * It keeps trying to load application configuration if it fails to, with a backoff delay between
 * each retry.
 */
public class ConfigLoader {
    /**
     * Log tag for this loader's messages and for the illegal-state report in startLoading2.
     */
    public static final String TAG = "bB0";

    /** Backoff policy for app config loading request */
    public final RetryPolicy backoff = RetryPolicy.UNLIMITED;
    /** Consecutive reload counter */
    public int retryCount = 0;

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * this loader, and delayed retries run there.
     */
    public final Handler handler = new Handler();

    public final DataManager commandExecutor; // Used for loading app config.
    public final ConnectionStateFeature configStore;
    public final RealmAuthenticationLoader sessionManager;
    /**
     * Holds the set of hosts found unreachable, plus an enabled flag that is switched on once
     * enough distinct hosts are in that set.
     */
    public final BooleanFeatureSync bannedHostStore;
    public final AnalyticsTracker2 analytics;
    public final Context context;
    public final LocalBroadcastManager broadcastManager;
    /**
     * Starts as OFFLINE; while it is LOADING, retry() defers instead of starting a second load.
     */
    public LoadState state = LoadState.OFFLINE;
    /**
     * reloadPending holds a retry() that arrived mid-load until onSuccess handles it;
     * reloadRequested is set by every retry() call.
     */
    public boolean reloadPending = false, reloadRequested = false;
    /* true if the user had authentication info when this loader was created. */
    public boolean loggedIn;
    /**
     * Passed to each ClientConfigTask and cleared at the end of the first successful load.
     */
    public boolean isFirstLoad;
    /**
     * The task built by the most recent startLoading2 call.
     */
    public ClientConfigTask configRequest;
    public OverrideConfigRequest scheduler;

    public final Observable.Observer2<ConnectionStateModel> successCallback = new OfflineTransitionListener(this);

    public final Observable.Observer2<SettingsState> failureCallback = new SettingsStateListener(this);

    /**
     * Restarts loading whenever the local "EnvironmentDidChange" broadcast arrives.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            retry();
        }
    };

    public ConfigLoader(DataManager commandExecutor, HpFeatureRegistry features,
    AnalyticsTracker2 analytics, Context context, boolean isFirstLoad, OverrideConfigRequest scheduler) {
        this.commandExecutor = commandExecutor;
           this.configStore = features.connectionStateFeature;
        this.sessionManager = features.authenticationLoader;
            this.analytics = analytics;
          this.bannedHostStore = features.bannedHostFeature;
        this.context = context;
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        // A switch of the environment (ServerPickerFragment) loads the configuration from the new server.
        broadcastManager.registerReceiver(networkReceiver, new IntentFilter("EnvironmentDidChange"));
        // Read once here and not updated anywhere in this class, so each request is built with the
        // status from creation time.
        loggedIn = sessionManager.hasAuthInfo();
        this.isFirstLoad = isFirstLoad;
        this.scheduler = scheduler;
    }

    /**
     * Call this to start / retry loading server configuration
     */
    public synchronized void retry() {
        reloadRequested = true;
        if (state == LoadState.LOADING) {
            reloadPending = true;
            return;
        }

        bannedHostStore.bannedHosts.clear();
        bannedHostStore.setEnabled(false);
        retryCount = 0;
        startLoading2();
    }

    public final void setState(LoadState newState) {
        GeneralUtils.newStringBuilder("State: ").append(state).append(" -> ").append(newState).toString();
        state = newState;
    }

    /**
     * Loads application configuration from the current server.
     */
    public final void startLoading2() {
        // Callers must make sure no load is running; retry() checks this before calling.
        if (state == LoadState.LOADING) {
            GeneralUtils.throwIllegalState("startLoading() gets called when the state is currently State.LOADING.", TAG);
        }

        setState(LoadState.LOADING);

        // Captured before the request so both callbacks log and ban the host that was actually
        // contacted, even if Environment2 rotates in the meantime.
        final String host = Environment2.getCurrent().getApiUrl().getHost();
        configRequest = new ClientConfigTask(loggedIn, isFirstLoad, scheduler);

        commandExecutor.execute(configRequest, new SyncCallback3<Void>() {
            @Override
            public void onError(SyncError error) {
                // With no connection, no retry is scheduled and the state drops to OFFLINE; a
                // later retry() starts loading again.
                if (NetworkUtils.isConnected(context, true)) {
                    final Throwable cause;
                    boolean hostKnownBlocked = false;
                    // Only a NetworkError cause is inspected; any other failure counts as not
                    // blocked and retries the same host with backoff.
                    if (error.getCause() instanceof NetworkError) {
                        cause = ((NetworkError) error.getCause()).getCause();

                        // Errors which indicate that the current host cannot be reached
                        if (
                            (
                                cause instanceof UnknownHostException
                                || cause instanceof SSLException
                            ) || (
                                cause instanceof ConnectException
                                && cause.getCause() instanceof ConnectException
                                && cause.getCause().getCause() instanceof ErrnoException
                                && ((ErrnoException) cause.getCause().getCause()).errno == OsConstants.EHOSTUNREACH
                            ) || (
                                cause instanceof SocketTimeoutException  // for connect timeout
                                && ((SocketTimeoutException) cause).bytesTransferred == 0
                            )
                        ) hostKnownBlocked = true;
                    }

                    // A failure that does not point at the host turns the flag off but keeps the
                    // hosts already recorded.
                    if (!hostKnownBlocked) bannedHostStore.setEnabled(false);
                    else {
                        Map hostProperties = new LinkedHashMap<>();
                        if (!hostProperties.containsKey("hostname")) {
                            hostProperties.put("hostname", host);
                        }
                        Logger3.warnWithData(TAG, "Detected banning", hostProperties);
                        boolean newlyBanned;
                        // add() returns false for a host already recorded, so the threshold check
                        // and the analytics event run once per host until retry() clears the set.
                        if (bannedHostStore.bannedHosts.add(host)) {
                            // The threshold is the number of API URLs when the current type has
                            // ordinal 4, otherwise one. For example, with three URLs the flag
                            // turns on when the third distinct host is added.
                            if (bannedHostStore.bannedHosts.size()
                                    == (Environment2.current.type.ordinal() != 4 ? 1 : Environment2.apiUrls.length)) {
                                bannedHostStore.setEnabled(true);
                                Logger3.warn(BooleanFeatureSync.TAG, "Detected banning for all hostnames");
                            }
                            newlyBanned = true;
                        } else {
                            newlyBanned = false;
                        }
                        if (newlyBanned) {
                            HPAnalytics hpAnalytics = (HPAnalytics) analytics;
                            HashMap event = GeneralUtils.createEventMap(hpAnalytics, "type", "unreachable_server",
                                    "method", "domain");
                            event.put("domain", host);
                            hpAnalytics.tracker.reportClientError(event);
                        }

                        // A pending reload is dropped because the retry scheduled below already
                        // targets the rotated host.
                        reloadPending = false;
                        // Switch to the next production server
                        synchronized (Environment2.context) {
                            Environment2.Type2 currentType = Environment2.current.type;
                            Environment2.Type2 production = Environment2.Type2.PRODUCTION;
                            if (currentType == production) {
                                // Wraps around: with three URLs, index 2 rotates to (2 + 1) % 3 =
                                // 0.
                                Environment2.setCurrent(new Environment2(production,
                                        (Environment2.current.index + 1) % Environment2.apiUrls.length));
                                Logger3.info("Rotated server for 'production' environment to: "
                                        + Environment2.current.getApiUrl());
                            } else {
                                Map environmentProperties = new LinkedHashMap<>();
                                String environmentName = Environment2.current.getName();
                                if (!environmentProperties.containsKey("environment")) {
                                    environmentProperties.put("environment", environmentName);
                                }
                                Logger3.warnWithData(TAG, "Rotating server is unsupported for current environment",
                                        environmentProperties);
                            }
                        }
                        // Resets backoff so the new host is tried after backoffMillis(0) instead
                        // of the delay built up on the old host.
                        retryCount = 0;
                    }

                    // The delay uses the count before it is incremented: the first failure waits
                    // backoffMillis(0), the second backoffMillis(1). setState is not called on
                    // this path, so the state stays LOADING and retry() calls in between only set
                    // reloadPending.
                    final long delay = backoff.backoffMillis(retryCount);
                    handler.postDelayed(new OnlineStatusRunnable(ConfigLoader.this), delay);
                    ++retryCount;
                } else {
                    setState(LoadState.OFFLINE);
                }
            }

            @Override
            public void onSuccess(Void result) {
                Logger3.info(TAG, GeneralUtils.newStringBuilder("Successfully loaded config from '")
                        .append(host).append("' with logged in status ").append(sessionManager.hasAuthInfo()).toString());

                bannedHostStore.setEnabled(false);
                setState(LoadState.LOADED);

                retryCount = 0;
                // retry() sees LOADED here, so it clears the banned hosts and starts a fresh load
                // at once.
                if (reloadPending) {
                    reloadPending = false;
                    retry();
                }
                // Cleared after the pending-reload branch, so a reload started there is still
                // built with isFirstLoad true.
                isFirstLoad = false;
            }
        });
    }

    public enum LoadState {
        /** No network connection */
        OFFLINE,
        ONLINE,
        /** Currently retrieving configuration */
        LOADING,
        /** Client application configuration has been loaded */
        LOADED
    }
}
