/*
 * Handler on a given looper that runs state-bound work for a GacStateManager. Message 1 carries a
 * StateTask, which runs under the manager's lock only while the manager is still in the state the
 * task was built for. Message 2 carries a RuntimeException that is rethrown on the looper thread,
 * and any other id is only logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class GacStateHandler extends MessageHandler {
    public final GacStateManager stateManager;

    public GacStateHandler(GacStateManager gacStateManager, Looper looper) {
        super(looper);
        this.stateManager = gacStateManager;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            StateTask stateTask = (StateTask) message.obj;
            GacStateManager gacStateManager = this.stateManager;
            Objects.requireNonNull(stateTask);
            // The lock is taken before the state check, so the check and execute see the same
            // currentState.
            gacStateManager.lock.lock();
            try {
                // Skip tasks queued for a state that is no longer current
                if (gacStateManager.currentState != stateTask.state) {
                    return;
                }
                stateTask.execute();
            } finally {
                gacStateManager.lock.unlock();
            }
        } else if (what == 2) {
            throw ((RuntimeException) message.obj);
        } else {
            StringBuilder sb = new StringBuilder(31);
            sb.append("Unknown message id: ");
            sb.append(what);
            Log.w("GACStateManager", sb.toString());
        }
    }
}
