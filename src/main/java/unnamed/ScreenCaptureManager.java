/*
 * Holds shared screen capture state for an activity: the projection service, the current capture
 * step, the active projection and virtual display, and the callback for the result Uri. Other
 * classes, such as the projection starter, read and write these public fields directly. setState
 * reports cancellation through the result callback.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.HashSet;
import java.util.Set;

/**
 * Manages state for screen capturing.
 */
public class ScreenCaptureManager
        implements BoundItemsProvider
{
    public final static String TAG = "";

    /**
     * Returned as is by getBoundItems, so callers share and can change this same set.
     */
    public final Set<Object> listeners = new HashSet<>();
    public MediaProjection mediaProjection;
    public CaptureState state = CaptureState.NONE;
    public MediaProjectionManager projectionManager;
    public VirtualDisplay virtualDisplay;
    public final BaseActivity context;
    public CaptureConfig captureConfig;
    public SyncCallback3<Uri> resultCallback;

    public enum CaptureState
    {
        NONE,
        REQUEST_STORAGE_PERMISSION,
        REQUEST_SCREEN_CAPTURE_PERMISSION,
        STARTED_CAPTURE,
        CANCELED,
    }

    public interface ResultCallbackReceiver
    {
        void setResultCallback(SyncCallback3<Uri> callback);
    }

    public ScreenCaptureManager(BaseActivity context)
    {
        this.context = context;
        projectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    @Override
    public Set<Object> getBoundItems()
    {
        return listeners;
    }

    public void setState(CaptureState state)
    {
        this.state = state;
        // Only CANCELED triggers an error, and only when a result callback is set; other states
        // are stored silently.
        if (this.state == CaptureState.CANCELED && resultCallback != null) {
            resultCallback.onError(new SyncError("Storage permission canceled"));
        }
    }



}
