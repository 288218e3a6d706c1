/*
 * Thin wrapper over an Android Handler. Each method passes its arguments straight to the matching
 * Handler call, so messages are built on, and sent to, that handler's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerMessenger {
    public final Handler handler;

    public HandlerMessenger(final Handler handler) {
        this.handler = handler;
    }

    public Message obtainMessage(final int what, final int arg1, final int arg2) {
        return handler.obtainMessage(what, arg1, arg2);
    }

    public Message obtainMessage(final int what, final Object obj) {
        return handler.obtainMessage(what, obj);
    }

    public boolean sendEmptyMessage(final int what) {
        return handler.sendEmptyMessage(what);
    }
}
