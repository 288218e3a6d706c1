// Stand-in for Realm's native engine, which can't run on the JVM: the column types.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST;

    public boolean isList() {
        return ordinal() >= LIST.ordinal();
    }
}
