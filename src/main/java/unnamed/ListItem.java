/*
 * Kotlin-style sealed hierarchy of list rows: a suspect friend request, a header text and a
 * disclaimer text. Each subclass wraps one value and takes its equality, hashing and toString from
 * that value alone, so two rows with equal contents compare equal. The base constructor takes a
 * Kotlin default-constructor marker that it ignores, and every subclass passes null for it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public abstract class ListItem {

    /**
     * Row for a friend request flagged as suspect; two such rows are equal when the wrapped
     * requests are equal by their own equals method.
     */
    public static final class SuspectFriendRequestItem extends ListItem {
        public final FriendRequest friendRequestModel;

        @Override
        public boolean equals(Object obj) {
            // The same instance returns true at once; otherwise the other object must be this row
            // type and hold an equal request, where two null requests count as equal.
            if (this != obj) {
                if (!(obj instanceof SuspectFriendRequestItem) || !Objects.equals(this.friendRequestModel, ((SuspectFriendRequestItem) obj).friendRequestModel)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null request hashes to 0, which agrees with equals treating two null requests as
            // equal.
            FriendRequest friendRequest = this.friendRequestModel;
            if (friendRequest != null) {
                return friendRequest.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "SuspectFriendRequest(friendRequestModel=" + this.friendRequestModel + ")";
        }

        public SuspectFriendRequestItem(FriendRequest friendRequest) {
            super(null);
            this.friendRequestModel = friendRequest;
        }
    }

    /**
     * Row that shows a header; two headers are equal when their texts match, and two null texts
     * also match.
     */
    public static final class HeaderItem extends ListItem {
        public final String headerText;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof HeaderItem) || !Objects.equals(this.headerText, ((HeaderItem) obj).headerText)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.headerText;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("Header(headerText="), this.headerText, ")");
        }

        public HeaderItem(String str) {
            super(null);
            this.headerText = str;
        }
    }

    /**
     * Row that shows a disclaimer, with the same value rules as HeaderItem but a type of its own,
     * so a header and a disclaimer with the same text are never equal.
     */
    public static final class DisclaimerItem extends ListItem {
        public final String disclaimerText;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof DisclaimerItem) || !Objects.equals(this.disclaimerText, ((DisclaimerItem) obj).disclaimerText)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.disclaimerText;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendTwoStringsAndBuild(GeneralUtils.newStringBuilderWithString("DisclaimerNotice(disclaimerText="), this.disclaimerText, ")");
        }

        public DisclaimerItem(String str) {
            super(null);
            this.disclaimerText = str;
        }
    }

    /**
     * The marker argument is ignored; each subclass calls this constructor with null, and the base
     * class has no no-argument constructor.
     */
    public ListItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
