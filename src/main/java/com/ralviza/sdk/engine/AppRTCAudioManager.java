/*
 * Switches the device's audio into call routing and back. create wraps the system AudioManager.
 * start saves the current mode, speakerphone and mute state before changing them, and stop
 * restores those saved values. A running flag makes a repeated start or stop do nothing.
 */
package com.ralviza.sdk.engine;

import android.content.Context;
import android.media.AudioManager;

/**
 * Puts the device's audio into call mode while audio is sent: communication mode, voice-call focus,
 * speaker on; stop() puts back what was there before.
 */
public class AppRTCAudioManager {
    public interface AudioManagerEvents {
        void onAudioDeviceChanged();
    }

    private final AudioManager audioManager;
    /**
     * Without this guard, a second start would overwrite the saved values with the call-mode ones,
     * and stop could no longer put back the originals.
     */
    private boolean running;
    private int savedMode;
    private boolean savedSpeakerphone;
    private boolean savedMicrophoneMute;

    private AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    public void start(AudioManagerEvents events) {
        if (running) {
            return;
        }
        running = true;
        savedMode = audioManager.getMode();
        savedSpeakerphone = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();
        // Focus is requested with no listener, so focus changes caused by other apps are not
        // reported here. stop passes the same null to abandonAudioFocus.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);
        audioManager.setSpeakerphoneOn(true);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // The saved values are written back before focus is released, so the device leaves call
        // mode with its earlier speaker and mute settings.
        audioManager.setSpeakerphoneOn(savedSpeakerphone);
        audioManager.setMicrophoneMute(savedMicrophoneMute);
        audioManager.setMode(savedMode);
        audioManager.abandonAudioFocus(null);
    }
}
