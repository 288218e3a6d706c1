package unnamed;

import java.nio.ByteBuffer;

/**
 * Supplies a ByteBuffer built from three BufferSpec parts, plus a width and height.
 */
public interface BufferSource {
  ByteBuffer createBuffer(BufferSpec.Part first, BufferSpec.Part second, BufferSpec.Part third);
  int getWidth();
  int getHeight();
}
