/*
 * Decodes a block of PGS subtitle data into a list of bitmap cues. Input starting with a zlib byte
 * is inflated first. The data is then walked as segments, each made of a type byte and a two-byte
 * length. Palette, object-data and composition segments fill a shared PgsState, and a type-128
 * segment turns that state into one positioned bitmap cue and clears it. The state is reset at the
 * start of each call, so cues only come from segments within the same call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

/** A {@link SimpleSubtitleDecoder} for PGS subtitles. */
public final class PgsDecoder extends SimpleSubtitleDecoder {

  /**
   * Reads the input; its data array is swapped for the inflated one when inflation succeeds.
   */
  public final ByteArrayBuffer buffer;
  public final ByteArrayBuffer inflatedBuffer;
  public final PgsState state;

  /**
   * Created lazily on the first compressed input and reused by later calls.
   */
  public Inflater inflater;

  public PgsDecoder() {
    super("PgsDecoder");
    buffer = new ByteArrayBuffer();
    inflatedBuffer = new ByteArrayBuffer();
    state = new PgsState();
  }

  @Override
  public SeekMap2 decodeSubtitle(
      byte[] data, int size, boolean reset)
      throws SubtitleDecoderException {
    buffer.data = data;
    buffer.limit = size;
    buffer.position = 0;

    // Data starting with a zlib header (0x78) is inflated first.
    if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position] & 0xFF) == 0x78) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      // If inflation fails, the original bytes are parsed unchanged.
      if (PcmEncodingUtil.inflate(buffer, inflatedBuffer, inflater)) {
        buffer.data = inflatedBuffer.data;
        buffer.limit = inflatedBuffer.limit;
        buffer.position = 0;
      }
    }

    // Resetting clears dimensions, object data and the palette flag but leaves the palette
    // entries, so a cue still needs a fresh palette segment within this call.
    state.reset();
    List<SeekableEntry> cues = new ArrayList<>();
    // Three bytes are the minimum for a segment header: one type byte and a two-byte length.
    while (buffer.bytesLeft() >= 3) {
      ByteArrayBuffer buffer = this.buffer;
      PgsState state = this.state;
      int limit = buffer.limit;
      int type = buffer.readUnsignedByte();
      int segmentLength = buffer.readUnsignedShort();
      int nextSegmentPosition = segmentLength + buffer.position;
      SeekableEntry cue = null;
      // Moving to the limit ends the loop, so a truncated trailing segment is dropped.
      if (nextSegmentPosition > limit) {
        // The segment is incomplete: skip to the end of the data.
        buffer.setPosition(limit);
      } else {
        switch (type) {
          case 20:
            // A palette segment is two header bytes plus five bytes per entry; the integer
            // division drops the two, so a 12-byte segment holds 2 entries.
            if (segmentLength % 5 == 2) {
              // Skip palette ID and version.
              buffer.skipBytes(2);
              Arrays.fill(state.palette, 0);
              int entryCount = segmentLength / 5;
              for (int i = 0; i < entryCount; i++) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int a = buffer.readUnsignedByte();
                double yDouble = y;
                double crDouble = cr - 128;
                double cbDouble = cb - 128;
                // Converts Y, Cr and Cb to RGB with the BT.601 coefficients and packs alpha into
                // the top byte; y=128, cr=128, cb=128 gives 128 for red, green and blue.
                state.palette[index] =
                    (a << 24)
                        | (PcmEncodingUtil.clamp((int) (yDouble + (1.40200 * crDouble)), 0, 255) << 16)
                        | (PcmEncodingUtil.clamp((int) (yDouble - (0.34414 * cbDouble) - (0.71414 * crDouble)), 0, 255) << 8)
                        | PcmEncodingUtil.clamp((int) (yDouble + (1.77200 * cbDouble)), 0, 255);
              }
              // Required by the type-128 check before a bitmap is drawn.
              state.paletteUpdated = true;
            }
            break;

          case 21:
            if (segmentLength >= 4) {
              // Ignore id, version, sequence
              buffer.skipBytes(3);
              // The high bit marks the first piece of an object, which also carries its total size
              // and its dimensions.
              boolean isBaseSection = (buffer.readUnsignedByte() & 0x80) != 0;
              segmentLength -= 4;
              if (isBaseSection) {
                if (segmentLength < 7) {
                  break;
                }
                // The 24-bit length counts the 4 bytes of width and height, so a value of 1004
                // leaves room for 1000 bytes of pixel data.
                int totalLength = buffer.readUnsignedInt24();
                if (totalLength < 4) {
                  break;
                }
                state.objectWidth = buffer.readUnsignedShort();
                state.objectHeight = buffer.readUnsignedShort();
                state.buffer.setSize(totalLength - 4);
                // Seven bytes consumed: three for the length and four for width and height.
                segmentLength -= 7;
              }
              int position = state.buffer.position;
              int limit2 = state.buffer.limit;
              // Continuation pieces append at the current fill position and are clipped to the
              // space left, so bytes beyond the declared size are not copied.
              if (position < limit2 && segmentLength > 0) {
                int bytesToRead = Math.min(segmentLength, limit2 - position);
                buffer.readBytes(state.buffer.data, position, bytesToRead);
                state.buffer.setPosition(position + bytesToRead);
              }
            }
            break;

          case 22:
            // 19 bytes cover the two plane sizes, the 11 skipped bytes and the object position.
            if (segmentLength >= 19) {
              state.planeWidth = buffer.readUnsignedShort();
              state.planeHeight = buffer.readUnsignedShort();
              // Skip frame rate, composition number, composition state, palette update id
              buffer.skipBytes(11);
              state.objectX = buffer.readUnsignedShort();
              state.objectY = buffer.readUnsignedShort();
            }
            break;

          case 128:
            // A cue is built only when plane and object sizes are known, the object data was
            // filled exactly to its declared size and a palette arrived.
            if (state.planeWidth != 0
                && state.planeHeight != 0
                && state.objectWidth != 0
                && state.objectHeight != 0
                && state.buffer.limit != 0
                && state.buffer.position == state.buffer.limit
                && state.paletteUpdated) {
              // Rewinds so the filled object data can be read as run-length-encoded pixels.
              state.buffer.setPosition(0);
              int[] bitmapPixels = new int[state.objectWidth * state.objectHeight];
              int bitmapPixelsIndex = 0;
              while (bitmapPixelsIndex < bitmapPixels.length) {
                int colorIndex = state.buffer.readUnsignedByte();
                // A nonzero byte is one pixel of that palette index; a zero byte introduces a
                // control byte.
                if (colorIndex != 0) {
                  bitmapPixels[bitmapPixelsIndex++] = state.palette[colorIndex];
                } else {
                  int switchBits = state.buffer.readUnsignedByte();
                  // A zero control byte adds no pixels, and reading simply continues.
                  if (switchBits != 0) {
                    // Bit 0x40 selects a 14-bit length using one more byte, and bit 0x80 says a
                    // color index follows, otherwise the run is color 0. For example, 0x00 0xC1
                    // 0x2C 0x05 yields (1 << 8) | 0x2C = 300 pixels of palette entry 5.
                    int runLength =
                        (switchBits & 0x40) == 0
                            ? (switchBits & 0x3F)
                            : (((switchBits & 0x3F) << 8) | state.buffer.readUnsignedByte());
                    int color =
                        (switchBits & 0x80) == 0
                            ? 0
                            : state.palette[state.buffer.readUnsignedByte()];
                    Arrays.fill(
                        bitmapPixels, bitmapPixelsIndex, bitmapPixelsIndex + runLength, color);
                    bitmapPixelsIndex += runLength;
                  }
                }
              }
              Bitmap bitmap =
                  Bitmap.createBitmap(
                      bitmapPixels, state.objectWidth, state.objectHeight, Bitmap.Config.ARGB_8888);
              // Position and size are fractions of the plane; objectX 480 on a 1920-wide plane
              // gives 0.25.
              cue =
                  new SeekableEntry(
                      bitmap,
                      (float) state.objectX / state.planeWidth,
                      0,
                      (float) state.objectY / state.planeHeight,
                      0,
                      (float) state.objectWidth / state.planeWidth,
                      (float) state.objectHeight / state.planeHeight);
            }
            // Cleared whether or not a cue was built, so each end segment closes its display set.
            state.reset();
            break;

          default:
            break;
        }
        // Jumps to the declared segment end, skipping any bytes a case did not read and the whole
        // body of unknown types.
        buffer.setPosition(nextSegmentPosition);
      }

      if (cue != null) {
        cues.add(cue);
      }
    }
    return new PgsSubtitle(Collections.unmodifiableList(cues));
  }

  /**
   * Accumulates palette, object data and composition fields across segments until a type-128
   * segment consumes them.
   */
  public static final class PgsState {

    public final ByteArrayBuffer buffer;
    /**
     * 256 entries, one for each possible unsigned byte index.
     */
    public final int[] palette;
    public int planeWidth;
    public int planeHeight;
    public int objectX;
    public int objectY;
    public int objectWidth;
    public int objectHeight;
    public boolean paletteUpdated;

    public PgsState() {
      buffer = new ByteArrayBuffer();
      palette = new int[256];
    }

    public void reset() {
      planeWidth = 0;
      planeHeight = 0;
      objectX = 0;
      objectY = 0;
      objectWidth = 0;
      objectHeight = 0;
      // The palette array is not cleared here; only paletteUpdated is.
      buffer.setSize(0);
      paletteUpdated = false;
    }
  }
}
