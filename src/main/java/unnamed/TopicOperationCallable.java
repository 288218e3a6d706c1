/*
 * Builds a TopicsSubscriber backed by a process-wide TopicsStore, creating the store when none is
 * reachable. The store is held through a static weak reference guarded by the TopicsStore class
 * lock, so concurrent calls share one live instance, and a store that has been garbage-collected
 * is rebuilt. A new store reads the "com.google.android.gms.appid" preferences file and gets its
 * queue before it is published.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class TopicOperationCallable implements Callable {
    public final Context context;
    public final MessagingConfig config;
    public final ScheduledExecutorService executor;
    public final FirebaseInstanceId instanceId;
    public final TokenProvider tokenProvider;

    public TopicOperationCallable(Context context, ScheduledExecutorService executor, FirebaseInstanceId instanceId, TokenProvider tokenProvider, MessagingConfig config) {
        this.context = context;
        this.executor = executor;
        this.instanceId = instanceId;
        this.tokenProvider = tokenProvider;
        this.config = config;
    }

    @Override
    public final Object call() {
        TopicsStore store;
        synchronized (TopicsStore.class) {
            store = null;
            WeakReference<TopicsStore> reference = TopicsStore.weakReference;
            if (reference != null) {
                store = reference.get();
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new TopicsStore(sharedPreferences, this.executor);
                synchronized (store) {
                    // The queue uses key topic_operation_queue with a comma separator. It is set
                    // before the weak reference is published, so callers on this path never see a
                    // store without a queue.
                    store.queue = SharedPreferencesQueue.create(store.sharedPreferences, "topic_operation_queue", ",", store.executor);
                }
                TopicsStore.weakReference = new WeakReference<>(store);
            }
        }
        return new TopicsSubscriber(this.instanceId, this.tokenProvider, store, this.config, this.context, this.executor);
    }
}
