package unnamed;

import io.realm.RealmModel;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

/**
 * A whole-number field of Model by name (or dotted path through links), that a query is filtered on.
 */
public class RealmFilterCriteria<Model extends RealmModel> implements NamedModel<Model> {
    public final Class<Model> modelClass;
    public final String name;

    public RealmFilterCriteria(Class<Model> modelClass, String name) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(name, "name");
        this.modelClass = modelClass;
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /** Keeps the rows whose field holds value. */
    public RealmQuery<Model> apply(RealmQuery<Model> query, int value) {
        Intrinsics.checkNotNullParameter(query, "query");
        return query.equalTo(this.name, value);
    }
}
