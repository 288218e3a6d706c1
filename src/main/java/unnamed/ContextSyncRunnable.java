/*
 * When run, vibrates the device through ViewExtensions.vibrate with the stored context. The
 * duration and feedback style are read from the VibrationFeedback only at that moment, so any
 * later changes to that object still apply.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;

public final class ContextSyncRunnable implements Runnable {
    public final VibrationFeedback state;
    public final Context context;
    public final List items;

    @Override
    public final void run() {
        Context context = this.context;
        VibrationFeedback state = this.state;
        ViewExtensions.vibrate(context, state.duration, state.feedbackStyle);
    }

    public ContextSyncRunnable(VibrationFeedback state, Handler handler, Context context, SerializableLong duration, List items, HandlerThread handlerThread) {
        this.state = state;
        this.context = context;
        this.items = items;
    }
}
