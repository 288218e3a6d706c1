/*
 * Orders SuggestedUserModel objects newest date first and breaks date ties by ascending id. A
 * missing date counts as the epoch, so undated users sort after every user dated later than the
 * epoch. The comparator has no state, so a single INSTANCE is exposed. The other overrides forward
 * to Comparator's default methods.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSuggestedPartyUsers;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Date;

public final class SuggestedUserRecencyComparator implements Comparator {
    public static final SuggestedUserRecencyComparator INSTANCE = new SuggestedUserRecencyComparator();

    @Override
    public final int compare(Object first, Object second) {
        SuggestedUserModel firstUser = (SuggestedUserModel) first;
        SuggestedUserModel secondUser = (SuggestedUserModel) second;
        String tag = HPSuggestedPartyUsers.TAG;
        Date firstDate = firstUser.date;
        if (firstDate == null) {
            firstDate = new Date(0);
        }
        Date secondDate = secondUser.date;
        if (secondDate == null) {
            secondDate = new Date(0);
        }
        if (!firstDate.equals(secondDate)) {
            // Negation turns ascending into descending: if firstDate is later, compareTo is
            // positive and the result puts first ahead. Date.compareTo returns only -1, 0 or 1, so
            // negating cannot overflow.
            return -firstDate.compareTo(secondDate);
        }
        // Equal dates, including two missing ones, reach this line. ids must then be non-null.
        return firstUser.id.compareTo(secondUser.id);
    }

    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }
}
