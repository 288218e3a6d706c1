/*
 * Rebuilds one channel's time-domain output from a frame of spectral data: Mdct transforms it,
 * window tables shape the result, and it is overlap-added with the tail saved from that channel's
 * previous frame. The constructor fixes the frame size (960 when useLd is true, else 1024), picks
 * sine and KBD tables of matching lengths, and allocates one overlap row per channel plus a
 * scratch timeBuffer. reconstructChannel picks one of four window layouts from the sequence
 * ordinal, writes frameLength samples to overlapAddData, and replaces the channel's overlap row
 * with the tail for the next call, so a channel's frames must arrive in order.
 */
package unnamed;

import net.sourceforge.jaad.aac.AACException;

public class AacWindowedSynthesis implements LongWindows, ShortWindows {

  public final int frameLength;
  public final int shortFrameLength;
  public final float[][] windowShapes;
  public final float[][] shortWindowShapes;
  public final Mdct shortMdct;
  public final Mdct longMdct;
  /**
   * One row per channel, each frameLength long, carries the windowed second half of the last frame
   * into the next call; rows start as zeros.
   */
  public final float[][] overlapBuffer;
  /**
   * Scratch space of 2 * frameLength reused by every call and every channel, so one instance must
   * not run two calls at once.
   */
  public final float[] timeBuffer;
  /**
   * Length of the flat region on each side of a short window inside a long frame: (1024 - 128) / 2
   * = 448, or (960 - 120) / 2 = 420.
   */
  public final int zeroPadding;
  public final int halfShortLength;

  public AacWindowedSynthesis(
      final boolean useLd,
      final int channels) throws AACException {

    if (useLd) {
      this.frameLength = 960;
      this.shortFrameLength = this.frameLength / 8;
      // Index 0 of each table array is the sine window and index 1 the KBD window, so shape
      // arguments must be 0 or 1.
      this.windowShapes = new float[][]{LongWindows.SINE_960, LongWindows.KBD_960};
      this.shortWindowShapes = new float[][]{ShortWindows.SINE_120, ShortWindows.KBD_120};
    } else {
      this.frameLength = 1024;
      this.shortFrameLength = this.frameLength / 8;
      this.windowShapes = new float[][]{LongWindows.SINE_1024, LongWindows.KBD_1024};
      this.shortWindowShapes = new float[][]{ShortWindows.SINE_128, ShortWindows.KBD_128};
    }
    this.zeroPadding = (this.frameLength - this.shortFrameLength) / 2;
    this.halfShortLength = this.shortFrameLength / 2;
    // Transform sizes are twice the output lengths: 256 and 2048 for 1024 frames, 240 and 1920 for
    // 960 frames.
    this.shortMdct = new Mdct(2 * this.shortFrameLength);
    this.longMdct = new Mdct(2 * this.frameLength);
    this.overlapBuffer = new float[channels][this.frameLength];
    this.timeBuffer = new float[2 * this.frameLength];
  }

