/*
 * Mutable holder for one participant's stream state: user id, view, connection status, mute,
 * screen-cast and secondary flags, speaking state with its start time, network quality and avatar.
 * The copy constructor and clone both make shallow copies that share the view, Date and Bitmap
 * references. equals and hashCode use all ten fields, and toString prints every field except the
 * avatar.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ralviza.sdk.StreamingView;

import java.util.Date;

public class VideoStream {

  /**
   * isActive counts CONNECTED, POOR_CONNECTION, VIDEO_DISABLED and POOR_CONNECTION_VIDEO_DISABLED
   * as active and the other five as not.
   */
  public enum ConnectionStatus {
    PRE_CONNECTING,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTED,
    VIDEO_DISABLED,
    POOR_CONNECTION,
    POOR_CONNECTION_VIDEO_DISABLED,
    FAILED
  }

  public enum SpeakingState {
    NEVER_SPOKE,
    NOT_SPEAKING,
    SPEAKING,
  }

  public String userId;
  public StreamingView videoView;
  public ConnectionStatus connectionStatus;
  public boolean muted;
  public boolean screenCasting;
  public boolean secondary;
  /**
   * Starts as NEVER_SPOKE in the no-argument and user-id constructors; the copy constructor takes
   * the source's value.
   */
  public SpeakingState speakingState = SpeakingState.NEVER_SPOKE;
  /**
   * Date is mutable and shared by reference between copies, so a change made through one copy is
   * seen by the other.
   */
  public Date speakingSince;
  public VideoServiceBase.ConnectionQuality networkQuality;
  public Bitmap avatarBitmap;

  /**
   * Leaves connectionStatus and networkQuality null. Until a status is set, isActive throws
   * NullPointerException from its switch.
   */
  public VideoStream() {}

  /**
   * A new stream starts in PRE_CONNECTING with UNKNOWN quality, all flags false and no view or
   * avatar.
   */
  public VideoStream(String userId) {
    this.userId = userId;
    this.connectionStatus = ConnectionStatus.PRE_CONNECTING;
    this.muted = false;
    this.screenCasting = false;
    this.secondary = false;
    this.networkQuality = VideoServiceBase.ConnectionQuality.UNKNOWN;
  }

  public VideoStream(VideoStream videoStream) {
    this.userId = videoStream.userId;
    this.videoView = videoStream.videoView;
    this.connectionStatus = videoStream.connectionStatus;
    this.muted = videoStream.muted;
    this.screenCasting = videoStream.screenCasting;
    this.secondary = videoStream.secondary;
    this.speakingState = videoStream.speakingState;
    this.speakingSince = videoStream.speakingSince;
    this.networkQuality = videoStream.networkQuality;
    this.avatarBitmap = videoStream.avatarBitmap;
  }

  /**
   * The default branch returns false for any status not listed.
   */
  public boolean isActive() {
    switch (connectionStatus) {
      case CONNECTED:
      case POOR_CONNECTION:
      case VIDEO_DISABLED:
      case POOR_CONNECTION_VIDEO_DISABLED:
        return true;
      case PRE_CONNECTING:
      case CONNECTING:
      case RECONNECTING:
      case DISCONNECTED:
      case FAILED:
        return false;
      default:
        return false;
    }
  }

  /**
   * Only the plain VIDEO_DISABLED status counts; POOR_CONNECTION_VIDEO_DISABLED returns false
   * here.
   */
  public boolean isVideoDisabled() {
    return connectionStatus == ConnectionStatus.VIDEO_DISABLED;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    VideoStream result = new VideoStream();
    result.userId = userId;
    result.videoView = videoView;
    result.connectionStatus = connectionStatus;
    result.muted = muted;
    result.screenCasting = screenCasting;
    result.secondary = secondary;
    result.speakingState = speakingState;
    result.speakingSince = speakingSince;
    result.networkQuality = networkQuality;
    result.avatarBitmap = avatarBitmap;
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VideoStream)) return false;

    VideoStream stream = (VideoStream) o;

    if (muted != stream.muted) return false;
    if (screenCasting != stream.screenCasting) return false;
    if (secondary != stream.secondary) return false;
    if (speakingState != stream.speakingState) return false;
    if (speakingSince != null
        ? !speakingSince.equals(stream.speakingSince)
        : stream.speakingSince != null) return false;
    if (userId != null ? !userId.equals(stream.userId) : stream.userId != null) return false;
    if (videoView != null ? !videoView.equals(stream.videoView) : stream.videoView != null) return false;
    if (connectionStatus != stream.connectionStatus) return false;
    if (networkQuality != stream.networkQuality) return false;
    return avatarBitmap != null ? avatarBitmap.equals(stream.avatarBitmap) : stream.avatarBitmap == null;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, using 0 for null, so streams that are equal
    // field by field get equal hashes.
    int result = userId != null ? userId.hashCode() : 0;
    result = 31 * result + (videoView != null ? videoView.hashCode() : 0);
    result = 31 * result + (connectionStatus != null ? connectionStatus.hashCode() : 0);
    result = 31 * result + (muted ? 1 : 0);
    result = 31 * result + (screenCasting ? 1 : 0);
    result = 31 * result + (secondary ? 1 : 0);
    result = 31 * result + (speakingState != null ? speakingState.hashCode() : 0);
    result = 31 * result + (speakingSince != null ? speakingSince.hashCode() : 0);
    result = 31 * result + (networkQuality != null ? networkQuality.hashCode() : 0);
    result = 31 * result + (avatarBitmap != null ? avatarBitmap.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Output looks like VideoStream{userId='u1', videoView=null, status=PRE_CONNECTING,
    // isMuted=false, ...}, with the avatar left out.
    final StringBuilder sb = new StringBuilder("VideoStream{userId='");
    sb.append(userId).append('\'').append(", videoView=").append(videoView).append(", status=").
            append(connectionStatus).append(", isMuted=").append(muted).
            append(", isScreenCasting=").append(screenCasting).append(", isSecondary=").
            append(secondary).append(", speakingState=").append(speakingState).
            append(", speakingSince=").append(speakingSince).append(", networkQuality=").
            append(networkQuality).append('}');
    return sb.toString();
  }
}
