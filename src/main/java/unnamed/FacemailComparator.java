/*
 * Orders ListItemModel entries with headers before everything else and then higher scores first,
 * reading and filling the sender's shared score cache as it compares.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSendFacemail;

import java.util.Comparator;

public final class FacemailComparator implements Comparator<ListItemModel> {
    public final HPSendFacemail sender;

    public FacemailComparator(HPSendFacemail hPSendFacemail) {
        this.sender = hPSendFacemail;
    }

    // Headers sort first; other items by descending score, cached when the sender allows it.
    @Override
    public final int compare(ListItemModel listItemModel, ListItemModel otherItemModel) {
        HPSendFacemail sender = this.sender;
        ListItemModel.ItemType firstType = listItemModel.type;
        ListItemModel.ItemType secondType = otherItemModel.type;
        ListItemModel.ItemType header = ListItemModel.ItemType.HEADER;
        int result;
        // Only a mixed pair is decided by type; two headers or two non-headers fall through to the
        // score comparison below.
        if (firstType == header && secondType != header) {
            result = -1;
        } else if (secondType == header && firstType != header) {
            result = 1;
        } else {
            // A score already in scoreCache wins over getScore(); when cacheScores is false
            // nothing is stored, so uncached items are rescored on every comparison.
            Double firstScore = sender.scoreCache.get(listItemModel.getId());
            if (firstScore == null) {
                firstScore = listItemModel.getScore();
                if (sender.cacheScores) {
                    sender.scoreCache.put(listItemModel.getId(), firstScore);
                }
            }
            Double secondScore = sender.scoreCache.get(otherItemModel.getId());
            if (secondScore == null) {
                secondScore = otherItemModel.getScore();
                if (sender.cacheScores) {
                    sender.scoreCache.put(otherItemModel.getId(), secondScore);
                }
            }
            // Negation makes the order descending: scores 0.9 and 0.4 give Double.compare = 1, so
            // the result -1 puts the first item ahead.
            result = -Double.compare(firstScore, secondScore);
        }
        return result;
    }
}
