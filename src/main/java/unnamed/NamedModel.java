/*
 * Interface for objects that expose a name, typed by a Realm model class that it does not
 * otherwise use.
 */
package unnamed;

import io.realm.RealmModel;

public interface NamedModel<Model extends RealmModel> {
    String getName();
}
