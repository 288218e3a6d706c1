/*
 * Creates and advances particles for an emitter. create stores the params, builds a particle at
 * the bottom centre of the bounds with random speed, angle, rotation, lifetime and alpha, and
 * wraps it in a frame through the provider. update replaces a frame's seed with a moved, aged,
 * shrunk and faded copy. update reads the params that create saves, so create must run first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitterParticleFactory extends ParticleFactory {
    public final Function1<Particle, ParticleFrame> provider;
    public EmitterParams emitterParams;

    public EmitterParticleFactory(final Function1<? super Particle, ? extends ParticleFrame> provider) {
        super();
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = (Function1<Particle, ParticleFrame>) provider;
    }

    @Override
    public Object update(ParticleFrame frame, final Continuation<? super Unit> continuation) {
        // Whole seconds since creation, because long division drops the fraction: 2,500 ms gives
        // 2.
        final long age = (System.currentTimeMillis() - frame.seed.createdAt) / 1000L;
        final float lifetime = frame.seed.lifetime - age;
        // Shrinks by a random amount below the size variance; a variance of zero or less leaves
        // the size unchanged.
        final double size = frame.seed.size - random(0.0, emitterParams.size.variance);
        // random(0, 0.2) times -0.2 lowers alpha by up to 0.04 per update.
        final double alpha = random(0.0, 0.2) * -0.2F + frame.seed.alpha;

        final Particle particle = frame.seed;
        final double rotation = particle.rotation;
        final double scaledRotation = particle.rotation * emitterParams.rotation.factor;
        // Blends the current rotation towards its scaled value by the elapsed seconds
        final Particle particle2 = Particle.copy(particle, ViewExtensions.plus(particle.position, particle.velocity), null, null, lifetime, 0f, (float) size,
                (float) (scaledRotation * age + (1 - (double) age) * rotation), 0f, (float) alpha, 0L, 0f, 1686);
        frame.setSeed(particle2);
        return Unit.INSTANCE;
    }

    @Override
    public ParticleFrame create(final EmitterParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.emitterParams = params;
        final float x = params.bounds.centerX();
        final float y = params.bounds.bottom;
        final PointF position = new PointF(x, y);
        final float radius = (float) random(0, params.speed.variance) + params.speed.value;
        final float theta = (float) Math.toRadians(random(0, params.angle.variance));
        // The floor of a value in [-1, 2) is -1, 0 or 1 with equal chance, so the particle heads
        // left, straight up or right.
        final float rx = radius * (float) (int) Math.floor(random(-1, 2));
        final float vx = rx * (float) Math.cos((double) theta);
        // Negated because screen y grows downwards, so the particle rises; with theta 0 it has no
        // vertical speed.
        final float vy = (float) -1 * radius * (float) Math.sin((double) theta);
        final PointF veloctiy = new PointF(vx, vy);
        // The reciprocal of gravity.y, so a gravity of 4 gives 0.25; a gravity of zero gives
        // infinity, not an exception.
        final PointF acceleration = new PointF(0.0F, 1.0F / params.gravity.y);
        final float rotation = (float) random(0, params.rotation.value);
        final float size = params.size.value;
        final float lifetime = (float) random(0, params.lifetime.variance) + params.lifetime.value;
        final float alpha = params.alpha.value - (float) random(0, params.alpha.variance);
        final Particle particle = new Particle(position, veloctiy, acceleration, lifetime, 0f, size, rotation, 0f, alpha, System.currentTimeMillis(), 0f, 1168);
        return this.provider.invoke(particle);
    }

    /** A random number in [from, until); from itself when the range is empty. */
    public static double random(double from, double until) {
        return until > from ? from + Math.random() * (until - from) : from;
    }
}
