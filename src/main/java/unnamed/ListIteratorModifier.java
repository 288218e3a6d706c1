/*
 * Callback handed a list iterator over Lottie content items, through which it can change that
 * list.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface ListIteratorModifier {
    void modify(final ListIterator<Content> iterator);
}
