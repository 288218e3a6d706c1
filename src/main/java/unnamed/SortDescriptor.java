package unnamed;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * A field of Model that a query is sorted by.
 */
public interface SortDescriptor<Model extends RealmModel> extends NamedModel<Model> {

    static Sort sort(SortOrder sortOrder) {
        return sortOrder.getValue() ? Sort.ASCENDING : Sort.DESCENDING;
    }

    default RealmQuery<? extends RealmModel> applySort(RealmQuery<? extends RealmModel> query, SortOrder sortOrder) {
        return query.sort(getName(), sort(sortOrder));
    }
}
