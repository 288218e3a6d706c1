/*
 * Builds a ByteBuffer from three video frames and reports its width and height.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferSource {
  ByteBuffer createBuffer(VideoFrames.Frame first, VideoFrames.Frame second, VideoFrames.Frame third);
  int getWidth();
  int getHeight();
}
