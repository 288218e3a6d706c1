package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Face detection for the sidekick zoom: samples at most one video frame every
 * sidekickZoomFrameRateSec seconds (one in flight at a time) on its worker, and publishes where
 * detection stands in the shared state. Detection needs Play services (detectorAvailable).
 */
public final class FaceDetectionController {
    public final String logTag = "FaceDetectionController";
    public final ClientConfigurationModel configuration;
    public final NamedObservableValue<FaceDetectionState> state;
    public final FaceDetectorCheck detectorAvailable;
    public final VirtualBackgrounds.VirtualBackgroundListener parentHolder;
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final AtomicBoolean processing = new AtomicBoolean(false);
    public final float intervalSeconds;
    public long lastProcessedMillis;
    public final ExecutorService workerExecutor = Executors.newSingleThreadExecutor();

    public FaceDetectionController(ClientConfigurationModel configuration, NamedObservableValue<FaceDetectionState> state,
                                   FaceDetectorCheck detectorAvailable, VirtualBackgrounds.VirtualBackgroundListener parentHolder) {
        this.configuration = configuration;
        this.state = state;
        this.detectorAvailable = detectorAvailable;
        this.parentHolder = parentHolder;
        this.intervalSeconds = configuration.sidekickZoomFrameRateSec;
    }
}
