/*
 * Runnable that, under the registry's lock, calls onStart on every listener stored under one key.
 * It then removes that key's entry when the registry's KeySetDiff is absent or fully resolved.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerRemovalTask implements Runnable
{
    public final ListenerRegistry2 owner;

    public final String key;

    public ListenerRemovalTask(
        ListenerRegistry2 owner,
        String key)
    {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run()
    {
        final ListenerRegistry2 owner = this.owner;
        final String key = this.key;

        Iterator iterator;
        List copiedList;
        List list;

        synchronized (owner)
        {
            list = owner.listeners.get(key);

            if (list != null)
            {
                // Iterating a copy lets a listener change the stored list from inside onStart
                // without breaking this loop.
                copiedList = new ArrayList(list);

                for (iterator = copiedList.iterator(); iterator.hasNext();)
                {
                    final ListenerRegistry2.Listener target =
                        (ListenerRegistry2.Listener) iterator.next();

                    target.onStart();
                }

                final KeySetDiff diff = owner.owner;

                // When the diff exists but is not fully resolved, the listeners stay registered
                // under the key.
                final boolean canRemove = (diff == null || diff.isFullyResolved());

                if (canRemove)
                {
                    owner.listeners.remove(key);
                }
            }
        }
    }
}
