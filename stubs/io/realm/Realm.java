// Stand-in for Realm's native engine, which can't run on the JVM: a typed instance on an in-memory
// database. Opening creates the module's classes, or runs the configured migration when the stored
// schema version is older.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmFile;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    public interface Transaction {
        void execute(Realm realm);
    }

    public final RealmSchema schema;

    Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm, ColumnIndices columnIndices) {
        super(configuration, sharedRealm);
        this.schema = new RealmSchema(this, columnIndices);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Each call opens a new instance over the path; Realm instead hands back the thread's
        // cached instance for the same configuration and counts references to it.
        OsSharedRealm sharedRealm = new OsSharedRealm(configuration.path);
        try {
            prepare(configuration, sharedRealm);
        } catch (RuntimeException e) {
            sharedRealm.close();
            throw e;
        }
        RealmProxyMediator mediator = configuration.schemaMediator;
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        Map<Class<?>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        for (OsObjectSchemaInfo info : expected.values()) {
            Table table = sharedRealm.getTable(info.className);
            OsObjectSchemaInfo opened = new OsObjectSchemaInfo(info.className);
            for (Property property : info.properties.values()) {
                Property copy = new Property(property.name, property.type, property.primaryKey, property.indexed, property.required, property.linkedClassName);
                copy.columnKey = table.getColumnKey(property.name);
                opened.properties.put(copy.name, copy);
            }
            infos.add(opened);
        }
        OsSchemaInfo schemaInfo = new OsSchemaInfo(infos);
        ColumnIndices columnIndices = new ColumnIndices();
        for (Class<?> model : expected.keySet()) columnIndices.infos.put(model, mediator.createColumnInfo(model, schemaInfo));
        return new Realm(configuration, sharedRealm, columnIndices);
    }

    /** Runs the migration for an older file, then adds the classes and fields that the file still lacks. */
    private static void prepare(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        RealmFile file = sharedRealm.file;
        // With equal versions this stub returns without comparing the file to the module's
        // classes; Realm throws RealmMigrationNeededException when they differ.
        if (file.schemaVersion == configuration.schemaVersion) return;
        sharedRealm.beginTransaction();
        {
            try {
                if (file.schemaVersion > configuration.schemaVersion) {
                    throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion + " is less than last set version " + file.schemaVersion + ".");
                }
                // With no migration set the stub still adds the missing classes and fields; Realm
                // throws RealmMigrationNeededException for a changed schema with no migration.
                if (file.schemaVersion >= 0 && configuration.migration != null) {
                    configuration.migration.onMigrationNeeded(sharedRealm, file.schemaVersion, configuration.schemaVersion);
                }
                for (OsObjectSchemaInfo info : configuration.schemaMediator.getExpectedObjectSchemaInfoMap().values()) {
                    Table table = sharedRealm.hasTable(info.className) ? sharedRealm.getTable(info.className) : sharedRealm.createTable(info.className);
                    for (Property property : info.properties.values()) {
                        if (table.getColumnKey(property.name) < 0) table.addColumn(property.type, property.name, property.required, property.linkedClassName);
                        if (property.primaryKey) table.primaryKey = property.name;
                    }
                }
                file.schemaVersion = configuration.schemaVersion;
                sharedRealm.commitTransaction();
            } catch (RuntimeException e) {
                sharedRealm.cancelTransaction();
                throw e;
            }
        }
    }

    public static boolean compactRealm(RealmConfiguration configuration) {
        // Always returns true without touching the file; Realm rewrites the file to reclaim space
        // and reports whether that worked.
        return true;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmFile.delete(configuration.path);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!isInTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        return configuration.schemaMediator.copyOrUpdate(this, object, false, new HashMap<>(), new HashSet<>(Arrays.asList(flags)));
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        return configuration.schemaMediator.copyOrUpdate(this, object, true, new HashMap<>(), new HashSet<>(Arrays.asList(flags)));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyToRealm(object, flags));
        return copies;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyToRealmOrUpdate(object, flags));
        return copies;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        // Realm throws RealmException here for a class with a primary key, pointing to the
        // overload that takes its value; this stub creates the row anyway.
        return get(clazz, schema.getTable(clazz).createRow(), true, Collections.emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Table table = schema.getTable(clazz);
        long column = table.getColumnKey(table.primaryKey);
        if (table.findFirst(column, primaryKeyValue) >= 0) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " .(" + table.name + ")");
        }
        long key = table.createRow();
        table.set(key, column, primaryKeyValue);
        return get(clazz, key, true, Collections.emptyList());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        schema.getTable(clazz).clear();
    }

    public void deleteAll() {
        checkInTransaction();
        for (Class<?> model : configuration.schemaMediator.getModelClasses()) schema.getTable(model.getSimpleName()).clear();
    }

    public boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null;
    }
}
