/*
 * Declares the Realm model for client preference data. Its migration creates an id primary key, a
 * data byte column, a version id and an unsynced-changes flag for stores older than version 101.
 * The interface getters here return null, 0 or false.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.RealmClientPreferencesDataProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmClientPreferencesData extends RealmObject implements RealmClientPreferencesDataProxyInterface {
    @Override
    public byte[] getData() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public long getVersionId() {
        return 0;
    }

    @Override
    public boolean hasUnsyncedChanges() {
        return false;
    }

    public RealmClientPreferencesData() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * Returns at once when the two versions are equal. Otherwise a store below 101, such as one at
     * 100, gets all four fields in one chained call, because each addField returns the same schema
     * object for the next call.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if (oldVersion.equals(newVersion)) {
            return;
        }

        final String name = RealmClientPreferencesData.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 101) {
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                  .addField("data", byte[].class)
                  .addField("versionID", long.class)
                  .addField("hasUnsyncedChanges", boolean.class);
        }
    }
}
