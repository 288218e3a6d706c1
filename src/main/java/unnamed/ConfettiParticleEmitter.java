package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

/** Confetti: falls from the top edge, spread over the width, drifting to either side. */
public final class ConfettiParticleEmitter extends DrawableParticleEmitter {
    public ConfettiParticleEmitter(Function1<? super Particle, ? extends ParticleFrame> provider) {
        super(provider);
    }

    @Override
    public ParticleFrame create(EmitterParams params) {
        return emitAt(params, new PointF(randomX(params), params.bounds.top), -90f + params.angle.pick() + (float) (Math.random() * 40 - 20));
    }
}
