package unnamed;

import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A feature that publishes a list: the subclass queries Realm on the feature thread and sets its
 * items there; the main thread gets the new items together with the diff from the old ones.
 */
public abstract class ObservableList<T> implements Iterable<T>, BoundItemsProvider {

    public interface DiffResultListener {
        void onDiffResult(DiffUtil.DiffResult diffResult);
    }

    public final class PlayerMapIterator implements Iterator<T> {
        public final Iterator<T> items = getValues().iterator();

        @Override
        public boolean hasNext() {
            return items.hasNext();
        }

        @Override
        public T next() {
            return items.next();
        }
    }

    public final FeatureDispatcher dispatcher;
    public final FeatureHost host;
    public final String featureName = getClass().getSimpleName();
    public final List<DiffResultListener> listeners = new ArrayList<>();
    /** As an Observable's: listeners added on the feature thread (other features) hear it there. */
    public final List<DiffResultListener> featureListeners = new ArrayList<>();
    public volatile List<T> mainItems = Collections.emptyList();
    public List<T> featureItems = Collections.emptyList();
    public boolean released;
    public boolean active = true;
    /** The feature thread's realm, set just before onRealmReady. */
    public Realm realm;
    /** Whether the feature thread has set items at least once. */
    public boolean isLoaded;
    /** While frozen, a list keeps the order it showed when frozen (captureStableOrder). */
    public volatile boolean orderFrozen;
    public Runnable refreshRunnable;
    /** The callbacks of the signals this list observes; cleared on release. */
    public final Set<Object> boundItems = new HashSet<>();

    public ObservableList(FeatureDispatcher dispatcher, FeatureHost host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }

    /** Subscribes to the feature thread's realm; the items it sets reach the main thread. */
    public abstract void onRealmReady(Realm realm);

    /** Ends the subscription, on the feature thread. */
    public void onStop() {
    }

    /** The items for the main thread before the feature thread has delivered any; null for none. */
    public List<T> loadFromRealm(Realm realm) {
        return null;
    }

