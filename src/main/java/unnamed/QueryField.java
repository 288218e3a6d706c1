package unnamed;

import io.realm.Case;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.List;

/**
 * A field of Model by name, or by a dotted path through links, with the conditions queries put on it.
 */
public class QueryField<Model extends RealmModel> implements FilterDescriptor<Model>, DescriptorMarker {
    public final Class<Model> owner;
    public final String name;

    public QueryField(Class<Model> owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /** A null value matches the rows where the field is null. */
    public RealmQuery<Model> equalTo(RealmQuery<Model> query, Object value) {
        return value == null ? query.isNull(this.name) : query.equalTo(this.name, value, Case.SENSITIVE);
    }

    public RealmQuery<Model> notEqualTo(RealmQuery<Model> query, Object value) {
        return value == null ? query.isNotNull(this.name) : query.notEqualTo(this.name, value, Case.SENSITIVE);
    }

    public RealmQuery<Model> equalToText(RealmQuery<Model> query, String value) {
        return equalTo(query, value);
    }

    public RealmQuery<Model> notEqualToText(RealmQuery<Model> query, String value) {
        return notEqualTo(query, value);
    }

    public RealmQuery<Model> in(RealmQuery<Model> query, List<?> values) {
        return query.in(this.name, values.toArray());
    }

    public void lessThan(RealmQuery<Model> query, Object value) {
        query.lessThan(this.name, value);
    }
}
