package unnamed;

/**
 * Stand-in for the GPU/TensorFlow-Lite pipeline set-up (model and GL context built on the
 * processor's background thread): it installs the pass-through VirtualBackgroundPipeline, so frames
 * after this one are rendered.
 */
public final class PipelineSetupTask implements Runnable {
    public final VirtualBackgroundProcessor manager;
    public final FrameResultCallback callback;

    public PipelineSetupTask(VirtualBackgroundProcessor manager, FrameResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.pipeline = new VirtualBackgroundPipeline();
        manager.initializing = false;
        callback.onPipelineReady();
    }
}
