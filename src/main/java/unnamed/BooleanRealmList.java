/*
 * Adapts a native Realm list of booleans to the generic accessor calls of RealmListAccessor.
 * Values are checked with checkValidValue first. Then add, insert and replace unbox them and pass
 * the primitive, with the list's native pointer, to the static OsList native methods. get reads
 * back through OsList.getValue.
 */
package unnamed;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class BooleanRealmList extends RealmListAccessor {
    public BooleanRealmList(BaseRealm realm, OsList osList, Class cls) {
        super(realm, osList, cls);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void checkValidValue(Object value) {
        // Null passes the check without error; only a non-null value that is not a Boolean is
        // rejected.
        if (value != null) {
            if (!(value instanceof Boolean)) {
                throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[]{"java.lang.Boolean", value.getClass().getName()}));
            }
            return;
        }
    }

    @Override
    public void add(Object value) {
        OsList.nativeAddBoolean(this.osList.nativePtr, ((Boolean) value).booleanValue());
    }

    @Override
    public Object get(int index) {
        return (Boolean) this.osList.getValue(index);
    }

    @Override
    public void insert(int index, Object value) {
        OsList.nativeInsertBoolean(this.osList.nativePtr, index, ((Boolean) value).booleanValue());
    }

    @Override
    public void replace(int index, Object value) {
        OsList.nativeSetBoolean(this.osList.nativePtr, index, ((Boolean) value).booleanValue());
    }
}
