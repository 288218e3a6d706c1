// Stand-in for Realm's native engine, which can't run on the JVM: what the generated proxies implement.
// The proxies name the two calls in several ways; each default passes on to the next name.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    default ProxyState<?> realmGet$proxyState() {
        return getProxyState();
    }

    default ProxyState<?> getProxyState() {
        return getRealmProxyState();
    }

    default ProxyState<?> getRealmProxyState() {
        return realmGetProxyState();
    }

    default ProxyState<?> realmGetProxyState() {
        return realmGet$proxyState();
    }

    default void realm$injectObjectContext() {
        injectObjectContext();
    }

    default void injectObjectContext() {
        initProxy();
    }

    default void initProxy() {
        initProxyState();
    }

    default void initProxyState() {
    }
}
