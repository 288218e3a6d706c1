package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ralviza.houseparty.core.sync.realm.ThreadIdentifier;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/**
 * One observer of a signal, held weakly, with its callback and the thread it subscribed from;
 * an observer with a lifecycle gets nothing while it is not yet created or already destroyed.
 */
public final class Subscription {
    public final WeakReference<Object> observerRef;
    public final WeakReference<Function1> callbackRef;
    public final WeakReference<Lifecycle> lifecycleRef;
    public final ThreadIdentifier threadIdentifier;

    public Subscription(Object observer, Function1 callback, ThreadIdentifier threadIdentifier) {
        this.observerRef = new WeakReference<>(observer);
        this.callbackRef = new WeakReference<>(callback);
        this.lifecycleRef = observer instanceof LifecycleOwner ? new WeakReference<>(((LifecycleOwner) observer).getLifecycle()) : null;
        this.threadIdentifier = threadIdentifier;
    }
}
