/*
 * Breaks ties left by a base comparator using the two users' interaction times, with the arguments
 * swapped so the later time sorts first if compareValues puts smaller values first.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.UserInteractionModel;

import java.util.Comparator;

public final class InteractionTimeComparator<T> implements Comparator<T> {
    public final Comparator baseComparator;

    public InteractionTimeComparator(Comparator comparator) {
        this.baseComparator = comparator;
    }

    @Override
    public final int compare(T t, T t2) {
        T t3 = t2;
        int compare = this.baseComparator.compare(t, t2);
        if (compare == 0) {
            UserInteractionModel secondModel = ((PublicUserModel) t3).interactionModel;
            // A user without an interaction model gives null here, and its place then depends on
            // how compareValues orders null against a time.
            Long secondTime = secondModel != null ? Long.valueOf(secondModel.getTime()) : null;
            UserInteractionModel firstModel = ((PublicUserModel) t).interactionModel;
            return ViewExtensions.compareValues(secondTime, firstModel != null ? Long.valueOf(firstModel.getTime()) : null);
        }
        return compare;
    }
}
