/*
 * A one-argument Kotlin function that wraps a Particle seed in a SeededDrawableParticle, using the
 * drawable and point captured at construction. Kinds 0 to 4 all build the particle the same way,
 * and any other kind throws a NullPointerException through throw null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public final class SeededDrawableFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object drawable;
    public final Object point;

    /**
     * The captured drawable and point are stored as Object and cast only in invoke, so a wrong
     * type surfaces as ClassCastException on the first call, not here.
     */
    public SeededDrawableFunction(int kind, Object object, Object object2) {
        // super(1) gives the Lambda an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.drawable = object;
        this.point = object2;
    }

    @Override
    public final Object invoke(Object particle) {
        // kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0: {
                Particle seed = (Particle) particle;
                // A null seed throws here, naming the parameter seed, before any particle is
                // built.
                Intrinsics.checkNotNullParameter(seed, "seed");
                return new SeededDrawableParticle(seed, (Drawable) this.drawable, (PointF) this.point);
            }
            case 1: {
                Particle seed = (Particle) particle;
                Intrinsics.checkNotNullParameter(seed, "seed");
                return new SeededDrawableParticle(seed, (Drawable) this.drawable, (PointF) this.point);
            }
            case 2: {
                Particle seed = (Particle) particle;
                Intrinsics.checkNotNullParameter(seed, "seed");
                return new SeededDrawableParticle(seed, (Drawable) this.drawable, (PointF) this.point);
            }
            case 3: {
                Particle seed = (Particle) particle;
                Intrinsics.checkNotNullParameter(seed, "seed");
                return new SeededDrawableParticle(seed, (Drawable) this.drawable, (PointF) this.point);
            }
            case 4: {
                Particle seed = (Particle) particle;
                Intrinsics.checkNotNullParameter(seed, "seed");
                return new SeededDrawableParticle(seed, (Drawable) this.drawable, (PointF) this.point);
            }
            default:
                // Any kind outside 0 to 4 throws a NullPointerException when the function is
                // invoked, not when it is constructed.
                throw null;
        }
    }
}
