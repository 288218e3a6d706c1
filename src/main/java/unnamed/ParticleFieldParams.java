/*
 * Value holder for a particle effect: resource, emitter, duration, viewport, particle size,
 * completion callback, and speed, scale and rotation settings. Of these fields only viewport can
 * be reassigned. equals, hashCode and toString each cover every field in the same order, so
 * instances with equal fields compare equal, hash alike and print alike. Only emitterType and
 * viewport are null-checked at construction. size and completion may be null and are handled as
 * null in equals and hashCode.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.DrawableRes;

public final class ParticleFieldParams {

    /**
     * The drawable resource of the particle.
     */
    @DrawableRes public final int particleResId;

    /**
     * Emitter type for the confetti.
     */
    public final ConfettiEffect emitterType;

    /**
     * Duration of the effect.
     */
    public final long duration;

    /**
     * Viewport for the confetti effect.
     */
    public RectF viewport;

    /**
     * Size of the particle.
     */
    public final PointF size;

    /**
     * Called when the particle effect ends.
     */
    public final Function1<Boolean, Unit> completion;

    /**
     * The starting speed for the particle.
     */
    public final float speedStart;

    /**
     * The maximum amount of speed relative to the start speed for every particle.
     */
    public final float speedRange;

    /**
     * The acceleration rate for every particle.
     */
    public final float acceleration;

    /**
     * The initial scale for every particle.
     */
    public final float scaleStart;

    /**
     * The maximum amount of scale relative to the start scale for every particle.
     */
    public final float scaleRange;

    /**
     * The initial rotation for every particle.
     */
    public final float rotationStart;

    /**
     * The maximum amount of rotation relative to the start rotation for every particle.
     */
    public final float rotationRange;

    /**
     * The initial rotation speed for every particle.
     */
    public final float rotationSpeedStart;

    /**
     * The range applied to the rotation start of every particle.
     */
    public final float rotationStartRange;

    public ParticleFieldParams(@DrawableRes int particleResId, ConfettiEffect emitterType, long duration, RectF viewport, PointF size, Function1<? super Boolean, Unit> completion, float speedStart, float speedRange, float acceleration, float scaleStart, float scaleRange, float rotationStart, float rotationRange, float rotationSpeedStart, float rotationStartRange) {
        // These checks throw before any field is assigned when emitterType or viewport is null.
        Intrinsics.checkNotNullParameter(emitterType, "emitterType");
        Intrinsics.checkNotNullParameter(viewport, "viewport");
        this.particleResId = particleResId;
        this.emitterType = emitterType;
        this.duration = duration;
        this.viewport = viewport;
        this.size = size;
        // A function taking any supertype of Boolean can accept a Boolean, so the unchecked cast
        // to Function1<Boolean, Unit> matches how the callback is called with a Boolean.
        this.completion = (Function1<Boolean, Unit>) completion;
        this.speedStart = speedStart;
        this.speedRange = speedRange;
        this.acceleration = acceleration;
        this.scaleStart = scaleStart;
        this.scaleRange = scaleRange;
        this.rotationStart = rotationStart;
        this.rotationRange = rotationRange;
        this.rotationSpeedStart = rotationSpeedStart;
        this.rotationStartRange = rotationStartRange;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference returns true at once; null or any other type returns false.
        if (this != other) {
            if (other instanceof ParticleFieldParams) {
                ParticleFieldParams particleFieldParams = (ParticleFieldParams) other;
                // Intrinsics.areEqual treats two nulls as equal. Floats go through Float.compare
                // rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
                return this.particleResId == particleFieldParams.particleResId && Intrinsics.areEqual(this.emitterType, particleFieldParams.emitterType) && this.duration == particleFieldParams.duration && Intrinsics.areEqual(this.viewport, particleFieldParams.viewport) && Intrinsics.areEqual(this.size, particleFieldParams.size) && Intrinsics.areEqual(this.completion, particleFieldParams.completion) && Float.compare(this.speedStart, particleFieldParams.speedStart) == 0 && Float.compare(this.speedRange, particleFieldParams.speedRange) == 0 && Float.compare(this.acceleration, particleFieldParams.acceleration) == 0 && Float.compare(this.scaleStart, particleFieldParams.scaleStart) == 0 && Float.compare(this.scaleRange, particleFieldParams.scaleRange) == 0 && Float.compare(this.rotationStart, particleFieldParams.rotationStart) == 0 && Float.compare(this.rotationRange, particleFieldParams.rotationRange) == 0 && Float.compare(this.rotationSpeedStart, particleFieldParams.rotationSpeedStart) == 0 && Float.compare(this.rotationStartRange, particleFieldParams.rotationStartRange) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ConfettiEffect emitter = this.emitterType;
        // Polynomial hash: each field's hash is added and the running total is multiplied by 31,
        // with null reference fields adding 0. For example, particleResId 2 with a null
        // emitterType gives (2*31 + 0)*31 = 1922.
        int hashCode = ((this.particleResId * 31) + (emitter != null ? emitter.hashCode() : 0)) * 31;
        int hashCode2 = (Long.hashCode(this.duration) + hashCode) * 31;
        RectF rect = this.viewport;
        int hashCode3 = (hashCode2 + (rect != null ? rect.hashCode() : 0)) * 31;
        PointF pointF = this.size;
        int hashCode4 = (hashCode3 + (pointF != null ? pointF.hashCode() : 0)) * 31;
        Function1<Boolean, Unit> function = this.completion;
        int hashCode5 = (hashCode4 + (function != null ? function.hashCode() : 0)) * 31;
        // The eight floats from speedStart through rotationSpeedStart are folded innermost-first
        // through combineFloatHash, each call receiving the running hash and 31.
        int combined = GeneralUtils.combineFloatHash(this.rotationSpeedStart, GeneralUtils.combineFloatHash(this.rotationRange, GeneralUtils.combineFloatHash(this.rotationStart, GeneralUtils.combineFloatHash(this.scaleRange, GeneralUtils.combineFloatHash(this.scaleStart, GeneralUtils.combineFloatHash(this.acceleration, GeneralUtils.combineFloatHash(this.speedRange, GeneralUtils.combineFloatHash(this.speedStart, hashCode5, 31), 31), 31), 31), 31), 31), 31), 31);
        // rotationStartRange is added last without another multiply; int overflow anywhere in this
        // method wraps around and changes no equality result.
        return Float.floatToIntBits(this.rotationStartRange) + combined;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, for example ParticleFieldParams(particleResId=7,
        // emitterType=..., ...), using each value's own string form; a null size or completion
        // prints as null.
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("ParticleFieldParams(particleResId=");
        builder.append(this.particleResId);
        builder.append(", emitterType=");
        builder.append(this.emitterType);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", viewport=");
        builder.append(this.viewport);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", completion=");
        builder.append(this.completion);
        builder.append(", speedStart=");
        builder.append(this.speedStart);
        builder.append(", speedRange=");
        builder.append(this.speedRange);
        builder.append(", acceleration=");
        builder.append(this.acceleration);
        builder.append(", scaleStart=");
        builder.append(this.scaleStart);
        builder.append(", scaleRange=");
        builder.append(this.scaleRange);
        builder.append(", rotationStart=");
        builder.append(this.rotationStart);
        builder.append(", rotationRange=");
        builder.append(this.rotationRange);
        builder.append(", rotationSpeedStart=");
        builder.append(this.rotationSpeedStart);
        builder.append(", rotationStartRange=");
        builder.append(this.rotationStartRange);
        builder.append(")");
        return builder.toString();
    }
}
