package com.ralviza.houseparty.ui.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

import unnamed.BoundItemsProvider;

/**
 * A controller tied to a screen's lifecycle: it is started and stopped with its owner and lets go of the
 * owner when that is destroyed.
 */
public abstract class BaseUIController implements LifecycleEventObserver, BoundItemsProvider {
    public final String tag = getClass().getSimpleName();
    /** The subscriptions this controller holds (observables it observes). */
    public final Set<Object> boundItems = new HashSet<>();
    public LifecycleOwner lifecycleOwner;

    public BaseUIController(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public Set<Object> getBoundItems() {
        return boundItems;
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            onStarted();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onStopped();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }
}
