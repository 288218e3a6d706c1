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
    public final int compare(final Object o, final Object o2) {
        final HpOnboardingSuggestions suggestions = this.suggestions;
        final SuggestedUserModel suggestedUserModel = (SuggestedUserModel) o;
        final SuggestedUserModel suggestedUserModel2 = (SuggestedUserModel) o2;
        Double n = suggestions.scores.get(suggestedUserModel.id);
        if (n == null) {
            n = suggestedUserModel.publicUser.relevanceScore;
            if (suggestions.orderFrozen) {
                suggestions.scores.put(suggestedUserModel.id, n);
            }
        }
        Double n2 = suggestions.scores.get(suggestedUserModel2.id);
        if (n2 == null) {
            n2 = suggestedUserModel2.publicUser.relevanceScore;
            if (suggestions.orderFrozen) {
                suggestions.scores.put(suggestedUserModel2.id, n2);
            }
        }
        return -Double.compare(n, n2);
    }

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
