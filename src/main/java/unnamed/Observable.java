/*
 * Holds one value in two copies, featureData for the feature thread and mainData for every other
 * thread, each with its own observer list. propagateData updates the calling thread's copy and
 * notifies that thread's observers; for a relayed update it also posts a DeferredResultRunnable to
 * the other thread. setData makes a relayed update and then emits into two flows.
 * initializeOnUiThread seeds both copies from queryConfiguration and then queues
 * FeatureInitRunnable on the feature thread; release runs onMainThreadInit on the main thread and
 * queues stopListening on the feature thread.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Observable<T> {
    public final FeatureDispatcher dispatcher;
    public T featureData;
    public final List<Observer2<T>> mainListeners = new ArrayList<>();
    public final List<Observer2<T>> featureListeners = new ArrayList<>();
    /**
     * volatile, as getData returns it to any thread other than the feature thread.
     */
    public volatile T mainData = null;
    /**
     * Null until the first relayed update; after each one it is true if that update ran on the
     * feature looper and false otherwise.
     */
    public Boolean propagatesFromMain = null;
    public ValueRelay<T> mainRelay = new ValueRelay<>();
    public DropOldestQueue<T> relay;
    public SharedFlowHolder<T> dataStream;
    public final Realm mainExecutor;
    public final Realm featureExecutor;
    public final String featureName;

    public abstract void stopListening();

    public abstract void loadConfiguration(Realm scheduler);

    public void onMainThreadInit() {
    }

    public T queryConfiguration(Realm scheduler) {
        return null;
    }

    @CallSuper
    @MainThread
    public void initializeOnUiThread() {
        T data = this.queryConfiguration(this.mainExecutor);
        // If mainData is unset, both copies take the queried value, null included; if it is
        // already set, a non-null result is reported as an error and the copies are not
        // overwritten.
        if (this.mainData == null) {
            this.mainData = data;
            this.featureData = data;
        } else if (data != null) {
            GeneralUtils.throwIllegalState("Programmer Error: Shouldn't have already set the main thread data and returned the main thread data in initializeOnUiThread. The best practice method is to return the mainThreadData value in initializeOnUiThread", this.featureName);
        }

        FeatureInitRunnable initRunnable = new FeatureInitRunnable(this);
        this.dispatcher.postToFeatureThread(initRunnable);
    }

    public void release() {
        // onMainThreadInit runs inline when already on the main looper and is posted otherwise;
        // stopListening is always posted, even from the feature thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.onMainThreadInit();
        } else {
            Runnable mainInit = this::onMainThreadInit;
            this.dispatcher.mainHandler.post(mainInit);
        }

        Runnable featureTask = this::stopListening;
        this.dispatcher.postToFeatureThread(featureTask);
    }

    public final void propagateData(T data, boolean setViaRelay) {
        // A thread with no looper gets null from myLooper and fails this check too.
        if (Looper.myLooper() != Looper.getMainLooper() && Looper.myLooper() != this.dispatcher.getFeatureLooper()) {
            throw new IllegalStateException("setData can only be called from the main and feature threads");
        }

        // Example: a relayed update from the main thread sets the flag false; one from the feature
        // thread passes and sets it true; a later relayed update from the main thread is then
        // reported.
        Boolean propagatesFromMain = this.propagatesFromMain;
        if (propagatesFromMain != null && propagatesFromMain && setViaRelay
                && Looper.myLooper() != this.dispatcher.getFeatureLooper()) {
            GeneralUtils.throwIllegalState("Once a feature has propagated data from a thread, all future data updates should also come from that same thread.", this.featureName);
        }

        if (setViaRelay) {
            this.propagatesFromMain = Looper.myLooper() == this.dispatcher.getFeatureLooper();
        }

        // Past the looper check, this branch is the feature thread. Equal data stops before any
        // relay or notification, and null data throws NullPointerException from equals.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (data.equals(this.featureData)) {
                return;
            }
            if (setViaRelay) {
                DeferredResultRunnable runnable = new DeferredResultRunnable(this, data);
                this.dispatcher.mainHandler.post(runnable);
            }

            this.featureData = data;
            synchronized (this.featureListeners) {
                // Observers are called over a snapshot, so one that adds or removes listeners in
                // onChanged cannot break the loop; the lock stays held throughout.
                for (Iterator<Observer2<T>> iterator = new ArrayList<>(this.featureListeners).iterator(); iterator.hasNext();) {
                    Observer2<T> observer = iterator.next();
                    observer.onChanged(this.featureData);
                }
            }
        } else {
            if (data.equals(this.mainData)) {
                return;
            }
            this.mainData = data;
            if (setViaRelay) {
                this.dispatcher.postToFeatureThread(new DeferredResultRunnable(this, data));
            }

            synchronized (this.mainListeners) {
                for (Iterator<Observer2<T>> iterator = new ArrayList<>(this.mainListeners).iterator(); iterator.hasNext();) {
                    Observer2<T> observer = iterator.next();
                    observer.onChanged(this.mainData);
                }
            }
        }
    }

    /**
     * The flow emissions run even when propagateData returned early for an unchanged value.
     */
    public void setData(T data) {
        this.propagateData(data, true);
        // Also push the value to both relays.
        this.mainRelay.mutableFlow.tryEmit(data);
        this.relay.mutableFlow.tryEmit(data);
    }

    public T getData() {
        // Every thread but the feature thread, background threads included, reads mainData.
        if (Looper.myLooper() == this.dispatcher.featureThread.getLooper()) {
            return this.featureData;
        }
        return this.mainData;
    }

    /** The value as the calling thread sees it. */
    public T getValue() {
        return getData();
    }

    public T get() {
        return getData();
    }

    public void clearListeners() {
        synchronized (this.mainListeners) {
            this.mainListeners.clear();
        }

        synchronized (this.featureListeners) {
            this.featureListeners.clear();
        }
    }

    /**
     * The calling thread picks the list. A duplicate is logged and not added, so no listener is
     * notified twice per change; with deliverCurrent, a non-null current copy is delivered at once
     * while the locks are held.
     */
    public final synchronized void addObserver(Observer2<T> listener, boolean deliverCurrent) {
        if (Looper.myLooper() == this.dispatcher.getFeatureLooper()) {
            synchronized (this.featureListeners) {
                if (!this.featureListeners.contains(listener)) {
                    this.featureListeners.add(listener);
                    if (deliverCurrent) {
                        T data = this.featureData;
                        if (data != null) {
                            listener.onChanged(data);
                        }
                    }
                } else {
                    Logger3.logError(this.featureName, "Programming Error: Adding same listener twice on feature thread.");
                }
            }
        } else {
            synchronized (this.mainListeners) {
                if (!this.mainListeners.contains(listener)) {
                    this.mainListeners.add(listener);
                    if (deliverCurrent && this.mainData != null) {
                        listener.onChanged(this.mainData);
                    }
                } else {
                    Logger3.logError(this.featureName, "Programming Error: Adding same listener twice on main thread.");
                }
            }
        }
    }

    /**
     * Removes from both lists, so the caller need not be on the thread that added the listener.
     */
    public void removeObserver(Observer2 listener) {
        synchronized (this.mainListeners) {
            this.mainListeners.remove(listener);
        }

        synchronized (this.featureListeners) {
            this.featureListeners.remove(listener);
        }
    }

    public Observable(FeatureDispatcher dispatcher) {
        // relay and dataStream refer to the same queue object.
        this.dataStream = this.relay = new DropOldestQueue<>();
        this.dispatcher = dispatcher;
        this.mainExecutor = dispatcher.initialRealm;
        this.featureExecutor = dispatcher.realm;
        // For a subclass named Foo this gives "Foo] [Observable", used as the tag in errors and
        // logs.
        this.featureName = this.getClass().getSimpleName() + "] [" + Observable.class.getSimpleName();
    }

    public interface Observer2<T> {
        void onChanged(T data);
    }
}
