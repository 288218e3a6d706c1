// Stand-in for Realm's native engine, which can't run on the JVM: attributes of a schema field.
package io.realm;

public enum FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }
