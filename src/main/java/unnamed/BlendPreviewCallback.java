/*
 * Receives segmentation pipeline events and writes a blended preview into state shared on the
 * virtual background object. For each frame it builds a mask, blends the input and output frames
 * through that mask, and copies the result into a reused ARGB bitmap. It then posts a follow-up
 * task for the same frame to the worker handler. The other callbacks dismiss the picker on the UI
 * thread and publish readiness on the host's features.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public class BlendPreviewCallback implements SegmentationPipeline.Callback {
  public final boolean mirrored;

  /**
   * The frame index and the mirrored flag are fixed for each callback, and both the mask and the
   * posted task receive them unchanged.
   */
  public final int frameIndex;

  public final SidekickVirtualBackground virtualBackground;

  public BlendPreviewCallback(SidekickVirtualBackground sidekickVirtualBackground, int frameIndex,
      boolean mirrored) {
    this.virtualBackground = sidekickVirtualBackground;
    this.frameIndex = frameIndex;
    this.mirrored = mirrored;
  }

  @Override
  public void refreshPicker() {
    SidekickVirtualBackground.StartCallback startCallback = this.virtualBackground.startCallback;
    if (startCallback != null) {
      VirtualBackgroundPickerFragment vbPickerFragment = ((ModelListener) startCallback).fragment;
      Activity activity = vbPickerFragment.getActivity();
      // Dismissal happens only while the fragment's activity is attached and not finishing, and it
      // is moved to the UI thread because fragments must be touched there.
      if (activity != null && !activity.isFinishing()) {
        activity.runOnUiThread(() -> {
          vbPickerFragment.dismiss2();
        });
      }
    }
  }

  @Override
  public void markReady() {
    SidekickVirtualBackground vb = this.virtualBackground;
    // Readiness is published only when the background is locked and a host is set.
    if (vb.locked && vb.host != null) {
      vb.host.getFeatures().virtualBackgroundReady.update(true);
    }
  }

  @Override
  public void onFrameAvailable(VideoFrames.Frame inputFrame, VideoFrames.Frame outputFrame) {
    SidekickVirtualBackground vb = this.virtualBackground;
    int frameIndex = this.frameIndex;
    boolean mirrored = this.mirrored;
    // If any of the three conditions fails, the frame is dropped and no task is posted.
    if (vb.workerHandler != null && vb.frameCallback != null
          && vb.secondaryBlur.isReady()) {
      vb.lifecycle.mark("blend preview");
      int width = outputFrame.width;
      int height = outputFrame.height;
      ByteBuffer buff;
      if (vb.frameCallback != null) {
        buff = vb.secondaryBlur.createMask(frameIndex, width, height, !mirrored);
        Blender processor = vb.frameProcessor;
        // The blender is replaced when it is absent or its size differs; for example, a 640x480
        // blender meets a 1280x720 frame. The native blender is used when it is preferred, and
        // RenderScript otherwise.
        if (processor == null || processor.getWidth() != width
            || vb.frameProcessor.getHeight() != height) {
          if (ByteUtils.preferNativeBlender()) {
            vb.frameProcessor = new VirtualBackgroundBlender(width, height);
          } else {
            vb.frameProcessor = new RenderScriptBlender(vb.renderScript, width, height);
          }
        }
        vb.lifecycle.mark("blend preview human figure with BG");
        ByteBuffer blended = vb.frameProcessor.blend(inputFrame, outputFrame, new VideoFrames.Frame(buff, width, height));
        Bitmap generated = vb.backgroundBitmap;
        if (generated == null || generated.getWidth() != width
            || vb.backgroundBitmap.getHeight() != height) {
          vb.backgroundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        ((Buffer) blended).rewind();
        vb.backgroundBitmap.copyPixelsFromBuffer(blended);
        Objects.requireNonNull(vb.lifecycle);
      }
      Objects.requireNonNull(vb.lifecycle);
      Handler handler = vb.workerHandler;
      if (handler != null) {
        handler.post(new ProcessFrameTask(vb, frameIndex, mirrored));
      }
    }
  }

  @Override
  public void onFrameSkipped() {
  }
}
