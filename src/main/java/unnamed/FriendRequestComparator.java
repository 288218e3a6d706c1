/*
 * Orders friend requests newest first. Each request's date is read from a shared map keyed by user
 * id, falling back to the request's own date and then to the epoch. Ties between equal dates go to
 * user ids in ascending order, so distinct users never compare as equal. The overridden default
 * Comparator methods only call the interface defaults.
 */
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
        // This and the following overrides only delegate to Comparator's defaults and add no
        // behavior.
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
    public final int compare(Object first, Object second) {
        HPFriendRequests friendRequests = this.friendRequests;
        // The casts throw ClassCastException if the compared items are not FriendRequest.
        FriendRequest request = (FriendRequest) first;
        FriendRequest otherRequest = (FriendRequest) second;
        // The map entry wins over the request's own requestDate; a request with neither becomes
        // Date(0), so it sorts after every dated request.
        Date date = friendRequests.requestDates.get(request.user.id);
        if (date == null) {
            date = request.requestDate;
            if (date == null) {
                date = new Date(0L);
            }
        }
        Date otherDate = friendRequests.requestDates.get(otherRequest.user.id);
        if (otherDate == null) {
            otherDate = otherRequest.requestDate;
            if (otherDate == null) {
                otherDate = new Date(0L);
            }
        }
        // Negating compareTo reverses the order: if date is older than otherDate, compareTo gives
        // -1, negated to 1, so the newer second request sorts first.
        return !date.equals(otherDate) ? -date.compareTo(otherDate) : request.user.id.compareTo(otherRequest.user.id);
    }
}
