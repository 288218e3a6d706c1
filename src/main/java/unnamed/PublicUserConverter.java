/*
 * A DataStore result converter that turns each RealmPublicUser into the output of the publicUsers
 * converter. That converter is reached through the given load task's executor and realm store.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

public final class PublicUserConverter implements DataStore.ResultConverter {
    public final PublicUserLoadTask repository;

    public PublicUserConverter(PublicUserLoadTask lu0) {
        this.repository = lu0;
    }

    @Override
    public final Object convert(Object mObject) {
        TaskBase task = this.repository;
        // The cast throws ClassCastException if the store passes anything other than a
        // RealmPublicUser.
        return task.executor.realmStore.converters.publicUsers.convert((RealmPublicUser) mObject);
    }
}
