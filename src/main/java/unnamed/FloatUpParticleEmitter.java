package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

/** Particles that rise from the bottom edge (reactions), spread over the width. */
public final class FloatUpParticleEmitter extends DrawableParticleEmitter {
    public FloatUpParticleEmitter(Function1<? super Particle, ? extends ParticleFrame> provider) {
        super(provider);
    }

    @Override
    public ParticleFrame create(EmitterParams params) {
        return emitAt(params, new PointF(randomX(params), params.bounds.bottom), params.angle.pick());
    }
}
