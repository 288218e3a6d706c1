/*
 * Writes a 400 by 200 PNG to a temporary file and loads it into a ProgressImageView whose layout
 * params are 300 by 200. The spinner must show while loading and hide afterwards, and the callback
 * must run exactly once. The height must be rescaled to keep the image's 2:1 ratio at the given
 * width.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ImageTransformation;
import unnamed.ProgressImageLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class ProgressImageViewTest {

    @Test
    public void aLoadedImageHidesTheSpinnerKeepsTheWideSideAndTellsTheHost() throws Exception {
        File file = File.createTempFile("deck", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProgressImageView view = new ProgressImageView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        view.setLayoutParams(new FrameLayout.LayoutParams(300, 200));
        final int[] loaded = new int[1];

        // The callback only increments loaded, so the wait below ends on the first completion.
        view.loadImage("file://" + file.getPath(), ImageTransformation.create(), new ProgressImageLoadCallback(() -> loaded[0]++));
        assertEquals(View.VISIBLE, view.progressBar.getVisibility());
        unnamed.AppRun.idleUntil(() -> loaded[0] != 0);
        assertEquals(1, loaded[0]);
        assertEquals(View.GONE, view.progressBar.getVisibility());
        assertEquals(300, view.getLayoutParams().width);
        // The width of 300 is kept and the height follows the 400:200 image: 300 * 200 / 400 =
        // 150.
        assertEquals(150, view.getLayoutParams().height);
        assertTrue(view.imageView.getDrawable() != null);
    }
}
