package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * What a particle emitter does: where (bounds), how often (rate), from when and for how long (ms),
 * how many particles a burst, and the ranges each particle's properties are drawn from. Speeds are
 * in pixels a second, angles in degrees, lifetimes in seconds.
 */
public final class EmitterParams {
    public static final ParticleEmitterRange NONE = new ParticleEmitterRange(0f, 0f, 0f);
    public static final ParticleEmitterRange ONE = new ParticleEmitterRange(1f, 0f, 0f);

    public final RectF bounds;
    public final EmissionRate rate;
    public final long delayMs;
    public final long durationMs;
    public final ParticleEmitterRange count;
    public final ParticleEmitterRange speed;
    public final ParticleEmitterRange angle;
    public final ParticleEmitterRange lifetime;
    public final PointF gravity;
    public final ParticleEmitterRange alpha;
    public final ParticleEmitterRange size;
    public final ParticleEmitterRange rotation;
    public final ParticleEmitterRange spin;
    public final float drag;

    public EmitterParams(RectF bounds, EmissionRate rate, long delayMs, long durationMs, ParticleEmitterRange count,
                         ParticleEmitterRange speed, ParticleEmitterRange angle, ParticleEmitterRange lifetime, PointF gravity,
                         ParticleEmitterRange alpha, ParticleEmitterRange size, ParticleEmitterRange rotation,
                         ParticleEmitterRange spin, float drag) {
        this.bounds = bounds;
        this.rate = rate != null ? rate : new EmissionRate(0f, 0f);
        this.delayMs = delayMs;
        this.durationMs = durationMs;
        this.count = count != null ? count : ONE;
        this.speed = speed != null ? speed : NONE;
        this.angle = angle != null ? angle : NONE;
        this.lifetime = lifetime != null ? lifetime : ONE;
        this.gravity = gravity != null ? gravity : new PointF(0f, 0f);
        this.alpha = alpha != null ? alpha : ONE;
        this.size = size != null ? size : ONE;
        this.rotation = rotation != null ? rotation : NONE;
        this.spin = spin != null ? spin : NONE;
        this.drag = drag;
    }

    /** The arguments left null take their defaults (the mask names them; nulls are enough here). */
    public EmitterParams(RectF bounds, EmissionRate rate, long delayMs, long durationMs, ParticleEmitterRange count,
                         ParticleEmitterRange speed, ParticleEmitterRange angle, ParticleEmitterRange lifetime, PointF gravity,
                         ParticleEmitterRange alpha, ParticleEmitterRange size, ParticleEmitterRange rotation,
                         ParticleEmitterRange spin, float drag, int defaultsMask) {
        this(bounds, rate, delayMs, durationMs, count, speed, angle, lifetime, gravity, alpha, size, rotation, spin, drag);
    }
}
