/*
 * Adapts WebRTC SDP results so each outcome is queued to the SDK thread through SdkThreadExecutor
 * rather than run on the thread that reported it. A create callback gets either a description or
 * an error, with the other null, and a set callback gets an error, or null on success. A callback
 * left null is skipped, so its outcome is dropped.
 */
package com.ralviza.sdk.engine;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * This observer executes and passes results of SDP actions onto the SDK thread
 * for execution.
 */
public class ThreadSdpObserver implements SdpObserver {

    private final SdkThreadExecutor executor;
    private final OnCreateCallback onCreateCallback;
    private final OnSetCallback onSetCallback;

    /**
     * Used only for create outcomes; no set callback is held, so set results are ignored.
     */
    public ThreadSdpObserver(SdkThreadExecutor executor, OnCreateCallback callback) {
        this(executor, callback, null);
    }

    public ThreadSdpObserver(SdkThreadExecutor executor, OnSetCallback callback) {
        this(executor, null, callback);
    }

    public ThreadSdpObserver(SdkThreadExecutor executor,
                             OnCreateCallback onCreateCallback,
                             OnSetCallback onSetCallback) {
        this.executor = executor;
        this.onCreateCallback = onCreateCallback;
        this.onSetCallback = onSetCallback;
    }

    @Override
    public void onCreateFailure(String error) {
        if (onCreateCallback != null) {
            // The queued lambda captures the error, so it is delivered later on the SDK thread
            // rather than here.
            executor.run(() -> onCreateCallback.run(null, error));
        }
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        if (onCreateCallback != null) {
            executor.run(() -> onCreateCallback.run(sessionDescription, null));
        }
    }

    @Override
    public void onSetFailure(String error) {
        if (onSetCallback != null) {
            executor.run(() -> onSetCallback.run(error));
        }
    }

    @Override
    public void onSetSuccess() {
        if (onSetCallback != null) {
            executor.run(() -> onSetCallback.run(null));
        }
    }

    public interface OnCreateCallback {
        void run(SessionDescription description, String error);
    }

    public interface OnSetCallback {
        void run(String error);
    }
}
