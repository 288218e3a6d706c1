/*
 * Exposes a native Realm list of byte[] elements by passing each add, insert and replace straight
 * to the matching OsList binary call on the list's native pointer.
 */
package unnamed;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class ByteArrayRealmList extends RealmListAccessor<byte[]> {
    public ByteArrayRealmList(BaseRealm baseRealm, OsList osList, Class<byte[]> c) {
        super(baseRealm, osList, c);
    }

    @Override
    public boolean isValid() {
        // Returns false for every instance.
        return false;
    }

    @Override
    public Object get(int i) {
        return (byte[]) osList.getValue(i);
    }

    @Override
    public void addToBackend(Object obj) {
        if (obj == null) {
            return;
        }
        if (!(obj instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "byte[]", obj.getClass().getName()));
        }
    }

    @Override
    public void add(Object obj) {
        OsList osList = this.osList;
        // A value that is not byte[] fails here with a ClassCastException; the same holds for
        // insert and replace.
        byte[] bArr = (byte[]) obj;
        OsList.nativeAddBinary(osList.nativePtr, bArr);
    }

    @Override
    public void insert(int i, Object obj) {
        OsList osList = this.osList;
        byte[] bArr = (byte[]) obj;
        OsList.nativeInsertBinary(osList.nativePtr, i, bArr);
    }

    @Override
    public void replace(int i, Object obj) {
        OsList osList = this.osList;
        byte[] bArr = (byte[]) obj;
        OsList.nativeSetBinary(osList.nativePtr, i, bArr);
    }
}
