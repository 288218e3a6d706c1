/*
 * Processes each camera frame for the virtual background. When the client configuration enables
 * zoom, a throttled frame is handed to face detection. The time since the previous frame is then
 * measured. Finally the frame either triggers the render pipeline's one-time setup or is rendered
 * on a background handler while this thread blocks until the render finishes.
 */
package unnamed;

import android.os.SystemClock;

import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.VideoFrame;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class VideoFrameListener implements StreamingSDK.VideoProcessingCallback {
    public final SidekickVirtualBackground state;

    public VideoFrameListener(SidekickVirtualBackground late) {
        this.state = late;
    }

    @Override // com.ralviza.sdk.StreamingSDK.VideoProcessingCallback
    public final void onVideoFrame(VideoFrame videoFrame, int rotation, boolean frontCamera) {
        if (this.state.host == null) {
            GeneralUtils.throwIllegalState("SyncManager is null. can't process video frame.", SidekickVirtualBackground.TAG);
        } else {
            Objects.requireNonNull(this.state.lifecycle);
            if (((ClientConfigurationModel) this.state.host.getFeatures().clientConfiguration.get()).enableSidekickZoom) {
                FaceDetectionController frameProvider = this.state.frameProvider;
                FrameIndexCallback callback = new FrameIndexCallback(this.state, rotation);
                Objects.requireNonNull(frameProvider);
                // A frame is sent only when detection is enabled, none is in progress and
                // intervalSeconds have passed; for example, with 2 seconds and the last run at
                // 10000 ms, a frame at 11500 ms is skipped.
                if (((ParentHolder) frameProvider.parentHolder).parent.enabledFlag && !frameProvider.processing.get() && !(SystemClock.uptimeMillis() - frameProvider.lastProcessedMillis < frameProvider.intervalSeconds * 1000)) {
                    // compareAndSet claims the processing flag so that only one frame is in
                    // flight; losing the race drops the frame and logs a warning.
                    if (!frameProvider.processing.compareAndSet(false, true)) {
                        Logger3.warn(frameProvider.logTag, "Somehow processing frame set to true when value was false. Ignoring frame.");
                    } else {
                        frameProvider.lastProcessedMillis = SystemClock.uptimeMillis();
                        // The frame is retained before it is handed to the worker thread, which
                        // may process it after this callback has returned.
                        videoFrame.retain();
                        frameProvider.workerExecutor.submit(new FrameProcessingTask(frameProvider, videoFrame, rotation, callback, frontCamera));
                    }
                }
            }
            this.state.lifecycle.logEvent("A frame on video processing");
            SidekickVirtualBackground sidekickVirtualBackground = this.state;
            long nanoTime = System.nanoTime();
            long j = sidekickVirtualBackground.lastTimestamp;
            // Seconds since the previous frame. The first frame, when lastTimestamp is 0, assumes
            // 1/30 s, and a 50 ms gap gives 0.05.
            float elapsedSeconds = j != 0 ? (float) ((System.nanoTime() - j) / 1.0E9d) : 0.033333335f;
            sidekickVirtualBackground.lastTimestamp = nanoTime;
            VirtualBackgroundProcessor manager = VirtualBackgroundProcessor.getInstance();
            boolean backgroundEnabled = this.state.enabledFlag;
            FrameResultCallback resultCallback = new FrameResultCallback(this.state, rotation, frontCamera);
            if (manager.pipeline == null) {
                // Set the pipeline up once; this frame is not rendered.
                if (!manager.initializing) {
                    // The initializing flag keeps later frames from posting a second setup while
                    // the pipeline is still null.
                    manager.initializing = true;
                    manager.backgroundHandler.post(new PipelineSetupTask(manager, resultCallback));
                }
            } else {
                // Render on the handler's thread and wait until it is done.
                manager.latch = new CountDownLatch(1);
                manager.backgroundHandler.post(new FrameRenderTask(manager, elapsedSeconds, videoFrame, rotation, frontCamera, backgroundEnabled, resultCallback));
                try {
                    // Blocks this callback thread on the latch; an interrupt prints the stack
                    // trace, and the method then carries on.
                    manager.latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Objects.requireNonNull(this.state.lifecycle);
        }
    }
}
