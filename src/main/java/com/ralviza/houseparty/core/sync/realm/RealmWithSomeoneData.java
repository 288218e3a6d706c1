/*
 * Realm model recording a user's minutes active with someone and when that last happened, plus the
 * migration step that creates its columns. Shared Realm code finds the model and its key through
 * keyDescription; values are written with the setters and read through the interface getters.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.DynamicRealm;

import java.util.Date;

import unnamed.WithSomeoneDataInterface;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmWithSomeoneData extends RealmObject implements WithSomeoneDataInterface {

    public static void migrateSchema(DynamicRealm realm,
                                     Long oldVersion,
                                     Long newVersion) {
        final RealmObjectSchema
                objectSchema = realm.schema.get(RealmWithSomeoneData.class.getSimpleName());
        // Runs only when upgrading from a version below 90: from 89 all three columns are added,
        // from 90 upward nothing is.
        if (oldVersion < 90) {
            objectSchema
                   .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                   .addField("activeWithSomeoneMinutes", long.class)
                   .addField("lastWithSomeoneAt", Date.class);
        }
    }

    /**
     * Lets shared Realm code look rows up by the userId column, which the migration declares as
     * primary key.
     */
    public static RealmKeyDescription<RealmWithSomeoneData> keyDescription
            = new RealmKeyDescription<RealmWithSomeoneData>() {
        @Override
        public Class<RealmWithSomeoneData> modelClass() {
            return RealmWithSomeoneData.class;
        }

        @Override
        public String primaryKeyName() {
            return "userId";
        }
    };

    public long activeWithSomeoneMinutes;
    public Date lastWithSomeoneAt;

    public RealmWithSomeoneData() {
        // Only Realm proxy subclasses take this branch; a plain new instance stays unmanaged.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public void setActiveWithSomeoneMinutes(final long activeWithSomeoneMinutes) {
        this.activeWithSomeoneMinutes = activeWithSomeoneMinutes;
    }

    public void setLastWithSomeoneAt(final Date lastWithSomeoneAt) {
        this.lastWithSomeoneAt = lastWithSomeoneAt;
    }

    @Override
    public long getActiveWithSomeoneMinutes() {
        return this.activeWithSomeoneMinutes;
    }

    @Override
    public Date getLastWithSomeoneAt() {
        return this.lastWithSomeoneAt;
    }

    @Override
    public String getUserId() {
        return null;
    }

}
