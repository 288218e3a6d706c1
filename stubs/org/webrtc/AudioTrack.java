// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class AudioTrack extends MediaStreamTrack {
    final List<AudioSink> sinks = new ArrayList<>();
    private double volume = 1;

    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) { this.volume = volume; }

    public void addSink(AudioSink sink) { sinks.add(sink); }

    public void removeSink(AudioSink sink) { sinks.remove(sink); }
}
