package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSendFacemail;

import java.util.Comparator;

/**
 * Headers first, then the latest activity first; while the order is frozen an item keeps the
 * sort time it was shown with.
 */
public final class ListItemComparator implements Comparator<ListItemModel> {
    public final HPSendFacemail facemail;

    public ListItemComparator(HPSendFacemail facemail) {
        this.facemail = facemail;
    }

    @Override
    public int compare(ListItemModel first, ListItemModel second) {
        boolean firstHeader = first.type == ListItemModel.ItemType.HEADER;
        if (firstHeader != (second.type == ListItemModel.ItemType.HEADER)) {
            return firstHeader ? -1 : 1;
        }
        return -Double.compare(sortTimeOf(first), sortTimeOf(second));
    }

    private double sortTimeOf(ListItemModel item) {
        Double time = facemail.orderFrozen ? facemail.sortTimes.get(item.getId()) : null;
        return time != null ? time : item.getSortTime();
    }
}
