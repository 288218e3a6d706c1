/*
 * Packages a logger, an event code and an event so that logging can run later on whatever thread
 * executes this Runnable; run passes the code and event to zzb on the object that
 * DynamiteClearcutLogger.zza returns for the logger.
 */
package unnamed;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable {
    public final DynamiteClearcutLogger clearcutLogger;
    public final int eventCode;
    public final ClearcutLogEvent logEvent;

    public ClearcutLogTask(DynamiteClearcutLogger dynamiteClearcutLogger, int eventCode, ClearcutLogEvent logEvent) {
        this.clearcutLogger = dynamiteClearcutLogger;
        this.eventCode = eventCode;
        this.logEvent = logEvent;
    }

    @Override
    public final void run() {
        DynamiteClearcutLogger.zza(this.clearcutLogger).zzb(this.eventCode, this.logEvent);
    }
}
