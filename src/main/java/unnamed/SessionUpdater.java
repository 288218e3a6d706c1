/*
 * Runnable that brings the shared gb.f record up to date with a timestamp for the named activity.
 * With no record yet, it creates one and calls rb.a. Otherwise it compares the new timestamp with
 * the last one stored. A gap longer than the timeout makes it call rb.b on the old record and
 * rb.a, then start a new record; a gap over one second increments the record's counter. Every run
 * then stores the timestamp and calls a() on the record.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class SessionUpdater implements Runnable {
    public final long timestamp;
    public final String activityName;
    public final Context context;

    public SessionUpdater(long timestamp, String activityName, Context context) {
        this.timestamp = timestamp;
        this.activityName = activityName;
        this.context = context;
    }

    @Override
    public final void run() {
        if (gb.f == null) {
            gb.f = new qb(this.timestamp, null);
            rb.a(this.activityName, null, gb.h, this.context);
        } else if (gb.f.b != null) {
            long elapsed = this.timestamp - gb.f.b;
            HashSet<Y9> loggingBehaviors = Q9.a;
            mc.e();
            // The timeout comes from the settings object returned for Q9.c; when none is found, it
            // falls back to 60 seconds.
            Zb settings = ac.b(Q9.c);
            int timeoutSeconds = 60;
            if (settings != null) {
                timeoutSeconds = settings.b;
            }
            // The timeout is read in seconds and the elapsed time in milliseconds. Example: with a
            // 60-second timeout, a gap of 61000 starts a new record, while a gap of 5000 only
            // increments c.
            if (elapsed > ((long) (timeoutSeconds * 1000))) {
                rb.b(this.activityName, gb.f, gb.h);
                rb.a(this.activityName, null, gb.h, this.context);
                gb.f = new qb(this.timestamp, null);
            } else if (elapsed > 1000) {
                gb.f.c++;
            }
        }
        // Runs on every path, including a record whose b was null, so the next run measures from
        // this timestamp.
        gb.f.b = Long.valueOf(this.timestamp);
        gb.f.a();
    }
}
