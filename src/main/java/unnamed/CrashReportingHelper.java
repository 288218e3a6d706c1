/*
 * Turns on Crashlytics collection when constructed, checks whether the previous run crashed, and
 * attaches a log appender that copies each log message to Crashlytics. A detected crash is
 * reported by reportCrashDetected as a crash_detected analytics event plus a CrashDetected counter
 * tagged with the SDK level. While no analytics sink is set, only the crashPending flag records
 * the crash. An exception during setup is logged and leaves the helper partly configured.
 */
package unnamed;

import android.os.Build;

import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

/**
 * Helper class to handle crash detection and forward metric to analytics and EventTracker
 */
public class CrashReportingHelper {

    public AnalyticsTracker2 crashSink;
    public MetricsTracker eventTracker;
    public boolean         initialized = false;
    public boolean         crashPending = false;

    public CrashReportingHelper() {
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCrashlyticsCollectionEnabled(true);

            if (FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()) {
                Logger3.info("Crashlytics did detect crash during previous execution");
                // crashSink has no value yet while the constructor runs, so a previous crash is
                // recorded in crashPending here.
                if (crashSink != null) {
                    reportCrashDetected();
                } else {
                    crashPending = true;
                }
            }

            // Set before the log appender is attached, so it stays true even if that later setup
            // throws.
            initialized = true;

            // Forward log messages to Crashlytics
            PatternLayoutEncoder crashlyticsLogEncoder = new PatternLayoutEncoder();
            crashlyticsLogEncoder.setContext(Logger3.loggerContext);
            crashlyticsLogEncoder.setPattern("[%thread] %msg");
            crashlyticsLogEncoder.start();

            CrashlyticsAppender crashlyticsLogAppender = new CrashlyticsAppender(crashlyticsLogEncoder);
            Logger3.addAppender(crashlyticsLogAppender);

            Logger3.crashlyticsLoggingEnabled = true;
        } catch (Exception e) {
            Logger3.log(6, "Failed retrieving Crashlytics metadata", e);
        }
    }

    public final void reportCrashDetected() {

        // crashSink must be non-null and an HPAnalytics, or this cast and the send fail.
        // eventTracker, by contrast, may be null.
        HPAnalytics tracker = (HPAnalytics) crashSink;
        HashMap<String, Object> event = new HashMap<>();
        event.put("type", "crash_detected");
        tracker.eventSink.send(event);

        final HashMap<String, String> extraTags = new HashMap<>();
        extraTags.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        if (eventTracker != null) {
            eventTracker.addCounter("CrashDetected", 1L, extraTags, false);
        }
    }

    public static class CrashlyticsAppender extends AppenderBase {
        public CrashlyticsAppender(PatternLayoutEncoder encoder) {}

        @Override
        public void append(Object eventObject) {
            final ILoggingEvent event = ((ILoggingEvent)eventObject);
            // Events that arrive before the appender is started are dropped.
            if (this.isStarted()) {
                final String  message         = event.getMessage();

                FirebaseCrashlytics.getInstance().log(message);
            }
        }
    }
}
