/*
 * Rotates the virtual background bitmap for preview and hands the result to the picker fragment on
 * the UI thread of its activity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

import java.util.Objects;

public final class RotatePreviewRunnable implements Runnable {
    public final SidekickVirtualBackground virtualBackground;
    public final int rotation;
    public final boolean skipMirror;

    public RotatePreviewRunnable(SidekickVirtualBackground sidekickVirtualBackground, int rotation, boolean skipMirror) {
        this.virtualBackground = sidekickVirtualBackground;
        this.rotation = rotation;
        this.skipMirror = skipMirror;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SidekickVirtualBackground sidekickVirtualBackground = this.virtualBackground;
        int rotation = this.rotation;
        boolean skipMirror = this.skipMirror;
        // The lifecycle is checked with a label before the bitmap is read.
        sidekickVirtualBackground.lifecycle.verifyState("rotate preview image");
        Bitmap bitmap = sidekickVirtualBackground.backgroundBitmap;
        Matrix matrix = new Matrix();
        // Rotation is applied first, then a horizontal flip unless skipMirror is set; for a
        // 640x480 bitmap and rotation 90, createBitmap yields a mirrored 480x640 image.
        matrix.postRotate((float) rotation);
        matrix.postScale(!skipMirror ? -1.0f : 1.0f, 1.0f);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        Objects.requireNonNull(sidekickVirtualBackground.lifecycle);
        // frameCallback is read while holding the SidekickVirtualBackground monitor, and the
        // listener is treated as a VirtualBackgroundListener to reach its fragment.
        synchronized (sidekickVirtualBackground) {
            SidekickVirtualBackground.FrameListener frameListener = sidekickVirtualBackground.frameCallback;
            if (frameListener != null) {
                VirtualBackgroundPickerFragment virtualBackgroundPickerFragment = ((VirtualBackgroundListener) frameListener).fragment;
                Activity activity = virtualBackgroundPickerFragment.getActivity();
                // The preview is dropped when the fragment has no activity or its activity is
                // finishing.
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new PreviewBitmapRunnable(virtualBackgroundPickerFragment, createBitmap));
                }
            }
        }
    }
}
