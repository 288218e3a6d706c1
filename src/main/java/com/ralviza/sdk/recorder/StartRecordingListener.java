/*
 * Two-phase start callbacks; a null error marks that phase as successful.
 */
package com.ralviza.sdk.recorder;

public abstract class StartRecordingListener {
        public abstract void onStartInitialized(Error error);
        public abstract void onStartCompleted(Error error);
    }
