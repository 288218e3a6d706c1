/*
 * Describes a Realm model field by name: it reports the name, applies sorting through the
 * interface default and can filter the field to 0 or 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;

import io.realm.RealmQuery;

public final class SortByFieldDescriptor<Model extends RealmModel> implements NamedModel, FilterDescriptor, DescriptorMarker {
    public final String fieldName;

    public SortByFieldDescriptor(Class modelClass, String name) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(name, "name");
        this.fieldName = name;
    }

    @Override
    public String getName() {
        return this.fieldName;
    }

    @Override
    public RealmQuery applySort(RealmQuery query, SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // The default sort runs first; the same query object is returned for chaining.
        FilterDescriptor.super.applySort(query, sortOrder);
        return query;
    }

    public void filterRange(RealmQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The group acts like parentheses, so earlier conditions combine as `a AND (field == 0 OR
        // field == 1)` rather than binding to only one side of the `or`.
        query.beginGroup();
        query.equalTo(this.fieldName, 0.0d);
        query.or();
        query.equalTo(this.fieldName, 1.0d);
        query.endGroup();
    }
}
