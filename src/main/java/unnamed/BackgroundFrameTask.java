package unnamed;

import android.graphics.Bitmap;

import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.VideoFrameImpl;
import com.ralviza.sdk.utils.Dispatch;

import org.webrtc.VideoFrame;

/**
 * Turns a retained publisher frame into a bitmap off the main thread, releases the frame, and
 * hands the bitmap to the waiting publisher frame requests on the main thread. Camera frames are
 * mirrored, as the local view shows them.
 */
public final class BackgroundFrameTask implements Runnable {
    public final StreamingSDK sdk;
    public final VideoFrame frame;
    public final boolean isCamera;

    public BackgroundFrameTask(StreamingSDK sdk, VideoFrame frame, boolean isCamera) {
        this.sdk = sdk;
        this.frame = frame;
        this.isCamera = isCamera;
    }

    @Override
    public final void run() {
        Bitmap bitmap = new VideoFrameImpl(frame, isCamera).getBitmap();
        frame.release();
        Dispatch.asyncOnMain(() -> sdk.deliverBitmapToCallbacks(bitmap));
    }
}
