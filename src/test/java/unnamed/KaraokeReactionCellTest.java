/*
 * Checks the reaction cell's gesture handling by feeding synthetic touch events straight into its
 * gesture detector and recording each listener callback as a string. Delayed work runs only as far
 * as the tests advance the main looper, so each assertion pins which callbacks have fired after a
 * set span. A down then up must reach start and end within two seconds, while a lone down must
 * reach start by 900 ms and end only once the pressed state is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import party.stella.proto.client.Client;

/** A karaoke reaction cell: a tap sends one reaction, a held press keeps it going until let go. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeReactionCellTest {
    static final Client.KaraokeGame.Reaction.StyleType CLAP = Client.KaraokeGame.Reaction.StyleType.clap;

    /**
     * Builds a cell whose listener appends "start clap", "end clap" or "hidden" to the given list
     * in call order, so a test compares the whole sequence at once; the style is set before any
     * touch so callbacks carry clap.
     */
    static KaraokeReactionCell cell(List<String> heard) {
        KaraokeReactionCell cell = new KaraokeReactionCell(RuntimeEnvironment.getApplication(), null, 0, 6);
        cell.styleType = CLAP;
        cell.listener = new KaraokeReactionCell.ReactionListener() {
            @Override public void onStyleStarted(Client.KaraokeGame.Reaction.StyleType styleType) { heard.add("start " + styleType); }
            @Override public void onReactionHidden() { heard.add("hidden"); }
            @Override public void onStyleEnded(Client.KaraokeGame.Reaction.StyleType styleType) { heard.add("end " + styleType); }
        };
        return cell;
    }

    /**
     * Both events of one gesture must share the down time the test passes in; the event time is
     * the current uptime and the touch point is fixed at (10, 10) with no meta state.
     */
    static MotionEvent event(long downTime, int action) {
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 10f, 10f, 0);
    }

    @Test
    public void aTapStartsAndEndsOneReaction() {
        List<String> heard = new ArrayList<>();
        KaraokeReactionCell cell = cell(heard);
        long down = SystemClock.uptimeMillis();
        cell.gestureDetector.onTouchEvent(event(down, MotionEvent.ACTION_DOWN));
        cell.gestureDetector.onTouchEvent(event(down, MotionEvent.ACTION_UP));
        // Advancing two seconds lets any delayed work the tap scheduled run; "hidden" is absent
        // from the expected list, so reporting it within that span fails the test.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("start clap", "end clap"), heard);
    }

    @Test
    public void aHeldPressStartsAfterTheDelayAndEndsWhenLetGo() {
        List<String> heard = new ArrayList<>();
        KaraokeReactionCell cell = cell(heard);
        long down = SystemClock.uptimeMillis();
        cell.gestureDetector.onTouchEvent(event(down, MotionEvent.ACTION_DOWN));
        // 900 ms must be long enough for the held press to report its start, but per the assertion
        // not its end.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(Arrays.asList("start clap"), heard);
        // The end must arrive synchronously from clearing the pressed state, since the next line
        // checks at once with no looper idle.
        cell.setPressedState(false);
        assertEquals(Arrays.asList("start clap", "end clap"), heard);
    }
}
