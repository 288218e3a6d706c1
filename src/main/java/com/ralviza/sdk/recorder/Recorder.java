/*
 * Records one composite file from subscriber video and mixed audio. startRecording builds a
 * VideoComposer and AudioMixer, points the composer at the FileWriter's input surface, and starts
 * the writer in two callback phases. After the second phase a fixed-rate timer calls processFrame
 * every 1000/fps ms (40 ms at 25 fps). Each tick draws a frame and drains mixed audio into the
 * writer. Subscriber, screencast, video-enabled, frame and audio events are forwarded to the
 * composer and mixer, and a null fileWriter makes the subscriber and state events return early.
 * Clock values are nanoseconds: startTime from System.nanoTime plus millisecond offsets times
 * 1,000,000.
 */
package com.ralviza.sdk.recorder;

import android.os.Handler;

import com.ralviza.sdk.ConnectionRole;
import com.ralviza.sdk.MadnessError;
import com.ralviza.sdk.StreamingSDK;
import com.ralviza.sdk.utils.Logging;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.VideoFrame;

public final class Recorder {

    /**
     * Filled during and after a session; startRecording resets every field except maxSubscribers,
     * so the peak survives across sessions on the same instance.
     */
    public RecorderMetrics metrics = new RecorderMetrics();

    /**
     * Zeroed by stopRecording once the duration has been taken, so a second stop does not
     * recompute it.
     */
    private long startTime = 0;
    /**
     * Millisecond offset of the next timer frame from startTime; it restarts at 0 when the writer
     * reports start completed.
     */
    private long currentTimeStamp = 0;
    /**
     * Video frames received while the writer was started; compared with the encoded count to get
     * metrics.overloads.
     */
    private int frames;
    private int subscribers;
    /**
     * Set once the writer is initialized; the first audio buffer after that clears it and releases
     * the writer and composer.
     */
    private boolean waitingAudio = false;

    private FileWriter fileWriter;
    private AudioMixer audioMixer;
    private VideoComposer videoComposer;

    private int fps;
    private int fps_decimation;
    private int iterations = 0;

    private String logId;
    private final Handler handler;
    /**
     * Supplied by the owner before startRecording; startTimer installs the per-frame function into
     * it.
     */
    private RecorderThread.RecorderTimerTask timerWrapper;
    private Timer timer;
    /**
     * Pending timeout that forces the composer ready; cancelled here if the composer becomes ready
     * by itself first.
     */
    private TimerTask waitComposerReady;

    //==========================================================================
    //=== HELPERS
    //==========================================================================
    private void checkReadyForRender() {
        // Runs after every composer state change; with no pending timeout there is nothing to
        // cancel.
        if(waitComposerReady == null) return;
        if(!videoComposer.readyForRender()) return;

        waitComposerReady.cancel();
        waitComposerReady = null;
    }
    private void startTimer() {
        timer = new Timer();
        // The frame is drawn at the current offset before advancing, so the first frame is at
        // offset 0, then 40, 80 and so on at 25 fps.
        timerWrapper.setFunc(() -> {
            processFrame(currentTimeStamp);
            currentTimeStamp += 1000/fps;
        });
        // The period is integer milliseconds, so 1000/fps is truncated for rates that do not
        // divide 1000.
        timer.scheduleAtFixedRate(timerWrapper, 0, 1000/fps);
    }
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //==========================================================================
    //=== PUBLIC
    //==========================================================================

    public Recorder(Handler handler, String logId) {
        this.handler = handler;
        this.logId = logId;
    }

    public void didAddSubscriber(String userId, String role_public, ConnectionRole connectionRole, long timestamp) {
        // No writer means no recording is set up, so the event is dropped.
        if (fileWriter == null) return;

        boolean isScreencast = connectionRole == ConnectionRole.SECONDARY;
        Logging.info("recorder_did_add_subscriber", logId, "user=" + userId + " secondary=" + isScreencast);

        subscribers++;

        if(subscribers > metrics.maxSubscribers) metrics.maxSubscribers = subscribers;

        // The composer gets the recorder's own clock rather than the timestamp argument; 2000 ms
        // into the session gives startTime + 2,000,000,000 ns.
        videoComposer.didAddSubscriber(userId, role_public, connectionRole, startTime + currentTimeStamp * 1000000);
        audioMixer.didAddStream(userId);
    }

