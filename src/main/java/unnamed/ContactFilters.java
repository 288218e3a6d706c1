package unnamed;

import io.realm.RealmQuery;

import java.util.List;

/** Filters on stored contacts (RealmContact) by their fields; written from its caller (ContactFlagTransaction), in no file. */
public final class ContactFilters {
    public static final ContactFilters INSTANCE = new ContactFilters();

    /** Keeps the contacts whose number is one of the given numbers. */
    public void whereIn(RealmQuery query, List<String> phoneNumbers) {
        query.in(RealmContactFields.phoneNumberProperty.getName(), phoneNumbers.toArray(new String[0]));
    }
}
