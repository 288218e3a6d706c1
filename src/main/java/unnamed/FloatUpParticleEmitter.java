package unnamed;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;

/** Particles that rise from the bottom edge (reactions), spread over the width. */
public final class FloatUpParticleEmitter extends DrawableParticleEmitter {
    public FloatUpParticleEmitter(Function1<? super Particle, ? extends ParticleFrame> provider) {
        super(provider);
    }

    /**
     * The float-up params carry the spec's velocity (px a second, negative = up the screen) in the
     * slot the other emitters read as lifetime: a particle rises at that speed, leaning by the angle
     * (90 = straight up), and lives until it has crossed the field or the params' duration is over.
     */
    @Override
    public ParticleFrame create(EmitterParams params) {
        this.params = params;
        float rise = params.lifetime.pick();
        double lean = Math.toRadians(params.angle.pick() - 90f);
        PointF velocity = new PointF((float) (Math.abs(rise) * Math.sin(lean)), rise);
        float lifetime = rise == 0f ? 0f : Math.min(params.bounds.height() / Math.abs(rise), params.durationMs / 1000f);
        return provider.invoke(new Particle(new PointF(randomX(params), params.bounds.bottom), velocity,
                new PointF(params.gravity.x * 1000f, params.gravity.y * 1000f), lifetime, 1f, params.size.pick(),
                params.rotation.pick(), params.spin.pick(), params.alpha.pick(), System.currentTimeMillis(), 0f));
    }
}
