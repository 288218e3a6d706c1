/*
 * Handles an error from state building: casts the input to Throwable, resets the controller's
 * build state and prints the trace. It shows a build error when the controller has a view
 * reference, then logs and releases the state creator event bus.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.bug.StateCreatorEventBus;
import com.instabug.library.util.InstabugSDKLogger;

public class StateBuildErrorHandler implements Consumer {

    public final BugReportController controller;

    public StateBuildErrorHandler(BugReportController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = ((Throwable) o);
        BugReportController.resetBuildState(controller);
        throwable.printStackTrace();

        if (controller.view != null) {
            BugReportView view = controller.view.get();
            BugReportController.showBuildError(controller, view);
        }
        InstabugSDKLogger.e(this, "State Building finished error");
        StateCreatorEventBus.release();
    }
}
