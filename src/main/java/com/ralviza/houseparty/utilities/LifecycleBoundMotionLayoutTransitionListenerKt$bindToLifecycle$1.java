/*
 * A lifecycle observer bound to one BooleanHolder: once its owner is destroyed, it sets that
 * holder's value to false and removes itself from the owner's lifecycle, so the flag stays false
 * from then on. The holder arrives through the constructor and may be shared with the code that
 * reads it.
 */
package com.ralviza.houseparty.utilities;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleDefaults;

public final class LifecycleBoundMotionLayoutTransitionListenerKt$bindToLifecycle$1 implements DefaultLifecycleObserver {

    /**
     * Shared with the creator, which keeps checking this holder after onDestroy has set it to
     * false.
     */
    public final BooleanHolder $state;

    public LifecycleBoundMotionLayoutTransitionListenerKt$bindToLifecycle$1(BooleanHolder booleanHolder) {
        this.$state = booleanHolder;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Only onDestroy changes $state; the other five callbacks pass the event to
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
        // A null owner throws here, before the flag is cleared or the observer removed.
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.$state.value = false;
        // Removal comes after the flag is cleared, and afterwards no further lifecycle events
        // reach this observer.
        owner.getLifecycle().removeObserver(this);
    }
}
