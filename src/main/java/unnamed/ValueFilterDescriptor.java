package unnamed;

import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.List;

/**
 * A field whose values are of type T: equal, not equal, or one of several values.
 */
public interface ValueFilterDescriptor<T> {

    void equalTo(RealmQuery<? extends RealmModel> query, T value);

    void notEqualTo(RealmQuery<? extends RealmModel> query, T value);

    void inValues(RealmQuery<? extends RealmModel> query, List<T> values);
}
