/*
 * A lifecycle observer tied to one BooleanHolder: on the owner's destruction it sets that holder's
 * value to false and unregisters itself, so the flag reads false from then on. The holder is
 * supplied at construction and may be shared with the code that checks it.
 */
package com.ralviza.houseparty.utilities;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleDefaults;

public final class LifecycleBoundTransitionListenerKt$bindToLifecycle$1 implements DefaultLifecycleObserver {

    /**
     * Shared with the creator, which keeps reading this holder after onDestroy has cleared it.
     */
    public final BooleanHolder $state;

    public LifecycleBoundTransitionListenerKt$bindToLifecycle$1(BooleanHolder booleanHolder) {
        this.$state = booleanHolder;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Only onDestroy alters $state; the other five callbacks hand the event to
        // LifecycleDefaults.
        LifecycleDefaults.$default$onCreate(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleDefaults.$default$onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleDefaults.$default$onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleDefaults.$default$onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleDefaults.$default$onStop(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Throws for a null owner before either the flag or the registration is changed.
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.$state.value = false;
        // Unregistering after the flag is cleared means no later lifecycle events reach this
        // observer.
        owner.getLifecycle().removeObserver(this);
    }
}
