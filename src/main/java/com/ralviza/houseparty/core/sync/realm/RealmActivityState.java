package com.ralviza.houseparty.core.sync.realm;

import java.util.Date;

import unnamed.DatedItem;
import unnamed.ManagedObjectProxy;
import unnamed.ObjectSchemaEditor;
import unnamed.RealmEntity;
import unnamed.RealmMigrationContext;
import unnamed.SchemaEditor;

/**
 * Both DatedItem dates are always null, so date-based handling sees this item as undated.
 */
public class RealmActivityState extends RealmEntity implements DatedItem {
    public RealmActivityState() {
        ((ManagedObjectProxy) this).injectObjectContext();
    }

    public static void migrateSchema(RealmMigrationContext migrationContext, Long oldVersion, Long newVersion) {
        if (oldVersion.equals(newVersion)) return;

        final SchemaEditor schema = migrationContext.schema;
        // The schema lookup happens before the version check, so it runs even when no step
        // applies.
        final ObjectSchemaEditor oldDateObject = schema.getObjectSchema(RealmActivityState.class.getSimpleName());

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
