package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSearchGoto;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Comparator;

/**
 * Highest score first: while the order is frozen a user keeps the score it was shown with,
 * otherwise its rank score counts (best friends rank above everyone).
 */
public final class SearchGotoComparator implements Comparator<PublicUserModel> {
    public final HPSearchGoto searchGoto;

    public SearchGotoComparator(HPSearchGoto searchGoto) {
        this.searchGoto = searchGoto;
    }

    @Override
    public int compare(PublicUserModel first, PublicUserModel second) {
        return -Long.compare(scoreOf(first), scoreOf(second));
    }

    private long scoreOf(PublicUserModel user) {
        Long score = searchGoto.orderFrozen ? searchGoto.previousScores.get(user.id) : null;
        if (score == null) {
            score = searchGoto.rankScores.get(user.id);
        }
        return score != null ? score : 0L;
    }
}
