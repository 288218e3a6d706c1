// Stand-in for Realm's native engine, which can't run on the JVM: an instance addressed by class name,
// as migrations see the database.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class DynamicRealm extends BaseRealm {
    public final RealmSchema schema;

    public DynamicRealm(OsSharedRealm sharedRealm) {
        super(null, sharedRealm);
        this.schema = new RealmSchema(this, null);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, className);
    }

    public DynamicRealmObject createObject(String className) {
        Table table = sharedRealm.getTable(className);
        return new DynamicRealmObject(this, table.getUncheckedRow(table.createRow()));
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        Table table = sharedRealm.getTable(className);
        long key = table.createRow();
        table.set(key, table.getColumnKey(table.primaryKey), primaryKeyValue);
        return new DynamicRealmObject(this, table.getUncheckedRow(key));
    }

    public void delete(String className) {
        sharedRealm.getTable(className).clear();
    }

    public void removeClass(String className) {
        schema.remove(className);
    }

    @Override
    public void close() {
        // A migration's instance shares the handle of the realm being opened.
        if (configuration != null) super.close();
    }
}
