/*
 * Declares a worker-thread, closable store of events grouped by context. It lists contexts, checks
 * and fetches pending events, marks them sent or failed, tracks each context's next call time,
 * reports its size, and adds events.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.datatransport.runtime.EventInternal;

import java.io.Closeable;

@WorkerThread
public interface ClosableResource extends Closeable {

    Iterable<Rd> allContexts();

    boolean hasPendingFor(Rd context);

    Iterable<Te> pendingFor(Rd context);

    void markSent(Iterable<Te> events);

    void markFailed(Iterable<Te> events);

    long getNextCallTime(Rd context);

    void setNextCallTime(Rd context, long timestamp);

    int size();

    /**
     * May return null instead of a stored event.
     */
    @Nullable
    Te addEvent(Rd context, EventInternal event);

}
