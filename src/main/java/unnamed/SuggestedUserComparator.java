/*
 * Orders suggested users in up to three tiers. Users with a date come first, newest first, with
 * ties broken by id. If neither user has a date, they are ranked by score, highest first. The
 * score comes from the owner's scores map, falling back to the user's relevanceScore, and full
 * name settles ties. The owner's scores map is read on every comparison, so changes to it affect
 * later sorts.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSuggestedUsers;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Date;

public final class SuggestedUserComparator implements Comparator {
    public final HPSuggestedUsers owner;

    public SuggestedUserComparator(HPSuggestedUsers hPSuggestedUsers) {
        this.owner = hPSuggestedUsers;
    }

    @Override
    public final int compare(Object left, Object right) {
        HPSuggestedUsers suggestedUsers = this.owner;
        SuggestedUserModel first = (SuggestedUserModel) left;
        SuggestedUserModel second = (SuggestedUserModel) right;
        Date firstDate = first.date;
        Date secondDate = second.date;
        // This branch runs only when both dates exist.
        if (!(firstDate == null || secondDate == null)) {
            if (firstDate.equals(secondDate)) {
                // Equal dates fall back to ascending id order, so the result stays deterministic.
                return first.id.compareTo(second.id);
            }
            // Negating the comparison puts the later date first.
            return -firstDate.compareTo(secondDate);
        }
        // When exactly one date exists, the dated user sorts before the undated one.
        if (firstDate != null) {
            return -1;
        }
        if (secondDate != null) {
            return 1;
        }
        // A score in the owner's map overrides the user's own relevanceScore. A user missing from
        // the map uses relevanceScore.
        Double firstScore = suggestedUsers.scores.get(first.id);
        if (firstScore == null) {
            firstScore = first.publicUser.relevanceScore;
        }
        Double secondScore = suggestedUsers.scores.get(second.id);
        if (secondScore == null) {
            secondScore = second.publicUser.relevanceScore;
        }
        if (!firstScore.equals(secondScore)) {
            // Higher score first. For scores 0.8 and 0.5, compareTo gives 1, which is negated to
            // -1, so 0.8 sorts first.
            return -firstScore.compareTo(secondScore);
        }
        // Equal scores fall back to ascending full name.
        return first.publicUser.fullName.compareTo(second.publicUser.fullName);
    }

    @Override
    public Comparator reversed() {
        // These overrides only forward to the Comparator defaults and add no behaviour.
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
