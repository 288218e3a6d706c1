package unnamed;

import android.graphics.PointF;

/**
 * One particle's state: position, velocity and acceleration (pixels, per second), lifetime left in
 * seconds, scale and size, rotation and spin (degrees), alpha (0..1), creation time and a free value.
 */
public final class Particle {
    public final PointF position;
    public final PointF velocity;
    public final PointF acceleration;
    public final float lifetime;
    public final float scale;
    public final float size;
    public final float rotation;
    public final float spin;
    public final float alpha;
    public final long createdAt;
    public final float value;

    public Particle(PointF position, PointF velocity, PointF acceleration, float lifetime, float scale, float size,
                    float rotation, float spin, float alpha, long createdAt, float value) {
        this.position = position;
        this.velocity = velocity;
        this.acceleration = acceleration;
        this.lifetime = lifetime;
        this.scale = scale;
        this.size = size;
        this.rotation = rotation;
        this.spin = spin;
        this.alpha = alpha;
        this.createdAt = createdAt;
        this.value = value;
    }

    /** Bits 16, 128 and 1024 of the mask leave scale at 1, spin at 0 and value at 0. */
    public Particle(PointF position, PointF velocity, PointF acceleration, float lifetime, float scale, float size,
                    float rotation, float spin, float alpha, long createdAt, float value, int defaultsMask) {
        this(position, velocity, acceleration, lifetime, (defaultsMask & 16) != 0 ? 1f : scale, size, rotation,
                (defaultsMask & 128) != 0 ? 0f : spin, alpha, createdAt, (defaultsMask & 1024) != 0 ? 0f : value);
    }

    /** A copy with new values; bit 1 << n of the mask keeps the n-th property (0 = position) as it was. */
    public static Particle copy(Particle p, PointF position, PointF velocity, PointF acceleration, float lifetime, float scale,
                                float size, float rotation, float spin, float alpha, long createdAt, float value, int keepMask) {
        return new Particle((keepMask & 1) != 0 ? p.position : position, (keepMask & 2) != 0 ? p.velocity : velocity,
                (keepMask & 4) != 0 ? p.acceleration : acceleration, (keepMask & 8) != 0 ? p.lifetime : lifetime,
                (keepMask & 16) != 0 ? p.scale : scale, (keepMask & 32) != 0 ? p.size : size,
                (keepMask & 64) != 0 ? p.rotation : rotation, (keepMask & 128) != 0 ? p.spin : spin,
                (keepMask & 256) != 0 ? p.alpha : alpha, (keepMask & 512) != 0 ? p.createdAt : createdAt,
                (keepMask & 1024) != 0 ? p.value : value);
    }

    public final boolean isAlive() {
        return lifetime > 0f && alpha > 0f;
    }
}
