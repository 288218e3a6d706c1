/*
 * Sealed-style family of room-list rows: section headers, friends, contacts and in-room
 * participants. Each row carries its payload and a string id, which it returns from getId. Each
 * constructor takes a bit mask whose bit 2 tells it to derive the id from the payload instead of
 * using the passed id. Each row type defines value equality over its payload and id, with matching
 * hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public abstract class RoomListItem extends IdentifiedBase {
    
    public RoomListItem() {
    }
    
    /**
     * Overload that every nested row calls with null; like the no-argument constructor, it does
     * nothing.
     */
    public RoomListItem(DefaultConstructorMarker marker) {
    }
    
    /**
     * Section header row; its id defaults to the header type's ordinal as a decimal string.
     */
    public static final class HeaderItem extends RoomListItem {
        public final HeaderType headerOf;
        public final String headerId;
        
        /**
         * Bit 2 of i selects the default id and all other bits are ignored. For example, (FRIEND,
         * null, 2) gets id "1", while (FRIEND, "x", 0) keeps "x". A null id without bit 2 fails
         * the check below.
         */
        public HeaderItem(HeaderType headerOf, String id, int i) {
            super(null);
            // With bit 2 set, headerOf is dereferenced before its null check, so a null type
            // throws NullPointerException here instead of the named parameter check.
            String headerId = (i & 2) != 0 ? String.valueOf(headerOf.ordinal()) : id;
            RuntimeChecks.checkParameterNotNull(headerOf, "headerOf");
            RuntimeChecks.checkParameterNotNull(headerId, "id");
            this.headerOf = headerOf;
            this.headerId = headerId;
        }
        
        @Override
        public String getId() {
            return this.headerId;
        }
        
        /**
         * Because enum hashCode is identity-based, this value is consistent within a process but
         * can differ between runs.
         */
        @Override
        public int hashCode() {
            HeaderType headerType = this.headerOf;
            int hashCode = headerType != null ? headerType.hashCode() : 0;
            String str = this.headerId;
            return str != null ? (hashCode * 31) + str.hashCode() : hashCode * 31;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Header(headerOf=");
            builder.append(this.headerOf);
            builder.append(", id=");
            return GeneralUtils.appendTwoStringsAndBuild(builder, this.headerId, ")");
        }
        
        /**
         * Two headers are equal when both type and id match, so (FRIEND, null, 2) equals (FRIEND,
         * "1", 0).
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HeaderItem) {
                    HeaderItem other = (HeaderItem) obj;
                    if (RuntimeChecks.areEqual(this.headerOf, other.headerOf) && RuntimeChecks.areEqual(this.headerId, other.headerId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        /**
         * The declaration order fixes each ordinal, and so the default header ids: PARTICIPANT
         * "0", FRIEND "1", CONTACT "2". Reordering the constants changes those ids.
         */
        public enum HeaderType {
            PARTICIPANT,
            FRIEND,
            CONTACT
        }
    }
    
    /**
     * Row for a friend's public user model; by default it is keyed by the friend's own id.
     */
    public static final class FriendItem extends RoomListItem {
        public final PublicUserModel friend;
        
        public final String id;
        
        public FriendItem(PublicUserModel friend, String iid, int i) {
            super(null);
            String id;
            // Bit 2 takes the id from friend.id, which is checked for null. In that case a null
            // friend throws NullPointerException before the parameter check runs.
            if ((i & 2) != 0) {
                id = friend.id;
                RuntimeChecks.checkExpressionNotNull(id, "friend.id");
            } else {
                id = iid;
            }
            RuntimeChecks.checkParameterNotNull(friend, "friend");
            RuntimeChecks.checkParameterNotNull(id, "id");
            this.friend = friend;
            this.id = id;
        }
        
        @Override
        public String getId() {
            return this.id;
        }
        
        @Override
        public int hashCode() {
            PublicUserModel publicUserModel = this.friend;
            int hashCode = publicUserModel != null ? publicUserModel.hashCode() : 0;
            String str = this.id;
            return str != null ? (hashCode * 31) + str.hashCode() : hashCode * 31;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Friend(friend=");
            builder.append(this.friend);
            builder.append(", id=");
            return GeneralUtils.appendTwoStringsAndBuild(builder, this.id, ")");
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FriendItem) {
                    FriendItem other = (FriendItem) obj;
                    // Equality also requires equal payloads, so two rows with the same id but
                    // differing friend models are not equal.
                    if (RuntimeChecks.areEqual(this.friend, other.friend) && RuntimeChecks.areEqual(this.id, other.id)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
    
    /**
     * Row for a contact model; by default it is keyed by the contact's getId().
     */
    public static final class ContactItem extends RoomListItem {
        public final ContactModel contactNotInHp;
        
        public final String id;
        
        public ContactItem(ContactModel contactNotInHp, String id, int i) {
            super(null);
            String contactId;
            // As for friends, bit 2 calls contactNotInHp.getId() before contactNotInHp is
            // null-checked, and a null result fails the named expression check.
            if ((i & 2) != 0) {
                contactId = contactNotInHp.getId();
                RuntimeChecks.checkExpressionNotNull(contactId, "contactNotInHp.id");
            } else {
                contactId = id;
            }
            RuntimeChecks.checkParameterNotNull(contactNotInHp, "contactNotInHp");
            RuntimeChecks.checkParameterNotNull(contactId, "id");
            this.contactNotInHp = contactNotInHp;
            this.id = contactId;
        }
        
        @Override
        public String getId() {
            return this.id;
        }
        
        @Override
        public int hashCode() {
            ContactModel contactModel = this.contactNotInHp;
            int hashCode = contactModel != null ? contactModel.hashCode() : 0;
            String str = this.id;
            return str != null ? (hashCode * 31) + str.hashCode() : hashCode * 31;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Contact(contactNotInHp=");
            builder.append(this.contactNotInHp);
            builder.append(", id=");
            return GeneralUtils.appendTwoStringsAndBuild(builder, this.id, ")");
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ContactItem) {
                    ContactItem other = (ContactItem) obj;
                    if (RuntimeChecks.areEqual(this.contactNotInHp, other.contactNotInHp) && RuntimeChecks.areEqual(this.id, other.id)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
    
    /**
     * Row for an in-room game player; by default it is keyed by the player's id.
     */
    public static final class ParticipantItem extends RoomListItem {
        public final InRoomGamePlayer inRoomGamePlayer;
        
        public final String id;
        
        public ParticipantItem(InRoomGamePlayer inRoomGamePlayer, String id, int i) {
            super(null);
            // Unlike the friend and contact rows, the derived id is not checked as an expression,
            // so a null player id surfaces as the "id" parameter check failing.
            String participantId = (i & 2) != 0 ? inRoomGamePlayer.id : id;
            RuntimeChecks.checkParameterNotNull(inRoomGamePlayer, "inRoomGamePlayer");
            RuntimeChecks.checkParameterNotNull(participantId, "id");
            this.inRoomGamePlayer = inRoomGamePlayer;
            this.id = participantId;
        }
        
        @Override
        public String getId() {
            return this.id;
        }
        
        @Override
        public int hashCode() {
            InRoomGamePlayer inRoomGamePlayer = this.inRoomGamePlayer;
            int hashCode = inRoomGamePlayer != null ? inRoomGamePlayer.hashCode() : 0;
            String str = this.id;
            return str != null ? (hashCode * 31) + str.hashCode() : hashCode * 31;
        }
        
        @Override
        public String toString() {
            StringBuilder builder = GeneralUtils.newStringBuilderWithString("Participant(inRoomGamePlayer=");
            builder.append(this.inRoomGamePlayer);
            builder.append(", id=");
            return GeneralUtils.appendTwoStringsAndBuild(builder, this.id, ")");
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ParticipantItem) {
                    ParticipantItem other = (ParticipantItem) obj;
                    if (RuntimeChecks.areEqual(this.inRoomGamePlayer, other.inRoomGamePlayer) && RuntimeChecks.areEqual(this.id, other.id)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
