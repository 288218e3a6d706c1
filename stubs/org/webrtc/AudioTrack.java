// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** An audio track; its microphone, while the track has sinks, hands them 10 ms of silence (48 kHz mono, 16-bit) every 10 ms. */
public class AudioTrack extends MediaStreamTrack {
    final List<AudioSink> sinks = new ArrayList<>();
    private double volume = 1;
    private Timer microphone;

    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) { this.volume = volume; }

    public synchronized void addSink(AudioSink sink) {
        sinks.add(sink);
        if (microphone == null) {
            microphone = new Timer("microphone-" + id(), true);
            microphone.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    List<AudioSink> listening;
                    synchronized (AudioTrack.this) {
                        listening = new ArrayList<>(sinks);
                    }
                    for (AudioSink listener : listening) {
                        listener.onData(new byte[960], 16, 48000, 1, 480);
                    }
                }
            }, 0, 10);
        }
    }

    public synchronized void removeSink(AudioSink sink) {
        sinks.remove(sink);
        if (sinks.isEmpty() && microphone != null) {
            microphone.cancel();
            microphone = null;
        }
    }
}
