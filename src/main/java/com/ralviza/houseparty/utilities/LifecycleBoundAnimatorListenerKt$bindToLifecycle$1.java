/*
 * A lifecycle observer tied to one BooleanHolder: when its owner is destroyed, it clears that
 * holder's value and unregisters itself, so the flag reads false from then on. The holder is given
 * at construction and may be shared with whatever reads the flag.
 */
package com.ralviza.houseparty.utilities;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleDefaults;

public final class LifecycleBoundAnimatorListenerKt$bindToLifecycle$1 implements DefaultLifecycleObserver {

    /**
     * Shared with the creator, which keeps reading this holder after onDestroy has set its value
     * to false.
     */
    public final BooleanHolder $state;

    public LifecycleBoundAnimatorListenerKt$bindToLifecycle$1(BooleanHolder booleanHolder) {
        this.$state = booleanHolder;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Only onDestroy changes $state; the other five callbacks hand the event to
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
        // Throws on a null owner before the flag is cleared or the observer removed.
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.$state.value = false;
        // Removing itself after clearing the flag means later lifecycle events reach this observer
        // no more.
        owner.getLifecycle().removeObserver(this);
    }
}
