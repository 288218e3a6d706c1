/*
 * Chooses how to scale a source image toward a target size. Each of the four shared strategies
 * returns a scale factor and a SampleMode, and every one of them returns QUALITY. FIT_CAP builds
 * on FIT by limiting its factor to 1.
 */
package unnamed;

public abstract class SampleStrategy {

  /** Scales so that the source fits inside the target size. */
  public static final SampleStrategy FIT = new FitStrategy();
  /** Scales so that the source fills the target size. */
  public static final SampleStrategy FILL = new FillStrategy();
  /** Downscales by the largest power of two that keeps the source at least as large as the target. */
  public static final SampleStrategy POWER_OF_TWO = new PowerOfTwoStrategy();
  /** Like {@link #FIT}, but never scales up. */
  public static final SampleStrategy FIT_CAP = new FitCapStrategy();

  public static class FitStrategy extends SampleStrategy {
    @Override
    public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      return SampleMode.QUALITY;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      // The smaller ratio keeps both sides inside the target: a 400x200 source with a 100x100
      // target gives min(0.25, 0.5) = 0.25, or 100x50.
      return Math.min(
          (float) targetWidth / sourceWidth,
          (float) targetHeight / sourceHeight);
    }
  }

  public static class FillStrategy extends SampleStrategy {
    @Override
    public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      return SampleMode.QUALITY;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      // The larger ratio covers both sides: the same 400x200 source into 100x100 gives max(0.25,
      // 0.5) = 0.5, or 200x100, which overflows in width.
      return Math.max(
          (float) targetWidth / sourceWidth,
          (float) targetHeight / sourceHeight);
    }
  }

  public static class PowerOfTwoStrategy extends SampleStrategy {
    @Override
    public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      return SampleMode.QUALITY;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      // 通过上面的计算源图像宽高和期望的图像宽高，才能得到一个最小的缩放比例
      final int exactScaleFactor =
          Math.min(sourceHeight / targetHeight, sourceWidth / targetWidth);
      // Integer division gives 0 when the target is larger than the source in either dimension, so
      // the image is kept at scale 1 and never enlarged.
      if (exactScaleFactor == 0) {
        return 1f;
      }

      // 将缩放比例设置为2的n次幂
      final int powerOfTwoSampleSize = Integer.highestOneBit(exactScaleFactor);
      // With a 700x700 source and a 100x100 target, the exact factor is 7 and highestOneBit rounds
      // it down to 4, so this returns 0.25 and gives 175x175, still at least as big as the target.
      return 1f / powerOfTwoSampleSize;
    }
  }

  public static class FitCapStrategy extends SampleStrategy {
    @Override
    public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      return SampleMode.QUALITY;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      // Upscaling is cut off: a 50x50 source with a 100x100 target gets 2.0 from FIT, which this
      // caps to 1.
      return Math.min(1f, FIT.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
    }
  }

  public abstract SampleMode getSampleMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);
  public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight);

  public enum SampleMode {
    MEMORY,
    QUALITY
  }
}
