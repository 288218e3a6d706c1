/*
 * An output stream that stores nothing and only counts the bytes written, per GraphRequest and in
 * total. onCompleted selects the current request and its existing tracker. Each write then adds
 * its byte count to that tracker, creating and registering one on first use.
 */
package unnamed;

import android.os.Handler;

import com.facebook.GraphRequest;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ProgressOutputStream extends OutputStream implements GraphRequestCallback {
    public final Map<GraphRequest, ProgressTracker> progressMap = new HashMap();
    public GraphRequest currentRequest;
    public ProgressTracker currentProgress;
    public final Handler handler;
    public int totalProgress;

    public ProgressOutputStream(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onCompleted(GraphRequest request) {
        this.currentRequest = request;
        this.currentProgress = request != null ? this.progressMap.get(request) : null;
    }

    /**
     * A tracker made here is keyed by currentRequest, which is null if onCompleted was never
     * called.
     */
    public void addProgress(long numBytes) {
        if (this.currentProgress == null) {
            ProgressTracker progressNoopOutputStream = new ProgressTracker(this.handler, this.currentRequest);
            this.currentProgress = progressNoopOutputStream;
            this.progressMap.put(this.currentRequest, progressNoopOutputStream);
        }
        this.currentProgress.progress += numBytes;
        // The compound += narrows the long count into the int total.
        this.totalProgress += numBytes;
    }

    @Override
    public void write(byte[] buffer) {
        addProgress(buffer.length);
    }

    /**
     * Only length counts, and offset plays no part.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        addProgress(length);
    }

    @Override
    public void write(int oneByte) {
        addProgress(1L);
    }
}
