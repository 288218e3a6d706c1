/*
 * Models the cells of the karaoke picker's invite row as a small set of subclasses, so the row's
 * adapter can choose a view type with instanceof. Header and Empty carry no data and are shared
 * singletons, so reference equality is enough for them. Friend and More override equals and
 * hashCode so that two cells built from the same data compare equal.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPInviteFriends;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Objects;

/**
 * One cell of the karaoke picker's invite row: the share-invite header, a friend, an empty
 * placeholder circle, or the "more friends" cell that opens the full invite list.
 */
public abstract class InviteRowItem {
    /**
     * The one shared header cell; every header in a list is this same instance.
     */
    public static final class Header extends InviteRowItem {
        public static final Header INSTANCE = new Header();
    }

    public static final class Empty extends InviteRowItem {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Friend extends InviteRowItem {
        public final PublicUserModel user;

        public Friend(PublicUserModel user) {
            this.user = user;
        }

        /**
         * Two Friend cells are equal when their users are equal, even as separate objects; a null
         * user equals only another null user.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Friend && Objects.equals(user, ((Friend) o).user);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(user);
        }
    }

    public static final class More extends InviteRowItem {
        public final HPInviteFriends inviteFriends;

        public More(HPInviteFriends inviteFriends) {
            this.inviteFriends = inviteFriends;
        }

        /**
         * More cells are equal only when they hold the very same HPInviteFriends instance, not
         * merely an equal one; hashCode uses identityHashCode to match.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof More && inviteFriends == ((More) o).inviteFriends;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(inviteFriends);
        }
    }
}
