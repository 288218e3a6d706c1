// Stand-in for Realm's native engine, which can't run on the JVM: the editing of one class in a migration.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    final RealmSchema schema;
    final Table table;

    RealmObjectSchema(RealmSchema schema, Table table) {
        this.schema = schema;
        this.table = table;
    }

    static RealmFieldType typeOf(Class<?> type) {
        if (type == String.class) return RealmFieldType.STRING;
        if (type == boolean.class || type == Boolean.class) return RealmFieldType.BOOLEAN;
        if (type == Date.class) return RealmFieldType.DATE;
        if (type == double.class || type == Double.class) return RealmFieldType.DOUBLE;
        if (type == float.class || type == Float.class) return RealmFieldType.FLOAT;
        if (type == byte[].class) return RealmFieldType.BINARY;
        if (Number.class.isAssignableFrom(type) || type == int.class || type == long.class || type == short.class || type == byte.class) {
            return RealmFieldType.INTEGER;
        }
        throw new IllegalArgumentException("Realm doesn't support this field type: " + type);
    }

    private long key(String fieldName) {
        long key = table.getColumnKey(fieldName);
        if (key < 0) throw new IllegalStateException("Field name doesn't exist on object '" + getClassName() + "': " + fieldName);
        return key;
    }

    public String getClassName() {
        return table.name;
    }

    public RealmObjectSchema setClassName(String className) {
        schema.rename(table.name, className);
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> type, FieldAttribute... attributes) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        List<FieldAttribute> list = Arrays.asList(attributes);
        table.addColumn(typeOf(type), fieldName, type.isPrimitive() || list.contains(FieldAttribute.REQUIRED), null);
        if (list.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(fieldName);
        if (list.contains(FieldAttribute.INDEXED)) addIndex(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema target) {
        // Neither this nor the list overloads check that the name is free; Realm throws
        // IllegalArgumentException for a field that already exists.
        table.addColumn(RealmFieldType.OBJECT, fieldName, false, target.getClassName());
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema target) {
        table.addColumn(RealmFieldType.LIST, fieldName, false, target.getClassName());
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> type) {
        table.addColumn(RealmFieldType.values()[typeOf(type).ordinal() + RealmFieldType.INTEGER_LIST.ordinal()], fieldName, false, null);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        table.removeColumn(key(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentName, String newName) {
        // The new name isn't checked for a clash with another field; Realm throws
        // IllegalArgumentException then.
        table.column(key(currentName)).name = newName;
        if (currentName.equals(table.primaryKey)) table.primaryKey = newName;
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) >= 0;
    }

    public RealmFieldType getFieldType(String fieldName) {
        return table.column(key(fieldName)).type;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        // Realm throws IllegalStateException if the field is already indexed; this stub just sets
        // the flag.
        table.column(key(fieldName)).indexed = true;
        return this;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        // Realm throws IllegalStateException if the field is not indexed; here the flag is cleared
        // regardless.
        table.column(key(fieldName)).indexed = false;
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return table.column(key(fieldName)).indexed;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (table.primaryKey != null) throw new IllegalStateException("A primary key is already defined");
        long key = key(fieldName);
        Set<Object> seen = new LinkedHashSet<>();
        for (Object[] values : table.rows.values()) {
            if (!seen.add(values[(int) key])) throw new IllegalArgumentException("Field \"" + fieldName + "\" cannot be a primary key, it already contains duplicate values: " + values[(int) key]);
        }
        table.primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        // Realm throws IllegalStateException when the class has no primary key; this stub sets
        // null anyway.
        table.primaryKey = null;
        return this;
    }

    public boolean hasPrimaryKey() {
        return table.primaryKey != null;
    }

    public String getPrimaryKey() {
        return table.primaryKey;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        table.column(key(fieldName)).required = required;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        return table.column(key(fieldName)).required;
    }

    public boolean isNullable(String fieldName) {
        return !isRequired(fieldName);
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(Arrays.asList(table.nativeGetColumnNames(0)));
    }

    public RealmObjectSchema addObjectField(String fieldName, RealmObjectSchema target) { return addRealmObjectField(fieldName, target); }
    public RealmObjectSchema addListField(String fieldName, RealmObjectSchema target) { return addRealmListField(fieldName, target); }
    public RealmObjectSchema addRealmList(String fieldName, RealmObjectSchema target) { return addRealmListField(fieldName, target); }
    public RealmObjectSchema addPrimitiveListField(String fieldName, Class<?> type) { return addRealmListField(fieldName, type); }

    public RealmObjectSchema transform(Function function) {
        for (Long key : table.rows.keySet().toArray(new Long[0])) {
            function.apply(new DynamicRealmObject((DynamicRealm) schema.realm, table.getUncheckedRow(key)));
        }
        return this;
    }
}