    public void didRemoveSubscriber(String userId, long timestamp) {
        if (fileWriter == null) return;

        Logging.info("recorder_did_remove_subscriber", logId, "user=" + userId);

        // Only the live count drops; maxSubscribers keeps its peak.
        subscribers--;
        videoComposer.didRemoveSubscriber(userId, startTime + currentTimeStamp * 1000000);
        audioMixer.didRemoveStream(userId);
    }

    public void didScreencastUpdated(String userId, boolean active) {
        if (fileWriter == null) return;

        Logging.info("recorder_did_screencast_subscriber", logId, "user=" + userId + " enabled=" + active);

        videoComposer.didScreencastUpdated(userId, active);
        checkReadyForRender();
    }

    public void didVideoEnabledUpdated(String userId, boolean active) {
        if (fileWriter == null) return;

        Logging.info("recorder_did_video_enabled_subscriber", logId, "user=" + userId + " enabled=" + active);

        videoComposer.didVideoEnabledUpdated(userId, active);
        checkReadyForRender();
    }

    public void enableAnimation(boolean enable) {
        if(videoComposer != null) videoComposer.enableAnimation(enable);
    }

    public void onAudioData(String userId, ByteBuffer audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int numberOfFrames) {
        // Only the first audio buffer after initialization signals readiness; the mixer still
        // receives every buffer once it exists.
        if(waitingAudio && fileWriter != null) {
            waitingAudio = false;
            fileWriter.audioReady();
            videoComposer.audioReady();
        }
        if(audioMixer != null) {
            audioMixer.onAudioData(userId, audioData, bitsPerSample, sampleRate, numberOfChannels, numberOfFrames);
        }
    }

    public void onVideoFrame(String userId, VideoFrame frame, boolean enabled, long timestamp) {

        // Counting only while the writer runs keeps this comparable with the encoder's frame
        // count.
        if(fileWriter != null && fileWriter.isStarted()) frames++;

        if(videoComposer != null) {
            videoComposer.onVideoFrame(userId, frame, enabled, timestamp);
            checkReadyForRender();
        }
    }

    /**
     * Draws the composer onto the writer's surface at startTime plus the offset in ns, lets the
     * writer process video, then takes mixed audio chunks until the mixer returns null.
     */
    public void processFrame(long timestampOffset) {
        if(!fileWriter.isStarted()) return;

        long timestamp = startTime + timestampOffset * 1000000;

        videoComposer.draw(timestamp);
        fileWriter.processVideo();

        ByteBuffer buffer;

        while((buffer = audioMixer.getMixedData(timestamp)) != null) {
            timestamp = audioMixer.getLatestTimestamp();
            // Audio is stamped with the mixer's own latest time, made relative to startTime, not
            // with the video frame time.
            fileWriter.processAudio(buffer, timestamp - startTime);
        }
    }

    public void releaseResources() {
        Logging.debug("recorder_release", logId);

        // After this every event method returns early because fileWriter is null.
        videoComposer.release();
        videoComposer = null;
        fileWriter = null;
        audioMixer = null;
    }

    public void reset() {

        if(fileWriter == null) return;

        Logging.info("recorder_reset", logId);

        videoComposer.reset();
        audioMixer.reset();
    }

    public void setComposerReady() {
        Logging.trace("set_composer_ready", logId);
        if(videoComposer != null) videoComposer.forceReady();
    }

    public void setComposerReadyTimer(TimerTask task) {
        this.waitComposerReady = task;
    }

    public void setTimerWrapper(RecorderThread.RecorderTimerTask task) {
        this.timerWrapper = task;
    }
    
