/*
 * Checks that a particle field inflated from a layout holds an emitted particle system as pending
 * until the view is measured, then runs it frame by frame until it ends. Emitting before any
 * measure pass leaves one entry in pendingSystems. Measuring at 400 by 800 moves that entry into
 * particleSystems and makes the callback report true. The test then advances the main looper in 16
 * ms steps and draws after each step. It records the peak particle count and the smallest particle
 * y until the system list empties and the callback's last report is false.
 */
package com.ralviza.houseparty.ui.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.ConfettiEffect;
import unnamed.ParticleFrame;
import unnamed.ParticleSystem;

@RunWith(RobolectricTestRunner.class)
public class ParticleFieldViewTest {

    @Test
    public void aFieldWaitsForItsSizeThenRunsTheSystemUntilItStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LayoutInflater.from(parent.getContext()).inflate(R.layout.reaction_animation_view, parent, true);
        ParticleFieldView field = parent.findViewById(R.id.particle_field_view);
        List<Boolean> states = new ArrayList<>();
        // The callback appends each running flag it receives, so states.get(0) is the first report
        // and the last element is the final one.
        ParticleFieldView.emitParticles$default(field, R.drawable.karaoke_reaction_clap, ConfettiEffect.FLOAT_UP, 500L,
                new PointF(20f, 20f), -400f, -100f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                running -> { states.add((Boolean) running); return Unit.INSTANCE; }, 8064);
        // The field has no size before measuring, so the system waits in pendingSystems instead of
        // starting.
        assertEquals(1, field.pendingSystems.size());
        assertTrue(field.particleSystems.isEmpty());

        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        assertEquals(400f, field.bounds.width(), 0f);
        assertTrue(field.pendingSystems.isEmpty());
        assertEquals(1, field.particleSystems.size());
        assertEquals(Boolean.TRUE, states.get(0));

        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        float lowest = 800f;
        int most = 0;
        // Capping the loop at 1000 steps of 16 ms bounds the run to about 16 simulated seconds, so
        // a system that never stops fails the test instead of hanging it.
        for (int i = 0; i < 1000 && field.particleSystems.size() > 0; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            for (ParticleSystem system : new ArrayList<>(field.particleSystems)) {
                // most keeps the peak count across all frames, since a system that has finished
                // ends with no particles.
                most = Math.max(most, system.particles.size());
                for (ParticleFrame frame : system.particles) lowest = Math.min(lowest, frame.seed.position.y);
            }
            field.draw(canvas);
        }
        assertTrue(most > 0);
        // Reactions float up from the bottom edge.
        assertTrue(lowest < 400f);
        assertEquals(Boolean.FALSE, states.get(states.size() - 1));
        assertTrue(field.particleSystems.isEmpty());
    }
}
