/*
 * Runs one frame of virtual-background processing as a Runnable. The Y, U and V planes of an I420
 * frame are copied into scratch arrays on the shared VirtualBackgroundProcessor and checked
 * against sizes derived from width, height and strides. A foreground mask is then made, either by
 * running a segmentation model on an RGBA copy (rgbaMode) or from a fully transparent bitmap. When
 * a result frame is produced, it is converted back to YUV and written into the frame's own plane
 * buffers in place. Scratch arrays, the blender, the log timer and the model's two mask buffers
 * live on the processor and model objects and are reused across frames. The processor's doneLatch
 * is counted down once at the end in every case, including skipped frames and exceptions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;

import com.ralviza.sdk.ImageUtils;
import com.ralviza.sdk.VideoFrame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

import org.tensorflow.lite.NativeInterpreterWrapper;

/**
 * Process a single frame on a worker thread.
 */
public class VideoFrameProcessor implements Runnable {
    /**
     * Holds the mutable state shared across frames: scratch arrays, tracer, classifier, blender,
     * background cache, log timer and the latch counted down after each run.
     */
    public final VirtualBackgroundProcessor processor;
    /**
     * Multiplies the per-pixel blend weight between the new mask value and the previous frame's
     * value; a larger value lets confident scores replace the old mask faster.
     */
    public final float strength;
    public final VideoFrame frame;
    /**
     * Rotation in degrees; any int is accepted and reduced to 0, 90, 180 or 270 before use, and
     * other values fall through to the unrotated walk.
     */
    public final int rotation;
    /**
     * Passed negated to the background cache when a rotated background frame is requested.
     */
    public final boolean useMask;
    /**
     * True runs the segmentation model; false uses a transparent mask without running the model.
     */
    public final boolean rgbaMode;
    /**
     * May be null; both callback calls are guarded.
     */
    public final VirtualBackgroundProcessor.BlendPreviewCallback callback;

