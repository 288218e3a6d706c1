package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFriendRequests;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Date;

public final class FriendRequestComparator implements Comparator {
    public final HPFriendRequests friendRequests;

    public FriendRequestComparator(HPFriendRequests hPFriendRequests) {
        this.friendRequests = hPFriendRequests;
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
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }

    // Newest first; requests with equal dates are ordered by user id
    @Override
    public final int compare(Object obj, Object obj2) {
        HPFriendRequests friendRequests = this.friendRequests;
        FriendRequest request = (FriendRequest) obj;
        FriendRequest request2 = (FriendRequest) obj2;
        Date date = friendRequests.requestDates.get(request.user.id);
        if (date == null) {
            date = request.requestDate;
            if (date == null) {
                date = new Date(0L);
            }
        }
        Date date2 = friendRequests.requestDates.get(request2.user.id);
        if (date2 == null) {
            date2 = request2.requestDate;
            if (date2 == null) {
                date2 = new Date(0L);
            }
        }
        return !date.equals(date2) ? -date.compareTo(date2) : request.user.id.compareTo(request2.user.id);
    }
}
