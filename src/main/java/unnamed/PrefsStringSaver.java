/*
 * Writes the queue's items to its preferences as one string under its key, with each item followed
 * by the separator. It holds the items lock, so the list cannot change mid-write.
 */
package unnamed;

import java.util.Iterator;

public final class PrefsStringSaver implements Runnable {
    public final PrefsQueue holder;

    @Override
    public final void run() {
        PrefsQueue queue = this.holder;
        synchronized (queue.items) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = queue.items.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
                sb.append(queue.separator);
            }
            // For example, items "a" and "b" with separator "," are stored as "a,b,", and an empty
            // list is stored as an empty string.
            queue.preferences.edit().putString(queue.key, sb.toString()).commit();
        }
    }

    public PrefsStringSaver(PrefsQueue holder) {
        this.holder = holder;
    }
}
