/*
 * Orders roster entries for the invite-friends list: online entries before offline ones, header
 * entries before the other entries of the same online status, online entries by id and offline
 * entries by most recent interaction. Its shared INSTANCE holds no state, and the overridden
 * Comparator default methods only delegate to the interface defaults.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPInviteFriends;

import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.Date;

public final class InviteFriendsComparator implements Comparator {
    public static final InviteFriendsComparator INSTANCE = new InviteFriendsComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be RosterEntry instances, or the casts throw ClassCastException.
        RosterEntry rosterEntry = (RosterEntry) obj;
        RosterEntry rosterEntry2 = (RosterEntry) obj2;
        int i = HPInviteFriends.NO_VALUE;
        if (rosterEntry.isOnline() && !rosterEntry2.isOnline()) {
            return -1;
        }
        if (!rosterEntry.isOnline() && rosterEntry2.isOnline()) {
            return 1;
        }
        // Among entries with the same online status, a header sorts first.
        boolean z = rosterEntry.type == RosterEntry.RosterType.HEADER;
        boolean z2 = rosterEntry2.type == RosterEntry.RosterType.HEADER;
        if (z) {
            return -1;
        }
        if (z2) {
            return 1;
        }
        // Both entries are online here because a mixed status returned above, so they sort by
        // ascending id.
        if (rosterEntry.isOnline()) {
            return rosterEntry.getId().compareTo(rosterEntry2.getId());
        }
        // Offline entries sort newest interaction first, and a missing date counts as the epoch so
        // it sorts last. For example, 10:00 against 09:00 compares as 1, which is negated to -1,
        // so 10:00 comes first.
        Date date = rosterEntry.user.latestInteractionAt;
        Date date2 = date == null ? new Date(0L) : date;
        Date date3 = rosterEntry2.user.latestInteractionAt;
        return -date2.compareTo(date3 == null ? new Date(0L) : date3);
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
}
