package unnamed;

import java.util.Random;

import com.ralviza.houseparty.ui.live_event.StaticNoiseView;

/**
 * One frame of StaticNoiseView's static: the noise image is flipped at random on each axis, and
 * the next frame is posted 100 ms on (the view drops it when detached). Written from
 * StaticNoiseView, its one user.
 */
public final class StaticNoiseRunnable implements Runnable {
    public final StaticNoiseView view;
    private final Random random = new Random();

    public StaticNoiseRunnable(StaticNoiseView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(random.nextBoolean() ? 1f : -1f);
        view.setScaleY(random.nextBoolean() ? 1f : -1f);
        view.postDelayed(this, 100L);
    }
}
