package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmConfiguration;

import java.io.File;

import unnamed.ConfigurationBase;
import unnamed.RealmMigrationHandler;

public class HPRealmConfiguration {
    /**
     * The schema version that the migrations target; raising it runs each class's migrateSchema
     * steps for the new range.
     */
    public static Long schemaVersion = 157L;

    /** The stored version that the last opening migrated from. */
    public static long oldSchemaVersion;

    /** The app's database in directory: the module's classes at schemaVersion, migrated by RealmMigrationHandler. */
    public static RealmConfiguration create(File directory) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .directory(directory)
                .name("houseparty.realm")
                .schemaVersion(schemaVersion)
                .modules(new HPRealmModule());
        return builder.migration(new RealmMigrationHandler(builder)).build();
    }

    public static class DefaultConfiguration implements ConfigurationBase {
        public DefaultConfiguration() {
        }
    }
}
