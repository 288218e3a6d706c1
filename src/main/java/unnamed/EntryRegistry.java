/*
 * Keeps an ordered, growable list of entries, each pairing a class with the FileProcessor given
 * for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntryRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    public static final class Entry<T> {
        public final Class<T> type;
        public final FileProcessor<T> encoder;

        public Entry(Class<T> type, FileProcessor<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
