// Stand-in for Realm's native engine, which can't run on the JVM: the classes of an open database:
// their tables and column keys, and (in migrations) their editing.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema {
    final BaseRealm realm;
    public final ColumnIndices columnIndices, columnInfos, schemaMediator;

    RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.columnIndices = this.columnInfos = this.schemaMediator = columnIndices;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return getTable(clazz.getSimpleName());
    }

    public Table getTable(String className) {
        return realm.sharedRealm.getTable(className);
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnIndices.getColumnInfo(clazz);
    }

    /** Column infos are made when the realm opens, so the proxies' checks have nothing left to do. */
    public void checkColumnInfo() {}
    public void checkIndices() {}
    public void checkColumnIndices() {}
    public void checkColumnKeys() {}
    public void checkColumnKeyInfo() {}
    public void checkColumnInfoPresent() {}
    public void ensureColumnInfo() {}
    public void checkSchemaInitialized() {}
    public void checkColumnInfoCache() {}
    public void ensureSchemaLoaded() {}
    public void checkNotNull() {}
    public void checkIndicesAreSet() {}
    public void checkColumnInfos() {}

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(className);
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(this, getTable(className)) : null;
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) throw new IllegalArgumentException("Class already exists: " + className);
        return new RealmObjectSchema(this, realm.sharedRealm.createTable(className));
    }

    /**
     * Unlike Realm, which throws IllegalArgumentException when the class is not in the realm,
     * removing an absent class here does nothing.
     */
    public void remove(String className) {
        realm.sharedRealm.removeTable(className);
    }

    /**
     * Realm throws IllegalArgumentException when the old class is absent or the new name is taken;
     * this stub checks neither, so a taken name has its table replaced.
     */
    public RealmObjectSchema rename(String oldName, String newName) {
        realm.sharedRealm.renameTable(oldName, newName);
        return get(newName);
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (Table table : realm.sharedRealm.file.tableList()) all.add(new RealmObjectSchema(this, table));
        return all;
    }

    public RealmObjectSchema getObjectSchema(String className) { return get(className); }
    public RealmObjectSchema findClass(String className) { return get(className); }
    public RealmObjectSchema createClass(String className) { return create(className); }
    public void removeClass(String className) { remove(className); }
    public RealmObjectSchema renameClass(String oldName, String newName) { return rename(oldName, newName); }
}
