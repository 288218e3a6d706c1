/*
 * Reaction overlay that emits floating particles on a ParticleFieldView inflated from its layout.
 * emitReaction clears the view's animation state, starts an emission sized from the reaction asset
 * dimensions, and posts info.completion with true. Each emission carries an EmitterCallback. When
 * invoked with false after at least expiration milliseconds since startedAt, it removes the
 * emitter's entry from activeEmitters and posts the completion wrapped in InvokeRunnable4.
 * EmitterInfo is a value holder whose equality and hash cover all four fields.
 */
package com.ralviza.houseparty.ui.shared_media;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.particle.ParticleFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ConfettiEffect;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.InvokeRunnable4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ReactionModel;
import unnamed.ReactionAnimationViewBinding;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class ReactionAnimationView extends ConstraintLayout {
    /*
     * Public Static Types
     */
    public static final class EmitterInfo {
        public final ReactionModel reactionViewState;
        /**
         * Milliseconds; it is compared against the elapsed wall-clock time since startedAt.
         */
        public int expiration;
        /**
         * Wall-clock milliseconds from System.currentTimeMillis when the defaults flag requests
         * it.
         */
        public final long startedAt;
        public final Function1<Boolean, Unit> completion;

        // Bit 4 of defaults starts the emitter now, bit 8 leaves it without a completion.
        public EmitterInfo(ReactionModel reactionViewState, int expiration, long startedAt, Function1 completion, int defaults) {
            this.reactionViewState = reactionViewState;
            this.expiration = expiration;
            // E.g. defaults 4 ignores the given startedAt and uses the current time; defaults 12
            // does that and also drops the completion.
            this.startedAt = (defaults & 4) != 0 ? System.currentTimeMillis() : startedAt;
            this.completion = (defaults & 8) != 0 ? null : completion;
        }

        @Override
        public String toString() {
            return "EmitterInfo(reactionViewState=" + this.reactionViewState + ", expiration=" + this.expiration + ", startedAt=" + this.startedAt + ", completion=" + this.completion + ")";
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier fold over the same four fields that equals compares,
            // with null fields hashing to 0, so equal infos hash alike.
            return ((((reactionViewState != null ? reactionViewState.hashCode() : 0) * 31 + expiration) * 31 + Long.hashCode(startedAt)) * 31) + (completion != null ? completion.hashCode() : 0);
        }

        @Override
        public boolean equals(Object another) {
            if (this != another) {
                if (!(another instanceof EmitterInfo)) {
                    return false;
                }
                EmitterInfo emitterInfo = (EmitterInfo) another;
                // Intrinsics.areEqual compares possibly-null fields without throwing; any
                // mismatched field makes the infos unequal.
                if (!Intrinsics.areEqual(this.reactionViewState, emitterInfo.reactionViewState) || expiration != emitterInfo.expiration || startedAt != emitterInfo.startedAt || !Intrinsics.areEqual(completion, emitterInfo.completion)) return false;
            }
            return true;
        }
    }

    /*
     * Public Static Constants
     */
    public static final Companion Companion = new Companion(null);
    /*
     * Properties
     */
    public final ReactionAnimationViewBinding binding;
    /**
     * Fixed at 8 for every instance.
     */
    public final int maxReactions;
    public final Map<Integer, EmitterInfo> activeEmitters; // Keyed by reaction asset id

    public ReactionAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater.from(context).inflate(R.layout.reaction_animation_view, this);

        final ParticleFieldView particleFieldView = findViewById(R.id.particle_field_view);
        // Fails fast with the resource name if the layout has no particle field.
        if (particleFieldView == null) throw new NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.particle_field_view));

        final ReactionAnimationViewBinding binding = new ReactionAnimationViewBinding(this, particleFieldView);
        this.binding = binding;

        this.maxReactions = 8;
        this.activeEmitters = new LinkedHashMap<>();
    }

    public final void emitReaction(final EmitterInfo info) {
        // The particle's art for the reaction's style; the tree has none per style, so every style
        // floats the placeholder shape.
        int assetId = R.drawable.reaction_style_placeholder;
        // getDimension returns pixel sizes, so the shape holds the asset's width and height in
        // pixels.
        PointF shape = new PointF(getResources().getDimension(R.dimen.reaction_asset_width), getResources().getDimension(R.dimen.reaction_asset_height));
        // Animation state is cleared before every emission.
        ViewExtensions.clearAnimationState(this);
        // EmitterCallback(info) links this emission's later reports back to the same info.
        ParticleFieldView.emitParticles$default(binding.particleFieldView, assetId, ConfettiEffect.FLOAT_UP, info.expiration, shape, -30.0f, -15.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, new EmitterCallback(info), 8064);
        Function1<Boolean, Unit> it = info.completion;
        if (it != null) {
            // Posting defers the completion, called with true, until after the current message.
            post(new CompletionRunnable(it));
        }
    }

    /*
     * Type Companion: Reaction Animation View
     */
    public static final class Companion {
        /**
         * Holds no state; it exists only as the static Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /*
     * Emitter Callback: once an emission ends after the emitter expired, drops the emitter and reports completion.
     */
    private final class EmitterCallback extends Lambda implements Function1 {
        private final EmitterInfo info;

        @Override
        public Object invoke(Object p1) {
            // Only a false report can trigger cleanup; a true report returns Unit with no effect.
            if (!((Boolean) p1)) {
                ReactionAnimationView view = ReactionAnimationView.this;
                EmitterInfo emitter = info;
                Companion companion = ReactionAnimationView.Companion;
                // E.g. with startedAt 1000 and expiration 3000, a report at 3500 has 2500 elapsed
                // and keeps the emitter, while a report at 4200 has 3200 elapsed and removes it.
                if (System.currentTimeMillis() - emitter.startedAt >= (long) emitter.expiration) {
                    // Removal uses the style number, the key of activeEmitters.
                    view.activeEmitters.remove(Integer.valueOf(emitter.reactionViewState.style.number));
                    Function1<Boolean, Unit> completion = emitter.completion;
                    if (completion != null) {
                        view.post(new InvokeRunnable4(completion));
                    }
                }
            }
            // Always returns Unit, whether or not cleanup ran.
            return Unit.INSTANCE;
        }

        EmitterCallback(EmitterInfo info) {
            // Arity 1, matching the single Boolean argument to invoke.
            super(1);
            this.info = info;
        }
    }
}
