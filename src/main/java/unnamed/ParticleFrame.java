/*
 * Base for a drawable particle frame. It holds the seed particle, copies the seed's value into
 * baseValue when constructed, and leaves drawing to subclasses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

public abstract class ParticleFrame {
    public Particle seed;
    public float baseValue;

    /**
     * Replacing the seed does not update baseValue.
     */
    public final void setSeed(Particle particle) {
        Intrinsics.checkNotNullParameter(particle, "<set-?>");
        seed = particle;
    }

    public ParticleFrame(Particle seed) {
        Intrinsics.checkNotNullParameter(seed, "seed");
        this.seed = seed;
        baseValue = seed.value;
    }

    public abstract void draw(Canvas canvas);
}
