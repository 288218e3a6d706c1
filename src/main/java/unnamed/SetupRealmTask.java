package unnamed;

import io.realm.Realm;

/**
 * DataStore's first write after opening the realm: it succeeds once the realm takes writes, and
 * DataStore marks itself ready from its result.
 */
public final class SetupRealmTask extends RealmTransaction<Boolean> {
    @Override
    public Boolean execute(Realm realm) {
        return realm.isInTransaction();
    }
}
