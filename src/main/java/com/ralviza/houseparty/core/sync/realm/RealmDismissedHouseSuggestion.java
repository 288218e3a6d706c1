/*
 * Declares a Realm model for a dismissed house suggestion that carries only an id. Its migration
 * adds that id as the primary key for stores older than version 38.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.ManagedObjectMarker;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmDismissedHouseSuggestion extends RealmObject implements ManagedObjectMarker {

    @Override
    public String getId() {
        return null;
    }

    public RealmDismissedHouseSuggestion() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * There is no equal-version guard. The id step runs only when the stored version is below 38,
     * so a store at 37 gets it and one at 38 does not.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        final String name = RealmDismissedHouseSuggestion.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 38) {
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        }
    }
}
