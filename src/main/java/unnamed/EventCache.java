/*
 * Buffers log entries in memory and writes them to the current log file away from the calling
 * thread. addEvent only queues a LogEntry. A pipeline built in the constructor on a new-thread
 * scheduler, gated by ActiveStatePredicate and mapped by ListCopyFunction, passes its output to
 * FlushConsumer. persistItem writes one EventItem on its own new thread. Because the context is
 * held weakly, every write is skipped without error once the context is gone.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.DiskUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public class EventCache {
    public static final String TAG = LogFileCache.class.getSimpleName();
    /**
     * Held weakly so this cache does not keep a context alive. Each write checks it for null
     * first.
     */
    public WeakReference<Context> contextRef;
    public boolean isWriting = false;
    public ConcurrentLinkedQueue<LogEntry> pendingEvents;
    public LogFileCache storage;
    @Nullable public At1 flushTimer;
    @Nullable public At1 flushDisposable;

    public EventCache(Context context) {
        pendingEvents = new ConcurrentLinkedQueue<>();
        storage = new LogFileCache(context);
        this.contextRef = new WeakReference<>(context);

        //prepare log files
        storage.resolveLogFiles();

        // Runs after resolveLogFiles, so the log files are prepared before the pipeline starts. In
        // a new object this check always passes.
        if (flushTimer == null) {
            flushTimer = ot1.m(2L, TimeUnit.SECONDS)
                    .u(RxSchedulers.getNewThreadScheduler())
                    .i(new ActiveStatePredicate(this))
                    .o(new ListCopyFunction(this))
                    .s(new FlushConsumer(this), new FlushErrorConsumer(), RxConsumers.NO_OP_ACTION, RxConsumers.NO_OP_CONSUMER);
        }
    }

    /**
     * Returns without writing when the list is empty, there is no current log file, or the context
     * has been collected. Write failures reach the caller as IOException.
     */
    public static void flushToDisk(EventCache eventCache, List localList) throws IOException {
        Objects.requireNonNull(eventCache);
        if (!localList.isEmpty()) {
            File currentFile = eventCache.storage.getCurrentLogFile();
            Context clientRefContext = eventCache.contextRef.get();

            if (currentFile != null && clientRefContext != null) {
                DiskUtils.with(clientRefContext)
                        .writeOperation(new ListWriteOperation(currentFile, localList))
                        .execute();
            }
        }
    }

    public void addEvent(String args, String otherArg, String key, long timeSeconds) {
        // Nothing reaches disk here. Note that timeSeconds is passed before key.
        pendingEvents.add(new LogEntry(args, otherArg, timeSeconds, key, null));
    }

    public final void persistItem(EventItem item) {
        Objects.requireNonNull(item, "item is null");
        // Each call replaces flushDisposable, so only the latest write is held there.
        flushDisposable = RxJavaPlugins.onAssembly(new SingleValueObservable(item))
                .u(RxSchedulers.getNewThreadScheduler())
                .s(new Ht1() {
                    @Override
                    public void accept(Object value) throws Exception {
                        EventItem eventItem = (EventItem) value;
                        File localFile = storage.getCurrentLogFile();
                        Context localContext = contextRef.get();

                        if (localFile != null && localContext != null) {
                            DiskUtils.with(localContext)
                                    .writeOperation(new FileWriteOperation(localFile, eventItem))
                                    .execute();
                        }

                        isWriting = false;
                    }
                }, new Ht1() {
                    @Override
                    public void accept(Object value) throws Exception {
                        Throwable throwable = (Throwable) value;
                        // The error is logged as a warning and not rethrown, so that item is lost.
                        Log.w(TAG, throwable.getMessage(), throwable);
                        isWriting = false;
                    }
                }, RxConsumers.NO_OP_ACTION, RxConsumers.NO_OP_CONSUMER);
    }
}
