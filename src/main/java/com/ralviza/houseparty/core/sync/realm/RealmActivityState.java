/*
 * Realm model for activity state whose migrateSchema adds opened and dismissed date fields to
 * stores older than version 32.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmSchema;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;

import unnamed.DatedItem;

public class RealmActivityState extends RealmObject implements DatedItem {
    public RealmActivityState() {
        if (this instanceof RealmObjectProxy) {
            // Only Realm-generated proxies attach an object context.
            if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
        }
    }

    public static void migrateSchema(DynamicRealm migrationContext, Long oldVersion, Long newVersion) {
        if (oldVersion.equals(newVersion)) return;

        final RealmSchema schema = migrationContext.schema;
        final RealmObjectSchema oldDateObject = schema.getObjectSchema(RealmActivityState.class.getSimpleName());

        // Example: oldVersion 31 adds both date fields, while 32 or above leaves the schema alone.
        if (oldVersion < 32) {
            oldDateObject.addField("opened", Date.class)
                         .addField("dismissed", Date.class);
        }
    }

    @Override
    public Date getCreatedDate() {
        return null;
    }

    @Override
    public Date getUpdatedDate() {
        return null;
    }
}
