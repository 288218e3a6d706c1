package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One emitter's particles in a particle field. start() sends bursts on the main thread from the
 * delay until the duration is over; the field's draw calls update(), which moves the particles and
 * drops the dead ones. When emission is over and no particle is left, the listener hears false.
 */
public final class ParticleSystem {
    public final ParticleFactory emitter;
    public final List<ParticleFrame> particles = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ParticleFieldInvalidator invalidator;
    public EmitterParams params;
    public Function1<Boolean, ?> runningListener;
    public boolean emitting;
    public boolean running;

    public ParticleSystem(ParticleFactory emitter) {
        this.emitter = emitter;
    }

    public void start(final EmitterParams params, Function1<Boolean, ?> runningListener) {
        this.params = params;
        this.runningListener = runningListener;
        this.emitting = true;
        this.running = true;
        final long endAt = System.currentTimeMillis() + params.delayMs + params.durationMs;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!running) return;
                burst();
                if (params.rate.perSecond > 0f && System.currentTimeMillis() < endAt) {
                    long interval = (long) (1000f / params.rate.perSecond + Math.random() * params.rate.jitter * 1000f);
                    handler.postDelayed(this, Math.max(1L, interval));
                } else {
                    emitting = false;
                    finishIfDone();
                }
            }
        }, params.delayMs);
    }

    public final void burst() {
        int count = emitter instanceof TestParticleEmitter ? ((TestParticleEmitter) emitter).particleCount : Math.max(1, Math.round(params.count.pick()));
        for (int i = 0; i < count; i++) {
            ParticleFrame frame = emitter.create(params);
            if (frame != null) particles.add(frame);
        }
        if (invalidator != null) invalidator.invalidate();
    }

    /** Moves every particle one frame on and drops the dead ones; asks for the next frame while any is left. */
    public void update() {
        for (Iterator<ParticleFrame> iterator = particles.iterator(); iterator.hasNext(); ) {
            ParticleFrame frame = iterator.next();
            emitter.update(frame, null);
            if (!frame.seed.isAlive()) iterator.remove();
        }
        if (!particles.isEmpty()) {
            if (invalidator != null) invalidator.invalidate();
        } else {
            finishIfDone();
        }
    }

    public final void finishIfDone() {
        if (running && !emitting && particles.isEmpty()) {
            stop();
        }
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        emitting = false;
        boolean wasRunning = running;
        running = false;
        if (wasRunning && runningListener != null) runningListener.invoke(Boolean.FALSE);
    }
}
