/*
 * Draws particle systems inside a view whose bounds follow its measured size.
 * emitParticles$default builds a spec and either starts a system at once or parks the spec in
 * pendingSystems until onMeasure first gives the bounds a size and replays it. addSystem turns a
 * spec into a running ParticleSystem: it picks a drawable, an emitter and emitter parameters by
 * emitter type, and attaches a listener that drops the system from particleSystems when it stops.
 * Each frame, onDraw walks a copy of the systems, drawing and advancing those whose emitter is not
 * busy.
 */
package com.ralviza.houseparty.ui.particle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.ConfettiEffect;
import unnamed.ConfettiParticleEmitter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableUtils2;
import unnamed.EmissionRate;
import unnamed.EmitterParams;
import unnamed.EmitterParticleFactory;
import unnamed.ExplodeParticleEmitter;
import unnamed.FloatUpParticleEmitter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ParticleEmitterRange;
import unnamed.ParticleFieldInvalidator;
import unnamed.ParticleFrame;
import unnamed.ParticleSystem;
import unnamed.ParticleFieldParams;
import unnamed.PixelRange;
import unnamed.SeededDrawableFunction;
import unnamed.TestParticleEmitter;
import kotlin.Unit;
import unnamed.ViewExtensions;

/** This view renders the particle systems emitted into it. */
public final class ParticleFieldView extends View {
    public static final Companion Companion = new Companion(null);

    /** Region in which particles can reside. */
    public final RectF bounds = new RectF();

    /** Systems waiting for the field's first size (they start once it is measured). */
    public final List<ParticleFieldParams> pendingSystems = new ArrayList<>();

    /** Particle systems currently in the field. */
    public final List<ParticleSystem> particleSystems = new ArrayList<>();

    public ParticleFieldView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Emit some particles into the particle field. Bits set in defaultsMask select the default value
     * of the matching optional argument.
     */
    public static void emitParticles$default(
            ParticleFieldView particleFieldView,
            int count,
            ConfettiEffect emitterType,
            long durationMs,
            PointF pointF,
            float velocity,
            float velocityVariance,
            float gravity,
            float scale,
            float scaleVariance,
            float rotation,
            float rotationVariance,
            float spin,
            float spinVariance,
            Function1 block,
            int defaultsMask) {
        // Each bit from 16 up to 8192 replaces one argument with its default, in parameter order
        // from velocity to block. For example, a mask of 48 (16 + 32) gives velocity -250 and
        // variance -50, while gravity and the rest keep the passed values. Count, emitter type,
        // duration and size are always taken as passed.
        float resolvedVelocity = (defaultsMask & 16) != 0 ? -250.0F : velocity;
        float resolvedVelocityVariance = (defaultsMask & 32) != 0 ? -50.0F : velocityVariance;
        float resolvedGravity = (defaultsMask & 64) != 0 ? 1.0F : gravity;
        float resolvedScale = (defaultsMask & 128) != 0 ? 1.0F : scale;
        float resolvedScaleVariance = (defaultsMask & 256) != 0 ? 0.15F : scaleVariance;
        float resolvedRotation =
                (defaultsMask & 512) != 0 ? -45.0F : rotation;
        float resolvedRotationVariance =
                (defaultsMask & 1024) != 0 ? 90.0F : rotationVariance;
        float resolvedSpin =
                (defaultsMask & 2048) != 0 ? 0.0F : spin;
        float resolvedSpinVariance =
                (defaultsMask & 4096) != 0 ? 1.0F : spinVariance;
        Function1 resolvedBlock;
        // With bit 8192 set, the spec carries a null completion, which the start listener later
        // skips.
        resolvedBlock = (defaultsMask & 8192) != 0 ? (Function1) null : block;
        Objects.requireNonNull(particleFieldView);
        Intrinsics.checkNotNullParameter(emitterType, "emitterType");
        Intrinsics.checkNotNullParameter(pointF, "size");
        // The spec receives the view's bounds rectangle together with the resolved values and the
        // completion block.
        ParticleFieldParams systemSpec = new ParticleFieldParams(count, emitterType, durationMs, particleFieldView.bounds, pointF, resolvedBlock, resolvedVelocity, resolvedVelocityVariance, resolvedGravity, resolvedScale, resolvedScaleVariance, resolvedRotation, resolvedRotationVariance, resolvedSpin, resolvedSpinVariance);
        // Bounds stay empty until the first measure resizes them. Until then the spec waits for
        // the viewport, instead of being added at once.
        if (systemSpec.viewport.isEmpty()) {
            particleFieldView.pendingSystems.add(systemSpec);
        } else {
            // Reached when the view has already been measured to a non-empty size.
            particleFieldView.addSystem(systemSpec);
        }
    }

