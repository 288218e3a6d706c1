package unnamed;

import android.graphics.PointF;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * An emitter of drawable particles with plain physics: each frame (1/60 s) a particle moves by its
 * velocity, gravity (in g, about 1000 px/s²) and drag act on it, it turns by its spin, grows and
 * fades by the size and alpha factors, and fades out over its last half second.
 */
public abstract class DrawableParticleEmitter extends ParticleFactory {
    public static final float FRAME_SECONDS = 1f / 60f;
    public final Function1<Particle, ParticleFrame> provider;
    public EmitterParams params;

    @SuppressWarnings("unchecked")
    public DrawableParticleEmitter(Function1<? super Particle, ? extends ParticleFrame> provider) {
        this.provider = (Function1<Particle, ParticleFrame>) provider;
    }

    /** A particle at the position, sent at the angle (degrees, 90 = up) with the params' speed. */
    public final ParticleFrame emitAt(EmitterParams params, PointF position, float angleDegrees) {
        this.params = params;
        double theta = Math.toRadians(angleDegrees);
        float speed = params.speed.pick();
        PointF velocity = new PointF((float) (speed * Math.cos(theta)), (float) (-speed * Math.sin(theta)));
        PointF acceleration = new PointF(params.gravity.x * 1000f, params.gravity.y * 1000f);
        return provider.invoke(new Particle(position, velocity, acceleration, params.lifetime.pick(), 1f,
                params.size.pick(), params.rotation.pick(), params.spin.pick(), params.alpha.pick(),
                System.currentTimeMillis(), 0f));
    }

    public final float randomX(EmitterParams params) {
        return params.bounds.left + (float) Math.random() * params.bounds.width();
    }

    @Override
    public Object update(ParticleFrame frame, Continuation<? super Unit> continuation) {
        Particle p = frame.seed;
        float dt = FRAME_SECONDS;
        float keep = params == null ? 1f : Math.max(0f, 1f - params.drag * dt);
        PointF velocity = new PointF((p.velocity.x + p.acceleration.x * dt) * keep, (p.velocity.y + p.acceleration.y * dt) * keep);
        PointF position = new PointF(p.position.x + velocity.x * dt, p.position.y + velocity.y * dt);
        float lifetime = p.lifetime - dt;
        float alpha = p.alpha + (params == null ? 0f : params.alpha.factor * dt);
        if (lifetime < 0.5f) {
            alpha = Math.min(alpha, p.lifetime <= 0f ? 0f
                    : p.alpha * Math.max(0f, lifetime) / Math.min(p.lifetime, 0.5f));
        }
        float size = p.size + (params == null ? 0f : params.size.factor * dt);
        frame.setSeed(new Particle(position, velocity, p.acceleration, lifetime, p.scale, size,
                p.rotation + p.spin * dt, p.spin, alpha, p.createdAt, p.value));
        return Unit.INSTANCE;
    }
}
