/*
 * Base for streaming engines: it keeps the event listener that subclasses report through and a
 * native handle stored as a long, and declares native hooks for media view size changes and raised
 * users, each taking such a handle.
 */
package com.ralviza.sdk.engine;

import android.content.Context;

import com.ralviza.sdk.StreamingSDK;

/**
 * Abstract class representing the implementation of the media streaming engine.
 */
public abstract class MediaEngine {
    private final MediaEngineEvents listener;
    private final long cpp;

    public MediaEngine(MediaEngineEvents listener, long cpp) {
        this.listener = listener;
        this.cpp = cpp;
    }

    public Context context() {
        return StreamingSDK.context();
    }

    public long cpp() {
        return cpp;
    }

    public final MediaEngineEvents listener() {
        return listener;
    }

    public abstract void init();

    public native void nativeMediaViewSizeChanged(long cpp, String mid, int width, int height);

    public native void nativeJoinUserRaised(long cpp, String uid);
}
