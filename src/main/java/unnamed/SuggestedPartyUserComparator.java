package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.Comparator;

/** Users met in the newest party first; users without a party date go last. */
public final class SuggestedPartyUserComparator implements Comparator<SuggestedUserModel> {
    public static final SuggestedPartyUserComparator DEFAULT = new SuggestedPartyUserComparator();

    @Override
    public int compare(SuggestedUserModel first, SuggestedUserModel second) {
        if (first.date == null || second.date == null) {
            return first.date == null ? (second.date == null ? 0 : 1) : -1;
        }
        return -first.date.compareTo(second.date);
    }
}
