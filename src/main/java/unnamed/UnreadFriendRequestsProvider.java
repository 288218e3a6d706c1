/*
 * Zero-argument function that asks the api for its current set of unread friend request user ids
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class UnreadFriendRequestsProvider extends Lambda<Set<String>> implements Function0<Set<String>> {
    public final HousePartyApi api;

    @Override
    public Set<String> invoke() {
        Set<String> set = this.api.getUnreadFriendRequestUserIds();
        // Throws if the api returns null, so callers always receive a non-null set.
        Intrinsics.checkNotNullExpressionValue(set, "syncManager.unreadFriendRequestUserIds");
        return set;
    }

    public UnreadFriendRequestsProvider(HousePartyApi api) {
        super(0);
        this.api = api;
    }
}
