/*
 * Orders two elements by a base comparator and, only when that reports a tie, by whether each is
 * in the presenter's best-friends values.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Comparator;

public final class BestFriendComparator<T> implements Comparator<T> {
    public final Comparator baseComparator;
    public final ConversationListPresenter presenter;

    public BestFriendComparator(Comparator comparator, ConversationListPresenter conversationListPresenter) {
        this.baseComparator = comparator;
        this.presenter = conversationListPresenter;
    }

    @Override
    public final int compare(T t, T t2) {
        int compare = this.baseComparator.compare(t, t2);
        if (compare == 0) {
            // The second element's membership is passed before the first's, so if compareValues
            // puts false before true, a best friend compares as smaller and sorts earlier.
            return ViewExtensions.compareValues(this.presenter.bestFriends.getValues().contains(t2), this.presenter.bestFriends.getValues().contains(t));
        }
        return compare;
    }
}
