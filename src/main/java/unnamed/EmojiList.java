/*
 * A List that also offers raw element access, a mutable copy and an unmodifiable view.
 */
package unnamed;

import java.util.List;

public interface EmojiList extends List {
    Object getRaw(int index);

    EmojiList copyMutable();

    List<?> toUnmodifiable();
}
