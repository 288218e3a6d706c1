package unnamed;

import org.webrtc.CalledByNative;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

/**
 * Empty default implementation of {@link PeerConnection.Observer} onTrack.
 */
public final class ObserverDefaults {
  /**
   * The empty body means an observer relying on this default ignores onTrack.
   */
  @CalledByNative("Observer")
  public static void $default$onTrack(PeerConnection.Observer observer, RtpTransceiver receiver) {}
}
