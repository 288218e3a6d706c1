/*
 * Pairs a list of local Contact objects with the updated contacts from a ContactUpdateResponse as
 * one value. Both lists must be non-null and are kept in final fields as passed in. Equality,
 * hashing and the text form all come from the two lists together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import party.stella.proto.api.ContactUpdateResponse;

public final class MergedContact {

    public final List<Contact> localContactList;
    public final List<ContactUpdateResponse.UpdatedContact> updatedContactList;

    /**
     * Kotlin's Intrinsics.checkNotNullParameter throws at once, naming the parameter, when either
     * list is null, so an instance never holds a null field.
     */
    public MergedContact(final List<? extends Contact> localContactList, final List<ContactUpdateResponse.UpdatedContact> updatedContactList) {
        super();
        Intrinsics.checkNotNullParameter(localContactList, "localContactList");
        Intrinsics.checkNotNullParameter(updatedContactList, "updatedContactList");
        // The unchecked cast lets a list of any Contact subtype be held under the List<Contact>
        // field type; the field refers to the caller's own list object.
        this.localContactList = (List<Contact>) localContactList;
        this.updatedContactList = updatedContactList;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof MergedContact && Intrinsics.areEqual(localContactList, ((MergedContact)o).localContactList) && Intrinsics.areEqual(updatedContactList, ((MergedContact)o).updatedContactList));
    }

    @Override
    public int hashCode() {
        final List<Contact> list = localContactList;
        int hashCode = 0;
        int hashCode2;
        if (list != null) {
            hashCode2 = list.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final List<ContactUpdateResponse.UpdatedContact> list2 = updatedContactList;
        if (list2 != null) {
            hashCode = list2.hashCode();
        }
        // Uses the 31-multiplier scheme over the two list hashes; with two empty lists each
        // List.hashCode() is 1, giving 1 * 31 + 1 = 32.
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MergedContact(localContactList=");
        sb.append(localContactList);
        sb.append(", updatedContactList=");
        sb.append(updatedContactList);
        sb.append(")");
        return sb.toString();
    }

}