    /**
     * fps is fixed at 25 here. When the FileWriter constructor throws, the listener gets only
     * onStartCompleted with a MadnessError and never onStartInitialized.
     */
    public void startRecording(int width, int height, int bitRate, Map<String, StreamingSDK.SubscriberInfo> subscribers, StreamingSDK.SubscriberInfo mainSubscriber, String outputPath, StartRecordingListener listener) {

        this.fps = 25;
        this.fps_decimation = 1;
        this.iterations = 0;
        this.frames = 0;

        this.metrics.overloads = 0;
        this.metrics.duration = 0;
        this.metrics.fps = 0;
        this.metrics.mixerOverruns = 0;
        this.metrics.mixerUnderruns = 0;
        this.metrics.mixerAverageBufferDuration = 0;

        startTime = System.nanoTime();

        // The composer shares startTime so its timestamps and the recorder's use the same clock
        // base.
        videoComposer = new VideoComposer(width, height, startTime, logId);
        audioMixer = new AudioMixer();

        try {
            fileWriter = new FileWriter(outputPath, width, height, bitRate, fps, logId, handler);

            // The composer's output must target the writer's surface before the writer starts.
            videoComposer.setSurface(fileWriter.getSurface());

            fileWriter.startRecording(new StartRecordingListener() {
                @Override
                public void onStartInitialized(Error error) {

                    if(error == null) {

                        waitingAudio = true;
                        videoComposer.enableAnimation(false);

                        // Here subscribers is the map parameter, which shadows the int field, so
                        // these replayed subscribers do not change the live count or
                        // maxSubscribers; each is added at time 0 and then given its video and
                        // screencast state, with animation off until all are placed.
                        for(Map.Entry<String, StreamingSDK.SubscriberInfo> entry : subscribers.entrySet()) {
                            String userId = entry.getKey();
                            StreamingSDK.SubscriberInfo info = entry.getValue();
                            videoComposer.didAddSubscriber(userId, info.publicPayload, info.role, 0);
                            if(!info.videoEnabled) videoComposer.didVideoEnabledUpdated(userId, false);
                            if(info.screencast) videoComposer.didScreencastUpdated(userId, true);
                        }
                        videoComposer.enableAnimation(true);
                    }

                    listener.onStartInitialized(error);
                }

                @Override
                public void onStartCompleted(Error error) {

                    if(error == null) {
                        // The frame timeline starts only after the writer has fully started, so no
                        // frame is drawn before that.
                        currentTimeStamp = 0;
                        startTimer();
                    }

                    listener.onStartCompleted(error);
                }
            });

        } catch (Exception exception) {
            Logging.error("start_recording", logId, "msg=\"" + exception.getMessage() + "\"");
            listener.onStartCompleted(new MadnessError(MadnessError.ErrCode.ERROR, "Failed create FileWriter"));
        }
    }

    public void stopRecording(StreamingSDK.ResultCallback callback) {
        // Stopping the timer first means no further ticks are scheduled while the writer finishes.
        stopTimer();

        if(fileWriter == null) { callback.onResult(null); return; }

        fileWriter.stopRecording(error -> {

            if (startTime != 0) {
                // Milliseconds from start to the writer's stop callback.
                metrics.duration = (int)((System.nanoTime() - startTime) / 1000000);
                startTime = 0;
            }
            if(metrics.duration > 0) {
                // Rounded up: 1240 encoded frames over 50,000 ms gives 24.8, reported as 25.
                metrics.fps = (int)Math.ceil(fileWriter.getVideoFramesEncoded() * 1000.0 / metrics.duration);
            }
            metrics.mixerAverageBufferDuration = audioMixer.getAverageBufferDuration();
            metrics.mixerOverruns = audioMixer.getOverruns();
            metrics.mixerUnderruns = audioMixer.getUnderruns();
            // Frames received but not encoded, never negative: 1300 received and 1240 encoded
            // gives 60.
            metrics.overloads = frames > fileWriter.getVideoFramesEncoded() ? frames - fileWriter.getVideoFramesEncoded() : 0;

            Logging.debug("stop_recording", logId, "fps=" + metrics.fps
                    + " drops=" + metrics.overloads
                    + " mixer_avg_buffer=" + metrics.mixerAverageBufferDuration
                    + " mixer_max_buffer=" + audioMixer.getMaxBufferSize()
                    + " mixer_overruns=" + metrics.mixerOverruns
                    + " mixer_underruns=" + metrics.mixerUnderruns
                    + " duration=" + metrics.duration / 1000.0f
            );

            // The callback always gets null, whatever error the writer reported.
            callback.onResult(null);
        });
    }

    public void didScreencastUpdated(boolean enable) {
        if (fileWriter == null) return;

        Logging.info("recorder_did_screencast", logId, "enabled=" + enable);

        // Same as the per-user variant, but the composer is addressed with an empty user id.
        videoComposer.didScreencastUpdated("", enable);
        checkReadyForRender();
    }

    public void didVideoEnabledUpdated(boolean enable) {
        if (fileWriter == null) return;

        Logging.info("recorder_did_video_enabled", logId, "enabled=" + enable);

        videoComposer.didVideoEnabledUpdated("", enable);
        checkReadyForRender();
    }
}
