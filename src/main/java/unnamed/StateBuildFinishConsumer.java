/*
 * Consumer for the end of state building. Ignoring its argument, it calls Be0.t on the builder,
 * then passes the builder's view object to Be0.q when the view field is not null. It then logs and
 * releases StateCreatorEventBus.
 */
package unnamed;

import com.instabug.bug.StateCreatorEventBus;
import com.instabug.library.util.InstabugSDKLogger;

public class StateBuildFinishConsumer implements Ht1 {
    public final Be0 stateBuilder;

    public StateBuildFinishConsumer(Be0 stateBuilder) {
        this.stateBuilder = stateBuilder;
    }

    @Override
    public void accept(Object action) throws Exception {
        Be0.t(stateBuilder);
        if (stateBuilder.view != null) {
            Ge0 bugReportView = (Ge0) stateBuilder.view.get();
            Be0.q(stateBuilder, bugReportView);
        }

        InstabugSDKLogger.d(this, "State Building finished action");
        // The release comes last on every call, after the builder calls and the log line.
        StateCreatorEventBus.release();
    }
}
