package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSuggestedUsers;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Date;

public final class SuggestedUserComparator implements Comparator, j$.util.Comparator {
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
            d = suggestedUserModel.publicUser.score;
        }
        Double d2 = hPSuggestedUsers.scores.get(suggestedUserModel2.id);
        if (d2 == null) {
            d2 = suggestedUserModel2.publicUser.score;
        }
        if (!d.equals(d2)) {
            return -d.compareTo(d2);
        }
        return suggestedUserModel.publicUser.matchName.compareTo(suggestedUserModel2.publicUser.matchName);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }
}
