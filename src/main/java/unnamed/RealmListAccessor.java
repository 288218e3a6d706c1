/*
 * Abstract accessor over a native Realm OsList for one element type. Subclasses implement typed
 * get, validity, replace, insert and add. The shared null insert and null set call native methods
 * directly with the list's native pointer.
 */
package unnamed;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

public abstract class RealmListAccessor<T> {
    public final BaseRealm realm;
    public final Class<T> elementType;
    public final OsList osList;

    public RealmListAccessor(BaseRealm baseRealm, OsList osList, Class<T> elementType) {
        this.realm = baseRealm;
        this.elementType = elementType;
        this.osList = osList;
    }

    public abstract T get(int index);

    public abstract boolean isValid();

    public abstract void replace(int index, Object object);

    public abstract void insert(int index, Object object);

    /**
     * Null needs no element-type conversion, so it goes straight to the native call instead of
     * through a subclass.
     */
    public void insertNull(int index) {
        OsList.nativeInsertNull(osList.nativePtr, index);
    }

    public abstract void add(Object object);

    public abstract void addToBackend(Object object);

    public void setNull(int index) {
        OsList.nativeSetNull(osList.nativePtr, index);
    }
}