    public VideoFrameProcessor(VirtualBackgroundProcessor processor,
                               float strength,
                               VideoFrame frame,
                               int rotation,
                               boolean useMask,
                               boolean rgbaMode,
                               VirtualBackgroundProcessor.BlendPreviewCallback callback) {
        this.processor = processor;
        this.strength = strength;
        this.frame = frame;
        this.rotation = rotation;
        this.useMask = useMask;
        this.rgbaMode = rgbaMode;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The try/finally makes sure the latch is released even when processing throws or the
        // frame is skipped.
        try {
        processor.tracer.mark("Process the frame on thread");
        ByteBuffer modelResultBuffer;
        // Frames that are not I420 are left untouched; only the latch is counted down.
        if (frame.isI420()) {
            processor.tracer.mark("extract frame info");
            ByteBuffer inputDataY = frame.getDataY();
            ByteBuffer inputDataU = frame.getDataU();
            ByteBuffer inputDataV = frame.getDataV();
            // (re-)create temp buffers to store YUV data
            if (processor.yData == null || processor.yData.length != inputDataY.capacity()) {
                processor.yData = new byte[inputDataY.capacity()];
            }
            // get(byte[]) copies array.length bytes from the current position and throws
            // BufferUnderflowException if fewer remain, so each plane must have capacity bytes
            // remaining. The copy also moves the plane's position to its end, which is why the
            // planes are rewound before they are written back.
            inputDataY.get(processor.yData);
            if (processor.uData == null || processor.uData.length != inputDataU.capacity()) {
                processor.uData = new byte[inputDataU.capacity()];
            }
            inputDataU.get(processor.uData);
            if (processor.vData == null || processor.vData.length != inputDataV.capacity()) {
                processor.vData = new byte[inputDataV.capacity()];
            }
            inputDataV.get(processor.vData);
            final int w, h, yStride, uStride, vStride;
            w = frame.getWidth();
            h = frame.getHeight();
            yStride = frame.getStrideY();
            uStride = frame.getStrideU();
            vStride = frame.getStrideV();
            final int yBufferSize, uBufferSize, vBufferSize;
            // Full Y plane size including stride padding; for example 480 rows with a 640-byte
            // stride give 307200.
            yBufferSize = h * yStride;
            // Chroma dimensions round up, so an odd height of 481 gives 241 chroma rows.
            int uvH = (h + 1) / 2;
            int uvW = (w + 1) / 2;
            // Expected size of each chroma plane; both U and V capacities must equal it.
            uBufferSize = GeneralUtils.scaleDifference(uvH, 1, uStride, uvW);
            // Used later as the start offset of the V data inside outputYuv. For 640x480 with a V
            // capacity of 76800: 307200 + 240*320*2 - 76800 = 384000, which is just past Y plus
            // one 76800-byte chroma plane.
            vBufferSize = yBufferSize + uvH * uvW * 2 - inputDataV.capacity();
            // On any size mismatch the frame is logged and left unmodified, since the YUV
            // conversion below relies on these exact sizes.
            if (inputDataY.capacity() != yBufferSize
                    || inputDataU.capacity() != uBufferSize
                    || inputDataV.capacity() != uBufferSize) {
                Logger3.error(VirtualBackgroundProcessor.TAG, String.format("Skip VB processing as input frame is in bad condition:\n"
                                + "width = %d, height = %d\n"
                                + "* capacity:\n"
                                + "  Y: %d, U: %d, V: %d\n"
                                + "* stride:\n"
                                + "  Y: %d, U: %d, V: %d\n",
                        w, h,
                        inputDataY.capacity(), inputDataU.capacity(), inputDataV.capacity(),
                        yStride, uStride, vStride));
            } else {
                long curNanos = System.nanoTime();
                // Rate-limits the info log to at most once every five seconds; lastLogNanos is
                // kept on the processor so the limit spans frames and threads.
                if (curNanos - processor.lastLogNanos > 5_000_000_000L) {
                    Logger3.info(VirtualBackgroundProcessor.TAG, String.format("YUV buffer info:\n"
                                    + "width = %d, height = %d\n"
                                    + "* capacity:\n"
                                    + "  Y: %d, U: %d, V: %d\n"
                                    + "* stride:\n"
                                    + "  Y: %d, U: %d, V: %d\n",
                            w, h,
                            inputDataY.capacity(), inputDataU.capacity(), inputDataV.capacity(),
                            frame.getStrideY(), frame.getStrideU(), frame.getStrideV()));
                    processor.lastLogNanos = curNanos;
                }
                ImageClassifier.ImageData humanFigure;
                if (rgbaMode) {
                    processor.tracer.mark("YUV to RGBA");
                    // Convert YUV to RGBA
                    if (processor.rgbaBuffer == null || processor.rgbaBuffer.length != w * h * 4) {
                        processor.rgbaBuffer = new byte[w * h * 4];
                    }
                    // The conversion variant depends on native byte order, and the returned array
                    // replaces processor.rgbaBuffer, so later steps use whatever array the call
                    // returns.
                    if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                        processor.rgbaBuffer = ImageUtils.yuv420ToAbgr(processor.rgbaBuffer,
                                w, h, 0, w * 4,
                                processor.yData, yStride, processor.uData, uStride, processor.vData, vStride);
                    } else {
                        processor.rgbaBuffer = ImageUtils.yuv420ToRgba(processor.rgbaBuffer,
                                w, h, 0, w * 4,
                                processor.yData, yStride, processor.uData, uStride, processor.vData, vStride);
                    }
                    processor.tracer.mark("process camera feed to get human figure");
                    SegmentationModel model = processor.classifier;
                    RenderScript renderScript = model.renderScript;
                    // Both allocations are reassigned from the helpers' return values, so the
                    // model keeps the possibly new objects for the next frame.
                    model.inputAllocation = RenderScriptUtils.fillAllocation(model.inputAllocation, renderScript,
                            Element.RGBA_8888(renderScript), processor.rgbaBuffer, w, h);
                    model.tracer.mark("Scale original image to model res");
                    int modelSize = model.config.inputSize;
                    // The image is scaled to a square of inputSize by inputSize, whatever the
                    // frame's aspect ratio.
                    model.scaledAllocation = RenderScriptUtils.scaleAllocation(model.renderScript,
                            model.inputAllocation, model.scaledAllocation, modelSize, modelSize);
                    model.tracer.mark("make up ByteBuffer for TF handling (model res)");
                    ByteBuffer inputBuffer = model.inputBuffer;
                    Allocation scaledAllocation = model.scaledAllocation;
                    SegmentationModel.Config config = model.config;
                    int inputSize = config.inputSize;
                    float pixelScale = config.pixelScale;
                    int alphaChannel = config.alphaChannel;
                    int greenChannel = config.greenChannel;
                    int blueChannel = config.blueChannel;
                    // Walk the scaled image in an order that undoes the frame rotation
                    int inputRotation = rotation % 360;
                    // Java's % keeps the sign, so -90 becomes -90 and is shifted to 270 here.
                    if (inputRotation < 0) {
                        inputRotation += 360;
                    }
                    int outerStart, outerEnd, outerStep, outerStride;
                    int innerStart, innerEnd, innerStep, innerStride;
                    // At 90 the walk goes column by column, each from the bottom row up: for a 2x2
                    // image the source order is (x0,y1), (x0,y0), (x1,y1), (x1,y0).
                    if (inputRotation == 90) {
                        outerStart = 0;
                        outerEnd = inputSize;
                        outerStep = 1;
                        outerStride = 1;
                        innerStart = inputSize - 1;
                        innerEnd = -1;
                        innerStep = -1;
                        innerStride = inputSize;
                    } else if (inputRotation == 180) {
                        outerStart = inputSize - 1;
                        outerEnd = -1;
                        outerStep = -1;
                        outerStride = inputSize;
                        innerStart = inputSize - 1;
                        innerEnd = -1;
                        innerStep = -1;
                        innerStride = 1;
                    } else if (inputRotation == 270) {
                        outerStart = inputSize - 1;
                        outerEnd = -1;
                        outerStep = -1;
                        outerStride = 1;
                        innerStart = 0;
                        innerEnd = inputSize;
                        innerStep = 1;
                        innerStride = inputSize;
                    } else {
                        outerStart = 0;
                        outerEnd = inputSize;
                        outerStep = 1;
                        outerStride = inputSize;
                        innerStart = 0;
                        innerEnd = inputSize;
                        innerStep = 1;
                        innerStride = 1;
                    }
                    // Red always goes to channel 0, so the channel count is one more than the
                    // highest channel index used; green 1, blue 2 and alpha -1 give 3, while alpha
                    // 3 gives 4.
                    int channels = Math.max(Math.max(alphaChannel, 0), Math.max(greenChannel, blueChannel)) + 1;
                    int floatCount = inputSize * inputSize * channels;
                    int byteCount = floatCount * 4;
                    // Four bytes per float; the buffer is reallocated only when the model size or
                    // channel layout changes, and the new one is stored back on the model further
                    // down.
                    if (inputBuffer == null || inputBuffer.capacity() != byteCount) {
                        inputBuffer = ByteBuffer.allocate(byteCount);
                    }
                    inputBuffer.order(ByteOrder.nativeOrder());
                    inputBuffer.rewind();
                    // These scratch arrays are static on ImageClassifier, so every instance shares
                    // them, and they are resized only when sizes change.
                    if (ImageClassifier.pixelBytes == null
                            || ImageClassifier.pixelBytes.length != scaledAllocation.getBytesSize()) {
                        ImageClassifier.pixelBytes = new byte[scaledAllocation.getBytesSize()];
                    }
                    scaledAllocation.copyTo(ImageClassifier.pixelBytes);
                    if (ImageClassifier.inputValues == null || ImageClassifier.inputValues.length != floatCount) {
                        ImageClassifier.inputValues = new float[floatCount];
                    }
                    int pixel = 0;
                    for (int outer = outerStart; outer != outerEnd; outer += outerStep) {
                        for (int inner = innerStart; inner != innerEnd; inner += innerStep) {
                            byte[] pixelBytes = ImageClassifier.pixelBytes;
                            // Four bytes per RGBA_8888 pixel; only the first three are read and
                            // the fourth is ignored.
                            int offset = (inner * innerStride + outer * outerStride) * 4;
                            int red = pixelBytes[offset] & 0xff;
                            int green = pixelBytes[offset + 1] & 0xff;
                            int blue = pixelBytes[offset + 2] & 0xff;
                            float[] inputValues = ImageClassifier.inputValues;
                            int base = pixel * channels;
                            // Values are divided by pixelScale with no offset; the alpha slot,
                            // when present, is always 0.
                            inputValues[base] = (red - 0.0F) / pixelScale;
                            inputValues[base + greenChannel] = (green - 0.0F) / pixelScale;
                            inputValues[base + blueChannel] = (blue - 0.0F) / pixelScale;
                            if (alphaChannel >= 0) {
                                inputValues[base + alphaChannel] = 0.0F;
                            }
                            pixel++;
                        }
                    }
                    // The float view writes from the buffer's position 0; the rewind afterwards
                    // lets the interpreter read from the start.
                    inputBuffer.asFloatBuffer().put(ImageClassifier.inputValues);
                    inputBuffer.rewind();
                    model.inputBuffer = inputBuffer;
                    model.tracer.mark("interpreter.run");
                    model.outputBuffer.rewind();
                    humanFigure = null;
                    boolean interpreterRan = false;
                    // On any exception the failure is logged, interpreterRan stays false and
                    // humanFigure stays null, which leads to the background-only path below.
                    try {
                        TfLiteInterpreter interpreter = model.interpreter;
                        Object[] inputs = {model.inputBuffer};
                        HashMap<Integer, Object> outputs = new HashMap<>();
                        outputs.put(0, model.outputBuffer);
                        NativeInterpreterWrapper wrapper = interpreter.wrapper;
                        // A closed interpreter has a null wrapper, so this becomes the logged
                        // failure instead of a NullPointerException.
                        if (wrapper == null) {
                            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
                        }
                        wrapper.run(inputs, outputs);
                        interpreterRan = true;
                    } catch (Exception e) {
                        Logger3.error(SegmentationModel.TAG, "Failed to run the VB interpreter" + e);
                    }
                    if (interpreterRan) {
                        model.tracer.mark("make mask bitmap (model res)");
                        int maskSize = model.config.inputSize;
                        // Walk the model output in an order that restores the frame rotation
                        int outputRotation = (360 - rotation) % 360;
                        // Uses the inverse angle of the input walk; a rotation of 90 gives 270
                        // here, so the mask is turned back to frame orientation.
                        if (outputRotation < 0) {
                            outputRotation += 360;
                        }
                        if (outputRotation == 90) {
                            outerStart = 0;
                            outerEnd = maskSize;
                            outerStep = 1;
                            outerStride = 1;
                            innerStart = maskSize - 1;
                            innerEnd = -1;
                            innerStep = -1;
                            innerStride = maskSize;
                        } else if (outputRotation == 180) {
                            outerStart = maskSize - 1;
                            outerEnd = -1;
                            outerStep = -1;
                            outerStride = maskSize;
                            innerStart = maskSize - 1;
                            innerEnd = -1;
                            innerStep = -1;
                            innerStride = 1;
                        } else if (outputRotation == 270) {
                            outerStart = maskSize - 1;
                            outerEnd = -1;
                            outerStep = -1;
                            outerStride = 1;
                            innerStart = 0;
                            innerEnd = maskSize;
                            innerStep = 1;
                            innerStride = maskSize;
                        } else {
                            outerStart = 0;
                            outerEnd = maskSize;
                            outerStep = 1;
                            outerStride = maskSize;
                            innerStart = 0;
                            innerEnd = maskSize;
                            innerStep = 1;
                            innerStride = 1;
                        }
                        model.outputBuffer.rewind();
                        // Two mask buffers alternate between frames: maskIndex picks the one
                        // written now, and the other holds the previous frame's mask used for
                        // smoothing.
                        ByteBuffer[] maskBuffers = model.maskBuffers;
                        int maskIndex = model.maskIndex;
                        ByteBuffer currentMask = maskBuffers[maskIndex];
                        ByteBuffer previousMask = maskBuffers[1 - maskIndex];
                        currentMask.rewind();
                        previousMask.rewind();
                        // get(float[]) fills all of outputValues, so the output buffer must hold
                        // at least that many floats.
                        model.outputBuffer.asFloatBuffer().get(model.outputValues);
                        // array() needs heap buffers with a backing array; the masks are changed
                        // through these arrays directly.
                        byte[] currentBytes = currentMask.array();
                        byte[] previousBytes = previousMask.array();
                        float lowerThreshold = model.config.lowerThreshold;
                        float upperThreshold = model.config.upperThreshold;
                        float thresholdRange = upperThreshold - lowerThreshold;
                        model.tracer.mark("compile model result into a mask");
                        int maskOffset = 0;
                        for (int outer = outerStart; outer != outerEnd; outer += outerStep) {
                            for (int inner = innerStart; inner != innerEnd; inner += innerStep) {
                                SegmentationModel.Config maskConfig = model.config;
                                // Each output pixel has outputChannels floats, and this index
                                // follows the rotated walk, while maskOffset below advances in
                                // plain output order.
                                int index = (inner * innerStride + outer * outerStride) * maskConfig.outputChannels;
                                float[] outputValues = model.outputValues;
                                // The score is the foreground channel minus channel 0, so larger
                                // values mean more confident foreground.
                                float score = outputValues[index + maskConfig.foregroundChannel] - outputValues[index];
                                // A linear ramp between the thresholds: with lower 2 and upper 6,
                                // a score of 4 gives (4-2)/4 = 0.5, so alpha is 127.
                                int alpha = (int) ((score >= upperThreshold ? 1.0F
                                        : score < lowerThreshold ? 0.0F
                                        : (score - lowerThreshold) / thresholdRange) * 255.0F);
                                // Blend with the previous mask; confident scores weigh the new value more
                                float weight = Math.max(0.5F,
                                        Math.min(Math.abs(score) / model.config.scoreScale * 30.0F * strength, 1.0F));
                                // Only byte 3 of each 4-byte mask pixel is written; the other
                                // three bytes keep their old contents.
                                int alphaOffset = maskOffset + 3;
                                // For example alpha 127 with weight 0.5 and a previous value of
                                // 255 gives 63.5 + 127.5 = 191.
                                int blendedAlpha = (int) (alpha * weight
                                        + (1.0F - weight) * (previousBytes[alphaOffset] & 0xff));
                                // Values of 128 or less are cut to 0, so weak foreground does not
                                // show as semi-transparent.
                                if (blendedAlpha <= 128) {
                                    blendedAlpha = 0;
                                }
                                currentBytes[alphaOffset] = (byte) (blendedAlpha & 0xff);
                                maskOffset += 4;
                            }
                        }
                        // The mask is read before maskIndex flips, so this frame's mask is
                        // returned and becomes the previous mask for the next frame.
                        ByteBuffer mask = model.maskBuffers[model.maskIndex];
                        model.maskIndex = 1 - model.maskIndex;
                        int resultSize = model.config.inputSize;
                        humanFigure = new ImageClassifier.ImageData(mask, resultSize, resultSize);
                    }
                } else {
                    // Without segmentation the mask is fully transparent
                    boolean bitmapRecreated = false;
                    if (processor.cachedBitmap == null
                            || processor.cachedBitmap.getWidth() != w
                            || processor.cachedBitmap.getHeight() != h) {
                        processor.cachedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        bitmapRecreated = true;
                    }
                    processor.cachedBitmap.eraseColor(Color.TRANSPARENT);
                    // The direct buffer is recreated with the bitmap so it matches the bitmap's
                    // byte count for copyPixelsToBuffer.
                    if (processor.rgbaByteBuffer == null || bitmapRecreated) {
                        processor.rgbaByteBuffer = ByteBuffer.allocateDirect(w * h * 4);
                    }
                    processor.rgbaByteBuffer.rewind();
                    processor.cachedBitmap.copyPixelsToBuffer(processor.rgbaByteBuffer);
                    humanFigure = new ImageClassifier.ImageData(processor.rgbaByteBuffer, w, h);
                    // Only the size of rgbaBuffer is ensured in this branch; it keeps earlier
                    // contents, and a newly allocated array starts as zeros.
                    if (processor.rgbaBuffer == null
                            || processor.rgbaBuffer.length != w * h * 4) {
                        processor.rgbaBuffer = new byte[w * h * 4];
                    }
                }
                if (humanFigure != null) {
                    // ByteBuffer.wrap shares rgbaBuffer without copying, so the callback and
                    // blender see the same bytes.
                    ImageClassifier.ImageData outputRgba = new ImageClassifier.ImageData(
                            ByteBuffer.wrap(processor.rgbaBuffer), w, h);
                    // The callback gets the mask and RGBA image before any blending.
                    if (callback != null) {
                        processor.tracer.mark("callback on human figure");
                        callback.onFrameAvailable(humanFigure, outputRgba);
                    }
                    // (Re)create the blender when the frame size changes
                    if (processor.blender == null
                            || processor.blender.getWidth() != w
                            || processor.blender.getHeight() != h) {
                        // A new blender is chosen by GPU availability only when it is first needed
                        // or the frame size changes.
                        processor.blender = DeviceSupport.isGpuAvailable()
                                ? new VirtualBackgroundBlender(w, h)
                                : new FallbackBackgroundBlender(processor.contextRef.get(), w, h);
                    }
                    // Without a cached source bitmap nothing is blended, the result stays null and
                    // the frame is left unmodified.
                    if (processor.backgroundCache != null && processor.backgroundCache.hasSourceBitmap()) {
                        processor.tracer.mark("Blend with background");
                        ByteBuffer bg = processor.backgroundCache.getRotatedFrame(
                                rotation, w, h, !useMask);
                        ImageClassifier.ImageData background = new ImageClassifier.ImageData(bg, w, h);
                        modelResultBuffer = processor.blender.blend(humanFigure, outputRgba, background);
                        if (callback != null) {
                            // markReady is called only after a blend has produced a result.
                            callback.markReady();
                        }
                    } else {
                        modelResultBuffer = null;
                    }
                } else {
                    // No mask available: output the background frame alone
                    modelResultBuffer = processor.backgroundCache != null
                            ? processor.backgroundCache.getRotatedFrame(rotation, w, h, !useMask) : null;
                }
                // A null result leaves the frame's planes exactly as they arrived.
                if (modelResultBuffer != null) {
                    processor.tracer.mark("RGBA to YUV");
                    // bytes per RGBA pixel
                    final int SCALE = 4;
                    byte[] rgbaArray;
                    int arrayOffset;
                    modelResultBuffer.rewind();
                    // A buffer with a backing array is read in place at its arrayOffset; other
                    // buffers are copied out in full.
                    if (modelResultBuffer.hasArray()) {
                        rgbaArray = modelResultBuffer.array();
                        arrayOffset = modelResultBuffer.arrayOffset();
                    } else {
                        rgbaArray = new byte[modelResultBuffer.capacity()];
                        modelResultBuffer.get(rgbaArray);
                        arrayOffset = 0;
                    }

                    // Sized for the Y plane plus both strided chroma planes; for 640x480 with
                    // 320-byte chroma strides that is 307200 + 640*240 = 460800.
                    if (processor.outputYuv == null
                            || processor.outputYuv.length != yBufferSize + (uStride + vStride) * uvH) {
                        processor.outputYuv = new byte[yBufferSize + (uStride + vStride) * uvH];
                    }
                    // As on input, the converter is chosen by native byte order, and the returned
                    // array is kept as outputYuv.
                    if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                        processor.outputYuv = ImageUtils.abgrToYuv420(processor.outputYuv,
                                rgbaArray, w, h,
                                arrayOffset, w * SCALE, 0,
                                yStride, yBufferSize,
                                uStride, vBufferSize,
                                vStride);
                    } else {
                        processor.outputYuv = ImageUtils.rgbaToYuv420(processor.outputYuv,
                                rgbaArray, w, h,
                                arrayOffset, w * SCALE, 0,
                                yStride, yBufferSize,
                                uStride, vBufferSize,
                                vStride);
                    }
                    processor.tracer.mark("Modify original YUV buffer");
                    // The rewind is needed because the earlier get left the position at the end,
                    // and put would otherwise overflow.
                    inputDataY.rewind();
                    inputDataY.put(processor.outputYuv, 0, yBufferSize);
                    inputDataY.rewind();
                    inputDataU.rewind();
                    // U is taken from offset yBufferSize, and V below from vBufferSize; both copy
                    // uBufferSize bytes.
                    inputDataU.put(processor.outputYuv, yBufferSize, uBufferSize);
                    inputDataU.rewind();
                    inputDataV.rewind();
                    inputDataV.put(processor.outputYuv, vBufferSize, uBufferSize);
                    // Each plane is rewound after writing so later readers of the frame start at
                    // position 0.
                    inputDataV.rewind();
                }
            }
        }
        } finally {
            // Signal that this frame is done
            processor.doneLatch.countDown();
        }
    }
}
