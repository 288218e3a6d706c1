/*
 * Works out which connection warnings to show (a no-connection alert, an issue banner, a
 * reconnecting spinner, a lock on room changes, and an optional timer) from the websocket state,
 * the video connection state, OS connectivity, the active-session state, a call flag and whether
 * the app is in the background. Listener objects built around this instance are registered in
 * loadConfiguration and queryConfiguration and removed in stopListening. updateState runs
 * computeState and then publishes the result through setData straight away when it has no timer. A
 * timed result is instead posted to the handler after its delay, and lastState keeps it so that an
 * equal recomputation leaves the running timer alone. hasConnected picks the shorter retry delay
 * once the websocket has been seen connected.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.VisibleForTesting;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.realm.Realm;

public class ConnectionState5 extends Observable {
    public static final String LOG_TAG = "";

    /**
     * 5000 ms; it is also the starting timerDuration of every new ConnectionState and the delay
     * used before the first connection.
     */
    public static final long DEFAULT_TIMER_DURATION_MS = TimeUnit.SECONDS.toMillis(5);
    /**
     * 3000 ms, used instead of the first delay once hasConnected is true.
     */
    public static final long RETRY_RECONNECT_DELAY_MS = TimeUnit.SECONDS.toMillis(3);
    public static final long FIRST_RECONNECT_DELAY_MS = DEFAULT_TIMER_DURATION_MS;

    public final ConnectionStateFeature websocketProvider;
    public final VideoConnectionObservable videoConnectionStore;
    public final ConnectivityObserver networkMonitor;
    public final ActiveStateFeature sessionStore;
    public final BooleanFeatureSync mediaStateStore;
    public final EventCallbacks appStateMonitor;
    public final Handler handler;

    /**
     * Set to true by updateState the first time the websocket reports connected; nothing in this
     * class sets it back to false.
     */
    public volatile boolean hasConnected = false;

    /**
     * The timed state currently waiting on the handler, or null after a state was published
     * directly; updateState compares each new state against it.
     */
    public ConnectionState5.ConnectionState lastState = null;

    /**
     * Field initializers, including the listener fields declared further down, run after super and
     * before this body, so the listeners already exist when initializeOnUiThread is called at the
     * end.
     */
    public ConnectionState5(FeatureDispatcher dispatcher, ConnectionStateFeature websocketProvider,
                            VideoConnectionObservable videoConnectionStore, ConnectivityObserver networkMonitor,
                            ActiveStateFeature sessionStore, BooleanFeatureSync mediaStateStore,
                            EventCallbacks appStateMonitor) {
        super(dispatcher);
        this.websocketProvider = websocketProvider;
        this.videoConnectionStore = videoConnectionStore;
        this.networkMonitor = networkMonitor;
        this.sessionStore = sessionStore;
        this.mediaStateStore = mediaStateStore;
        this.appStateMonitor = appStateMonitor;
        // Delayed state posts run on the dispatcher's feature looper, not on the thread that
        // called updateState.
        this.handler = new Handler(dispatcher.getFeatureLooper());
        initializeOnUiThread();
    }

    /**
     * Undoes every registration made in loadConfiguration and queryConfiguration, then drops all
     * pending handler work so a queued timed state is not delivered after stopping.
     */
    @Override
    public void stopListening() {
        this.websocketProvider.removeObserver(this.webSocketListener);
        VideoConnectionObservable deckStore = this.videoConnectionStore;
        deckStore.removeObserver(this.videoConnectionListener);
        ConnectivityObserver connectivityObserver = this.networkMonitor;
        ((AppStatusRegistry) connectivityObserver).removeListener(this.networkListener);
        // The listener is removed by editing the monitor's listeners collection directly while
        // holding the monitor's own lock.
        synchronized (this.appStateMonitor) {
            ((Enabler) this.appStateMonitor).listeners.remove(this.appStateListener);
        }
        this.sessionStore.removeObserver(this.mediaListener);
        this.mediaStateStore.removeObserver(this.callListener);
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void loadConfiguration(Realm realm) {
        this.websocketProvider.addObserver(this.webSocketListener, true);
        this.videoConnectionStore.addObserver(this.videoConnectionListener, true);
        this.sessionStore.addObserver(this.mediaListener, true);
        this.mediaStateStore.addObserver(this.callListener, true);
    }

    /**
     * Registers the network and app-state listeners here rather than in loadConfiguration, then
     * returns the state computed from the current inputs as the initial value.
     */
    @Override
    public Object queryConfiguration(Realm realm) {
        ((AppStatusRegistry) this.networkMonitor).addListener(this.networkListener);
        ((Enabler) this.appStateMonitor).addListener(this.appStateListener);
        return this.computeState();
    }

    // The branches below switch on the ordinal of the video connection state.
    public ConnectionState5.ConnectionState computeState() {
        // Starts from all flags false and a 5000 ms duration, then tests conditions in priority
        // order: inactive session, background, no network or an active call with a down websocket,
        // network up but websocket disconnected, websocket connecting, websocket connected. The
        // first branch that matches sets its flags and returns. If nothing matches, all flags stay
        // false.
        ConnectionState5.ConnectionState state = new ConnectionState5.ConnectionState();
        ConnectionStateModel websocketSnapshot = this.websocketProvider.getState();
        VideoConnectionModel videoConnection = (VideoConnectionModel) this.videoConnectionStore.getData();
        ActiveStateModel activeState = this.sessionStore.getState();
        boolean isConnectedPresence = ((AppStatusRegistry) this.networkMonitor).connected;
        boolean isCallActive = (Boolean) ((IdValue) this.mediaStateStore.getData()).value;
        // An inactive session wins over every other input, even background; a null session state
        // skips this check.
        if (activeState != null && !activeState.isActive) {
            state.inActivatedAlert = true;
            return state;
        }
        // In the background the all-false state has no timer, so updateState publishes it at once.
        if (((Enabler) this.appStateMonitor).state == AppState.BACKGROUND) {
            return state;
        }
        // Because && binds tighter than ||, this reads (no OS network and websocket disconnected)
        // or (call active and websocket connecting or disconnected). For example, with the network
        // up, a call active and the websocket connecting, this branch is taken instead of the
        // connecting branch further down.
        if (!isConnectedPresence && websocketSnapshot.isDisconnected()
                || isCallActive && (websocketSnapshot.connectionState.connecting() || websocketSnapshot.isDisconnected())) {
            // Ordinal 0 gives an untimed alert, 1 and 3 give an alert with the default 5000 ms
            // timer, 2 and 4 give the timed banner, and any other ordinal throws.
            int ordinal = videoConnection.videoConnectionState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            state.timerEnabled = true;
                            state.noConnectionAlert = true;
                            return state;
                        }
                        // Ordinal 2 skips this test and, like ordinal 4, falls through to the
                        // banner case below.
                        if (ordinal != 4) {
                            throw new IllegalStateException(String.format("Unhandled videoConnectionState %s", videoConnection.videoConnectionState));
                        }
                    }
                    state.timerEnabled = true;
                    // setTimerDuration also turns the timer on. For example, before any connection
                    // the delay is 5000 ms and afterwards it is 3000 ms; the int cast keeps these
                    // small values exact.
                    state.setTimerDuration((int) (!this.hasConnected ? FIRST_RECONNECT_DELAY_MS : RETRY_RECONNECT_DELAY_MS));
                    state.disallowRoomChanges = true;
                    state.connectionIssueBanner = true;
                    return state;
                }
                state.timerEnabled = true;
                state.noConnectionAlert = true;
                return state;
            }
            // Ordinal 0 has no timer, so this alert is published immediately.
            state.noConnectionAlert = true;
            return state;
        }
        // A call must be inactive here, because an active call with a disconnected websocket was
        // already taken by the first branch.
        if (isConnectedPresence && websocketSnapshot.isDisconnected()) {
            int ordinal = videoConnection.videoConnectionState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Unlike the first branch, ordinal 3 shows a timed spinner and room lock
                        // here instead of an alert.
                        if (ordinal == 3) {
                            state.timerEnabled = true;
                            state.disallowRoomChanges = true;
                            state.reconnectingSpinner = true;
                            return state;
                        }
                        if (ordinal != 4) {
                            throw new IllegalStateException(String.format("Unhandled videoConnectionState %s", videoConnection.videoConnectionState));
                        }
                    }
                    state.timerEnabled = true;
                    state.setTimerDuration((int) (!this.hasConnected ? FIRST_RECONNECT_DELAY_MS : RETRY_RECONNECT_DELAY_MS));
                    state.disallowRoomChanges = true;
                    state.connectionIssueBanner = true;
                    return state;
                }
                state.timerEnabled = true;
                state.noConnectionAlert = true;
                return state;
            }
            state.timerEnabled = true;
            state.noConnectionAlert = true;
            // Ordinal 0 waits 3000 ms before showing the alert, the same value as
            // RETRY_RECONNECT_DELAY_MS.
            state.setTimerDuration(3000);
            return state;
        }
        // Only reached with no active call, because an active call while connecting matched the
        // first branch.
        if (websocketSnapshot.connectionState.connecting()) {
            int ordinal = videoConnection.videoConnectionState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Ordinal 3 shows the spinner and room lock untimed, so they appear at
                        // once.
                        if (ordinal == 3) {
                            state.disallowRoomChanges = true;
                            state.reconnectingSpinner = true;
                            return state;
                        }
                        if (ordinal != 4) {
                            throw new IllegalStateException(String.format("Unhandled videoConnectionState %s", videoConnection.videoConnectionState));
                        }
                    }
                    state.timerEnabled = true;
                    state.setTimerDuration((int) (!this.hasConnected ? FIRST_RECONNECT_DELAY_MS : RETRY_RECONNECT_DELAY_MS));
                    state.disallowRoomChanges = true;
                    state.connectionIssueBanner = true;
                    return state;
                }
                // Ordinal 1 only locks room changes; ordinal 0 skips this and returns the
                // all-false state.
                state.disallowRoomChanges = true;
            }
            return state;
        }
        // Ordinals 0 to 2 show nothing, 3 shows an untimed spinner and 4 an untimed banner; none
        // of them starts a timer.
        if (websocketSnapshot.isConnected()) {
            int ordinal = videoConnection.videoConnectionState.ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        throw new IllegalStateException(String.format("Unhandled videoConnectionState %s", videoConnection.videoConnectionState));
                    }
                    state.connectionIssueBanner = true;
                    return state;
                }
                state.reconnectingSpinner = true;
            }
        }
        // Any websocket state not matched above ends with all flags false.
        return state;
    }

    /**
     * Logs the five display flags and the timer duration in insertion order under LOG_TAG;
     * inActivatedAlert is not included.
     */
    public final void logState(ConnectionState5.ConnectionState state) {
        String tag = LOG_TAG;
        Map<String, Object> properties = new LinkedHashMap<>();
        Boolean noConnectionAlert = state.noConnectionAlert;
        if (!properties.containsKey("noConnectionAlert")) {
            properties.put("noConnectionAlert", noConnectionAlert);
        }

        Boolean connectionIssueBanner = state.connectionIssueBanner;
        if (!properties.containsKey("connectionIssueBanner")) {
            properties.put("connectionIssueBanner", connectionIssueBanner);
        }

        Boolean reconnectingSpinner = state.reconnectingSpinner;
        if (!properties.containsKey("reconnectingSpinner")) {
            properties.put("reconnectingSpinner", reconnectingSpinner);
        }

        Boolean disallowRoomChanges = state.disallowRoomChanges;
        if (!properties.containsKey("disallowRoomChanges")) {
            properties.put("disallowRoomChanges", disallowRoomChanges);
        }

        Boolean timerEnabled = state.timerEnabled;
        if (!properties.containsKey("timerEnabled")) {
            properties.put("timerEnabled", timerEnabled);
        }

        Integer timerDuration = state.timerDuration;
        if (!properties.containsKey("timerDuration")) {
            properties.put("timerDuration", timerDuration);
        }

        Logger3.logProperties(tag, "ConnectionDisplayController - State", properties);
    }

    /**
     * Logs the raw inputs, recomputes the state and decides whether to publish it now, after a
     * delay, or not at all. It is the single place where lastState and hasConnected change.
     */
    public final void updateState() {
        String tag = LOG_TAG;
        Map<String, Object> properties = new LinkedHashMap<>();
        Boolean osConnected = ((AppStatusRegistry) this.networkMonitor).connected;
        if (!properties.containsKey("osConnectionStateConnected")) {
            properties.put("osConnectionStateConnected", osConnected);
        }

        ConnectionState3 websocketState = this.websocketProvider.getState().connectionState;
        if (!properties.containsKey("websocketConnectionState")) {
            properties.put("websocketConnectionState", websocketState);
        }

        VideoConnectionState videoState = ((VideoConnectionModel) this.videoConnectionStore.getData()).videoConnectionState;
        if (!properties.containsKey("videoConnection")) {
            properties.put("videoConnection", videoState);
        }

        Logger3.logProperties(tag, "ConnectionDisplayController - Connection", properties);
        ConnectionState5.ConnectionState newState = this.computeState();
        // lastState is non-null only while a timed state is pending. A recomputed state equal to
        // it leaves the running timer untouched. When lastState is null, equals(null) returns
        // false, so even a state equal to the one last published is published again.
        if (!newState.equals(this.lastState)) {
            if (newState.timerEnabled) {
                newState.toString();
                this.lastState = newState;
                // Cancels any earlier pending post so that only the newest timed state can fire.
                this.handler.removeCallbacksAndMessages(null);
                // The new state is only published once its timer has elapsed.
                this.handler.postDelayed(new ResetStateRunnable(this, newState), newState.timerDuration);
            } else {
                // Clearing lastState and the handler stops an older timed state from overwriting
                // this untimed one when its delay runs out.
                this.lastState = null;
                this.handler.removeCallbacksAndMessages(null);
                this.setData(newState);
                this.logState(newState);
            }
        }

        // Reads the websocket state again instead of reusing the snapshot from computeState; from
        // the next computation on, timed branches use the 3000 ms delay.
        if (this.websocketProvider.getState().isConnected()) {
            this.hasConnected = true;
        }
    }

    /**
     * Each listener is built around this instance; all of them are registered and removed together
     * through the methods above.
     */
    @VisibleForTesting
    public final ConnectivityObserver.ConnectivityListener networkListener = new NetworkConnectivityListener(this);
    public final Observable.Observer2<ConnectionStateModel> webSocketListener = new WebsocketStateListener(this);
    public final Observable.Observer2<VideoConnectionModel> videoConnectionListener = new VideoConnectionStateListener(this);
    public final Observable.Observer2<ActiveStateModel> mediaListener = new FlushListener(this);
    public final Observable.Observer2<IdValue<Boolean>> callListener = new BanStateListener(this);
    public final EventCallbacks.Listener appStateListener = new AppStateListener(this);

    /**
     * Inner value object holding one computed set of display flags; updateState compares instances
     * of it through equals.
     */
    public class ConnectionState extends IdentifiedBase {
        /**
         * Set only by the inactive-session branch of computeState; equals and hashCode use it,
         * getId does not.
         */
        public boolean inActivatedAlert;

        public boolean noConnectionAlert = false;

        public boolean connectionIssueBanner = false;

        public boolean reconnectingSpinner = false;

        public boolean disallowRoomChanges = false;

        public boolean timerEnabled = false;

        /**
         * Starts at 5000 ms, so an enabled timer with no explicit duration waits five seconds.
         */
        public int timerDuration = (int) ConnectionState5.DEFAULT_TIMER_DURATION_MS;

        /**
         * Turns the timer on as well, so callers do not need to set timerEnabled separately.
         */
        public void setTimerDuration(int duration) {
            this.timerEnabled = true;
            this.timerDuration = duration;
        }

        /**
         * timerDuration is not compared, so two states that differ only in delay, such as 5000 and
         * 3000 ms with the same flags, count as equal. updateState then keeps the timer already
         * running.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectionState5.ConnectionState)) {
                return false;
            }
            ConnectionState5.ConnectionState otherState = (ConnectionState5.ConnectionState) other;
            // The hash covers every flag except timerEnabled, so it can reject a mismatch early
            // but cannot confirm a match on its own.
            if (hashCode() != other.hashCode()) {
                return false;
            }
            if (noConnectionAlert != otherState.noConnectionAlert) {
                return false;
            }
            if (connectionIssueBanner != otherState.connectionIssueBanner) {
                return false;
            }
            if (reconnectingSpinner != otherState.reconnectingSpinner) {
                return false;
            }
            if (disallowRoomChanges != otherState.disallowRoomChanges) {
                return false;
            }
            if (timerEnabled != otherState.timerEnabled) {
                return false;
            }
            return inActivatedAlert == otherState.inActivatedAlert;
        }

        // One bit per flag; inActivatedAlert is not part of the id.
        @Override
        public String getId() {
            // For example, an alert with a timer gives 1 | 32 = 33, which becomes "33". The bit
            // value 8 is never used, and the largest result, 55, fits in a byte.
            return String.valueOf((byte) ((this.noConnectionAlert ? 1 : 0)
                    | (this.connectionIssueBanner ? 2 : 0)
                    | (this.reconnectingSpinner ? 4 : 0)
                    | (this.disallowRoomChanges ? 16 : 0)
                    | (this.timerEnabled ? 32 : 0)));
        }

        @Override
        public int hashCode() {
            // -1 marks the hash as not yet computed; once computed it is cached, so the flags must
            // not change after the first hashCode call or later equals checks use a stale hash.
            if (this.hashCodeValue == -1) {
                this.hashCodeValue = Arrays.hashCode(new Object[]{
                        noConnectionAlert,
                        connectionIssueBanner,
                        reconnectingSpinner,
                        disallowRoomChanges,
                        inActivatedAlert
                });
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            // Unlike equals and getId, this includes timerDuration.
            return "State{" +
                    "noConnectionAlert=" + noConnectionAlert +
                    ", connectionIssueBanner=" + connectionIssueBanner +
                    ", reconnectingSpinner=" + reconnectingSpinner +
                    ", disallowRoomChanges=" + disallowRoomChanges +
                    ", timerEnabled=" + timerEnabled +
                    ", inActivatedAlert=" + inActivatedAlert +
                    ", timerDuration=" + timerDuration +
                    '}';
        }
    }
}
