package com.ralviza.sdk.engine;

/**
 * This class enables an arbitrary runnable instance to be queued for
 * execution on the SDK thread.
 */
public class SdkThreadExecutor {
    private final long cpp;

    public SdkThreadExecutor(long cpp) {
        this.cpp = cpp;
    }

    /**
     * A null runnable is dropped silently and never reaches native code.
     */
    public void run(Runnable runnable) {
        if (runnable != null) {
            nativeExecute(cpp, runnable);
        }
    }

    private static native void nativeExecute(long cpp, Runnable runnable);
}
