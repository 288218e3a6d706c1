/*
 * Wraps a Recorder so that each call runs on one DispatchQueue instead of the caller's thread.
 * Most public methods post a lambda through asyncSafe, which drops it if no recording exists when
 * it runs. startRecording creates the Recorder and a RecorderTimerTask, so the Recorder's frame
 * ticks are posted back onto the same queue. stopRecording detaches the recorder at once and
 * releases it in the stop callback. The java.util.Timer here only carries the composer-ready
 * timeout set by waitSubscribersReady.
 */
package com.ralviza.sdk.recorder;

import com.ralviza.sdk.ConnectionRole;
import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.utils.DispatchQueue;
import com.ralviza.sdk.utils.Logging;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.VideoFrame;

import unnamed.ComposerReadyTask;

public final class RecorderThread {

    private DispatchQueue queue;
    private Timer timer;
    private TimerTask waitComposerReady;
    private RecorderTimerTask timerTask;

    public String logId;
    public Recorder recorder;

    //==========================================================================
    //=== HELPERS
    //==========================================================================
    private void async(Runnable fun) {
        queue.async(fun);
    }

    /**
     * The null check happens when the task runs, so calls posted before a stop are dropped if the
     * stop runs first.
     */
    private void asyncSafe(Runnable fun) {
        queue.async(() -> {
            if(recorder == null) return;
            fun.run();
        });
    }

    //==========================================================================
    //=== PUBLIC
    //==========================================================================

    public RecorderThread() {
        queue = new DispatchQueue("RecorderThread");
    }

    public void didAddSubscriber(String userId, String role_public, ConnectionRole connectionRole, long timestamp) {
        asyncSafe(() -> recorder.didAddSubscriber(userId, role_public, connectionRole, timestamp));
    }

    public void didRemoveSubscriber(String userId, long timestamp) {
        asyncSafe(() -> recorder.didRemoveSubscriber(userId, timestamp));
    }

    public void didScreencastUpdated(String userId, boolean active) {
        asyncSafe(() -> recorder.didScreencastUpdated(userId, active));
    }

    public void didVideoEnabledUpdated(String userId, boolean active) {
        asyncSafe(() -> recorder.didVideoEnabledUpdated(userId, active));
    }

    public void enableAnimation(boolean enable) {
        asyncSafe(() -> recorder.enableAnimation(enable));
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public void onAudioData(String userId, byte[] audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames) {
        // Byte size of the PCM block, e.g. 480 frames × 2 channels × 16 bits / 8 = 1920 bytes; put
        // throws if audioData is shorter than that.
        int capacity = numberOfFrames * numberOfChannels * bitsPerSample / 8;
        // The data is copied into a direct buffer now, so the caller's array can be reused once
        // this returns.
        final ByteBuffer buffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
        buffer.put(audioData, 0, capacity);
        ((Buffer) buffer).rewind();

        asyncSafe(() -> recorder.onAudioData(userId, buffer, bitsPerSample, sampleRate, numberOfChannels, numberOfFrames));
    }

    public void onVideoFrame(String userId, VideoFrame frame, boolean enabled, long timestamp) {
        asyncSafe(() -> recorder.onVideoFrame(userId, frame, enabled, timestamp));
    }

    public void reset() {
        asyncSafe(() -> recorder.reset());
    }

    public void shutdown() {
        if(timer != null) timer.cancel();
        queue.dispose();
    }

    public void startRecording(int width, int height, int bitRate, Map<String, StreamingSDK.SubscriberInfo> subscribers, StreamingSDK.SubscriberInfo mainSubscriber, String outputPath, StartRecordingListener listener) {
        async(() -> {
            Logging.info("start_recording", logId);
            // A second start is rejected through onStartInitialized only; onStartCompleted is not
            // called.
            if(recorder != null) listener.onStartInitialized(new Error("Recording already in progress"));
            else {
                // Each session gets a fresh timer, which waitSubscribersReady needs before it can
                // schedule.
                if(timer != null) timer.cancel();
                timer = new Timer();

                recorder = new Recorder(queue.getHandler(), logId);
                timerTask = new RecorderTimerTask();
                recorder.setTimerWrapper(timerTask);
                recorder.startRecording(width, height, bitRate, subscribers, mainSubscriber, outputPath, listener);
            }
        });
    }

    public void stopRecording(StreamingSDK.ResultCallback callback) {
        async(() -> {
            Logging.info("stop_recording", logId);
            if(recorder == null) {
                if(callback != null) callback.onResult(null);
            } else {
                // The local copy keeps the callback bound to this session's recorder after the
                // field is cleared or replaced.
                Recorder recorder = this.recorder;
                recorder.stopRecording(error -> {
                    recorder.releaseResources();
                    timerTask = null;
                    if(callback != null) callback.onResult(error);
                });

                // Cleared right after the stop is issued, so queued ticks and events are dropped
                // and a new start is accepted before the writer finishes.
                this.recorder = null;
            }
        });
    }

    /**
     * Must follow startRecording, which creates the timer. After waitTimeout ms the task is posted
     * to the queue, and the recorder gets the same task so it can cancel it if the composer
     * becomes ready first.
     */
    public void waitSubscribersReady(int waitTimeout) {

        waitComposerReady = new TimerTask() {
            @Override
            public void run() {
                asyncSafe(new ComposerReadyTask(RecorderThread.this));
            }
        };
        timer.schedule(waitComposerReady, waitTimeout);
        asyncSafe(() -> recorder.setComposerReadyTimer(waitComposerReady));
    }

    public void didScreencastUpdated(boolean enable) {
        asyncSafe(() -> recorder.didScreencastUpdated(enable));
    }

    public void didVideoEnabledUpdated(boolean enable) {
        asyncSafe(() -> recorder.didVideoEnabledUpdated(enable));
    }

    /**
     * Inner class, so run uses the outer queue; the timer thread only posts the wrapped function
     * and never calls the Recorder directly.
     */
    public class RecorderTimerTask extends TimerTask {

        public Runnable wrappedFunc;

        @Override
        public void run() {
            asyncSafe(wrappedFunc);
        }

        public void setFunc(Runnable func) {
            this.wrappedFunc = func;
        }
    }
}
