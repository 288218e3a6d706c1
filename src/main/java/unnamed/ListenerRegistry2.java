/*
 * Keeps lists of Listener objects grouped by string key, all guarded by the instance lock.
 * addListener creates a group on first use and does not add a listener that is already in that
 * group. removeListener drops a group once it becomes empty, and removeAll drops a group outright.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps listeners grouped by key.
 * Call {@link #addListener} or {@link #removeListener}.
 *
 *
 * A group is removed when the last listener in the group is removed.
 */
public class ListenerRegistry2
{

    public static final String TAG = "sG0";
    public KeySetDiff owner;
    /**
     * After addListener or removeListener, no key maps to an empty list. The first add creates a
     * one-element list, and removing the last entry deletes the key.
     */
    public HashMap<String, List<Listener>> listeners = new HashMap<>();
    public final FeatureDispatcher dispatcher;

    public ListenerRegistry2(final FeatureDispatcher dispatcher)
    {
        this.dispatcher = dispatcher;
    }

    public void addListener(final String groupKey, final Listener listener)
    {
        // Locks the same monitor as the synchronized methods, so adds and removes never
        // interleave.
        synchronized (this)
        {
            if (!listeners.containsKey(groupKey))
            {
                List<Listener> list       = new ArrayList<>();
                list.add(listener);
                listeners.put(groupKey, list);
            }
            // Check if the group already contains the listener.
            else if (listeners.get(groupKey).contains(listener))
            {
                // A duplicate, detected through the listener's equals, is logged under TAG and not
                // added a second time.
                CollectionUtils2.log(TAG, null);
            }
            else
            {
                listeners.get(groupKey).add(listener);
            }
        }
    }

    public synchronized void removeListener(String groupKey, Listener listener)
    {
        List<Listener> list = listeners.get(groupKey);
        if(list != null)
        {
            // Removes only the first equal occurrence. Unknown keys and listeners not in the list
            // are ignored.
            list.remove(listener);

            if(list.size() == 0)
            {
                listeners.remove(groupKey);
            }
        }
    }


    public synchronized void removeAll(String groupKey)
    {
        listeners.remove(groupKey);
    }

    public interface Listener
    {
        void onStart();

        void onStop();
    }

    /**
     * Listener whose start and stop callbacks do nothing.
     */
    public static class EmptyListener implements ListenerRegistry2.Listener
    {

        @Override
        public void onStart()
        {

        }

        @Override
        public void onStop()
        {

        }
    }
}
