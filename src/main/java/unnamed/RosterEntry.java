/*
 * Immutable roster row built through Builder. Its RosterType decides which field holds the row's
 * data and supplies its id. For header rows, the label's value is itself a RosterType, which both
 * isOnline and getId read. Equality and the cached hash use only user, contact, label and type, so
 * section and items never affect either.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;
import java.util.List;

public class RosterEntry extends IdentifiedBase {
    public final FriendRequest section;
    public final PublicUserModel user;
    public final RosterType type;
    public final List<FriendRequest> items;
    public final ContactModel contact;
    public final ValueHolder label;
    /**
     * No constructor or builder sets this, so it starts at 0 and is left for callers to assign.
     */
    public int sortIndex;

    public enum RosterType {
        FRIEND_REQUEST,
        OTHER_FRIEND_REQUESTS,
        ONLINE,
        OFFLINE,
        FRIEND,
        CONTACT,
        HEADER,
        RECYCLER_VIEW_HEADER,
        EMPTY_STATE_HEADER;

        /**
         * Accepts 0 to 8, the nine constants in order. For example, from(4) gives FRIEND, while -1
         * or 9 throws IllegalArgumentException.
         */
        public static RosterType from(int ordinal) {
            if (ordinal >= 0) {
                RosterType[] values = values();
                if (ordinal < 9) {
                    return values()[ordinal];
                }
            }
            throw new IllegalArgumentException("Unknown ordinal");
        }
    }

    /**
     * The marker is ignored and nothing is checked. A null type therefore fails only later in
     * getId, and a HEADER with no label fails in isOnline and getId.
     */
    public RosterEntry(Builder builder, Object marker) {
        this.user = builder.user;
        this.section = builder.section;
        this.items = builder.items;
        this.contact = builder.contact;
        this.type = builder.type;
        this.label = builder.label;
    }

    /**
     * Only label and type are set, so user, contact, section and items stay null and the id is
     * built from the label.
     */
    public static RosterEntry ofHeader(ValueHolder label) {
        Builder builder = new Builder();
        builder.label = label;
        builder.type = RosterType.HEADER;
        return builder.build();
    }

    /**
     * A HEADER counts as online only when its label value is ONLINE; any other header is not.
     * Every other row is online only when its own type is ONLINE.
     */
    public boolean isOnline() {
        if (this.type == RosterType.HEADER) {
            return this.label.value == RosterType.ONLINE;
        }
        return this.type == RosterType.ONLINE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RosterEntry)) {
            return false;
        }
        RosterEntry rosterEntry = (RosterEntry) obj;
        if (hashCode() != obj.hashCode()) {
            return false;
        }
        PublicUserModel publicUserModel = this.user;
        if (publicUserModel != null ? !publicUserModel.equals(rosterEntry.user) : rosterEntry.user != null) {
            return false;
        }
        ContactModel contactModel = this.contact;
        if (contactModel != null ? !contactModel.equals(rosterEntry.contact) : rosterEntry.contact != null) {
            return false;
        }
        ValueHolder valueHolder = this.label;
        if (valueHolder != null ? !valueHolder.equals(rosterEntry.label) : rosterEntry.label != null) {
            return false;
        }
        if (this.type == rosterEntry.type) {
            return true;
        }
        return false;
    }

    /**
     * Picks the id source by type ordinal. FRIEND_REQUEST uses the section's user id; ONLINE,
     * OFFLINE and FRIEND use the user's id; CONTACT uses the contact's id.
     */
    @Override
    public String getId() {
        switch (this.type.ordinal()) {
            case 0:
                return this.section.user.id;
            case 2:
            case 3:
            case 4:
                return this.user.id;
            case 5:
                return this.contact.getId();
            case 6:
                // Joins the label value's name with the type name, so a header labelled ONLINE
                // gets the id ONLINEHEADER.
                return this.label.value.name() + this.type.name();
            case 1:
            case 7:
            case 8:
            default:
                // Each remaining type has one fixed id, "-1" plus the type name (for example
                // -1EMPTY_STATE_HEADER). Every row of such a type shares that id.
                return GeneralUtils.newBuilder("-1").append(this.type.name()).toString();
        }
    }

    /**
     * Cached in hashCodeValue, with -1 meaning not yet computed. The hashed fields are final, so
     * the cached value stays valid. A hash that really equals -1 is simply recomputed on each
     * call.
     */
    @Override
    public int hashCode() {
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.user, this.contact, this.label, this.type});
        }
        return this.hashCodeValue;
    }

    public static final class Builder {
        public List<FriendRequest> items;
        public PublicUserModel user;
        public FriendRequest section;
        public ContactModel contact;
        public RosterType type;
        public ValueHolder label;

        public RosterEntry build() {
            return new RosterEntry(this, null);
        }
    }
}
