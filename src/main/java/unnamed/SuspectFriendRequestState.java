/*
 * A closed set of states the screen reacts to: two singletons with no data, Initial and Dismiss,
 * and three that carry data: the header to draw, a deny to confirm, and a user whose sheet to
 * show. Header only groups HeaderViewData and is not itself a state.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** What the other-requests screen's header view model asks the screen to draw or do. */
public abstract class SuspectFriendRequestState {
    public static final class Initial extends SuspectFriendRequestState {
        /**
         * Single shared instances, so these two states can be compared by identity.
         */
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Dismiss extends SuspectFriendRequestState {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Header {
        /** The header's title and its back and close icons (resource ids). */
        public static final class HeaderViewData {
            public final int title;
            public final int backButtonResId;
            public final int closeButtonResId;

            public HeaderViewData(int title, int backButtonResId, int closeButtonResId) {
                this.title = title;
                this.backButtonResId = backButtonResId;
                this.closeButtonResId = closeButtonResId;
            }
        }
    }

    public static final class ShowHeader extends SuspectFriendRequestState {
        public final Header.HeaderViewData header;

        public ShowHeader(Header.HeaderViewData header) {
            this.header = header;
        }
    }

    public static final class ConfirmDeny extends SuspectFriendRequestState {
        public final PublicUserModel user;
        /**
         * The list position the deny came from, carried alongside the user.
         */
        public final int position;

        public ConfirmDeny(PublicUserModel user, int position) {
            this.user = user;
            this.position = position;
        }
    }

    public static final class ShowUserSheet extends SuspectFriendRequestState {
        public final PublicUserModel user;

        public ShowUserSheet(PublicUserModel user) {
            this.user = user;
        }
    }
}
