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
    public final int compare(Object obj, Object obj2) {
        HPSuggestedUsers hPSuggestedUsers = this.owner;
        SuggestedUserModel suggestedUserModel = (SuggestedUserModel) obj;
        SuggestedUserModel suggestedUserModel2 = (SuggestedUserModel) obj2;
        Date date = suggestedUserModel.date;
        Date date2 = suggestedUserModel2.date;
        if (!(date == null || date2 == null)) {
            if (date.equals(date2)) {
                return suggestedUserModel.id.compareTo(suggestedUserModel2.id);
            }
            return -date.compareTo(date2);
        }
        if (date != null) {
            return -1;
        }
        if (date2 != null) {
            return 1;
        }
        Double d = hPSuggestedUsers.scores.get(suggestedUserModel.id);
        if (d == null) {
            d = suggestedUserModel.publicUser.relevanceScore;
        }
        Double d2 = hPSuggestedUsers.scores.get(suggestedUserModel2.id);
        if (d2 == null) {
            d2 = suggestedUserModel2.publicUser.relevanceScore;
        }
        if (!d.equals(d2)) {
            return -d.compareTo(d2);
        }
        return suggestedUserModel.publicUser.fullName.compareTo(suggestedUserModel2.publicUser.fullName);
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
