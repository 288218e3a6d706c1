/*
 * Posts each background-state change to the manager's Handler as message 1 carrying the boxed
 * flag, so it is handled on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerStateNotifier implements BackgroundStateTracker.Listener {
    public final ApiConnectionManager manager;

    public HandlerStateNotifier(ApiConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void notifyState(boolean state) {
        Handler handler = this.manager.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
