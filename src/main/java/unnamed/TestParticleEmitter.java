/*
 * Emits each burst from the centre of the emitter's bounds, with a fresh random direction on every
 * create call.
 */
package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

/** A test emitter: particleCount particles from the centre, in random directions. */
public final class TestParticleEmitter extends DrawableParticleEmitter {
    public final int particleCount;

    public TestParticleEmitter(int particleCount, Function1<? super Particle, ? extends ParticleFrame> provider) {
        super(provider);
        this.particleCount = particleCount;
    }

    @Override
    public ParticleFrame create(EmitterParams params) {
        // Math.random() lies in [0, 1), so the third argument falls in [0, 360).
        return emitAt(params, new PointF(params.bounds.centerX(), params.bounds.centerY()), (float) (Math.random() * 360));
    }
}
