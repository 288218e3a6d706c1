package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.renderscript.RenderScript;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * One shared processor, reached through getInstance. Its background work runs on a dedicated
 * HandlerThread.
 */
public class VirtualBackgroundProcessor {
    public static final String TAG;
    public static final ImageClassifier.ClassifierConfig CONFIG;

    static {
        TAG = "p9";
        // The classifier settings are built once when the class loads and are shared by every
        // instance.
        ImageClassifier.ClassifierConfig config = new ImageClassifier.ClassifierConfig();
        config.modelPath = "norm-mnv3_large-portrait_net-256-pass20-width1.0-min-epoch29-0.04061_fp16.tflite";
        config.channels = 2;
        config.inputSize = 256;
        config.numClasses = 1;
        config.mean = 255.0f;
        config.width = -1;
        config.height = 1;
        config.depth = 2;
        config.offset = 0.5f;
        config.scale = 0.6f;
        config.threshold = 1.2f;
        CONFIG = config;
    }

    /**
     * Null until a virtual background is set; readers must check for null.
     */
    @Nullable public VirtualBackground virtualBackground;
    public ImageClassifier model;
    public ImageClassifier segmentation;
    public BufferSource frame;
    public WeakReference<Activity> activityRef;
    public WeakReference<RenderScript> renderScriptRef;

    public CountDownLatch latch;
    public boolean ready;
    public long timestamp;
    /**
     * The mask cache comes from RotatedBitmapCache.getInstance, so it is shared and not owned by
     * this processor.
     */
    public final RotatedBitmapCache maskBuffer;
    public final HandlerThread backgroundThread;
    public final Handler backgroundHandler;

    public static VirtualBackgroundProcessor instance;

    public Bitmap outputBitmap;
    public byte[] inputBytes;
    public byte[] tempBytes;
    public byte[] outputBytes;
    public byte[] maskBytes;
    public byte[] previousBytes;
    public ByteBuffer byteBuffer;

    public interface Callback2 {
    }

    public interface Listener {
        void onStarted();

        void onStopped();

        void onError();

        void onFrameProcessed(VideoFrames.Frame input, VideoFrames.Frame output);
    }

    /**
     * Each construction starts its own thread, and backgroundHandler posts work onto that thread's
     * looper.
     */
    public VirtualBackgroundProcessor() {
        this.maskBuffer = RotatedBitmapCache.getInstance();
        this.backgroundThread = new HandlerThread("VirtualBackgroundCoreTaskTread");
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
    }

    /**
     * Created on the first call and reused afterward.
     */
    public static VirtualBackgroundProcessor getInstance() {
        if (instance == null) {
            instance = new VirtualBackgroundProcessor();
        }
        return instance;
    }
}
