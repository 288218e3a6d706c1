package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.NativeInterpreterWrapper;

/**
 * Holds a native TensorFlow Lite interpreter built from a model buffer.
 */
public final class TfLiteInterpreter implements AutoCloseable {

    public NativeInterpreterWrapper interpreter;

    /**
     * Runtime configuration options.
     */
    public static class TfLiteOptions {
        public int numThreads = -1;
        public Boolean useNnapi;
        public final List<TimeSource> delegates = new ArrayList<>();
    }

    public TfLiteInterpreter(ByteBuffer modelBuffer, TfLiteOptions options) {
        this.interpreter = new NativeInterpreterWrapper(modelBuffer, options);
    }

    /**
     * Release resources associated with the interpreter.
     */
    @Override public void close() {
        NativeInterpreterWrapper wrapper = this.interpreter;
        if (wrapper != null) {
            wrapper.close();
            this.interpreter = null;
        }
    }

    /**
     * Release resources associated with the interpreter.
     */
    @Override public void finalize() throws Throwable {
        try {
            this.close();
        } finally {
            super.finalize();
        }
    }
}