    @CallSuper
    public void initialize() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            List<T> initial = loadFromRealm(dispatcher.initialRealm);
            if (initial != null) {
                mainItems = featureItems = new ArrayList<>(initial);
            }
        }
        dispatcher.postToFeatureThread(() -> {
            onRealmReady(realm = dispatcher.realm);
            // A commit between the main thread's read and the subscription reaches no listener: read again.
            List<T> subscribed = isLoaded ? null : loadFromRealm(realm);
            if (subscribed != null) {
                setItems(subscribed, true);
            }
        });
    }

    /** Removes the listeners and, once, stops the subscription on the feature thread. */
    public void release() {
        synchronized (listeners) {
            listeners.clear();
        }
        synchronized (featureListeners) {
            featureListeners.clear();
        }
        boundItems.clear();
        if (!released) {
            released = true;
            if (refreshRunnable != null) {
                dispatcher.featureHandler.removeCallbacks(refreshRunnable);
            }
            dispatcher.postToFeatureThread(this::onStop);
        }
    }

    /** Whether the list is in use on screen; lists that follow others pass it on to them. */
    public void setActive(boolean active) {
        this.active = active;
        setOrderFrozen(active);
    }

    /** On the feature thread: freezing captures the order shown, unfreezing drops it and rebuilds. */
    public void setOrderFrozen(boolean frozen) {
        dispatcher.postToFeatureThread(() -> {
            if (orderFrozen != frozen) {
                orderFrozen = frozen;
                if (frozen) {
                    captureStableOrder();
                } else {
                    resetStableOrder();
                }
            }
        });
    }

    /** Records the order now shown, which rebuilds keep while the order is frozen. */
    public void captureStableOrder() {
    }

    /** Forgets the recorded order and rebuilds in the list's own order. */
    public void resetStableOrder() {
    }

    /** What runs getRefreshDelay() after each new set of items; null for none. */
    public Runnable createRefreshRunnable() {
        return null;
    }

    /** Milliseconds from new items to the refresh; below 0 for none. */
    public long getRefreshDelay() {
        return -1;
    }

    public final void scheduleRefresh() {
        if (refreshRunnable == null && (refreshRunnable = createRefreshRunnable()) == null) {
            return;
        }
        dispatcher.featureHandler.removeCallbacks(refreshRunnable);
        long delay = getRefreshDelay();
        if (delay >= 0 && !released) {
            dispatcher.featureHandler.postDelayed(refreshRunnable, delay);
        }
    }

    public final void clearItems() {
        setItems(Collections.emptyList(), true);
    }

    /** Called on the feature (or main) thread; the main thread gets the items and the diff. */
    public final void setItems(List<T> items, boolean detectMoves) {
        List<T> oldItems = Looper.myLooper() == Looper.getMainLooper() ? mainItems : featureItems;
        List<T> newItems = new ArrayList<>(items);
        if (oldItems.equals(newItems)) {
            return;
        }
        featureItems = newItems;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            isLoaded = true;
            scheduleRefresh();
        }
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                T oldItem = oldItems.get(oldPosition), newItem = newItems.get(newPosition);
                if (oldItem instanceof IdentifiedBase && newItem instanceof IdentifiedBase) {
                    return ((IdentifiedBase) oldItem).getId().equals(((IdentifiedBase) newItem).getId());
                }
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldItems.get(oldPosition).equals(newItems.get(newPosition));
            }
        }, detectMoves);
        Runnable publish = () -> {
            // The diff fits the items it was computed from; if the main thread set others meanwhile, the listeners
            // take the items as they are (a null diff).
            DiffUtil.DiffResult shown = mainItems == oldItems ? diff : null;
            mainItems = newItems;
            List<DiffResultListener> current;
            synchronized (listeners) {
                current = new ArrayList<>(listeners);
            }
            for (DiffResultListener listener : current) {
                listener.onDiffResult(shown);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            publish.run();
            if (!featureListeners.isEmpty()) {
                dispatcher.postToFeatureThread(() -> notifyFeatureListeners(null));
            }
        } else {
            dispatcher.mainHandler.post(publish);
            notifyFeatureListeners(diff);
        }
    }

    private void notifyFeatureListeners(DiffUtil.DiffResult diff) {
        List<DiffResultListener> current;
        synchronized (featureListeners) {
            current = new ArrayList<>(featureListeners);
        }
        for (DiffResultListener listener : current) {
            listener.onDiffResult(diff);
        }
    }

    /** With notifyNow the listener is called at once with a null diff: take the items as they are. */
    public void addListener(DiffResultListener listener, boolean notifyNow) {
        List<DiffResultListener> list = dispatcher != null && Looper.myLooper() == dispatcher.getFeatureLooper() ? featureListeners : listeners;
        synchronized (list) {
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
        if (notifyNow) {
            listener.onDiffResult(null);
        }
    }

    public void removeListener(DiffResultListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
        synchronized (featureListeners) {
            featureListeners.remove(listener);
        }
    }

    /** The items as the calling thread sees them. */
    public List<T> getValues() {
        return Looper.myLooper() == Looper.getMainLooper() ? mainItems : featureItems;
    }

    @Override
    public Set<Object> getBoundItems() {
        return boundItems;
    }

    public FeatureHost getHost() {
        return host;
    }

    public int size() {
        return getValues().size();
    }

    /** The first item whose id is id, or null. */
    public T getById(String id) {
        for (T item : getValues()) {
            if (item instanceof IdentifiedBase && id.equals(((IdentifiedBase) item).getId())) {
                return item;
            }
        }
        return null;
    }

    public int count() {
        return size();
    }

    public T get(int index) {
        return getValues().get(index);
    }

    public boolean isEmpty() {
        return getValues().isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return new PlayerMapIterator();
    }
}
