/*
 * Starts a Taplytics session per signed-in account; accountListener is registered on the auth view
 * model at construction. startNewSession either starts a session, resets the app user on an
 * account switch, or queues the account in pendingSession while an earlier start is under a minute
 * old. newSessionListener receives the outcome: on success it starts the queued account or fetches
 * session info and running experiments, and on failure it requeues the account and posts a retry
 * after a backoff delay. The session fields are shared by these paths, and each path here clears
 * the main-looper handler before posting its timeout or retry task.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import com.taplytics.sdk.Taplytics;
import com.taplytics.sdk.TaplyticsNewSessionListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TaplyticsController {
    public final static String TAG = "jT0";
    /**
     * startNewSession refuses to start anything and returns false while this is false.
     */
    @GuardedBy("TaplyticsController.class")
    public static boolean taplyticsInitialized;
    public final Context context;
    public final Handler handler;
    public final AttributeStore attributeStore;
    public final ExperimentRegistry experimentStore;
    public final TaplyticsNewSessionListener newSessionListener;
    /**
     * Its backoffMillis(retryCount) gives the delay before the retry that onError posts.
     */
    public final RetryPolicy backoff = RetryPolicy.UNLIMITED;
    public boolean isReady = false;
    public static boolean isActive;
    public boolean startingSession = false;

    
    /**
     * currentSession is the account last handed to Taplytics, pendingSession the next one to start
     * once the in-flight start ends, and sessionStartTime the uptime of the last direct start,
     * null when no start is being timed.
     */
    public AccountModel currentSession = null;
    public AccountModel pendingSession = null;
    public Long sessionStartTime = null;
    public int retryCount;
    public final Observable.Observer2<AccountModel> accountListener;

    public TaplyticsController(final Context context, final AuthenticationInfoViewModel authViewModel, AttributeStore attributeStore, ExperimentRegistry experimentStore) {
        this.accountListener = new TaplyticsInitCallback(this);

        this.newSessionListener = new TaplyticsNewSessionListener() {
            @Override
            public void onError() {
                // The delay for this attempt comes from the backoff policy, using the current
                // retryCount.
                long backoffMillis = backoff.backoffMillis(retryCount);
                Map properties = new LinkedHashMap<>();
                if (!properties.containsKey("retryCount")) {
                    properties.put("retryCount", retryCount);
                }
                if (!properties.containsKey("retryDelay")) {
                    properties.put("retryDelay", backoffMillis);
                }
                Logger3.infoWithProperties(TAG, "Taplytics starting of new session failed.", properties);

                synchronized (TaplyticsController.class) {
                    startingSession = false;
                    sessionStartTime = null;
                    // Queues the failed account again, unless a newer one is already queued, so
                    // the retry posted below starts it.
                    if (pendingSession == null) {
                        pendingSession = currentSession;
                    }
                    currentSession = null;

                    // Clearing first drops the timeout task posted by startNewSession, so only
                    // this retry stays queued.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new SessionRetryRunnable(TaplyticsController.this), backoffMillis);
                }
            }

            @Override
            public void onNewSession() {
                Logger3.info(TAG, "Taplytics: New session started.");

                synchronized (TaplyticsController.class) {
                    startingSession = false;
                }

                handler.removeCallbacksAndMessages(null);
                // A success resets the backoff count and ends the timing window, so
                // startNewSession no longer treats a start as in flight.
                retryCount = 0;
                sessionStartTime = null;

                // If the queued account actually starts (true), experiments are not fetched for
                // the session that just came up; a false result, such as an unchanged key, falls
                // through to the fetch.
                if (pendingSession != null && startNewSession(pendingSession)) {
                    Logger3.info(TAG, "Taplytics session started, but next session different. Not fetching experiments.");
                } else {
                    Logger3.info(TAG, "Taplytics session started. Fetching session and experiments");
                    Taplytics.getSessionInfo(new SessionInfoCallback(TaplyticsController.this));
                    Taplytics.getRunningExperimentsAndVariations(new ExperimentsListener(TaplyticsController.this));
                }
            }
        };
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        this.attributeStore = attributeStore;
        this.experimentStore = experimentStore;
        isActive = true;

        authViewModel.addObserver(this.accountListener, true);
    }

    private class SessionSettings {
        private static final int TIMEOUT_MILLIS = 60000; // 60 seconds.
    }

    /**
     * Returns true when it began a start or an app-user reset, and false when not initialized,
     * when user already is currentSession, or when user was queued behind a recent start.
     */
    public final boolean startNewSession(final AccountModel user) {
        if (!taplyticsInitialized) {
            Logger3.warn(TAG, "Cannot start a new session before taplytics is initialized.");
            return false;
        }

        if (currentSession != null && Objects.equals(currentSession.key, user.key)) {
            // Same account already current: a matching queued entry is dropped so it is not
            // started twice.
            if (!(pendingSession == null || !Objects.equals(user.key, pendingSession.key))) {
                pendingSession = null;
            }

            return false;
        }

        // Example: a start at uptime 1000 blocks until 61000; a call at 30000 only queues user,
        // which onNewSession then starts.
        if (startingSession
                && sessionStartTime != null
                && SystemClock.uptimeMillis() < (sessionStartTime + SessionSettings.TIMEOUT_MILLIS)) {
            Logger3.info(TAG, "Currently starting a session, setting next account session to :" + user.key);
            pendingSession = user;
            return false;
        }

        // Past the window the stuck start is abandoned by forgetting currentSession, which also
        // skips the account-switch reset below.
        if (startingSession && sessionStartTime != null) {
            Logger3.info(TAG, "Currently starting a session but past timeout. Starting a new session.");
            currentSession = null;
        }

        synchronized (TaplyticsController.class) {
            startingSession = true;
        }
        // Removes any earlier timeout or retry task so it cannot fire against this new start.
        handler.removeCallbacksAndMessages(null);

        final AccountModel previousAccount = currentSession;
        currentSession = user;
        if (pendingSession != null && Objects.equals(pendingSession.key, user.key)) {
            pendingSession = null;
        }

        // Account switch: resolved variations and attributes belong to the old user, so they
        // are cleared and the app user is reset first. The session start happens in ResetCallback.
        if (previousAccount != null && !TextUtils.isEmpty(previousAccount.key) && (TextUtils.isEmpty(currentSession.key) || !Objects.equals(previousAccount.key, currentSession.key))) {
            Logger3.info(TAG, "User has changed accounts, resetting app user.");

            for (ExperimentState state : experimentStore.experimentsByName.values()) {
                synchronized (state) {
                    state.cachedVariation = null;
                }
            }

            attributeStore.update(new HashMap<>());
            Taplytics.resetAppUser(new ResetCallback(this));
            return true;
        }

        Map properties = new LinkedHashMap<>();
        if (!properties.containsKey("user_id")) {
            properties.put("user_id", currentSession.key);
        }
        Logger3.infoWithProperties(TAG, "Starting a new session", properties);
        setUserAttributes(currentSession);

        Taplytics.startNewSession(null);
        sessionStartTime = SystemClock.uptimeMillis();
        // The timeout runs at 60001 ms, one past the window: a start at 1000 times out at 61001,
        // when the window check above already treats it as expired.
        handler.postDelayed(new SessionTimeoutTask(this), SessionSettings.TIMEOUT_MILLIS + 1);
        return true;
    }

    /**
     * A JSONException from put is logged with the user_id, and no attributes are sent for that
     * user.
     */
    public final void setUserAttributes(final AccountModel user) {
        JSONObject attributes = new JSONObject();
        try {
            attributes.put("user_id", user.key);
            Taplytics.setUserAttributes(attributes);
        } catch (JSONException exception) {
            Map properties = new LinkedHashMap<>();
            if (!properties.containsKey("user_id")) {
                properties.put("user_id", user.key);
            }
            Logger3.error(null, "TaplyticsController Could not set Attribute", properties, exception);
        }
    }

}
