/*
 * Orders suggested users by score, highest first. A user's score comes from the suggestions' score
 * map when present, otherwise from its public user's relevance score. While the order is frozen,
 * that fallback score is written into the map. Later relevance changes then no longer move users
 * that were already compared.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HpOnboardingSuggestions;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;

public final class SuggestedUserScoreComparator implements Comparator {
    public final HpOnboardingSuggestions suggestions;

    public SuggestedUserScoreComparator(final HpOnboardingSuggestions suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public final int compare(final Object left, final Object right) {
        final HpOnboardingSuggestions suggestions = this.suggestions;
        final SuggestedUserModel first = (SuggestedUserModel) left;
        final SuggestedUserModel second = (SuggestedUserModel) right;
        // Cached scores are used even when the order is not frozen; the map is only written to
        // while it is frozen.
        Double firstScore = suggestions.scores.get(first.id);
        if (firstScore == null) {
            firstScore = first.publicUser.relevanceScore;
            if (suggestions.orderFrozen) {
                suggestions.scores.put(first.id, firstScore);
            }
        }
        Double secondScore = suggestions.scores.get(second.id);
        if (secondScore == null) {
            secondScore = second.publicUser.relevanceScore;
            if (suggestions.orderFrozen) {
                suggestions.scores.put(second.id, secondScore);
            }
        }
        // Negating Double.compare puts higher scores first: 0.9 against 0.4 compares as 1 and is
        // returned as -1, so the 0.9 user sorts earlier. Double.compare ranks NaN above every
        // other value, so a NaN score sorts first.
        return -Double.compare(firstScore, secondScore);
    }

    /**
     * This override and the ones below only delegate to Comparator's default methods and add no
     * behavior.
     */
    @Override
    public Comparator reversed() {
        return Comparator.super.reversed();
    }

    @Override
    public Comparator thenComparing(final Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(final Function function, final Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override
    public Comparator thenComparing(final Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(final ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(final ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(final ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
