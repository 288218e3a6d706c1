/*
 * Checks the player's transport end to end against a local HLS playlist file. The test starts the
 * player, records every event the delegate reports and drives it through open, play, seek, pause,
 * stop and close, then compares the recorded event order. A second open, of a file that does not
 * exist, must report an error. Asynchronous steps are awaited by polling at most 100 times 20 ms,
 * about two seconds.
 */
package com.evrivel.electraplayersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's transport on an HLS playlist: open, play, seek, pause, stop, and the reported events. */
@RunWith(RobolectricTestRunner.class)
public class ElectraPlayerTest {
    /**
     * Thread-safe because the delegate can report from the player's own threads while the test
     * reads and clears the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void opensPlaysSeeksAndStops() throws Exception {
        File playlist = File.createTempFile("song", ".m3u8");
        // Two segments of 4.0 and 2.5 seconds give the 6.5-second duration checked below. The
        // end-list tag makes this a finished, non-live playlist.
        Files.write(playlist.toPath(), "#EXTM3U\n#EXTINF:4.0,\na.ts\n#EXTINF:2.5,\nb.ts\n#EXT-X-ENDLIST\n".getBytes());
        assertTrue(ElectraPlayer.Startup((level, message) -> { }));
        ElectraPlayer player = new ElectraPlayer(new ElectraPlayerView(RuntimeEnvironment.getApplication()));
        player.SetDelegate(new ElectraPlayerDelegate() {
            public void electraPlayerUpdateSubtitles(int kind, boolean text, String content) { }
            public void electraPlayerReportBufferingComplete() { events.add("Buffered"); }
            public void electraPlayerReportMediaEvent(String name) { events.add(name); }
            public double electraPlayerQueryInitialSeek(double[] end) { return 0; }
            public void electraPlayerReportError(ElectraPlayerError error, String message) { events.add("Error"); }
        });
        // No media is open yet, so play must refuse.
        assertFalse("no transport before open", player.play());

        assertTrue(player.open(playlist.toURI().toString()));
        for (int i = 0; i < 100 && !events.contains("Buffered"); i++) Thread.sleep(20);
        assertEquals(6.5, player.getDuration(), 1e-9);
        assertFalse(player.isLive());
        assertTrue(player.play());
        assertTrue(player.seek(5.0));
        // 7.0 lies past the 6.5-second end, so this seek is refused and the position stays near
        // 5.0.
        assertFalse("past the end", player.seek(7.0));
        assertTrue(player.pause(true));
        // Pausing right after the seek to 5.0 leaves the position within 0.2 s of it, and stop
        // then resets it to 0.
        assertEquals(5.0, player.getPlayPosition(), 0.2);
        assertTrue(player.stop());
        assertEquals(0.0, player.getPlayPosition(), 1e-9);
        assertTrue(player.close());
        // Every step is expected in order, with PlaybackSuspended appearing twice, after the pause
        // and after the stop.
        assertEquals(List.of("MediaConnecting", "MediaOpened", "TracksChanged", "Buffered", "PlaybackResumed",
                "SeekCompleted", "PlaybackSuspended", "PlaybackSuspended", "MediaClosed"), events);

        events.clear();
        // open still succeeds for a missing file. The failure only arrives later as an Error event
        // after MediaConnecting.
        assertTrue(player.open(new File(playlist.getParent(), "missing.m3u8").toURI().toString()));
        for (int i = 0; i < 100 && events.size() < 2; i++) Thread.sleep(20);
        assertEquals(List.of("MediaConnecting", "Error"), events);
        assertTrue(ElectraPlayer.Shutdown());
    }
}
