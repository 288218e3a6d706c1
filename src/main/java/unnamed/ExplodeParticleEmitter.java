package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

/** A burst from the centre of the bounds in all directions of the angle range. */
public final class ExplodeParticleEmitter extends DrawableParticleEmitter {
    public ExplodeParticleEmitter(Function1<? super Particle, ? extends ParticleFrame> provider) {
        super(provider);
    }

    @Override
    public ParticleFrame create(EmitterParams params) {
        return emitAt(params, new PointF(params.bounds.centerX(), params.bounds.centerY()), params.angle.pick());
    }
}
