/*
 * Models one row of a suggestion list whose RowType names which payload field is in use: a house
 * invite, friend request, suggested user, contact or header. The factories fill only the matching
 * payload and leave the rest null. Equality compares position first through hashCode, then each
 * payload null-safely and finally the kind. getId picks the identifier of the payload that the
 * kind names.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.Arrays;

public class SuggestionRow extends IdentifiedBase {
    public final HouseInviteModel houseInvite;
    public final FriendRequest friendRequest;
    public final SuggestedUserModel suggestedUser;
    public final ContactModel contact;
    public final HeaderData header;
    public final RowType kind;
    /**
     * Doubles as the row's hash code; see hashCode.
     */
    public final int position;

    /**
     * getId switches on the constants' ordinals, so reordering them changes which payload supplies
     * the id.
     */
    public static enum RowType {
        HOUSE_INVITE,
        FRIEND_REQUEST,
        SUGGESTION,
        SUGGESTED_CONTACT,
        HEADER;

        /**
         * Rejects ordinals outside 0 to 4, so from(5) throws IllegalArgumentException; values()
         * yields a fresh array on each call.
         */
        public static SuggestionRow.RowType from(int ordinal) {
            if (ordinal < 0 || ordinal >= values().length) {
                throw new IllegalArgumentException("Unknown ordinal");
            }
            return values()[ordinal];
        }
    }

    public SuggestionRow(HouseInviteModel houseInvite, FriendRequest friendRequest, SuggestedUserModel suggestion, ContactModel contact, HeaderData header, RowType kind, int position) {
        this.houseInvite = houseInvite;
        this.friendRequest = friendRequest;
        this.suggestedUser = suggestion;
        this.contact = contact;
        this.header = header;
        this.kind = kind;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && SuggestionRow.class == o.getClass()) {
            SuggestionRow row = (SuggestionRow) o;
            // hashCode returns position, so rows at different positions fail here before any
            // payload is compared.
            if (this.hashCode() != o.hashCode()) {
                return false;
            } else if (this.position != row.position) {
                return false;
            } else {
                if (this.houseInvite != null) {
                    if (!this.houseInvite.equals(row.houseInvite)) {
                        return false;
                    }
                } else if (row.houseInvite != null) {
                    return false;
                }

                if (this.friendRequest != null) {
                    if (!this.friendRequest.equals(row.friendRequest)) {
                        return false;
                    }
                } else if (row.friendRequest != null) {
                    return false;
                }

                if (this.suggestedUser != null) {
                    if (!this.suggestedUser.equals(row.suggestedUser)) {
                        return false;
                    }
                } else if (row.suggestedUser != null) {
                    return false;
                }

                if (this.contact != null) {
                    if (!this.contact.equals(row.contact)) {
                        return false;
                    }
                } else if (row.contact != null) {
                    return false;
                }

                if (this.header != null) {
                    if (!this.header.equals(row.header)) {
                        return false;
                    }
                } else if (row.header != null) {
                    return false;
                }

                // Identity comparison is enough because each enum constant exists once.
                return this.kind == row.kind;
            }
        } else {
            return false;
        }
    }

    @Override
    public String getId() {
        // Ordinals 0 to 2 are HOUSE_INVITE, FRIEND_REQUEST and SUGGESTION; SUGGESTED_CONTACT and
        // HEADER fall through to "-1". A null payload for the chosen kind throws
        // NullPointerException.
        switch(kind.ordinal()) {
            case 0:
                return this.houseInvite.id;
            case 1:
                return this.friendRequest.user.id;
            case 2:
                return this.suggestedUser.id;
            default:
                return "-1";
        }
    }

    @Override
    public int hashCode() {
        // The returned hash is always position; only when position is -1 does it also store an
        // Arrays.hashCode of all payloads, kind and position in the inherited hashCodeValue.
        int hashCodeMemo = position;
        if (hashCodeMemo == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{this.houseInvite, this.friendRequest, this.suggestedUser, this.contact, this.header, this.kind, Integer.valueOf(hashCodeMemo)});
        }

        return this.position;
    }

    /**
     * For example, ofSuggestion(user, 3) builds a SUGGESTION row at position 3 whose getId returns
     * user.id.
     */
    public static SuggestionRow ofSuggestion(SuggestedUserModel suggestion, int position) {
        return new SuggestionRow(null, null, suggestion, null, null, RowType.SUGGESTION, position);
    }

    public static SuggestionRow ofFriendRequest(FriendRequest request, int position) {
        return new SuggestionRow(null, request, null, null, null, RowType.FRIEND_REQUEST, position);
    }
}
