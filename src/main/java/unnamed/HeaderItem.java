/*
 * Builds immutable list entries from a mutable Builder and derives an identifier for each entry
 * from its kind. The constructor copies the Builder's public fields once into final fields. getId
 * uses the kind's name alone for the fixed entries. For guest and invite entries it appends the
 * user's or invite's id, so several such entries get distinct ids.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import party.stella.proto.api.HouseUserType;

public class HeaderItem extends IdentifiedBase {
    public enum ItemType {
        CHANGE_NAME_OR_PHOTO,
        HOUSE_NOTIFICATIONS,
        ADD_PEOPLE,
        GUEST,
        INVITE,
        HEADER;

        ItemType() {
        }

        /**
         * Maps a stored ordinal back to its constant; for example, 4 gives INVITE, while -1 or 6
         * throws.
         */
        public static ItemType from(final int ordinal) {
            if (ordinal < 0 || ordinal >= values().length) {
                throw new IllegalArgumentException("Unknown ordinal");
            }
            return values()[ordinal];
        }
    }

    public static final class Builder {

        public ItemType type;
        /**
         * The guest's kind of membership. This field is never read by HeaderItem.
         */
        public HouseUserType userRecord;
        public boolean enabled;
        public HouseInviteModel invite;
        public String label;
        public PublicUserModel user;

        public HeaderItem build() {
            return new HeaderItem(this);
        }
    }

    public final ItemType type;
    public final PublicUserModel user;
    public final HouseInviteModel channel;
    public final boolean enabled;
    public final String label;

    public HeaderItem(final Builder builder) {
        this.type = builder.type;
        this.user = builder.user;
        // The builder's invite becomes the channel field, which getId reads for INVITE entries.
        this.channel = builder.invite;
        this.enabled = builder.enabled;
        this.label = builder.label;
    }

    @Override
    public String getId() {
        switch (this.type) {
            case CHANGE_NAME_OR_PHOTO:
            case HOUSE_NOTIFICATIONS:
            case ADD_PEOPLE:
            case HEADER:
                return this.type.name();

            case GUEST:
                // A GUEST entry needs a user; user id "u1" gives "GUESTu1", and a null user throws
                // NullPointerException here.
                return this.type.name() + this.user.id;

            case INVITE:
                return this.type.name() + this.channel.id;

            default:
                return "-1";
        }
    }
}
