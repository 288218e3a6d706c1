package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Glide's centring transformation (Glide is not served): scales by a sample strategy. */
public class CenterTransform {
    public Bitmap transform(Bitmap source, SampleStrategy strategy, int width, int height) {
        float scale = strategy.getScaleFactor(source.getWidth(), source.getHeight(), width, height);
        if (scale == 1f) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
