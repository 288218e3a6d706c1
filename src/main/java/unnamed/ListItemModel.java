/*
 * Represents one list row that shows a friend, a house, a contact or a header, with the type field
 * saying which of the four payloads is set. Instances come from the Builder or from the ofFriend
 * and ofHouse factories. getId and getSortTime switch on the type and read only the matching
 * payload, so that payload must be non-null. Equality compares every payload and the type, after a
 * quick check on a lazily cached hash.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;

public class ListItemModel extends IdentifiedBase {

    public static final class Builder {
        public ListItemModel.ItemType type;
        public PublicUserModel user;
        public HouseModel house;
        public ContactModel contact;
        public ListHeaderModel header;

        public ListItemModel build() {
            return new ListItemModel(this);
        }
    }

    public enum ItemType {
        FRIENDS,
        HOUSE,
        CONTACT,
        HEADER;

        /**
         * Maps a stored ordinal back to its constant and rejects anything outside 0 to 3, so an
         * ordinal of 4 throws.
         */
        public static ItemType from(int ordinal) {
            if (ordinal < 0 || ordinal >= values().length) throw new IllegalArgumentException("Unknown ordinal");
            return values()[ordinal];
        }
    }

    public final PublicUserModel user;
    public final HouseModel house;
    public final ContactModel contact;
    public final ItemType type;
    public final ListHeaderModel header;

    private ListItemModel(ListItemModel.Builder builder) {

        this.user = builder.user;
        this.house = builder.house;
        this.contact = builder.contact;
        this.type = builder.type;
        this.header = builder.header;
    }

    public static ListItemModel ofFriend(PublicUserModel user) {
        ListItemModel.Builder builder = new ListItemModel.Builder();
        builder.user = user;
        builder.type = ItemType.FRIENDS;
        return builder.build();
    }

    public static ListItemModel ofHouse(HouseModel house) {
        ListItemModel.Builder builder = new ListItemModel.Builder();
        builder.house = house;
        builder.type = ItemType.HOUSE;
        return builder.build();
    }

    /**
     * Appends the type name to the payload's id, so a friend and a house that share an id still
     * get distinct ids. For example, id 7 gives 7FRIENDS versus 7HOUSE.
     */
    @Override
    public String getId() {
        switch(type) {
            case FRIENDS:
                return user.id + type.name();
            case HOUSE:
                return house.id + type.name();
            case CONTACT:
                return contact.getId() + type.name();
            case HEADER:
                return header.kind.name() + type.name();
            default:
                return "-1" + type.name();
        }
    }

    /**
     * Friends sort by their latest interaction time and houses by the owner's creation time, each
     * falling back to the current time when missing. A contact uses its public user's interaction
     * time only when its status is ON_HP and gives -1 otherwise. Headers also give -1.
     */
    public double getSortTime() {
        switch (type) {
            case FRIENDS:
                return user.latestInteractionAt != null
                    ? user.latestInteractionAt.getTime()
                    : GeneralUtils.now().getTime();
            case HOUSE:
                return house.owner != null
                    ? house.owner.createdAt.getTime()
                    : GeneralUtils.now().getTime();
            case CONTACT:
                return contact.status == ContactModel.ContactStatus.ON_HP
                    ? (contact.publicUser.latestInteractionAt != null
                        ? contact.publicUser.latestInteractionAt.getTime()
                        : GeneralUtils.now().getTime())
                    : -1;
            default:
                return -1;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListItemModel)) return false;

        ListItemModel other = (ListItemModel) obj;

        // Comparing the cached hashes first rejects items whose hashes differ before any
        // field-by-field equals call.
        if (this.hashCode() != obj.hashCode()) return false;
        if (this.user != null ? !this.user.equals(other.user) : other.user != null) return false;
        if (this.contact != null ? !this.contact.equals(other.contact) : other.contact != null) return false;
        if (this.house != null ? !this.house.equals(other.house) : other.house != null) return false;
        if (this.header != null ? !this.header.equals(other.header) : other.header != null) return false;
        if (this.type != other.type) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A value of -1 marks the hash as not yet computed. On the first call, the array hash over
        // the five final fields is stored and stays valid afterwards.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{user, contact, house, header, type});
        }
        return hashCodeValue;
    }
}
