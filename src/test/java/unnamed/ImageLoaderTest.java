/*
 * Checks ImageLoader under Robolectric with real files. A PNG written to a temp file and loaded
 * through a file URL must replace the view's drawable with its bitmap and fire the loader's
 * listener. A second loader pointed at a path that doesn't exist must leave its placeholder in
 * place. The test waits on the listener's counter for the first load; for the second it pauses and
 * then drains the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.herzick.houseparty.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void aLoadedImageReplacesThePlaceholderAndAFailedOneKeepsIt() throws Exception {
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is 8 by 4 pixels, so a width of 8 after loading shows that the decoded
            // file, and not the placeholder, reached the view.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoader loader = new ImageLoader(view);
        // A one-element array lets the lambda bump a counter the test can read; only this first
        // loader gets the listener.
        final int[] loaded = new int[1];
        loader.listener = () -> loaded[0]++;

        loader.load("file://" + file.getPath(), R.drawable.circle_gray);
        waitUntil(() -> loaded[0] == 1);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());

        new ImageLoader(view).load("file:///no/such/avatar.png", R.drawable.circle_gray);
        // Read right after load returns, before any queued main-thread work has run.
        Drawable placeholder = view.getDrawable();
        // The sleep gives the failing load time off the main thread; idling the main looper then
        // runs whatever it posted, so an unchanged drawable means the failure kept the
        // placeholder.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(placeholder, view.getDrawable());
        assertEquals(1, loaded[0]);
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppRun.idleUntil(done);
    }
}
