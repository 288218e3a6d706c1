/*
 * Publishes values of type T to observers read through references that can be cleared, so a
 * collected observer drops out at the next prune. subscribe records each callback with the thread
 * it was registered on. dispatch then delivers to every live subscriber on that same thread
 * through the shared static FeatureDispatcher, or runs it inline when none is set or the threads
 * already match. subscribe, unsubscribe and pruning are synchronized. dispatch walks a snapshot of
 * the list, so changes made during delivery do not affect the current pass.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.ThreadIdentifier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignalDispatcher<T> {
    public static final SignalDispatcherCompanion Companion = new SignalDispatcherCompanion(null);
    /**
     * Shared by every instance. While it is null, new subscriptions are tagged MAIN and dispatch
     * runs each callback inline on the calling thread.
     */
    public static FeatureDispatcher dispatcher;
    /**
     * Counts every dispatch call, including ones that reach no subscriber.
     */
    public int dispatchCount;
    public String logTag;
    public List<Subscription> subscriptions;
    /**
     * Holds AbstractSourceReader entries; each dispatch keeps only those whose size is above zero.
     */
    public List pendingEvents;
    /**
     * Taken from the runtime class, so a subclass reports its own name.
     */
    public final String simpleName;

    public static final class SignalDispatcherCompanion {
        public SignalDispatcherCompanion(Object marker) {
        }

        /** Signals deliver through the app's dispatcher from now on, each on its subscriber's thread. */
        public void initSignalDispatcher(FeatureDispatcher featureDispatcher) {
            dispatcher = featureDispatcher;
        }
    }

    public SignalDispatcher(String tag) {
        // Throws for a null tag. The no-argument constructor avoids this by setting bit 0 of the
        // mask.
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.logTag = tag;
        this.simpleName = getClass().getSimpleName();
        // subscribers come from several threads (the main, feature and database threads), so the list is safe to walk while others add
        this.subscriptions = new CopyOnWriteArrayList<>();
        this.pendingEvents = new ArrayList();
    }

    public SignalDispatcher(String logTag, int defaultsMask) {
        // bit 0 of the mask selects the default tag
        this((defaultsMask & 1) != 0 ? Companion.getClass().getSimpleName() : logTag);
    }

    /**
     * Dead subscriptions are included in this count until the next prune removes them.
     */
    public final int subscriberAndEventCount() {
        return this.pendingEvents.size() + this.subscriptions.size();
    }

    public String getLogTag() {
        return this.logTag;
    }

    public synchronized <Caller extends BoundItemsProvider> void subscribe(Caller observer, Function1<? super T, Unit> callback) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(callback, "callback");
        pruneDeadSubscriptions();
        List<Subscription> list = this.subscriptions;
        boolean alreadySubscribed = false;
        // Duplicates are found with equals on the observer. An equal but distinct second observer
        // is therefore only logged and never added.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<Subscription> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual(it.next().observerRef.get(), observer)) {
                    alreadySubscribed = true;
                    break;
                }
            }
        }
        if (alreadySubscribed) {
            Logger3.log(getLogTag(), "You can't listen to the same signal twice");
        } else {
            // Registered in the observer's bound items; unsubscribe removes it from there again.
            observer.getBoundItems().add(callback);
            FeatureDispatcher featureDispatcher = dispatcher;
            // Records the subscribing thread so later dispatches return to it. With no dispatcher
            // or no identifier, this falls back to MAIN.
            ThreadIdentifier identifier = featureDispatcher != null
                    ? featureDispatcher.currentThreadIdentifier() : null;
            this.subscriptions.add(new Subscription(observer, callback,
                    identifier == null ? ThreadIdentifier.MAIN : identifier));
        }
    }

    public synchronized void unsubscribe(Object obj) {
        // A null argument does nothing. Entries to drop, meaning those whose observer equals obj
        // or is already cleared, are gathered first and then removed in one removeAll.
        if (obj != null) {
            List<Subscription> list = this.subscriptions;
            ArrayList<Subscription> arrayList = new ArrayList<>();
            for (Subscription subscription : list) {
                boolean remove = false;
                if (subscription.observerRef.get() != null) {
                    // On a match, the callback is also removed from the observer's bound items,
                    // but only if both the callback and the observer references are still set.
                    if (Intrinsics.areEqual(subscription.observerRef.get(), obj)) {
                        WeakReference callbackRef = subscription.callbackRef;
                        if (callbackRef != null) {
                            Function1 callback = (Function1) callbackRef.get();
                            if (callback != null) {
                                Object observer = subscription.observerRef.get();
                                if (observer instanceof BoundItemsProvider) {
                                    Set<Object> callbacks = ((BoundItemsProvider) observer).getBoundItems();
                                    if (callbacks != null) {
                                        callbacks.remove(callback);
                                    }
                                }
                            }
                        }
                        remove = true;
                    }
                } else {
                    remove = true;
                }
                if (remove) {
                    arrayList.add(subscription);
                }
            }
            list.removeAll(arrayList);
            // This second pass keeps only entries whose observer is live and not the same
            // reference as obj.
            CollectionsKt.retainAll(this.subscriptions, new OtherObserverPredicate(obj));
        }
    }

    /**
     * Scans before filtering, so when every observer is alive the list is never touched.
     */
    public final synchronized void pruneDeadSubscriptions() {
        Iterator<Subscription> it = this.subscriptions.iterator();
        boolean hasDeadObserver = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().observerRef.get() == null) {
                hasDeadObserver = true;
                break;
            }
        }
        if (hasDeadObserver) {
            CollectionsKt.retainAll(this.subscriptions, AliveObserverPredicate.ALIVE_FILTER);
        }
    }

    /**
     * Not synchronized. It prunes, drops empty pending events, then walks a fresh copy of the
     * subscriptions, so concurrent subscribe or unsubscribe calls do not disturb this pass.
     */
    public void dispatch(T value) {
        this.dispatchCount++;
        pruneDeadSubscriptions();
        ArrayList<AbstractSourceReader> arrayList = new ArrayList<>();
        for (Object event : this.pendingEvents) {
            if (((AbstractSourceReader) event).size() > 0) {
                arrayList.add((AbstractSourceReader) event);
            }
        }
        this.pendingEvents = new ArrayList<>(arrayList);
        List<Subscription> list = this.subscriptions;
        CopyOnWriteArrayList<Subscription> copyOnWriteArrayList = new CopyOnWriteArrayList<>(list);
        for (Subscription subscription : copyOnWriteArrayList) {
            FeatureDispatcher featureDispatcher = dispatcher;
            WeakReference weakReference = subscription.lifecycleRef;
            Lifecycle lifecycle = weakReference == null ? null : (Lifecycle) weakReference.get();
            // Subscriptions without a lifecycle are never skipped. CREATED, STARTED and RESUMED,
            // ordinals 2 to 4, still receive the value.
            if (lifecycle != null) {
                int state = lifecycle.getCurrentState().ordinal();
                // skip observers whose lifecycle is DESTROYED or INITIALIZED
                if (state == 0 || state == 1) {
                    continue;
                }
            }
            if (subscription.observerRef.get() != null) {
                DeliverSignalAction action = new DeliverSignalAction(subscription, value, featureDispatcher);
                if (featureDispatcher != null) {
                    ThreadIdentifier current = featureDispatcher.currentThreadIdentifier();
                    ThreadIdentifier threadIdentifier = subscription.threadIdentifier;
                    // When the current thread is the recorded one, the callback runs synchronously
                    // before the loop moves on to the next subscriber.
                    if (current == threadIdentifier) {
                        action.invoke();
                        continue;
                    }
                    InvokeAndCheckRunnable invokeAndCheckRunnable = new InvokeAndCheckRunnable(action);
                    // Otherwise the action is posted by the recorded ordinal: 0 goes to the main
                    // handler, 1 to the feature thread, 2 to the network handler and 3 to the
                    // database handler. For example, a subscriber recorded with ordinal 3 and
                    // dispatched from another thread runs asynchronously on the database handler.
                    int ordinal = threadIdentifier.ordinal();
                    if (ordinal == 0) {
                        featureDispatcher.mainHandler.post(invokeAndCheckRunnable);
                    } else if (ordinal == 1) {
                        featureDispatcher.postToFeatureThread(invokeAndCheckRunnable);
                    } else if (ordinal == 2) {
                        featureDispatcher.networkHandler.post(invokeAndCheckRunnable);
                    } else if (ordinal == 3) {
                        featureDispatcher.databaseHandler.post(invokeAndCheckRunnable);
                    } else {
                        // An unknown identifier is reported as an error and then run inline, so
                        // the value is still delivered.
                        ViewExtensions.reportError("FeatureDispatcher", new IllegalStateException(
                                new StringBuilder("Unhandled threadIdentifier:")
                                        .append(threadIdentifier.getThreadName()).toString()));
                        invokeAndCheckRunnable.run();
                    }
                } else {
                    // With no dispatcher set, every live subscriber is called inline on the
                    // dispatching thread.
                    action.invoke();
                }
            }
        }
        Iterator iterator = this.pendingEvents.iterator();
        while (iterator.hasNext()) {
            Objects.requireNonNull((AbstractSourceReader) iterator.next());
        }
    }

    /**
     * Unlike unsubscribe, this is not synchronized and leaves callbacks in the observers' bound
     * items.
     */
    public void clearSubscriptions() {
        this.subscriptions.clear();
    }

    /**
     * Mask 1 replaces the null tag with the companion's simple name, so the tag becomes
     * SignalDispatcherCompanion.
     */
    public SignalDispatcher() {
        this(null, 1);
    }
}
