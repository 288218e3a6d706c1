// Stand-in for Realm's native engine, which can't run on the JVM: a plain list, or (managed) a list
// column of one stored object.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> unmanaged;
    final Class<E> clazz;
    public final OsList osList;
    final BaseRealm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... items) {
        this();
        unmanaged.addAll(Arrays.asList(items));
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || (!realm.isClosed() && osList.row.isValid());
    }

    private boolean ofObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (realm == null) return unmanaged.get(index);
        realm.checkIfValid();
        if (ofObjects()) return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getKey(index));
        Object value = osList.getValue(index);
        // An integer list keeps longs; it answers in its element type, as Realm does.
        if (value instanceof Number && clazz == Integer.class) return (E) Integer.valueOf(((Number) value).intValue());
        if (value instanceof Number && clazz == Short.class) return (E) Short.valueOf(((Number) value).shortValue());
        if (value instanceof Number && clazz == Byte.class) return (E) Byte.valueOf(((Number) value).byteValue());
        return (E) value;
    }

    @Override
    public int size() {
        return realm == null ? unmanaged.size() : (int) osList.size();
    }

    /** What a managed list stores for an item: an object's key (unmanaged objects are copied in first), or the value. */
    @SuppressWarnings("unchecked")
    private Object stored(E item) {
        // Unlike Realm, an unmanaged object is always copied with copyToRealm, never with
        // copyToRealmOrUpdate for a class with a primary key, and a managed object from another
        // Realm is not rejected.
        if (!ofObjects()) return item;
        if (item == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        RealmModel model = (RealmModel) item;
        if (!RealmObject.isManaged(model)) model = ((Realm) realm).copyToRealm(model);
        return ((RealmObjectProxy) model).realmGet$proxyState().row.getObjectKey();
    }

    @Override
    public void add(int index, E item) {
        if (realm == null) unmanaged.add(index, item);
        else osList.insert(index, stored(item));
        modCount++;
    }

    @Override
    public E set(int index, E item) {
        if (realm == null) return unmanaged.set(index, item);
        E old = get(index);
        osList.set(index, stored(item));
        return old;
    }

    @Override
    public E remove(int index) {
        if (realm == null) return unmanaged.remove(index);
        E old = get(index);
        osList.remove(index);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (realm == null) unmanaged.clear();
        else osList.removeAll();
        modCount++;
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        if (realm == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        // Always returns true; Realm returns false when the list is empty and nothing was deleted.
        for (int i = size() - 1; i >= 0; i--) RealmObject.deleteFromRealm((RealmModel) get(i));
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        realm.addListener(this, listener, () -> BaseRealm.rowState(osList.row), () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        realm.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.removeListener(this, null);
    }
}
