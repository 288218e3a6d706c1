package unnamed;

import android.view.View;

import androidx.annotation.ColorRes;

import com.herzick.houseparty.R;

/**
 * Class that will capture a screenshot of a view and do something with
 * the resulting bitmap, given a number of size parameters and callbacks.
 */
public class BitmapCapturer {
    public static final String TAG = "m91";
    /**
     * Square edge lengths in pixels, largest first; index 0 is 1920.
     */
    public static final int[] SIZES = new int[]{1920, 1680, 1440, 1280, 1024, 720};

    /**
     * Captures a screenshot of a view, choosing the bitmap size given by the sizes array.
     * If the size index is not within the array, the method will fail.
     *
     * @param viewToCapture View from which to capture a screenshot.
     * @param sizeIndex     Index of the bitmap size to be used.
     * @param callback      Callbacks handling the outcome of the operation.
     */
    public static void captureView(View viewToCapture, int sizeIndex, Callback callback) {
        // Only an index of SIZES.length or more is reported through the callback. Any smaller
        // index is used as it is.
        if (sizeIndex >= SIZES.length) {
            callback.onFailure(new IllegalArgumentException("Cannot create a bitmap with a sizeIndex greater than sizes array."));
        } else {
            // Keeps the index and view alongside the caller's callback.
            CaptureResultCallback bitmapCallback = new CaptureResultCallback(callback, sizeIndex, viewToCapture);
            // EXACTLY forces the view to the chosen edge whatever its layout params. For example,
            // index 2 gives 1440 x 1440.
            int width = View.MeasureSpec.makeMeasureSpec(SIZES[sizeIndex], View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(SIZES[sizeIndex], View.MeasureSpec.EXACTLY);
            viewToCapture.measure(width, height);
            // Lays the view out at the origin with its measured size, so it draws at that size
            // when the task renders it.
            viewToCapture.layout(0, 0, viewToCapture.getMeasuredWidth(), viewToCapture.getMeasuredHeight());
            (new ShareBitmapTask(bitmapCallback)).execute(new View[]{viewToCapture});
        }
    }

    /**
     * Generic callback handling the outcome of the capture operation.
     *
     * @param <R> Type of result to be handled.
     */
    public interface Callback<R> {

        /**
         * Callback to execute when the operation is successful.
         *
         * @param r Result of the operation.
         */
        void onSuccess(R r);

        /**
         * Callback to execute when the operation fails.
         *
         * @param throwable Error causing the failure.
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Receives a view that is filled in and ready to be captured.
     */
    public interface CaptureCallback {
        void onSuccess(View view);
    }

    /**
     * DEFAULT is the only template, so every lookup resolves to it.
     */
    public enum ShareTemplate {
        DEFAULT("default", R.drawable.share_fact_template_basic, R.color.black, R.color.branding_red);

        final String name;
        private final int drawableId;
        @ColorRes
        private final int factFontColor;
        @ColorRes
        private final int ctaFontColor;

        ShareTemplate(String name, int drawableId, @ColorRes int factFontColor, @ColorRes int ctaFontColor) {
            this.name = name;
            this.drawableId = drawableId;
            this.factFontColor = factFontColor;
            this.ctaFontColor = ctaFontColor;
        }

        /**
         * Exact, case-sensitive match on name. A null or unknown name falls back to DEFAULT.
         */
        public static ShareTemplate getTemplate(String name) {
            ShareTemplate[] templates = values();
            int count = templates.length;

            for (int i = 0; i < count; ++i) {
                ShareTemplate t = templates[i];
                if (t.getName().equals(name)) {
                    return t;
                }
            }

            return DEFAULT;
        }

        @ColorRes
        public int getCtaFontColor() {
            return this.ctaFontColor;
        }

        public int getDrawableId() {
            return this.drawableId;
        }

        @ColorRes
        public int getFactFontColor() {
            return this.factFontColor;
        }

        public String getName() {
            return this.name;
        }
    }

}
