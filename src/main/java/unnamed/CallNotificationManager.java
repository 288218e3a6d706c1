/*
 * Tracks outgoing house and user calls while they ring, shows them in a call notification view,
 * and tears them down when they end, time out or are abandoned. Each non-waiting call is keyed by
 * a ConversationKey in pendingCalls and gets a timeout runnable posted on the handler with the
 * house or user model as token. User calls also hold a listener on that user's call state.
 * removeCall undoes all three, and cancelAllCalls reports every pending call as abandoned before
 * removing it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.ViewStub;

import androidx.collection.SimpleArrayMap;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class CallNotificationManager implements CallStateListener, CallEvents.CallListener {
    public static final String TAG = "kY0";

    //--------------------------------------------------------------------------
    // Members
    //--------------------------------------------------------------------------
    public final CallNotificationView view;
    /**
     * Listeners registered with userCallStates for each user call, kept so removeCall and
     * cancelAllCalls can unregister them.
     */
    public final SimpleArrayMap<ConversationKey, CallEndListener> pendingUsers = new SimpleArrayMap<>();
    /**
     * Holds the model and analytics context of each non-waiting call; reportCancelled needs this
     * entry, so it must run before removeCall deletes it.
     */
    public final SimpleArrayMap<ConversationKey, CallData> pendingCalls = new SimpleArrayMap<>();
    /**
     * Bound to the constructing thread's looper; timeouts use the call model as token, while
     * CallTimeoutCheck runs are posted without one.
     */
    public final Handler handler;
    public final HousePartyApi callHost;

    /**
     * While true, new calls are still tracked but not shown: the view is neither made visible nor
     * given the call.
     */
    public boolean isBroadcasting = false;

    //--------------------------------------------------------------------------
    // Inits and Loads
    //--------------------------------------------------------------------------
    public CallNotificationManager(ViewStub viewStub, HousePartyApi callHost) {
        this.callHost = callHost;
        this.handler = new Handler();
        this.view = new CallNotificationView(viewStub, this);
    }

    // region // CallStateListener

    @Override
    public void startCall(HouseModel house, boolean isWaiting, CallAnalyticsContext callInfo) {
        // The view is shown even for a waiting call, which is then left untracked.
        if (!this.isBroadcasting) {
            this.view.setVisible(true, true);
        }

        // Waiting calls are not tracked as pending.
        if (!isWaiting) {
            ConversationKey key = new ConversationKey(house);
            if (!this.isBroadcasting) {
                this.view.addCall(key);
            }
            pendingCalls.put(key, new CallData(house, callInfo));
            // The model is the token, so removeCall can cancel this timeout through
            // removeCallbacksAndMessages(model).
            this.handler.postAtTime(new ExceededTimeRunnable(this, key), house, key.getExpiryTime());
        }
    }

    @Override
    public void startUserCall(PublicUserModel user, boolean isWaiting, CallAnalyticsContext callInfo) {
        if (!this.isBroadcasting) {
            this.view.setVisible(true, true);
        }

        // Waiting calls are not tracked as pending.
        if (!isWaiting) {
            ConversationKey key = new ConversationKey(user);
            if (!this.isBroadcasting) {
                this.view.addCall(key);
            }
            CallEndListener endListener = new CallEndListener(key);
            pendingUsers.put(key, endListener);
            // Only user calls listen for the callee's call state, which ends or cancels this entry
            // through CallEndListener.
            this.callHost.getFeatures().userCallStates.addListener(user.id, endListener);
            pendingCalls.put(key, new CallData(user, callInfo));
            this.handler.postAtTime(new ExceededTimeRunnable(this, key), user, key.getExpiryTime());
        }
    }

    @Override
    public void endCall(HouseModel house) {
        // A fresh key is built from the house, so removal depends on ConversationKey treating it
        // as equal to the stored one.
        ConversationKey key = new ConversationKey(house);
        removeCall(key);
    }

    @Override
    public void endUserCall(PublicUserModel user) {
        ConversationKey key = new ConversationKey(user);
        removeCall(key);
    }

    public void cancelAllCalls() {
        // Iterates a copy because removeCall deletes entries from pendingCalls during the loop;
        // reportCancelled goes first because it reads the entry that removeCall deletes.
        SimpleArrayMap<ConversationKey, CallData> copy = new SimpleArrayMap<>(this.pendingCalls);
        for (int i = 0; i < copy.size(); i++) {
            ConversationKey key = copy.keyAt(i);
            reportCancelled("abandoned", key);
            removeCall(key);
        }

        this.pendingCalls.clear();
        // Unregisters listeners left for users whose key had no pendingCalls entry; removeCall
        // already dropped the others.
        for (int j = 0; j < this.pendingUsers.size(); ++j) {
            this.callHost.getFeatures().userCallStates.removeListener(this.pendingUsers.keyAt(j).id, this.pendingUsers.valueAt(j));
        }
        this.pendingUsers.clear();
        // A null token clears every posted callback, including CallTimeoutCheck runs that
        // removeCall cannot reach by model token.
        this.handler.removeCallbacksAndMessages((Object)null);
    }

    public final void reportCancelled(String source, ConversationKey key) {
        // After logout nothing is cancelled or tracked; only an info line is logged.
        if (this.callHost.isLoggedIn()) {
            CallData data = this.pendingCalls.get(key);
            if (data != null) {
                Object object = data.data;
                // Elapsed uptime in milliseconds since the key was created, sent with the
                // analytics event; for example, uptime 15000 with createdAtMillis 12000 gives
                // 3000.
                long timeAppBlocked = SystemClock.uptimeMillis() - key.createdAtMillis;
                if (object instanceof PublicUserModel) {
                    this.callHost.cancelUserRing((PublicUserModel)object, null);
                    CallAnalyticsContext callInfo = data.callInfo;
                    RoomState room = this.callHost.getFeatures().currentRoom.getRoomState();
                    HPAnalytics analyticsTracker = (HPAnalytics) this.callHost.getAnalytics();
                    String sourcePage = callInfo.sourcePage;
                    Map<String, Object> properties = callInfo.properties;
                    analyticsTracker.trackOutgoingCall(sourcePage, properties, source, (PublicUserModel)object, room, timeAppBlocked);
                } else if (object instanceof HouseModel) {
                    this.callHost.cancelHouseRing((HouseModel)object, null);

                    CallAnalyticsContext callInfo = data.callInfo;
                    RoomState room = this.callHost.getFeatures().currentRoom.getRoomState();
                    HPAnalytics analyticsTracker = (HPAnalytics) this.callHost.getAnalytics();
                    String sourcePage = callInfo.sourcePage;
                    Map<String, Object> properties = callInfo.properties;
                    String houseId = ((HouseModel)object).id;
                    analyticsTracker.trackOutgoingCallDetails(sourcePage, properties, source, houseId, room, timeAppBlocked, true);
                } else {
                    // Any other model type is reported with its string form, and no ring is
                    // cancelled.
                    Map details = new LinkedHashMap<>();
                    String model = object.toString();
                    if (!details.containsKey("model")) {
                        details.put("model", model);
                    }
                    Logger3.report("Unknown model object", details);
                }
            } else {
                // With no CallData for this key, a warning is logged with the key's id and whether
                // it belongs to a user or a house.
                Map details = new LinkedHashMap<>();
                String id = key.id;
                if (!details.containsKey("id")) {
                    details.put("id", id);
                }
                String type = key.type == ConversationKey.OwnerType.USER ? "user" : "house";
                if (!details.containsKey("type")) {
                    details.put("type", type);
                }
                Logger3.warn(TAG, "Call cancelled for an user without any CallData", details);
            }
        } else {
            Logger3.info(TAG, "Call cancelled after user logged out");
        }
    }
    // endregion

    public final void scheduleTimeout(ConversationKey callKey) {
        // Schedules a check only for user keys and only when the client configuration enables user
        // call checks; house keys are ignored.
        if (HPClientConfigurationRealmSync.getConfiguration().userCallChecksEnabled && callKey.type == ConversationKey.OwnerType.USER) {
            handler.postDelayed(new CallTimeoutCheck(this, callKey), 1000L);
        }
    }

    public final void removeCall(ConversationKey callKey) {
        CallNotificationView view = this.view;
        view.adapter.removeCall(callKey.type, callKey.id);
        // Hides the view once the adapter holds no calls.
        if (view.adapter.getItemCount() == 0) {
            view.setVisible(false, true);
        }
        CallEndListener endListener = this.pendingUsers.get(callKey);
        if (endListener != null) {
            this.callHost.getFeatures().userCallStates.removeListener(callKey.id, endListener);
            this.pendingUsers.remove(callKey);
        }

        // Removing the data and cancelling callbacks by its model stops the pending timeout for
        // this call; a key with no entry leaves the handler untouched.
        CallData data = this.pendingCalls.remove(callKey);
        if (data != null) {
            Object model = data.data;
            if (model != null) {
                this.handler.removeCallbacksAndMessages(model);
            }
        }
    }

    //--------------------------------------------------------------------------
    // Support Classes
    //--------------------------------------------------------------------------
    // region // Support Classes
    public class CallEndListener implements UserCallStates.Listener {
        public final ConversationKey callKey;

        public CallEndListener(ConversationKey callKey) {
            this.callKey = callKey;
        }

        //--------------------------------------------------------------------------
        // UserCallStates.Listener Implementation
        //--------------------------------------------------------------------------
        // region // UserCallStates.Listener Implementation
        @Override
        public void onCallEnded() {
            // An ended call is removed, and if user call checks are enabled, a timeout check
            // follows one second later.
            removeCall(callKey);
            scheduleTimeout(callKey);
        }

        @Override
        public void onCallCancelled() {
            // A cancelled call is only removed, with no follow-up check.
            removeCall(callKey);
        }
        // endregion
    }

    /**
     * Pairs the house or user model of a pending call with the analytics context passed to the
     * start method.
     */
    public final class CallData {
        public final CallAnalyticsContext callInfo;
        public final Object data;

        public CallData(Object data, CallAnalyticsContext callInfo) {
            this.data = data;
            this.callInfo = callInfo;
        }
    }
    // endregion
}
