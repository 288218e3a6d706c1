// Stand-in for Realm's native engine, which can't run on the JVM: the base of the model classes; a
// proxy takes its row from the thread's object context as it is constructed.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    public RealmObject() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    static ProxyState<?> state(RealmModel object) {
        return object instanceof RealmObjectProxy ? ((RealmObjectProxy) object).realmGet$proxyState() : null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        ProxyState<?> state = state(object);
        return state != null && state.realm != null;
    }

    /** An unmanaged object is always valid; a managed one while its realm is open and its row exists. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!isManaged(object)) return object != null;
        ProxyState<?> state = state(object);
        return !state.realm.isClosed() && state.row.isValid();
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    /**
     * Fixed true; Realm gives false for an object from an async query that has not loaded yet.
     */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        ProxyState<?> state = state(object);
        state.realm.checkIfValid();
        // No transaction check here; Realm throws IllegalStateException outside a write
        // transaction.
        state.row.getTable().deleteRow(state.row.getObjectKey());
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (!isManaged(object)) throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        ProxyState<?> state = state(object);
        state.realm.addListener(object, listener, () -> BaseRealm.rowState(state.row), () -> listener.onChange(object));
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        // An unmanaged object is silently ignored here; Realm throws IllegalArgumentException for
        // it.
        if (isManaged(object)) state(object).realm.removeListener(object, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        if (isManaged(object)) state(object).realm.removeListener(object, null);
    }

    public final boolean isManaged() { return isManaged(this); }
    public final boolean isValid() { return isValid(this); }
    public final boolean isLoaded() { return true; }
    public final void deleteFromRealm() { deleteFromRealm(this); }
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) { addChangeListener((E) this, listener); }
    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) { removeChangeListener((E) this, listener); }
    public final void removeAllChangeListeners() { removeAllChangeListeners(this); }
}
