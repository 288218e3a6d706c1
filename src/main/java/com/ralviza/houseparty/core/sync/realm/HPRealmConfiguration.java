package com.ralviza.houseparty.core.sync.realm;

import unnamed.ConfigurationBase;

public class HPRealmConfiguration {
    /**
     * The schema version that the migrations target; raising it runs each class's migrateSchema
     * steps for the new range.
     */
    public static Long schemaVersion = 157L;

    public static class DefaultConfiguration implements ConfigurationBase {
        public DefaultConfiguration() {
        }
    }
}
