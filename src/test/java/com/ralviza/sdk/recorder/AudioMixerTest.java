package com.ralviza.sdk.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import org.junit.Test;

/** The recorder's audio: each call member's 10 ms frames are summed into one track (clamped to 16 bits); a member short of a frame is an underrun. */
public class AudioMixerTest {
    static ByteBuffer frame(int sample) {
        ByteBuffer buffer = ByteBuffer.allocate(960).order(ByteOrder.nativeOrder());
        for (int i = 0; i < 480; i++) buffer.putShort((short) sample);
        buffer.flip();
        return buffer;
    }

    @Test
    public void mixesTheMembersIntoOneTrack() {
        AudioMixer mixer = new AudioMixer();
        mixer.didAddStream("ann");
        mixer.didAddStream("bob");
        mixer.onAudioData("ann", frame(1000), 1, 48000, 0, 480);
        mixer.onAudioData("bob", frame(-300), 1, 48000, 0, 480);
        for (int i = 1; i < 8; i++) { // 80 ms each, so neither is prebuffering any more
            mixer.onAudioData("ann", frame(30000), 1, 48000, 0, 480);
            mixer.onAudioData("bob", frame(30000), 1, 48000, 0, 480);
        }
        ShortBuffer mixed = mixer.getMixedData(0).asShortBuffer();
        assertEquals(700, mixed.get(0));
        assertEquals(700, mixed.get(479));

        assertEquals(Short.MAX_VALUE, mixer.getMixedData(0).asShortBuffer().get(0));
    }

    @Test
    public void aMemberWithoutAFrameIsAnUnderrun() {
        AudioMixer mixer = new AudioMixer();
        mixer.didAddStream("ann");
        mixer.onAudioData("ann", frame(5), 1, 48000, 0, 240); // 5 ms
        assertNull(mixer.getMixedData(0));
        assertEquals(2, mixer.getUnderruns()); // ann and the recorder's own (empty) stream
        mixer.didRemoveStream("ann");
        mixer.onAudioData("ann", frame(5), 1, 48000, 0, 480);
        assertNull(mixer.getMixedData(0));
    }

    @Test
    public void aMemberIsMixedOnlyOnceItHasPrebuffered() {
        AudioMixer mixer = new AudioMixer();
        mixer.didAddStream("ann");
        mixer.onAudioData("ann", frame(1000), 1, 48000, 0, 480);
        assertNull(mixer.getMixedData(0));
        for (int i = 1; i < 8; i++) {
            mixer.onAudioData("ann", frame(1000), 1, 48000, 0, 480);
        }
        assertEquals(1000, mixer.getMixedData(0).asShortBuffer().get(0));
    }
}
