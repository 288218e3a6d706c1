// Stand-in for Realm's native engine, which can't run on the JVM: where a database lives, its schema
// (the module's classes), its version and its migration.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    public final String path, canonicalPath;
    public final long schemaVersion;
    public final OsSharedRealm.MigrationCallback migration;
    public final RealmProxyMediator schemaMediator;
    public final boolean readOnly;

    RealmConfiguration(Builder builder) {
        // canonicalPath is only the absolute path; Realm resolves it as File.getCanonicalPath
        // does.
        this.path = this.canonicalPath = new File(builder.directory, builder.fileName).getAbsolutePath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.schemaMediator = new RealmProxyMediator(builder.module.getClass().getAnnotation(RealmModule.class).classes());
        this.readOnly = false;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {
        /**
         * Defaults to the JVM temp directory; Realm's builder uses the app's files directory.
         */
        File directory = new File(System.getProperty("java.io.tmpdir"));
        String fileName = "default.realm";
        long schemaVersion;
        OsSharedRealm.MigrationCallback migration;
        Object module;

        public Builder directory(File directory) { this.directory = directory; return this; }
        public Builder name(String fileName) { this.fileName = fileName; return this; }
        public Builder schemaVersion(long version) { this.schemaVersion = version; return this; }
        public Builder migration(OsSharedRealm.MigrationCallback migration) { this.migration = migration; return this; }
        public Builder modules(Object module) { this.module = module; return this; }
        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
