package unnamed;

import io.realm.Realm;

import io.realm.RealmQuery;

/**
 * Descriptor that sorts and filters a Realm query by one named field.
 */
public final class SortByFieldDescriptor implements NamedModel, FilterDescriptor, DescriptorMarker {
    public final String fieldName;

    /**
     * The model class is checked for null but not stored.
     */
    public SortByFieldDescriptor(Class modelClass, String name) {
        NullChecks.checkNotNullParameter(modelClass, "modelClass");
        NullChecks.checkNotNullParameter(name, "name");
        this.fieldName = name;
    }

    @Override
    public String getName() {
        return this.fieldName;
    }

    @Override
    public RealmQuery applySort(RealmQuery query, SortOrder sortOrder) {
        NullChecks.checkNotNullParameter(query, "query");
        NullChecks.checkNotNullParameter(sortOrder, "sortOrder");
        ViewExtensions.sortQuery(this, query, sortOrder);
        return query;
    }

    @Override
    public void filterRange(RealmQuery query) {
        NullChecks.checkNotNullParameter(query, "query");
        query.b();
        query.h(this.fieldName, 0.0d);
        query.h(this.fieldName, 1.0d);
        query.e();
    }
}
