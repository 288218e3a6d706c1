/*
 * Shared predicate used by the particle field's draw pass to keep only the systems whose particle
 * list is not empty.
 */
package com.ralviza.houseparty.ui.particle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ParticleSystem;

/**
 * Returns true if the particle system still has particles.
 */
public final class HasParticlesPredicate extends Lambda implements Function1 {
    public static final HasParticlesPredicate INSTANCE = new HasParticlesPredicate();

    public HasParticlesPredicate() {
        super(1);
    }

    @Override // unnamed.Function1
    public Object invoke(Object value) {
        ParticleSystem system = (ParticleSystem) value;
        Intrinsics.checkNotNullParameter(system, "it");
        // Returns a boxed Boolean, so a system with no particles yields false and is skipped.
        return !system.particles.isEmpty();
    }


}
