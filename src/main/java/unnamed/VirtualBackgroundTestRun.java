package unnamed;

import android.app.Activity;
import android.renderscript.RenderScript;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The virtual-background device test: the segmentation model (VirtualBackgroundProcessor.CONFIG)
 * must load and run once on this device. Any failure (no model, no interpreter for this device, a
 * failed inference) fails the test.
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
        boolean passed = false;
        if (activity != null && renderScript != null) {
            ImageClassifier classifier = null;
            try {
                classifier = new ImageClassifier(activity, VirtualBackgroundProcessor.CONFIG, renderScript);
                ByteBuffer input = ByteBuffer.allocateDirect(classifier.interpreter.getInputTensor(0).numBytes()).order(ByteOrder.nativeOrder());
                ByteBuffer output = ByteBuffer.allocateDirect(classifier.interpreter.getOutputTensor(0).numBytes()).order(ByteOrder.nativeOrder());
                classifier.interpreter.run(input, output);
                passed = true;
            } catch (Throwable e) {
                Logger3.logMessage("Virtual Background test failed: " + e);
            } finally {
                if (classifier != null) {
                    classifier.interpreter.close();
                }
            }
        } else {
            Logger3.logMessage("Virtual Background test failed: no activity to load the model from");
        }
        listener.onTestResult(passed);
    }
}
