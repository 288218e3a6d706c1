// Stand-in for Realm's native engine, which can't run on the JVM.
package io.realm.internal;

public class Util {
    public static Class<?> getOriginalModelClass(Class<?> clazz) {
        return RealmProxyMediator.modelClass(clazz);
    }
}
