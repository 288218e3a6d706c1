/*
 * An orchestrator action that, given a context, builds a device state snapshot and attaches it to
 * the current report when one exists. It logs the start and end of the work and then posts the
 * FINISHED event whether or not a report was present.
 */
package unnamed;

import android.content.Context;

import com.instabug.bug.StateCreatorEventBus;
import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.model.State;
import com.instabug.library.util.InstabugSDKLogger;

public class StateBuilderAction implements Action {
    public final Context context;

    public StateBuilderAction(Context context) {
        this.context = context;
    }

    @Override // com.instabug.library.internal.orchestrator.Action
    public void run() throws Exception {
        // With a null context nothing is built and no FINISHED event is posted.
        if (this.context != null) {
            InstabugSDKLogger.d(this, "Start Building state");
            if (ReportProvider.getInstance().report != null) {
                ReportProvider.getInstance().report.state = new State.Builder(this.context).build(false);
            }
            InstabugSDKLogger.d(this, "State Building finished, sending event");
            StateCreatorEventBus.getInstance().post(State.Action.FINISHED);
        }
    }
}
