package unnamed;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * A field of Model, by name or by a dotted path through links, that a query filters and sorts on.
 */
public interface FilterDescriptor<Model extends RealmModel> extends SortDescriptor<Model> {

    default RealmQuery<? extends RealmModel> sort(RealmQuery<? extends RealmModel> query, SortOrder sortOrder) {
        return applySort(query, sortOrder);
    }

    default void isNull(RealmQuery<? extends RealmModel> query) {
        query.isNull(getName());
    }

    default RealmQuery<? extends RealmModel> isNotNull(RealmQuery<? extends RealmModel> query) {
        return query.isNotNull(getName());
    }

    default void greaterThan(RealmQuery<? extends RealmModel> query, Object value) {
        query.greaterThan(getName(), value);
    }

    /** Sorts by this field, then by otherField. */
    default RealmQuery<? extends RealmModel> sortByField(RealmQuery<? extends RealmModel> query, SortOrder sortOrder, DescriptorMarker otherField, SortOrder otherSortOrder) {
        return query.sort(getName(), SortDescriptor.sort(sortOrder), ((NamedModel<?>) otherField).getName(), SortDescriptor.sort(otherSortOrder));
    }
}
