/*
 * Builds a fixed chain of GPU filter stages once, attaches it to an offscreen GL context of the
 * given size, and on each blend call queues the three input frames into that chain, draws, and
 * reads the pixels back into a byte buffer. The constructor and each blend call must run on a
 * thread whose name matches the context's threadName. On any other thread the setup is skipped and
 * blend returns null, with only an error log. Filter fields are kept so blend can upload into
 * specific stages, link and bind them, and release them after readback.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import unnamed.VideoFrames.Frame;

public class VirtualBackgroundBlender implements Blender {
    public static final String TAG = "e9";
    public BufferTarget filterChain = null;
    public EglOffscreenContext renderer = null;
    public FilterPipeline pipeline = null;
    public BilateralBlurFilter maskFilter = null;
    public CompositeFilter compositeFilter = null;
    public ForegroundFilter foregroundFilter = null;
    public BackgroundFilter backgroundFilter = null;
    public BlurFilter blurFilter = null;
    /**
     * Holds the last result. A later blend reads back into this same buffer, so a returned buffer
     * is overwritten by the next successful blend.
     */
    public ByteBuffer outputBuffer = null;
    public int width;
    public int height;

    public VirtualBackgroundBlender(int width, int height) {
        Logger3.debug(TAG, "creating a new virtualbackground blender at the size of " + width + "x" + height);
        this.width = width;
        this.height = height;
        ArrayList<FilterStage> stages = new ArrayList<>();
        maskFilter = new BilateralBlurFilter();
        stages.add(maskFilter);

        compositeFilter = new CompositeFilter();

        backgroundFilter = new BackgroundFilter();

        blurFilter = new BlurFilter(1.0f);
        stages.add(compositeFilter);
        stages.add(blurFilter);
        stages.add(new PassthroughFilter());
        stages.add(backgroundFilter);
        foregroundFilter = new ForegroundFilter();
        stages.add(foregroundFilter);
        // Interleave a plain stage after every filter
        for (int i = 0; i < stages.size(); ++i) {
            if ((i & 0x1) != 0) {
                stages.add(i, new FilterStage());
            }
        }
        pipeline = new FilterPipeline(stages);
        filterChain = new BufferTarget(pipeline);
        renderer = new EglOffscreenContext(width, height);
        final EglOffscreenContext renderer = this.renderer;
        renderer.renderer = this.filterChain;
        if (!Thread.currentThread().getName().equals(renderer.threadName)) {
            Logger3.error("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        }
        else {
            // The chain's surface callbacks are called here directly, once, with the context's GL
            // handle, config and size; blend does not call them again.
            renderer.renderer.onSurfaceCreated(renderer.gl, renderer.eglConfig);
            renderer.renderer.onSurfaceChanged(renderer.gl, renderer.width, renderer.height);
        }
    }

    @Override
    public ByteBuffer blend(Frame mask, Frame source, Frame foreground) {
        final Tracer instance = Tracer.get();
        final Integer width = this.width;
        final Integer height = this.height;
        final Object[] args = new Object[2];
        args[0] = width;
        args[1] = height;
        boolean renderComplete = false;
        // The label reads like "Blend: 640x480".
        instance.beginSection(String.format("Blend: %dx%d", args));
        instance.beginSection("apply gpu image filters");
        final BufferTarget buffer = this.filterChain;
        // The pipeline is resized to the target's own width and height on every call.
        buffer.pipeline.setSize(buffer.width, buffer.height);
        final BufferWriteTask writeTask = new BufferWriteTask(this.filterChain, source.buffer, source.offset, source.length);
        final BufferTarget buffer2 = this.filterChain;
        // The source write is queued, not run here. The pending list is guarded by its own
        // monitor, the same lock used when the flush task is queued at the end.
        synchronized (buffer2.pendingTasks) {
            buffer2.pendingTasks.add(writeTask);
        }
        final BilateralBlurFilter maskFilter = this.maskFilter;
        final ByteBuffer buffer3 = mask.buffer;
        final int offset = mask.offset;
        final int length = mask.length;
        // A null mask buffer skips the mask upload for this frame.
        if (buffer3 != null) {
            maskFilter.post(new BufferUploadTask(maskFilter, buffer3, offset, length));
        }
        int n2 = 10000;
        FilterNode backgroundFilter = null;
        final FilterNode[] filters = new FilterNode[]
                { this.backgroundFilter, this.foregroundFilter};
        // Pick the filter that comes first in the pipeline
        for (int i = 0; i < filters.length; ++i) {
            final FilterNode filter = filters[i];
            if (filter != null) {
                final int index = this.pipeline.filters.indexOf(filter);
                // Because the search starts from 10000, a filter missing from the pipeline (index
                // -1) is never chosen; if background were at 8 and foreground at 10, background
                // would be picked.
                if (index >= 0 && index < n2) {
                    backgroundFilter = filter;
                    n2 = index;
                }
            }
        }
        if (backgroundFilter != null) {
            FilterNode target = backgroundFilter;
            final ByteBuffer buffer4 = foreground.buffer;
            final int offset2 = foreground.offset;
            final int length2 = foreground.length;
            if (buffer4 != null) {
                final BufferUploadTask uploadTask = new BufferUploadTask(target, buffer4, offset2, length2);
                target.post(uploadTask);
            }
            for (int j = 0; j < filters.length; ++j) {
                final FilterNode filterNode = filters[j];
                // The filter not chosen is linked to the chosen one instead of receiving the
                // frame.
                if (filterNode != null && backgroundFilter != filterNode) {
                    final FilterLinkTask filterLinkTask = new FilterLinkTask(filterNode, backgroundFilter);
                    filterNode.post(filterLinkTask);
                }
            }
        }
        final BackgroundFilter backgroundFilter2 = this.backgroundFilter;
        final CompositeFilter compositeFilter = this.compositeFilter;
        final FilterBindTask filterBindTask = new FilterBindTask(backgroundFilter2, compositeFilter);
        // The background filter is bound to the composite filter again on every call.
        backgroundFilter2.post(filterBindTask);
        instance.beginSection("get result from gpu");
        final EglOffscreenContext renderer = this.renderer;
        final ByteBuffer outputBuffer = this.outputBuffer;
        if (renderer.renderer == null) {
            Logger3.error("PixelBuffer", "getBitmap: Renderer was not set.");
        }
        else if (!Thread.currentThread().getName().equals(renderer.threadName)) {
            Logger3.error("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
        }
        else {
            Tracer.get().beginSection("onDrawFrame");
            // The frame is drawn twice, and both draws finish before the readback.
            renderer.renderer.onDrawFrame(renderer.gl);
            renderer.renderer.onDrawFrame(renderer.gl);
            renderComplete = true;
        }
        if (renderComplete) {
            final Tracer instance2 = Tracer.get();
            instance2.beginSection("convert to pixel buffer to byte buffer");
            // Four bytes per pixel: a 640x480 context needs 1,228,800 bytes.
            final int n4 = renderer.width * renderer.height * 4;
            // The previous result is reused when its limit matches exactly, which avoids
            // allocating a new array each frame.
            if (outputBuffer != null && outputBuffer.limit() == n4) {
                renderer.pixelBuffer = outputBuffer;
            }
            if (renderer.pixelBuffer == null || renderer.pixelBuffer.limit() != n4) {
                // A native-order buffer is allocated only when no buffer of the right size is
                // available.
                renderer.pixelBuffer = ByteBuffer.wrap(new byte[n4]);
                renderer.pixelBuffer.order(ByteOrder.nativeOrder());
            }
            ((Buffer) renderer.pixelBuffer).rewind();
            Tracer.get().beginSection("read from gpu");
            renderer.gl.glReadPixels(0, 0, renderer.width, renderer.height, 6408, 5121, renderer.pixelBuffer);
            Tracer.get();
            this.outputBuffer = renderer.pixelBuffer;
        }
        else {
            // A failed render returns null and clears outputBuffer, but the context's pixelBuffer
            // keeps any earlier buffer for reuse.
            this.outputBuffer = null;
        }
        // The filters are released and a flush is queued once per call, after readback, whether or
        // not the draw ran.
        this.foregroundFilter.release();
        this.backgroundFilter.release();
        this.maskFilter.release();
        final BufferTarget buffer5 = this.filterChain;
        final BufferFlushTask flushTask = new BufferFlushTask(buffer5);
        synchronized (buffer5.pendingTasks) {
            buffer5.pendingTasks.add(flushTask);
        }
        return this.outputBuffer;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
