package com.ralviza.houseparty.ui.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A controller tied to a screen's lifecycle: it is started and stopped with its owner and lets go of the
 * owner when that is destroyed.
 */
public abstract class BaseUIController implements DefaultLifecycleObserver {
    public LifecycleOwner lifecycleOwner;

    public BaseUIController(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        onStarted();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        onStopped();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        lifecycleOwner = null;
    }
}
