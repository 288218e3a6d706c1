package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Map;

/**
 * Drives a say-hi button: a tap says hi, a hold starts a note, and letting go (or holding past
 * the limit) ends it. Touches come from a TouchIntercept layout; a plain button click starts at
 * once.
 */
public class CallHiHelper implements TouchInterceptor, View.OnClickListener {

    public interface CallHiCallbacks {
        /** A tap said hi; true for the first hi since the last reset. */
        default void onHiStateChanged(boolean isHi) {
        }

        /** A hold (or a click) started. */
        default void onRecordStarted() {
        }

        /** The hold ended, with what ended it and how long it lasted in ms. */
        default void onNoteSent(String trigger, long elapsedMillis) {
        }

        default boolean isEnabled(String event) {
            return true;
        }
    }

    public static final String EVENT_CLICK = "click";
    public static final String EVENT_HOLD = "hold";
    public static final String TRIGGER_RELEASED = "released";
    public static final String TRIGGER_TIME_EXCEEDED = "time_exceeded";
    public static final long MAX_HOLD_MILLIS = 15000L;

    public final Context context;
    public final ImageView imageView;
    public final CallHiCallbacks callbacks;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The layout whose touches come here; its parents may not take them over during a hold. */
    public View touchLayout;
    public Long pressStartTime;
    public Long recordingStartTime;
    public boolean saidHi;
    /** Whom a hi or a held call goes to: a user or a house. */
    public ListItemModel recipient;

    public final Runnable holdRunnable = new Runnable() {
        @Override
        public void run() {
            startHold();
        }
    };

    public final Runnable timeLimitRunnable = new Runnable() {
        @Override
        public void run() {
            endHold(TRIGGER_TIME_EXCEEDED);
        }
    };

    public CallHiHelper(Context context, ImageView imageView, CallHiCallbacks callbacks) {
        this.context = context;
        this.imageView = imageView;
        this.callbacks = callbacks;
    }

    @Override
    public void interceptTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressStartTime = System.currentTimeMillis();
                setPressed(true);
                handler.postDelayed(holdRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(holdRunnable);
                setPressed(false);
                if (recordingStartTime != null) {
                    endHold(TRIGGER_RELEASED);
                } else if (pressStartTime != null) {
                    sayHi();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(holdRunnable);
                setPressed(false);
                if (recordingStartTime != null) {
                    endHold(TRIGGER_RELEASED);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (callbacks.isEnabled(EVENT_CLICK)) {
            pressStartTime = System.currentTimeMillis();
            callbacks.onRecordStarted();
        }
    }

    public void sayHi() {
        boolean first = !saidHi;
        saidHi = true;
        if (imageView != null) {
            imageView.setSelected(true);
        }
        callbacks.onHiStateChanged(first);
    }

    public void startHold() {
        if (!callbacks.isEnabled(EVENT_HOLD)) {
            return;
        }
        recordingStartTime = System.currentTimeMillis();
        if (touchLayout != null) {
            ViewParent parent = touchLayout.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        callbacks.onRecordStarted();
        handler.postDelayed(timeLimitRunnable, MAX_HOLD_MILLIS);
    }

    public void endHold(String trigger) {
        handler.removeCallbacks(timeLimitRunnable);
        if (recordingStartTime == null) {
            return;
        }
        long elapsed = System.currentTimeMillis() - recordingStartTime;
        recordingStartTime = null;
        pressStartTime = null;
        callbacks.onNoteSent(trigger, elapsed);
    }

    /** Forgets the hi and any hold, as for a new recipient. */
    public void reset() {
        handler.removeCallbacks(holdRunnable);
        handler.removeCallbacks(timeLimitRunnable);
        saidHi = false;
        pressStartTime = null;
        recordingStartTime = null;
        setPressed(false);
        if (imageView != null) {
            imageView.setSelected(false);
        }
    }

    public void setPressed(boolean pressed) {
        if (imageView != null) {
            imageView.setPressed(pressed);
        }
    }

    public void setUser(PublicUserModel user) {
        recipient = user == null ? null : ListItemModel.ofFriend(user);
    }

    public void setHouseModel(HouseModel house) {
        recipient = house == null ? null : ListItemModel.ofHouse(house);
    }

    /** A hold rings the recipient; the listener hears once the ring is under way. */
    public void startRecording(FragmentActivity activity, HousePartyApi api, String source, Map<String, Object> properties, final NoteRecorder.Listener listener) {
        startCall(activity, api, source, properties, new SyncErrorListener<Void>(activity, api) {
            @Override
            public void onSuccess(Void result) {
                listener.onFinished();
            }
        });
    }

    /** Rings the recipient (a user or a house); the callback hears how the ring request went. */
    public void startCall(FragmentActivity activity, HousePartyApi api, String source, Map<String, Object> properties, SyncCallback3<Void> callback) {
        if (recipient == null) {
            return;
        }
        CallAnalyticsContext analyticsContext = new CallAnalyticsContext(source, properties);
        if (recipient.house != null) {
            api.ringHouse(recipient.house, analyticsContext, callback);
        } else {
            api.ringUser(recipient.user, analyticsContext, callback);
        }
    }

    /** Rings the recipient house. */
    public void startHouseCall(HousePartyApi api, CallAnalyticsContext analyticsContext) {
        if (recipient != null && recipient.house != null) {
            api.ringHouse(recipient.house, analyticsContext, null);
        }
    }

    /** Reports a finished hold (what ended it and how long it lasted) as an outgoing call of the recipient. */
    public void sendNote(HousePartyApi api, String source, Map<String, Object> properties, String trigger, long elapsedMillis) {
        if (recipient == null) {
            return;
        }
        RoomState room = api.getFeatures().currentRoom.getValue();
        HPAnalytics analytics = (HPAnalytics) api.getAnalytics();
        if (recipient.house != null) {
            analytics.trackOutgoingCallDetails(source, properties, trigger, recipient.house.id, room, elapsedMillis, false);
        } else {
            analytics.trackOutgoingCall(source, properties, trigger, recipient.user, room, elapsedMillis);
        }
    }
}
