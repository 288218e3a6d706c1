/*
 * Plays a WAV file written here through UrlExoPlayerView, then points the view at a file that
 * doesn't exist, and checks the UrlListener callbacks recorded in heard. The player finishes its
 * work later, so waitFor repeatedly advances the Robolectric clock and drains the main looper
 * until the expected event shows up. The final checks rely on the order of heard: the ready event
 * comes first and exactly one error comes last.
 */
package com.ralviza.houseparty.ui.marketing_campaigns;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The player view plays a URL with ExoPlayer: a WAV file made here gets ready; a missing file is an error. */
@RunWith(RobolectricTestRunner.class)
public class UrlExoPlayerViewTest {
    final List<String> heard = new CopyOnWriteArrayList<>();

    static File wav() throws Exception {
        // 1600 bytes = 8000 samples per second × 2 bytes per sample × 0.1 s.
        int data = 1600; // 0.1 s of 8 kHz mono 16-bit silence
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // Standard 44-byte PCM WAV header. The RIFF size is the file length minus 8 (36 + 1600 =
        // 1636), the byte rate 16000 is 8000 × 2, and the block align is 2.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        File file = File.createTempFile("clip", ".wav");
        Files.write(file.toPath(), b.array());
        return file;
    }

    void waitFor(String event) throws InterruptedException {
        // Bounded at 1000 rounds of 10 ms of fake time (10 s of clock), so an event that never
        // arrives ends the loop quietly and the assertion after it reports the failure.
        for (int i = 0; i < 1000 && !heard.contains(event); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    @Test
    public void playsAFileUrlAndReportsAMissingOne() throws Exception {
        UrlExoPlayerView view = new UrlExoPlayerView(RuntimeEnvironment.getApplication(), null);
        view.setPlayerListener(new UrlExoPlayerView.UrlListener() {
            public void onUrlChanged(String url) { heard.add("ready " + url); }
            public void onError(String url, Exception e) { heard.add("error " + url); }
        });
        String clip = wav().toURI().toString();
        view.setUrl(clip);
        waitFor("ready " + clip);
        assertEquals("ready " + clip, heard.get(0));

        // substring(5) drops the "file:" scheme, so the missing file sits in the same directory as
        // the real temporary file.
        String missing = new File(new File(clip.substring(5)).getParent(), "missing.mp4").toURI().toString();
        view.setUrl(missing);
        waitFor("error " + missing);
        assertEquals("error " + missing, heard.get(heard.size() - 1));
        // Exactly one error shows that the playable clip produced none.
        assertEquals(1, heard.stream().filter(e -> e.startsWith("error")).count());
    }
}
