/*
 * Base for video providers. Subclasses implement connecting, publishing and subscribing to
 * streams, audio and video switches, camera control, snapshots and stats. They report back through
 * a VideoStateListener with participant updates, connection state changes, sidekick availability
 * and fatal errors. The base holds the room id, the analytics tracker and that listener. After
 * destroy, any event a subclass sends through listener is only reported under TAG and never
 * reaches the original listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.ralviza.sdk.StreamingSDK;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Abstract base class for video providers.
 */

public abstract class VideoServiceBase {
  /**
   * Tag for the reports logged by the listener that destroy installs.
   */
  public static final String TAG = "uO0";

  public final AnalyticsTracker2 analytics;
  public final String roomId;
  /**
   * Not final, because destroy replaces it; a subclass holding its own copy of the listener would
   * keep reaching the old one.
   */
  public VideoStateListener listener;

  /**
   * destroy sends DISCONNECTED to the previous listener.
   */
  public enum ConnectionState {
    DISCONNECTED,
    CONNECTED,
    DISCONNECTING,
    CONNECTING,
    MANUALLY_RECONNECTING,
    AUTOMATICALLY_RECONNECTING
  }

  public enum ConnectionQuality {
    POOR,
    GOOD,
    FAILING,
    UNKNOWN
  }

  /**
   * The VideoStateListener interface is used by subclasses to notify events related to the video
   * connection with {@link VideoServiceBase}
   */
  public interface VideoStateListener {
    void onUpdated(JoinRequest joinRequest,
                   RoomParticipant roomParticipant,
                   List<RoomParticipant> room,
                   				  VideoTechType videoTech);

    void onStateChanged(
    	  ConnectionState status,
    	  VideoTechType videoTech);

    void onSidekickAvailable(Boolean available);

		void onFatalConnectionError(
				final String errorDescription,
				VideoTechType videoTech);
  }

  /**
   * The Context argument is not stored by the base class.
   */
  public VideoServiceBase(
      final Context context,
      final AnalyticsTracker2 analytics,
      String roomId,
      VideoStateListener listener
  ) {
    this.analytics = analytics;
    this.roomId = roomId;
    this.listener = listener;
  }

  public abstract void
  updateSubscription(String streamId, boolean isSidekick, boolean shouldSubscribeToVideo);

  public abstract
  void setAudioMuted(boolean muted, StreamingSDK.ResultCallback callback);

  public abstract boolean isConnected();

  public abstract
  void setVideoEnabled(boolean videoEnabled);

  public abstract void
  connect(
      boolean roomMuted,
      String requestToSpeakId,
      CompletionCallback callback);

  public abstract void
  unpublishStream(
  		RoomState roomState,
			CastAnalytics.AnalyticsContext videoAnalyticsContext);

  public abstract
  void setAudioEnabled(boolean audioEnabled);

  public abstract void
  setDeviceId(String deviceId);

  public abstract void
  setMuteCallback(final AudioStateCallback callback);

  public abstract void
  disconnect();

  public abstract void
  setVideoProcessor(
      final StreamingSDK.VideoProcessingCallback processor);

  public abstract void
  switchCamera(StreamingSDK.ResultCallback callback);

  public abstract void
  handleError(final String errorDescription);

  public abstract  VideoTechType
  getVideoTech();

  public abstract
  void start();

  public abstract
  void stop();

  public abstract
  void subscribe(
  		JoinRequest joinRequest,
			String[] streamIds);

  public abstract
  void publishStream(
      RoomState state,
  		CastAnalytics.AnalyticsContext videoAnalyticsContext);

  public abstract
  void takeSnapshot(final int width,
                    final int height,
                    final int quality,
                    final String filePath,
                    AudioStateCallback callback);

  public abstract
  Date getConnectedAt();

  /**
   * Replaces the listener with one that only logs, then tells the previous listener that the
   * service is disconnected.
   */
  @CallSuper
  public void
  destroy(CompletionCallback completion) {
    // Captured before the swap so the final DISCONNECTED goes to the real listener; the field must
    // be non-null when destroy runs.
    VideoStateListener previousListener = listener;
    // The replacement is installed before the old listener is told, so anything the subclass sends
    // from here on only reaches the reports. That includes events sent during the final call
    // below.
    listener = new VideoStateListener() {
      @Override
      public void onFatalConnectionError(final String errorDescription, final VideoTechType videoTech) {
        Logger3.report(TAG, "onFatalConnectionError called from a destroyed video service. videoTech <" + videoTech + ">");
      }

      @Override
      public void
      onUpdated(JoinRequest joinRequest,
                RoomParticipant roomParticipant,
                List<RoomParticipant> room,
                		              VideoTechType videoTech) {
        Logger3.report(TAG, "onUpdated called from a destroyed video service. videoTech <" + videoTech + ">");
      }

      @Override
      public void
      onStateChanged(final ConnectionState status,
      		           VideoTechType videoTech) {
        Logger3.report(TAG, "onStateChanged from a destroyed video service. Status <" + status + ">");
      }

      @Override
      public void onSidekickAvailable(final Boolean available) {
        Logger3.report(TAG, "onSidekickAvailable called from a destroyed video service. available <" + available + ">");
      }
    };

    // The tech value comes from the subclass's getVideoTech.
    previousListener.onStateChanged(ConnectionState.DISCONNECTED, getVideoTech());
  }

  public interface CompletionCallback {
    void onComplete();
  }

  public interface AudioStateCallback {
		void onAudioState(final boolean audioState);
  }

  public interface EmptyCallback {
    void onLeaveResult(boolean success);
  }

	public abstract
	void setVideoConfig(
			FaceLocation faceLocation);

	public abstract
	void startCustomCapture(int width, int height,
												  boolean hasFrontCamera, boolean shouldStartMirrored,
												  StreamingSDK.CustomCapturerCallback callback);

	public abstract
	Map<String, Object> getStats();
}
