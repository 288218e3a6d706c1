/*
 * Builds a TensorFlow Lite image classifier from a model file in the app assets, with the GPU
 * delegate attached through the interpreter options. The constructor runs all setup in one order:
 * options, delegate, memory-mapped model, interpreter, then the float input buffer, output array,
 * two per-pixel byte buffers and a RenderScript RGBA allocation, all sized from the config's
 * inputSize and channels. The model path, sizes and channel count in ClassifierConfig must be set
 * before construction, because every buffer size is fixed here.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Type;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.gpu.GpuDelegate;

public class ImageClassifier {
    public static final String TAG = "q9";
    public ByteBuffer inputBuffer;
    public Allocation outputAllocation;
    public int inferenceCount = 0;
    public ClassifierConfig config;
    public Interpreter.Options options;
    public GpuDelegate gpuDelegate;
    public Interpreter interpreter;
    public final ByteBuffer pixelBuffer;
    public final float[] outputArray;
    public final ByteBuffer[] pixelBuffers;
    public final RenderScript renderScript;
    public Allocation inputAllocation;
    public final VirtualBackgroundProcessor processor;

    /**
     * Settings read by the constructor; of these, only modelPath, inputSize and channels are used
     * in this code.
     */
    public static class ClassifierConfig {
        public String modelPath;
        public int channels;
        public int inputSize;
        public int numClasses;
        public float threshold;
        public int width;
        public int height;
        public int depth;
        public float mean;
        public float scale;
        public float offset;
    }

    public ImageClassifier(Context context, ClassifierConfig classifierConfig, RenderScript renderScript) throws Exception {
        this.config = classifierConfig;
        Interpreter.Options aVar = new Interpreter.Options();
        this.options = aVar;
        // Two threads and no NNAPI, set before the interpreter is built from these options.
        aVar.setNumThreads(2);
        aVar.setUseNNAPI(false);
        GpuDelegate gpuDelegate = new GpuDelegate();
        this.gpuDelegate = gpuDelegate;
        // The delegate must be on the options before the Interpreter is built from them at the end
        // of the model load.
        this.options.addDelegate(gpuDelegate);
        // Memory-map the model file from the assets
        AssetFileDescriptor openFd = context.getAssets().openFd(classifierConfig.modelPath);
        MappedByteBuffer map;
        try (FileInputStream inputStream = new FileInputStream(openFd.getFileDescriptor())) {
            FileChannel channel = inputStream.getChannel();
            long startOffset = openFd.getStartOffset();
            long declaredLength = openFd.getDeclaredLength();
            // Maps only the model's byte range inside the asset, from its start offset for its
            // declared length, so the stream can be closed as soon as the mapping exists.
            map = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        } finally {
            openFd.close();
        }
        // The interpreter reads the model from the mapped buffer, which stays valid after the
        // asset descriptor is closed.
        this.interpreter = new Interpreter(map, this.options);
        // Four bytes per float for each value of an inputSize by inputSize image with the given
        // channels; for example inputSize 224 and 3 channels give 224*224*3*4 = 602112 bytes.
        ByteBuffer allocate = ByteBuffer.allocate(classifierConfig.inputSize * classifierConfig.inputSize * classifierConfig.channels * 4);
        this.pixelBuffer = allocate;
        allocate.order(ByteOrder.nativeOrder());
        // Holds one float per float of the input buffer, so the 602112-byte example gives 150528
        // floats.
        this.outputArray = new float[allocate.capacity() / 4];
        this.pixelBuffers = new ByteBuffer[2];
        // Each pixel buffer holds four bytes per pixel, matching the RGBA_8888 allocation below,
        // so inputSize 224 gives 200704 bytes.
        this.pixelBuffers[0] = ByteBuffer.wrap(new byte[classifierConfig.inputSize * classifierConfig.inputSize * 4]);
        this.pixelBuffers[1] = ByteBuffer.wrap(new byte[classifierConfig.inputSize * classifierConfig.inputSize * 4]);
        Bitmap.createBitmap(classifierConfig.inputSize, classifierConfig.inputSize, Bitmap.Config.ALPHA_8);
        this.renderScript = renderScript;
        // A 2D RGBA allocation of inputSize by inputSize on the RenderScript context passed in.
        this.inputAllocation = Allocation.createTyped(renderScript, Type.createXY(renderScript, Element.RGBA_8888(renderScript), classifierConfig.inputSize, classifierConfig.inputSize));
        this.processor = VirtualBackgroundProcessor.getInstance();
    }
}
