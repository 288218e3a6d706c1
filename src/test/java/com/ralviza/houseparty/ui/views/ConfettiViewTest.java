/*
 * Lays out a confetti view at 360 by 640 and checks that it creates pieces in proportion to its
 * area. Each piece must have a fall speed and scale within the view's limits, and one draw must
 * move every piece down by exactly its own fall speed.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfettiViewTest {

    @Test
    public void fillsTheViewByAreaAndEachFrameMovesEveryPieceDownByItsSpeed() {
        ConfettiView view = new ConfettiView(RuntimeEnvironment.getApplication(), null);
        // Layout alone populates the pieces; no draw has happened yet.
        view.layout(0, 0, 360, 640);
        // 3.65 pieces per 100dp square: 3.6 * 6.4 * 3.65 = 84.
        assertEquals(84, view.particles.size());
        float[] before = new float[84];
        for (int i = 0; i < 84; i++) {
            ConfettiView.Particle particle = view.particles.get(i);
            assertTrue(particle.fallSpeed >= view.minFallSpeed && particle.fallSpeed <= view.maxFallSpeed);
            assertTrue(particle.scale >= view.minScale && particle.scale <= view.maxScale);
            before[i] = particle.y;
        }

        // One draw is one frame, so each y grows by fallSpeed exactly once, and the 0.001
        // tolerance absorbs float rounding.
        view.draw(new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < 84; i++) {
            ConfettiView.Particle particle = view.particles.get(i);
            assertEquals(before[i] + particle.fallSpeed, particle.y, 0.001f);
        }
    }
}
