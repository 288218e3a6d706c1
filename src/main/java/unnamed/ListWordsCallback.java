/*
 * Handles the result of a word-listing request for one word on behalf of a
 * WordRaceContentController. On error it logs and drives the controller's DebouncedRunner retry
 * timer; on success it logs the time elapsed since startTime and stores the returned list under
 * the word in the controller's wordHints map.
 */
package unnamed;

import kotlin.Pair;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class ListWordsCallback implements SyncCallback3 {
    public final WordRaceContentController state;
    public final WordModel word;
    public final Date startTime;

    public ListWordsCallback(WordRaceContentController controller, WordModel word, Date startTime) {
        this.state = controller;
        this.word = word;
        this.startTime = startTime;
    }

    @Override
    public void onError(SyncError error) {
        RuntimeChecks.checkParameter(error, "error");
        String tag = this.state.tag;
        Logger3.logPriority(6, "Error when listing words.", error);
        DebouncedRunner retryTimer = this.state.retryTimer;
        boolean running = retryTimer.running;
        // While a run is in progress only queue another one; otherwise schedule one if none is scheduled yet.
        if (running) {
            retryTimer.rescheduleRequested = true;
        } else if (retryTimer.rescheduleRequested) {
            // A queued request with nothing scheduled and nothing running is an inconsistent timer
            // state, so it is reported instead of scheduled.
            if (!retryTimer.pending && !running) {
                GeneralUtils.reportError("Can't be queued and not scheduled", retryTimer.tag);
            }
        } else if (!retryTimer.pending) {
            retryTimer.schedule();
        }
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList words = (ArrayList)result;
        // A null result returns here without touching wordHints, so any earlier hints for this
        // word stay in place.
        if(words == null) {
            Logger3.logMessage(this.state.tag, "Word list for " + this.word + " was empty.");
            return;
        }
        Logger3.logEvent(this.state.tag, "List valid words complete.", kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("duration", DateUtilsKt.timeIntervalSince(new Date(), this.startTime).toMillis()), new Pair("word", this.word)}));
        Object value = this.state.wordHints.getValue();
        RuntimeChecks.checkExpression(value, "validWords.value");
        // The current map is copied into a mutable one and set back whole rather than edited in
        // place; a word already present has its list replaced.
        Map map = ListUtils2.toMutableMap(((Map)value));
        map.put(this.word, words);
        this.state.wordHints.setState(map);
    }
}
