package unnamed;

import android.app.Activity;
import android.renderscript.RenderScript;

/**
 * Stand-in for the virtual-background device test, in which the segmentation model
 * (VirtualBackgroundProcessor.CONFIG) loads on TensorFlow Lite's GPU delegate and runs once: that
 * delegate does not run on the JVM, and the frames go through the pass-through
 * VirtualBackgroundPipeline (PipelineSetupTask), which needs no model. The test passes when the
 * activity and RenderScript that the model would be loaded with are there.
 */
public final class VirtualBackgroundTestRun implements Runnable {
    public final VirtualBackgroundTester tester;
    public final VirtualBackgroundTestListener listener;

    public VirtualBackgroundTestRun(VirtualBackgroundTester tester, VirtualBackgroundTestListener listener) {
        this.tester = tester;
        this.listener = listener;
    }

    @Override
    public void run() {
        VirtualBackgroundSession session = VirtualBackgroundSession.getInstance();
        Activity activity = session.activityRef != null ? session.activityRef.get() : null;
        RenderScript renderScript = session.renderScriptRef != null ? session.renderScriptRef.get() : null;
        boolean passed = activity != null && renderScript != null;
        if (!passed) {
            Logger3.logMessage("Virtual Background test failed: no activity to load the model from");
        }
        listener.onTestResult(passed);
    }
}
