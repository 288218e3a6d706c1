/*
 * Defines the kinds of rows an inbox list can hold: header, spacer, note, empty-note,
 * friend-request and other-requests rows, each a nested subclass of this base. Except the spacer,
 * each row is an immutable value whose equals, hashCode and toString are built from its fields, so
 * two rows with the same content compare equal. Constructors use Kotlin's Intrinsics to reject
 * null arguments by throwing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.text.Spannable;

public abstract class InboxRow {

    /**
     * The marker argument is ignored; every nested subclass passes null.
     */
    public InboxRow(DefaultConstructorMarker marker) {
    }

    /**
     * Row with a title, a styled subtitle and a friend count.
     */
    public static final class EmptyNoteItem extends unnamed.InboxRow  {

        public final String titleText;
        public final Spannable subtitleText;
        public final int totalFriends;

        /**
         * A null title or subtitle throws at once; the count is stored as given, with no range
         * check.
         */
        public EmptyNoteItem(String str, Spannable spannable, int i) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "titleText");
            Intrinsics.checkNotNullParameter(spannable, "subtitleText");
            this.titleText = str;
            this.subtitleText = spannable;
            this.totalFriends = i;
        }

        /**
         * Equal when it is the same object, or another EmptyNoteItem whose title and subtitle
         * match under the null-safe Intrinsics.areEqual and whose count is the same.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EmptyNoteItem) {
                    EmptyNoteItem emptyNoteItem = (EmptyNoteItem) obj;
                    if (!Intrinsics.areEqual(this.titleText, emptyNoteItem.titleText) || !Intrinsics.areEqual(this.subtitleText, emptyNoteItem.subtitleText) || this.totalFriends != emptyNoteItem.totalFriends) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the three fields with factor 31 so that it agrees with equals: for title hash
         * 1, subtitle hash 2 and count 3 the result is ((1*31)+2)*31+3 = 1026. A null field would
         * count as 0, though the constructor rules that out.
         */
        @Override
        public int hashCode() {
            String str = this.titleText;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Spannable spannable = this.subtitleText;
            if (spannable != null) {
                i = spannable.hashCode();
            }
            return ((hashCode + i) * 31) + this.totalFriends;
        }

        @Override
        public String toString() {
            // The text uses the label EmptyNote, not the class name.
            StringBuilder builder = GeneralUtils.newBuilder("EmptyNote(titleText=");
            builder.append(this.titleText);
            builder.append(", subtitleText=");
            builder.append(this.subtitleText);
            builder.append(", totalFriends=");
            return GeneralUtils.finishWithInt(builder, this.totalFriends, ")");
        }
    }

    /**
     * Row for one friend request and whether it is unread.
     */
    public static final class FriendRequestItem extends unnamed.InboxRow  {

        public final FriendRequest friendRequestModel;
        public final boolean isUnreadRequest;

        /**
         * Only the request model is null-checked; the unread flag is stored as given.
         */
        public FriendRequestItem(FriendRequest friendRequest, boolean z) {
            super(null);
            Intrinsics.checkNotNullParameter(friendRequest, "friendRequestModel");
            this.friendRequestModel = friendRequest;
            this.isUnreadRequest = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FriendRequestItem) {
                    FriendRequestItem friendRequestItem = (FriendRequestItem) obj;
                    if (!Intrinsics.areEqual(this.friendRequestModel, friendRequestItem.friendRequestModel) || this.isUnreadRequest != friendRequestItem.isUnreadRequest) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * The flag adds 1 when unread and 0 otherwise, so a model hash of 10 gives 310 when read
         * and 311 when unread.
         */
        @Override
        public int hashCode() {
            FriendRequest friendRequest = this.friendRequestModel;
            int hashCode = (friendRequest != null ? friendRequest.hashCode() : 0) * 31;
            boolean z = this.isUnreadRequest;
            int i = z ? 1 : 0;
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newBuilder("Request(friendRequestModel=");
            builder.append(this.friendRequestModel);
            builder.append(", isUnreadRequest=");
            return GeneralUtils.finishWithBoolean(builder, this.isUnreadRequest, ")");
        }
    }

    /**
     * Section header row; its text alone decides equality and hash.
     */
    public static final class HeaderItem extends unnamed.InboxRow {

        public final String headerText;

        public HeaderItem(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "headerText");
            this.headerText = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HeaderItem) {
                    if (Intrinsics.areEqual(this.headerText, ((HeaderItem) obj).headerText)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Equals the text's own hash, which matches equals because only the text is compared.
         */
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
            StringBuilder builder = GeneralUtils.newBuilder("Header(headerText=");
            return GeneralUtils.finishWithString(builder, this.headerText, ")");
        }
    }

    /**
     * Row for a conversation note, keyed by user id and conversation.
     */
    public static final class NoteItem extends unnamed.InboxRow {

        public final Conversation conversationModel;
        public final String userId;

        /**
         * Only the conversation is null-checked, so userId may be null.
         */
        public NoteItem(String str, Conversation conversation) {
            super(null);
            Intrinsics.checkNotNullParameter(conversation, "conversationModel");
            this.userId = str;
            this.conversationModel = conversation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NoteItem) {
                    NoteItem noteItem = (NoteItem) obj;
                    // A null userId matches only another null userId, because Intrinsics.areEqual
                    // treats two nulls as equal.
                    if (!Intrinsics.areEqual(this.userId, noteItem.userId) || !Intrinsics.areEqual(this.conversationModel, noteItem.conversationModel)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * A null userId counts as 0, so a note with no user id hashes to the conversation's hash
         * alone.
         */
        @Override
        public int hashCode() {
            String str = this.userId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Conversation conversation = this.conversationModel;
            if (conversation != null) {
                i = conversation.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newBuilder("Note(userId=");
            builder.append(this.userId);
            builder.append(", conversationModel=");
            builder.append(this.conversationModel);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Row that stands for a count of further requests.
     */
    public static final class OtherRequestsItem extends unnamed.InboxRow  {

        public final int requestCount;

        public OtherRequestsItem(int i) {
            super(null);
            this.requestCount = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OtherRequestsItem) {
                    if (this.requestCount == ((OtherRequestsItem) obj).requestCount) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The count is itself the hash, so rows with equal counts always share a hash.
            return this.requestCount;
        }

        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newBuilder("OtherRequests(requestCount=");
            return GeneralUtils.finishWithInt(builder, this.requestCount, ")");
        }
    }

    /**
     * Row that carries no data; it has no equals override, so only identical references compare
     * equal.
     */
    public static final class SpacerItem extends unnamed.InboxRow {
        /**
         * Shared instance; since the constructor is public, any other instance created would not
         * equal this one.
         */
        public static final SpacerItem INSTANCE = new SpacerItem();
        public SpacerItem() {
            super(null);
        }
    }
}
