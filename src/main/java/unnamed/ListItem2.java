/*
 * Models one row of a people list, which is a user, a contact, an add-by-username entry or a
 * section header as named by its ItemType, plus pending and hidden flags. getId builds a string id
 * from the type name and the field that type carries, while equals and hashCode compare every
 * stored field, with the hash computed once and cached in hashCodeValue.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;

public class ListItem2 extends IdentifiedBase {
    @Nullable
    public final PublicUserModel user;

    @Nullable
    public final ContactModel contact;

    @Nullable
    public final ItemSource source;

    @NonNull
    public final ItemType type;

    public final boolean pending;
    public final boolean hidden;

    public ListItem2(
            @Nullable PublicUserModel user,
            @Nullable ContactModel contact,
            @Nullable ItemSource source,
            boolean pending,
            boolean hidden,
            @NonNull ItemType type,
            @Nullable Object extras
    ) {
        this.user = user;
        this.contact = contact;
        this.source = source;
        this.type = type;
        this.pending = pending;
        this.hidden = hidden;
    }

    /**
     * Header rows carry only the source; user and contact stay null and both flags are false, so
     * getId reads source.kind.
     */
    @NonNull
    public static ListItem2 header(ItemSource source) {
        return new ListItem2(
                null,
                null,
                source,
                false,
                false,
                ItemType.HEADER,
                null);
    }

    /**
     * The field read depends on type, so that field must be non-null: a CONTACT needs contact, a
     * HEADER needs source, USER and ADD_BY_USERNAME need user. Example: a USER row whose user.id
     * is 42 gets "USER42".
     */
    @Override
    public String getId() {
        switch (type) {
            case CONTACT:
                return type.name() + this.contact.getId();

            case HEADER:
                return type.name() + this.source.kind.name();

            case USER:
            case ADD_BY_USERNAME:
                return type.name() + this.user.id;
        }

        return "-1";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListItem2)) {
            return false;
        }

        ListItem2 that = (ListItem2) other;

        // Equal items always have equal hashes, so a mismatch rejects early, before the
        // field-by-field checks.
        if (this.hashCode() != other.hashCode()) {
            return false;
        } else if (this.pending != that.pending) {
            return false;
        } else if (this.hidden != that.hidden) {
            return false;
        }

        if (this.user != null ? !this.user.equals(that.user) : that.user != null) {
            return false;
        } else if (this.contact != null ? !this.contact.equals(that.contact) : that.contact != null) {
            return false;
        } else if (this.source != null ? !this.source.equals(that.source) : that.source != null) {
            return false;
        } else //noinspection RedundantIfStatement
            if (this.type != that.type) {
                return false;
            }

        return true;
    }

    @Override
    public int hashCode() {
        // -1 marks the hash as not yet computed; the fields are final, so the cached value stays
        // valid as long as the referenced models keep their own hash codes.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{
                    this.user,
                    this.contact,
                    this.source,
                    this.type,
                    this.pending,
                    this.hidden
            });
        }

        return this.hashCodeValue;
    }

    public enum ItemType {
        USER,
        CONTACT,
        ADD_BY_USERNAME,
        HEADER;

        /**
         * Reverses ordinal(): from(3) gives HEADER, while from(-1) or from(4) throws
         * IllegalArgumentException.
         */
        public static ItemType from(int ordinal) {
            if (ordinal < 0 || ordinal >= ItemType.values().length) {
                throw new IllegalArgumentException("Unknown ordinal");
            }
            return ItemType.values()[ordinal];
        }
    }

}
