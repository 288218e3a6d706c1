package unnamed;

import io.reactivex.functions.Predicate;

import android.view.View;

/**
 * A predicate for all {@link View}s that are visible.
 */
public final class VisibleViewPredicate implements Predicate {
    @Override
    public boolean test(Object view) throws Exception {
        // INVISIBLE and GONE both fail, and parent visibility is not checked. Non-View input
        // throws ClassCastException.
        return ((View) view).getVisibility() == View.VISIBLE;
    }
}
