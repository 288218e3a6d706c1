/*
 * Holds one execution record of a crash report event: its threads, exception, signal and binary
 * images. The four final fields are set once by the constructor and read back through the getters.
 * equals, hashCode and toString all use the four fields in the same order, so two executions with
 * equal parts compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AutoValueExecution extends CrashlyticsReport.Session.Event.Application.Execution {

    public final ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> threads;
    public final CrashlyticsReport.Session.Event.Application.Execution.Exception exception;
    public final CrashlyticsReport.Session.Event.Application.Execution.Signal signal;
    public final ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> binaries;

    /**
     * Nothing is null-checked here, yet equals and hashCode call methods on every field, so a null
     * argument makes them throw NullPointerException later; toString would print it as "null".
     */
    public AutoValueExecution(
            ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> threads,
            CrashlyticsReport.Session.Event.Application.Execution.Exception exception,
            CrashlyticsReport.Session.Event.Application.Execution.Signal signal,
            ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> binaries) {
        this.threads = threads;
        this.exception = exception;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    @NonNull
    public ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> getBinaries() {
        return binaries;
    }

    @Override
    @NonNull
    public CrashlyticsReport.Session.Event.Application.Execution.Exception getException() {
        return exception;
    }

    @Override
    @NonNull
    public CrashlyticsReport.Session.Event.Application.Execution.Signal getSignal() {
        return signal;
    }

    @Override
    @NonNull
    public ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> getThreads() {
        return threads;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Execution implementation is accepted, not just this class, and it is compared
        // through its getters, so another type holding equal parts compares equal.
        if (o instanceof CrashlyticsReport.Session.Event.Application.Execution) {
            CrashlyticsReport.Session.Event.Application.Execution that =
                    (CrashlyticsReport.Session.Event.Application.Execution) o;
            return (this.threads.equals(that.getThreads()))
                    && (this.exception.equals(that.getException()))
                    && (this.signal.equals(that.getSignal()))
                    && (this.binaries.equals(that.getBinaries()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with int overflow wrapping silently. Earlier fields are multiplied more times, so
        // swapping the exception and signal values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.threads.hashCode();
        h *= 1000003;
        h ^= this.exception.hashCode();
        h *= 1000003;
        h ^= this.signal.hashCode();
        h *= 1000003;
        h ^= this.binaries.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return GeneralUtils.newStringBuilderWithString("Execution{threads=").append(threads)
                .append(", exception=").append(exception)
                .append(", signal=").append(signal)
                .append(", binaries=").append(binaries)
                .append("}")
                .toString();
    }
}
