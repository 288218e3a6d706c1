/*
 * A lifecycle observer tied to one BooleanHolder: when its owner is destroyed, it sets that
 * holder's value to false and unregisters itself, so the flag stays false afterwards. The holder
 * is given at construction and may be shared with the code that checks the flag.
 */
package com.ralviza.houseparty.utilities;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleDefaults;

public final class LifecycleBoundLambdaKt$bindToLifecycle$1 implements DefaultLifecycleObserver {

    /**
     * Shared with the creator, which keeps reading this holder after onDestroy has cleared it.
     */
    public final BooleanHolder $state;

    public LifecycleBoundLambdaKt$bindToLifecycle$1(BooleanHolder booleanHolder) {
        this.$state = booleanHolder;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Only onDestroy touches $state; the other five callbacks forward the event to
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
        // Throws on a null owner before the flag or the registration changes.
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.$state.value = false;
        // Unregistering right after clearing the flag stops any later lifecycle events reaching
        // this observer.
        owner.getLifecycle().removeObserver(this);
    }
}
