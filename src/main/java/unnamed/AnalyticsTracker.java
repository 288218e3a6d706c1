/*
 * Sends analytics events and user traits through the Segment Analytics client. track merges super
 * and session properties into each event, stamps it with the client time and hands it to enqueue.
 * enqueue holds events until ApiClient.serverTimeDelta is known, then flushes them through
 * sendEvent, which converts timestamps to server time. identify collects traits that are sent the
 * same way, after the queued events. The tracker also observes login settings to keep the user_id
 * super property current, and its lifecycle callbacks log a forced logout and reset the client, or
 * flush the queue on resume.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration;
import com.taplytics.sdk.Taplytics;

import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AnalyticsTracker implements Observable.Observer2 {
    public static final String EMPTY = "";
    public static final long ONE_MINUTE_MS = TimeUnit.MINUTES.toMillis(1L);
    public final Handler handler;
    /**
     * onStop builds the logout event through track, so it carries the super and session properties
     * like any other event.
     */
    public final LifecycleCallbacks sessionListener = new LifecycleCallbacks() {
        @Override
        public void onStart() {
            LifecycleHooks2.onCreate(this);
        }

        @Override
        public void onPause() {
            LifecycleHooks2.onStart(this);
        }

        @Override
        public void onStop() {
            if (AnalyticsTracker.this.analytics != null) {
                Map<String, Object> properties = GeneralUtils.newSingletonMap("method", "server_forced");
                AnalyticsTracker.this.track("logout", properties, false);
                AnalyticsTracker.this.analytics.reset();
            }
        }

        @Override
        public void onResume() {
            // Passing null adds nothing and only flushes what is already queued.
            AnalyticsTracker.this.enqueue(null);
        }
    };
    /**
     * Copied into every event by track; session properties are copied afterwards, so on a shared
     * key the session value wins: super "x"=1 and session "x"=2 give the event "x"=2.
     */
    public final Map<String, Object> superProperties = new ConcurrentHashMap();
    public final Map<String, Object> sessionProperties = new ConcurrentHashMap();
    public final Set<String> knownKeys = new HashSet();
    /**
     * Guarded by the synchronized enqueue, which is the only code that adds to or clears it.
     */
    public final List<AnalyticsEvent> eventQueue = new ArrayList();
    public final ConnectivityManager connManager;
    public final AudioManager audioManager;
    /**
     * Set by identify and cleared when enqueue sends the collected traits.
     */
    public boolean pendingIdentify = false;
    /**
     * Accumulates traits across identify calls until they can be sent.
     */
    public final Map<String, Object> userTraits = new HashMap();
    public final DataManager runtimeState;
    public final RealmAuthenticationLoader userSession;
    public final AnalyticsTracker3 identifierProvider;
    public final Context context;
    public Analytics analytics;

    public class AnalyticsEvent {
        public String name;
        public Map<String, Object> parameters;
        public boolean trackAsScreen;

        public AnalyticsEvent(String name, Map<String, Object> parameters, boolean trackAsScreen) {
            this.name = name;
            this.parameters = parameters;
            this.trackAsScreen = trackAsScreen;
        }

        @Override
        public String toString() {
            StringBuilder sb = GeneralUtils.newStringBuilderWithString("Event{name='");
            GeneralUtils.appendWithChar(sb, this.name, '\'', ", isScreenEvent=");
            sb.append(this.trackAsScreen);
            sb.append(", properties=");
            sb.append(this.parameters.toString());
            sb.append('}');
            return sb.toString();
        }
    }

    public AnalyticsTracker(Context context, HpFeatureRegistry hpFeatureRegistry, DataManager runtimeState, LegacyMarker persistedData, AnalyticsTracker3 identifierProvider) {
        this.context = context;
        this.userSession = hpFeatureRegistry.authenticationLoader;
        this.runtimeState = runtimeState;
        this.identifierProvider = identifierProvider;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.connManager = (ConnectivityManager) context.getSystemService("connectivity");
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        // The handler runs on the feature dispatcher's network looper, and TrackerInitRunnable is
        // posted there rather than run in the constructor.
        this.handler = new Handler(runtimeState.dataStore.featureDispatcher.getNetworkLooper());
        this.handler.post(new TrackerInitRunnable(this));
        String analyticsToken = "";
        if (TextUtils.isEmpty(analyticsToken)) {
            analyticsToken = null;
        }
        if (!TextUtils.isEmpty(analyticsToken)) {
            Analytics.Builder builder = new Analytics.Builder(context, analyticsToken).use(AppsflyerIntegration.FACTORY);
            Analytics.setSingletonInstance(builder.build());
            this.analytics = Analytics.with(context);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; every other value is reported
            // as portrait.
            this.superProperties.put("device_orientation", context.getResources().getConfiguration().orientation == 2 ? "landscape" : "portrait");
            this.superProperties.put("sneaking", Boolean.FALSE);
        }
        if (this.userSession.hasAuthInfo()) {
            this.superProperties.put("user_id", this.userSession.getAuthInfo().userId);
        }
        if (((ClientConfigurationModel) hpFeatureRegistry.clientConfiguration.getValue()).enableVirtualBackgrounds) {
            // vb_supported is set only when virtual backgrounds are enabled in the client
            // configuration; otherwise events lack the key.
            this.superProperties.put("vb_supported", ((ClientConfigurationModel) hpFeatureRegistry.clientConfiguration.getValue()).isVirtualBackgroundsEnabled());
        }
        // Registers onChanged for login settings updates, which keeps user_id in step with later
        // logins and logouts.
        this.userSession.addObserver(this, true);
    }

    public final synchronized void enqueue(AnalyticsEvent analyticsEvent) {
        if (analyticsEvent != null) {
            this.eventQueue.add(analyticsEvent);
        }
        // Sending needs the server time delta, since sendEvent and sendIdentify add it to client
        // timestamps; until it exists, events stay queued and identify stays pending.
        if (ApiClient.serverTimeDelta == null) {
            return;
        }
        for (AnalyticsEvent pendingEvent : this.eventQueue) {
            sendEvent(pendingEvent);
        }
        this.eventQueue.clear();
        // Traits go out after the queued events of the same flush.
        if (this.pendingIdentify) {
            this.pendingIdentify = false;
            sendIdentify(this.userTraits);
        }
    }

    /**
     * Formats in UTC with a numeric offset, so 0 gives 1970-01-01T00:00:00+0000; a new formatter
     * is made on each call.
     */
    public final String formatTimestamp(long timestamp) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(new Date(timestamp));
    }

    public void identify(Map<String, Object> parameters) {
        String logMessage = "identify traits=" + parameters;
        this.pendingIdentify = true;
        this.userTraits.putAll(parameters);
        // Sends at once if the server time delta is known, otherwise at the next flush.
        enqueue(null);
    }

    public final void sendEvent(AnalyticsEvent event) {
        if (this.analytics == null) {
            return;
        }
        // track stored the client clock here; it becomes client time plus delta, so 1,000,000 with
        // a delta of 250 gives 1,000,250. The same instant is also added as a UTC string.
        if (event.parameters.get("server_timestamp_ms") != null) {
            Long clientTimeMs = (Long) event.parameters.get("server_timestamp_ms");
            Long serverTimeMs = Long.valueOf(ApiClient.serverTimeDelta.longValue() + clientTimeMs.longValue());
            event.parameters.put("server_timestamp_ms", serverTimeMs);
            event.parameters.put("server_timestamp_utc", formatTimestamp(serverTimeMs.longValue()));
        }
        // Read at send time, so a queued event carries the headphones value current when it is
        // flushed, not when it was tracked.
        if (this.superProperties.get("headphones") != null) {
            event.parameters.put("headphones", this.superProperties.get("headphones"));
        }
        Properties properties = new Properties();
        properties.putAll(event.parameters);
        // The flag chooses a screen call with no category over a plain track call.
        if (event.trackAsScreen) {
            this.analytics.screen(null, event.name, properties);
        } else {
            this.analytics.track(event.name, properties);
        }
    }

    public final void sendIdentify(Map<String, Object> parameters) {
        if (this.analytics == null) {
            return;
        }
        Traits traits = new Traits();
        traits.putAll(parameters);
        // created_at is converted like event timestamps and sent as signed_up_ms.
        if (parameters.get("created_at") != null) {
            Long createdAtClientTime = (Long) parameters.get("created_at");
            traits.put("signed_up_ms", Long.valueOf(ApiClient.serverTimeDelta.longValue() + createdAtClientTime.longValue()));
        }
        Object userId = this.superProperties.get("user_id");
        // Without a user id nothing goes to the analytics client, and the traits are kept in
        // userTraits.
        if (userId != null) {
            String userIdStr = (String) userId;
            this.analytics.identify(userIdStr, traits, null);
            traits.put("user_id", userIdStr);
            // Taplytics receives the traits, including user_id, only while
            // TaplyticsController.isActive is set.
            if (TaplyticsController.isActive) {
                Taplytics.setUserAttributes(traits.toJsonObject());
            }
        } else {
            this.userTraits.putAll(parameters);
        }
    }

    /**
     * Bypasses the queue: errors go out at once with super properties but no session properties or
     * server timestamp, and the caller's map is changed in place.
     */
    public void reportClientError(Map<String, Object> parameters) {
        if (this.analytics == null) {
            return;
        }
        parameters.putAll(this.superProperties);
        Properties properties = new Properties();
        properties.putAll(parameters);
        this.analytics.track("client_error", properties, null);
    }

    /**
     * trackEvent and trackScreen both forward unchanged; whether a screen call is made depends
     * only on trackAsScreen.
     */
    public final void trackEvent(String name, Map<String, Object> parameters, boolean trackAsScreen) {
        track(name, parameters, trackAsScreen);
    }

    public final void trackScreen(String name, Map<String, Object> parameters, boolean trackAsScreen) {
        track(name, parameters, trackAsScreen);
    }

    /**
     * Events with a null name are dropped. A given map is changed in place, with super and session
     * properties overwriting the caller's values on shared keys.
     */
    public final void track(String name, Map<String, Object> parameters, boolean trackAsScreen) {
        if (name == null) {
            return;
        }
        if (parameters == null) {
            parameters = new HashMap<>();
        }
        parameters.putAll(this.superProperties);
        parameters.putAll(this.sessionProperties);
        parameters.put("server_timestamp_ms", Long.valueOf(System.currentTimeMillis()));
        enqueue(new AnalyticsEvent(name, parameters, trackAsScreen));
    }

    @Override
    public void onChanged(Object o) {
        SettingsState settingsState = (SettingsState) o;
        // Any state other than LOGGEDIN removes user_id, so later identify calls keep their traits
        // locally.
        if (settingsState.loginState == LoginState.LOGGEDIN) {
            this.superProperties.put("user_id", settingsState.userId);
        } else {
            this.superProperties.remove("user_id");
        }
    }
}