    /** Add a new particle system specified by the given spec. */
    public final void addSystem(final ParticleFieldParams systemSpec) {
        // A spec whose drawable resource cannot be loaded yields no system; the spec is then
        // dropped without error, and its completion callback is never called.
        ParticleSystem system;
        {
            final ParticleSystem constructParticleSystem;
            ParticleFieldParams spec = systemSpec;
            final Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intrinsics.checkNotNullParameter(systemSpec, "$this$constructSystem");
            Intrinsics.checkNotNullParameter(context, "context");
            Drawable drawable = DrawableUtils2.getDrawable(context, spec.particleResId);
            // The drawable is mutated so that state changes made for this system are not shared
            // with other drawables loaded from the same resource.
            Drawable mutatedDrawable = drawable != null ? drawable.mutate() : null;
            if (mutatedDrawable != null) {
                Drawable particleDrawable = mutatedDrawable;
                Intrinsics.checkNotNullExpressionValue(mutatedDrawable, "DrawableUtils.getDrawabl\u2026?.mutate() ?: return null");
                PointF size = spec.size;
                int ordinal = 0;
                // Without an explicit size, the particle takes the drawable's intrinsic width and
                // height; for example, a 24 by 24 pixel drawable gives PointF(24, 24).
                PointF pointF = size == null ? new PointF((float) particleDrawable.getIntrinsicWidth(), (float) particleDrawable.getIntrinsicHeight()) : size;
                // The emitter class follows the enum ordinal: 0 confetti, 1 explode, 2 float-up, 3
                // EmitterParticleFactory, and any other ordinal the test emitter with 100. The
                // first SeededDrawableFunction argument differs per case.
                switch (systemSpec.emitterType.ordinal()) {
                    case 0:
                        constructParticleSystem = new ParticleSystem(new ConfettiParticleEmitter(new SeededDrawableFunction(1, particleDrawable, pointF)));
                        break;
                    case 1:
                        constructParticleSystem = new ParticleSystem(new ExplodeParticleEmitter(new SeededDrawableFunction(2, particleDrawable, pointF)));
                        break;
                    case 2:
                        constructParticleSystem = new ParticleSystem(new FloatUpParticleEmitter(new SeededDrawableFunction(ordinal, particleDrawable, pointF)));
                        break;
                    case 3:
                        constructParticleSystem = new ParticleSystem(new EmitterParticleFactory(new SeededDrawableFunction(3, particleDrawable, pointF)));
                        break;
                    default:
                        constructParticleSystem = new ParticleSystem(new TestParticleEmitter(100, new SeededDrawableFunction(4, particleDrawable, pointF)));
                        break;
                }
            } else {
                constructParticleSystem = null;
            }
            system = constructParticleSystem;
        }
        if (system != null) {
            system.invalidator = new ParticleFieldInvalidator(this);
            // The system is listed before it starts, so onDraw can pick it up as soon as it has
            // particles.
            particleSystems.add(system);
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
            // Only the float-up case reads these nine spec values; every other case uses its own
            // fixed numbers.
            float velocity = systemSpec.speedStart;
            float velocityVariance = systemSpec.speedRange;
            float gravity = systemSpec.acceleration;
            float scale = systemSpec.scaleStart;
            float scaleVariance = systemSpec.scaleRange;
            float rotation = systemSpec.rotationStart;
            float rotationVariance = systemSpec.rotationRange;
            float spin = systemSpec.rotationSpeedStart;
            float spinVariance = systemSpec.rotationStartRange;
            Intrinsics.checkNotNullParameter(systemSpec, "$this$constructEmitterParams");
            Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
            // The last argument of the masked constructors marks the parameters left at their defaults.
            EmitterParams params;
            switch (systemSpec.emitterType.ordinal()) {
                case 0: {
                    Intrinsics.checkNotNullParameter(systemSpec, "$this$constructConfettiParams");
                    Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                    // Converts 375 dp to pixels for the current density; for example, it becomes
                    // 750 px on a density-2 screen.
                    float speed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 375.0F, displayMetrics);
                    params = new EmitterParams(systemSpec.viewport, new EmissionRate(30.0F, 0.0F, 2), 0L, systemSpec.duration,
                            new ParticleEmitterRange(8.0F, 0.0F, 0.0F, 6), new PixelRange(speed, 0.0F, 0.0F, 6), null,
                            new ParticleEmitterRange(35.0F, 10.0F, 0.0F, 4), new PointF(0.0F, 0.0F),
                            new ParticleEmitterRange(1.0F, 0.2F, 0.0F, 4), new ParticleEmitterRange(0.1F, 0.2F, 0.0F, 4),
                            new ParticleEmitterRange(360.0F, 0.0F, 0.0F, 6), null, 0.0F, 12356);
                    break;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(systemSpec, "$this$constructExplodeParams");
                    Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                    // Both speeds are converted from dp; for example, at density 3 they become 60
                    // px and 180 px.
                    float minSpeed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, displayMetrics);
                    float maxSpeed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, displayMetrics);
                    params = new EmitterParams(systemSpec.viewport, new EmissionRate(10.0F, 0.0F, 2), 0L, systemSpec.duration,
                            new ParticleEmitterRange(4.0F, 0.0F, 0.0F, 6), new PixelRange(minSpeed, maxSpeed, 0.0F, 4),
                            new ParticleEmitterRange(90.0F, 360.0F, 0.0F, 4), new ParticleEmitterRange(5.0F, 2.0F, 0.0F, 4),
                            new PointF(0.0F, 0.0F), new ParticleEmitterRange(1.0F, 0.2F, -0.4F),
                            new ParticleEmitterRange(0.1F, 0.0F, 0.2F), new ParticleEmitterRange(30.0F, 0.0F, 0.0F, 6),
                            null, 0.0F, 12292);
                    break;
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(systemSpec, "$this$constructFloatUpParams");
                    Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                    // Uses the display's pixel width rather than the width of the view's bounds.
                    float fieldWidth = displayMetrics.widthPixels;
                    // The fixed values 1 and 5000 stand where the other cases pass 0 and the
                    // spec's duration, so the requested duration does not reach this system. The
                    // spec's gravity becomes the y of the PointF.
                    params = new EmitterParams(systemSpec.viewport, new EmissionRate(0.0F, 1.0F), 1L, 5000L,
                            new ParticleEmitterRange(10.0F, 0.0F, 0.0F, 6), new PixelRange(fieldWidth, 0.0F, 0.0F, 6),
                            new ParticleEmitterRange(90.0F, 20.0F, 0.0F, 4),
                            new ParticleEmitterRange(velocity, velocityVariance, 0.0F, 4), new PointF(0.0F, gravity),
                            new ParticleEmitterRange(1.0F, 0.2F, 0.0F, 4),
                            new ParticleEmitterRange(scale, scaleVariance, 0.0F, 4),
                            new ParticleEmitterRange(rotation, rotationVariance, 0.0F, 4),
                            new ParticleEmitterRange(spin, spinVariance, 0.0F, 4), 0.4F);
                    break;
                }
                case 3: {
                    Intrinsics.checkNotNullParameter(systemSpec, "$this$constructSparkleParams");
                    // Takes no display metrics, so none of its values scale with screen density.
                    params = new EmitterParams(systemSpec.viewport, new EmissionRate(60.0F, 0.0F, 2), 0L, systemSpec.duration,
                            new ParticleEmitterRange(8.0F, 0.0F, 0.0F, 6), null,
                            new ParticleEmitterRange(90.0F, 90.0F, 0.0F, 4), new ParticleEmitterRange(7.0F, 2.5F, 0.0F, 4),
                            new PointF(0.0F, -0.01F), new ParticleEmitterRange(1.0F, 0.6F, 0.0F, 4),
                            new ParticleEmitterRange(0.9F, 0.02F, -0.2F), new ParticleEmitterRange(360.0F, 0.0F, 0.0F, 6),
                            null, 0.0F, 12324);
                    break;
                }
                default: {
                    Intrinsics.checkNotNullParameter(systemSpec, "$this$constructTestParams");
                    // The test emitter only covers the left half of the field.
                    RectF area = systemSpec.viewport;
                    float left = area.left;
                    float top = area.top;
                    // For example, a viewport from (0, 0) to (400, 800) becomes (0, 0) to (200,
                    // 800); apart from the area and duration, every argument is null or 0.
                    float right = area.width() / 2 + left;
                    float bottom = area.height() + area.top;
                    params = new EmitterParams(new RectF(left, top, right, bottom), null, 0L, systemSpec.duration,
                            null, null, null, null, null, null, null, null, null, 0.0F, 16374);
                    break;
                }
            }
            final ParticleSystem startedSystem = system;
            // Removes the system once it stops running and forwards the state to the spec's callback.
            final class StartListener extends Lambda implements Function1 {
                public StartListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    boolean running = (Boolean) value;
                    // On stop, the removal is posted to the view's message queue instead of
                    // running inside this callback, so it happens after the current work on that
                    // thread finishes.
                    if (!running) {
                        ParticleFieldView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                particleSystems.remove(startedSystem);
                            }
                        });
                    }
                    // The spec's completion hears every state: true from the call after start, and
                    // false when the system stops.
                    Function1<Boolean, Unit> callback = systemSpec.completion;
                    if (callback != null) {
                        callback.invoke(running);
                    }
                    return Unit.INSTANCE;
                }
            }
            final Function1 block = new StartListener();
            Intrinsics.checkNotNullParameter(params, "params");
            // The listener hears false when the system stops, so it is attached before the start.
            system.start(params, block);
            // The listener reports the start synchronously after the system started.
            block.invoke(Boolean.TRUE);
        }
    }

    /** Calculate the size of the view dimension that we will actually take up. */
    public final int resolveMeasureSize(int intrinsicSize, int measureSpec) {
        // AT_MOST caps the intrinsic size at the spec size, EXACTLY takes the spec size, and
        // UNSPECIFIED uses the intrinsic size. For example, intrinsic 120 with AT_MOST 100 gives
        // 100, and with UNSPECIFIED gives 120.
        int mode = MeasureSpec.getMode(measureSpec);
        int defaultSize = MeasureSpec.getSize(measureSpec);
        int dimension;
        if (mode != MeasureSpec.AT_MOST) {
            if (mode == MeasureSpec.EXACTLY) {
                dimension = defaultSize;
            } else {
                dimension = intrinsicSize;
            }
        } else {
            dimension = Math.min(intrinsicSize, defaultSize);
        }
        return dimension;
    }

    @Override  // android.view.View
    public void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Iterates over a copy of the list, so systems added or removed during the frame,
        // including removals posted by the start listener, do not change this loop. Systems with
        // no particles are filtered out and request no redraw.
        Iterator iterator = ViewExtensions.filter(ViewExtensions.asSequence(new ArrayList<>(particleSystems)), HasParticlesPredicate.INSTANCE).iterator();
        boolean shouldInvalidate = false;
        while (iterator.hasNext()) {
            ParticleSystem system = (ParticleSystem) iterator.next();
            // A busy emitter makes this frame skip the system without drawing or updating it, and
            // marks the view for another invalidate.
            Iterable particles = system.emitter.isBusy() ? null : new ArrayList<>(system.particles);
            if (particles != null) {
                // Each frame draws a snapshot list and then moves each drawn system on.
                Iterator particleIterator = particles.iterator();
                while (particleIterator.hasNext()) {
                    ((ParticleFrame) particleIterator.next()).draw(canvas);
                }
                // update runs after drawing, so the next frame shows the state it produces.
                system.update();
            } else {
                shouldInvalidate = true;
            }
        }
        if (shouldInvalidate) {
            // Schedules another frame so that a skipped busy system is tried again; when no system
            // was busy, no frame is requested here.
            postInvalidate();
        }
    }

    /** Calculate the size of the view. */
    @Override  // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes start from the suggested minimum plus padding, so with UNSPECIFIED specs the
        // field is only as large as those values.
        int width = resolveMeasureSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveMeasureSize(getSuggestedMinimumHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        final RectF rectF = this.bounds;
        // Resizes the field bounds to the measured size.
        final class ResizeBlock extends Lambda implements Function1 {
            public ResizeBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                RectF rect = (RectF) value;
                Intrinsics.checkNotNullParameter(rect, "$receiver");
                // The bounds keep their left and top edges and take the measured size. The systems
                // that waited for a size start now.
                rect.right = rect.left + width;
                rect.bottom = rect.top + height;
                // Copying and clearing before the replay hands each waiting spec to addSystem
                // exactly once, even if this block runs again on a later size change.
                List<ParticleFieldParams> waiting = new ArrayList<>(pendingSystems);
                pendingSystems.clear();
                for (ParticleFieldParams pending : waiting) {
                    addSystem(pending);
                }
                return Unit.INSTANCE;
            }
        }
        final Function1 resizeBlock = new ResizeBlock();
        Intrinsics.checkNotNullParameter(rectF, "$this$notEqual");
        Intrinsics.checkNotNullParameter(resizeBlock, "block");
        // The block runs only when the truncated bounds size differs from the measured size, for
        // example bounds of 0 by 0 against a 1080 by 1920 measure; repeated measures at the same
        // size replay nothing.
        if (((int) rectF.width()) != width || ((int) rectF.height()) != height) {
            resizeBlock.invoke(rectF);
        }
        setMeasuredDimension(width, height);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
