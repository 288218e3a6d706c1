/*
 * Immutable view model for one phone contact. fromContact builds it from a stored local contact
 * and an optional matched public user, filling a ContactModelBuilder and calling build(); the
 * private constructor copies the builder's fields as they are. Equality and the once-computed hash
 * cover all seven fields. getId chooses a key by status, then matched user, then phone numbers.
 * Parceling writes six fields in a fixed order that CREATOR reads back into a fresh builder.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ContactStateHolder;
import unnamed.IdentifiedBase;
import unnamed.ModelFactory;

public class ContactModel extends IdentifiedBase implements Parcelable {

    /**
     * Phone numbers in the order the stored contact lists its entries; the model holds the
     * builder's list object itself, not a copy.
     */
    @NonNull
    public final List<String> phoneNumbers;
    @NonNull
    public final String nameInPhone;
    /**
     * Highest entry score found by fromContact, never below 0 there because the running maximum
     * starts at 0.
     */
    public final double score;
    @Nullable
    public final PublicUserModel publicUser;
    @NonNull
    public final ContactStatus status;
    @Nullable
    public final ContactStateHolder section;
    /**
     * Largest sort index among the contact's entries, or 0 when there are none.
     */
    public final int contactCount;

    /**
     * Parcels carry these constants by ordinal, so reordering or inserting constants changes what
     * a written value reads back as.
     */
    public enum ContactStatus {
        ON_HP,
        NOT_ON_HP,
        HEADER;

        /**
         * Maps a parceled ordinal back to a constant: 1 gives NOT_ON_HP, while 3 or -1 throws
         * IllegalArgumentException rather than an array index error.
         */
        public static ContactStatus from(int ordinal) {
            if (ordinal < 0 || ordinal >= ContactStatus.values().length) {
                throw new IllegalArgumentException("Unknown ordinal");
            }
            return ContactStatus.values()[ordinal];
        }
    }

    @SuppressWarnings("unchecked")
    private ContactModel(@NonNull final ContactModelBuilder builder) {
        nameInPhone = builder.nameInPhone;
        phoneNumbers = builder.phoneNumbers;
        contactCount = builder.contactCount;
        score = builder.score;
        publicUser = builder.publicUser;
        status = builder.status;
        section = builder.section;
    }

    public static ContactModel fromContact(
            @NonNull final ModelFactory modelFactory,
            @NonNull final RealmLocalContact contact,
            @Nullable final RealmPublicUser realmUser) {
        final ContactModelBuilder builder = new ContactModelBuilder();

        // A matched public user marks the contact as ON_HP; this factory never produces HEADER.
        builder.status = (realmUser == null) ? ContactStatus.NOT_ON_HP : ContactStatus.ON_HP;
        builder.nameInPhone = contact.getName();
        builder.phoneNumbers = new ArrayList<>();
        int maxContactCount = 0;
        double maxScore = 0;
        // One pass collects every number and keeps running maxima, so an empty entry list leaves
        // an empty number list with count and score 0; entries with sort indexes 2 and 5 and
        // scores 0.4 and 1.2 give contactCount 5 and score 1.2.
        for (final RealmContact phoneNumberModel : contact.getContacts()) {
            builder.phoneNumbers.add(phoneNumberModel.getPhoneNumber());
            maxContactCount = Math.max(maxContactCount, phoneNumberModel.getSortIndex());
            maxScore = Math.max(maxScore, phoneNumberModel.getScore());
        }

        builder.score = maxScore;
        builder.contactCount = maxContactCount;
        if (realmUser != null) {
            builder.publicUser = modelFactory.buildUserModel(realmUser);
        } else {
            builder.publicUser = null;
        }

        // Contacts built here never have a section, which matches their status never being HEADER.
        builder.section = null;

        return builder.build();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactModel)) {
            return false;
        }

        final ContactModel contactModel = (ContactModel)o;

        // Comparing the cached hashes first cheaply rejects models whose hashes differ; equal
        // models always hash alike because the hash covers the same fields compared below.
        if (hashCode() != o.hashCode()) {
            return false;
        }

        if (contactCount != contactModel.contactCount) {
            return false;
        }

        if (Double.compare(contactModel.score, score) != 0) {
            return false;
        }

        if (nameInPhone != null ? !nameInPhone.equals(contactModel.nameInPhone)
                : contactModel.nameInPhone != null) {
            return false;
        }

        if (phoneNumbers != null ? !phoneNumbers.equals(contactModel.phoneNumbers)
                : contactModel.phoneNumbers != null) {
            return false;
        }

        if (publicUser != null ? !publicUser.equals(contactModel.publicUser)
                : contactModel.publicUser != null) {
            return false;
        }

        if (status != contactModel.status) {
            return false;
        }

        return section != null ? section.equals(contactModel.section)
                : contactModel.section == null;
    }

    @Override
    public String getId() {
        // Header rows have their id built as "-1" followed by the section state's name, so a
        // HEADER model needs a non-null section here.
        if (status == ContactModel.ContactStatus.HEADER) {
            return new StringBuilder().append("-1").append(section.state.name()).toString();
        }
        // Otherwise a matched user's id wins, then the first phone number, and only a contact with
        // no numbers falls back to its name.
        if (publicUser != null) {
            return publicUser.id;
        }
        if (phoneNumbers.size() == 0) {
            return new StringBuilder().append("").append(nameInPhone).toString();
        }
        return phoneNumbers.get(0);
    }

    @Override
    public int hashCode() {
        // -1 marks the inherited cache as unset; the hash is then built once from all seven fields
        // and reused on later calls.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{
                    nameInPhone,
                    phoneNumbers,
                    contactCount,
                    score,
                    publicUser,
                    status,
                    section,
            });
        }
        return hashCodeValue;
    }

    @Override
    public String toString() {
        // Only numbers, name and score are printed, e.g. Contact{phoneNumber='1,2', nameInPhone=x,
        // score=1.5}.
        final StringBuilder sb =
                new StringBuilder("Contact{phoneNumber='").append(TextUtils.join(",", phoneNumbers))
                        .append('\'').append(", nameInPhone=").append(nameInPhone)
                        .append(", score=").append(score);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Section is not written, so a model read back has a null section;
        // the read order in CREATOR must match this write order.
        dest.writeStringList(phoneNumbers);
        dest.writeString(nameInPhone);
        dest.writeInt(contactCount);
        dest.writeDouble(score);
        dest.writeParcelable(publicUser, flags);
        // The status travels as its ordinal and is restored by ContactStatus.from, which rejects
        // out-of-range values; status must be non-null because ordinal() is called on it.
        dest.writeInt(status.ordinal());
    }

    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        public ContactModel createFromParcel(final Parcel source) {
            final ContactModelBuilder contactModels = new ContactModelBuilder();
            // Fills the builder's already created empty list in place, reading the fields in the
            // same order writeToParcel wrote them.
            source.readStringList(contactModels.phoneNumbers);
            contactModels.nameInPhone = source.readString();
            contactModels.contactCount = source.readInt();
            contactModels.score = source.readDouble();
            // The PublicUserModel class loader lets the nested parcelable be created; a user
            // written as null reads back as null.
            contactModels.publicUser =
                    source.readParcelable(PublicUserModel.class.getClassLoader());
            contactModels.status = ContactStatus.from(source.readInt());
            return contactModels.build();
        }

        public ContactModel[] newArray(final int size) {
            return new ContactModel[size];
        }
    };

    public int cachedHashCode = -1;

    /**
     * Mutable holder filled field by field before build(); phoneNumbers starts as an empty list so
     * CREATOR can read straight into it.
     */
    public static final class ContactModelBuilder {

        public List<String> phoneNumbers = new ArrayList<>();
        public String nameInPhone;
        public double score;
        public int contactCount;
        public PublicUserModel publicUser;
        public ContactStatus status;
        public ContactStateHolder section;

        public ContactModel build() {
            return new ContactModel(this);
        }
    }
}
