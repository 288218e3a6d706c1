/*
 * Function over a Collection of Views that returns, as a LinkedHashSet, the views no other element
 * names as its parent, in their original order with duplicates collapsed.
 */
package unnamed;

import io.reactivex.functions.Function;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ParentlessViewFilter implements Function {
    public ParentlessViewFilter() {
    }

    // Keeps only the views that are not the parent of another view in the collection
    @Override
    public Object apply(Object obj) throws Exception {
        Collection collection = (Collection) obj;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator viewIterator = collection.iterator();
        while (viewIterator.hasNext()) {
            View view = (View) viewIterator.next();
            // Each view rescans the whole collection, so the work grows with the square of its
            // size. Example: for {A, B} where B's parent is A, A is dropped and the result is {B}.
            Iterator childIterator = collection.iterator();
            boolean hasChild = false;
            while (true) {
                if (!childIterator.hasNext()) {
                    break;
                } else if (((View) childIterator.next()).getParent() == view) {
                    hasChild = true;
                    break;
                }
            }
            if (!hasChild) {
                linkedHashSet.add(view);
            }
        }
        return linkedHashSet;
    }
}
