package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Choreographer;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SpringSystemTest {

    @Test
    public void drawerSpringSettlesOnItsEndValueOnTheFrameClock() {
        SpringSystem system = new SpringSystem(new ChoreographerFrameTicker(Choreographer.getInstance()));
        Spring spring = system.createSpring().setSpringConfig(new SpringConfig(950.0D, 60.0D));
        List<Double> rested = new ArrayList<>();
        spring.listeners.add(new PageListener() {
            public void onStart(Spring s) { }
            public void onResume(Spring s) { }
            public void onPause(Spring s) { rested.add(s.currentState.position); }
            public void onStop(Spring s) { }
        });
        spring.setCurrentValue(800);
        spring.setEndValue(0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(system.idle);
        assertEquals(List.of(0.0), rested);
    }
}
