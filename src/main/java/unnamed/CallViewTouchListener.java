/*
 * Attaches to one view as its click, long-click and touch listener and turns those events into
 * Callback calls. Clicks and long presses report onClicked only when calls are enabled in the
 * client configuration and both callState and listener are set. Releasing a long press checks how
 * long ago lastTimestamp was; past 15 seconds it reports onTimeExceeded with the elapsed time and
 * clears the timestamp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.MotionEvent;
import android.view.View;

public final class CallViewTouchListener implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    public interface Callback {
        void onClicked();

        void onTimeExceeded(String reason, long elapsedMillis);
    }

    public static final Companion Companion = new Companion(null);

    public Callback listener;
    public CallState callState;
    /**
     * Start time in epoch milliseconds for the 15-second check in onTouch; while null no check
     * runs, and it is set back to null after a report.
     */
    public Long lastTimestamp;

    /**
     * Set by onLongClick and consumed on the next ACTION_UP, so only a release that ends a long
     * press reaches the time check.
     */
    public boolean longPressed;

    public CallViewTouchListener(View view) {
        Intrinsics.checkNotNullParameter(view, "callView");
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        view.setOnTouchListener(this);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public void onClick(View view) {
        Callback callback;
        if (HPClientConfigurationRealmSync.getConfiguration().enableCalls && this.callState != null
                && (callback = this.listener) != null) {
            callback.onClicked();
        }
    }

    public boolean onLongClick(View view) {
        this.longPressed = true;
        if (HPClientConfigurationRealmSync.getConfiguration().enableCalls && this.callState != null
                && this.listener != null) {
            this.listener.onClicked();
        }
        return true;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (v == null || event == null) {
            return false;
        }

        // The view handles the event itself first, so its click and long press detection still
        // work while this returns true: a tap clicks once there, and a long press no click.
        v.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (this.longPressed) {
                this.longPressed = false;
                boolean exceeded = false;
                // Example: lastTimestamp 1000 and now 17000 give 17000 - 15000 = 2000 > 1000, so
                // the limit counts as exceeded and elapsed becomes 16000.
                if (this.lastTimestamp != null && System.currentTimeMillis() - 15000 > (this.lastTimestamp != null ? this.lastTimestamp.longValue() : 0)) {
                    exceeded = true;
                }

                if (exceeded) {
                    long now = System.currentTimeMillis();
                    Long l = this.lastTimestamp;
                    long elapsed = now - (l != null ? l.longValue() : System.currentTimeMillis());
                    this.lastTimestamp = null;
                    Callback callback = this.listener;
                    if (callback != null) {
                        callback.onTimeExceeded("time_exceeded", elapsed);
                    }
                }
            }
        }
        return true;
    }
}
