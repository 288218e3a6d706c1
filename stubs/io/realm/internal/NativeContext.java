// Stand-in for Realm's native engine, which can't run on the JVM: nothing native to free here.
package io.realm.internal;

public class NativeContext {
    public static final NativeContext dummyContext = new NativeContext();
}