  public void reconstructChannel(
      final WindowSequence.Type windowSequence,
      final int currentWindowShape,
      final int previousWindowShape,
      final float[] timeData,
      final float[] overlapAddData,
      final int channelIndex) {
    // Every branch reads the overlap row for this frame's output before it overwrites the same
    // array with the new tail.
    final float[] overlap = this.overlapBuffer[channelIndex];
    // Only ordinals 0 to 3 have a branch; any other ordinal leaves overlapAddData and the overlap
    // row untouched.
    final int sequence = windowSequence.ordinal();

    int i;
    if (sequence == 0) {
      // one long window
      this.longMdct.compute(timeData, 0, this.timeBuffer, 0);
      for (i = 0; i < this.frameLength; i++) {
        // Output is the saved tail plus the first half of the transform, shaped by the rising half
        // of the previous shape's long window.
        overlapAddData[i] = overlap[i]
            + (this.timeBuffer[i] * this.windowShapes[previousWindowShape][i]);
      }
      for (i = 0; i < this.frameLength; i++) {
        // The second half is shaped by the falling half of the current window, read backwards, and
        // kept as the next frame's tail.
        overlap[i] = this.timeBuffer[i + this.frameLength]
            * this.windowShapes[currentWindowShape][this.frameLength - i - 1];
      }
    } else if (sequence == 1) {
      // long window followed by a short window slope
      this.longMdct.compute(timeData, 0, this.timeBuffer, 0);
      for (i = 0; i < this.frameLength; i++) {
        overlapAddData[i] = overlap[i]
            + (this.timeBuffer[i] * this.windowShapes[previousWindowShape][i]);
      }
      // In the 1024 case the saved tail has three parts: 448 samples copied unwindowed, then 128
      // shaped by the falling short window, then 448 zeros, for 1024 in total.
      for (i = 0; i < this.zeroPadding; i++) {
        overlap[i] = this.timeBuffer[i + this.frameLength];
      }
      for (i = 0; i < this.shortFrameLength; i++) {
        overlap[i + this.zeroPadding] = this.timeBuffer[i + this.frameLength + this.zeroPadding]
            * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - i - 1];
      }
      for (i = 0; i < this.zeroPadding; i++) {
        overlap[i + this.zeroPadding + this.shortFrameLength] = 0;
      }
    } else if (sequence == 2) {
      // eight short windows
      for (i = 0; i < 8; i++) {
        // Short transform i reads timeData from i * shortFrameLength and writes its own 2 *
        // shortFrameLength slot of timeBuffer; for example, slot 7 starts at 1792 in the 1024
        // case, so the eight slots fill the buffer.
        this.shortMdct.compute(timeData, i * this.shortFrameLength, this.timeBuffer,
            i * 2 * this.shortFrameLength);
      }

      for (i = 0; i < this.zeroPadding; i++) {
        overlapAddData[i] = overlap[i];
      }
      for (i = 0; i < this.shortFrameLength; i++) {
        // Only the first short window's rising half uses previousWindowShape; every later window
        // half uses currentWindowShape.
        overlapAddData[i + this.zeroPadding] = overlap[i + this.zeroPadding]
            + (this.timeBuffer[i] * this.shortWindowShapes[previousWindowShape][i]);

        int index = GeneralUtils.scaleAffineInt(this.shortFrameLength, 1, this.zeroPadding, i);
        // Each later region adds window k's falling half, at slot offset (2k - 1) *
        // shortFrameLength, to window k + 1's rising half, at slot offset 2k * shortFrameLength.
        overlapAddData[index] = overlap[GeneralUtils.scaleAffineInt(this.shortFrameLength,
            1, this.zeroPadding, i)]
            + (this.timeBuffer[i + 1 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
            + (this.timeBuffer[i + 2 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);

        index = GeneralUtils.scaleAffineInt(this.shortFrameLength, 2, this.zeroPadding, i);
        overlapAddData[index] = overlap[GeneralUtils.scaleAffineInt(this.shortFrameLength,
            2, this.zeroPadding, i)]
            + (this.timeBuffer[i + 3 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
            + (this.timeBuffer[i + 4 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);

        index = GeneralUtils.scaleAffineInt(this.shortFrameLength, 3, this.zeroPadding, i);
        overlapAddData[index] = overlap[GeneralUtils.scaleAffineInt(this.shortFrameLength,
            3, this.zeroPadding, i)]
            + (this.timeBuffer[i + 5 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
            + (this.timeBuffer[i + 6 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);

        // The fourth overlap region starts 4 * 128 + 448 = 960 samples in and crosses the 1024
        // frame end after 64 samples. Its first halfShortLength samples therefore go to output,
        // and the rest go into the tail in the loop below.
        if (i < this.halfShortLength) {
          index = GeneralUtils.scaleAffineInt(this.shortFrameLength, 4, this.zeroPadding, i);
          overlapAddData[index] = overlap[GeneralUtils.scaleAffineInt(this.shortFrameLength,
              4, this.zeroPadding, i)]
              + (this.timeBuffer[i + 7 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
              + (this.timeBuffer[i + 8 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);
        }
      }

      for (i = 0; i < this.shortFrameLength; i++) {
        if (i >= this.halfShortLength) {
          overlap[GeneralUtils.scaleAffineInt(this.shortFrameLength, 4,
              this.zeroPadding, i) - this.frameLength] =
              (this.timeBuffer[i + 7 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
                  + (this.timeBuffer[i + 8 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);
        }

        overlap[GeneralUtils.scaleAffineInt(this.shortFrameLength, 5, this.zeroPadding,
            i) - this.frameLength] =
            (this.timeBuffer[i + 9 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
                + (this.timeBuffer[i + 10 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);

        // In the 1024 case, these three writes fill tail positions 6 * 128 + 448 - 1024 = 192
        // through 8 * 128 + 448 + 127 - 1024 = 575.
        overlap[6 * this.shortFrameLength + this.zeroPadding + i - this.frameLength] =
            (this.timeBuffer[i + 11 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
                + (this.timeBuffer[i + 12 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);

        overlap[7 * this.shortFrameLength + this.zeroPadding + i - this.frameLength] =
            (this.timeBuffer[i + 13 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i])
                + (this.timeBuffer[i + 14 * this.shortFrameLength] * this.shortWindowShapes[currentWindowShape][i]);

        // The eighth window has no follower inside this frame, so its falling half is stored
        // alone.
        overlap[8 * this.shortFrameLength + this.zeroPadding + i - this.frameLength] =
            this.timeBuffer[i + 15 * this.shortFrameLength]
                * this.shortWindowShapes[currentWindowShape][this.shortFrameLength - 1 - i];
      }
      // In the 1024 case this clears tail positions 576 to 1023, past the last short window.
      for (i = 0; i < this.zeroPadding; i++) {
        overlap[i + this.zeroPadding + this.shortFrameLength] = 0;
      }
    } else if (sequence == 3) {
      // short window slope followed by a long window
      this.longMdct.compute(timeData, 0, this.timeBuffer, 0);
      // The first zeroPadding samples come only from the old tail; the transform output there is
      // not used.
      for (i = 0; i < this.zeroPadding; i++) {
        overlapAddData[i] = overlap[i];
      }
      for (i = 0; i < this.shortFrameLength; i++) {
        overlapAddData[i + this.zeroPadding] = overlap[i + this.zeroPadding]
            + (this.timeBuffer[i + this.zeroPadding]
            * this.shortWindowShapes[previousWindowShape][i]);
      }
      for (i = 0; i < this.zeroPadding; i++) {
        overlapAddData[i + this.zeroPadding + this.shortFrameLength] = overlap[i
            + this.zeroPadding + this.shortFrameLength] + this.timeBuffer[i + this.zeroPadding
            + this.shortFrameLength];
      }
      for (i = 0; i < this.frameLength; i++) {
        overlap[i] = this.timeBuffer[i + this.frameLength]
            * this.windowShapes[currentWindowShape][this.frameLength - i - 1];
      }
    }
  }

}
