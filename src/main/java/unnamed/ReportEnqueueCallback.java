/*
 * A continuation run once a report enqueue task completes. When task.o() is true, it takes the
 * report from task.k(), logs its session id, passes that id to the report store's onReportEnqueued
 * and returns true. Otherwise it logs task.j() as the cause and returns false.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public final class ReportEnqueueCallback implements Continuation {
    public final ReportSender reportSender;

    public ReportEnqueueCallback(final ReportSender reportSender) {
        this.reportSender = reportSender;
    }
    
    /**
     * Handle result of enqueueing a report with DataTransport
     */
    @Override
    public Object then(Task task) {
        final ReportSender reportSender = this.reportSender;
        // Throws before the task is inspected if the callback was built without a sender.
        Objects.requireNonNull(reportSender);
        final CrashlyticsLogger logger = CrashlyticsLogger.LOGGER;
        boolean shouldDeleteReport = false;
        if (task.o()) {
            final CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.k();
            final CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.LOGGER;
            final StringBuilder sb = GeneralUtils.newStringBuilderWithString("Crashlytics report successfully enqueued to DataTransport: ");
            sb.append(report.getSessionId());
            crashlyticsLogger.debug(sb.toString());
            reportSender.reportStore.onReportEnqueued(report.getSessionId());
            shouldDeleteReport = true;
        } else {
            final Exception exception = task.j();
            // Level 3 is Log.DEBUG, so the failure is logged only when the logger accepts debug
            // output.
            if (logger.isLoggable(3)) {
                Log.d("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", (Throwable)exception);
            }
        }
        // Returned as a boxed Boolean, and true only on the branch that notified the report store.
        return shouldDeleteReport;
    }
}
