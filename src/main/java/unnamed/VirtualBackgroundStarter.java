/*
 * Runnable that lazily builds the segmentation classifier of a VirtualBackgroundProcessor and
 * reports the outcome to a listener. Going by the constructor, the callback field holds the
 * processor and the controller field holds the listener.
 */
package unnamed;

import java.io.IOException;

public class VirtualBackgroundStarter implements Runnable {
    public final VirtualBackgroundProcessor callback;
    public final VirtualBackgroundProcessor.Listener controller;

    public VirtualBackgroundStarter(VirtualBackgroundProcessor controller,
                                    VirtualBackgroundProcessor.Listener callback) {
        this.callback = controller;
        this.controller = callback;
    }


    @Override
    public void run() {
        // An existing classifier ends the run without notifying the listener again.
        if (this.callback.segmentation != null) {
            return;
        }
        // A cleared activity reference is only logged; the method carries on to build the
        // classifier.
        if (this.callback.activityRef.get() == null) {
            Logger3.error(VirtualBackgroundProcessor.TAG, "Failed to start virtual background as the activity becomes invalid.");
        }
        this.callback.model.start("Create VB model");
        try {
            VirtualBackgroundProcessor virtualBackgroundProcessor = this.callback;
            // The classifier is stored before onReady, so the listener can rely on it. If
            // construction throws, the field stays null and a later run tries again.
            virtualBackgroundProcessor.segmentation = new ImageClassifier(this.callback.activityRef.get(), VirtualBackgroundProcessor.modelOptions, this.callback.renderScriptRef.get());
            this.controller.onReady();
        } catch (IOException e) {
            Logger3.error(VirtualBackgroundProcessor.TAG, "Failed to start virtual background as segmentation model is invalid.");
            this.controller.onError();
        } catch (IllegalArgumentException e2) {
            Logger3.error(VirtualBackgroundProcessor.TAG, "Failed to start virtual background due to interpreter initialization failure. " + e2);
            this.controller.onError();
        } catch (Exception e3) {
            Logger3.error(VirtualBackgroundProcessor.TAG, "Failed to start virtual background due to exception. " + e3);
            this.controller.onError();
        } finally {
            // ready is reset to false after every attempt, whether it succeeded or not.
            this.callback.ready = false;
        }
    }
}
