/*
 * Adapts a native OsList of float values to the generic list accessor. Each value arrives as an
 * Object, and addToBackend checks that it is a Number. It is then narrowed with floatValue and
 * passed to the matching native add, insert or set call on osList.nativePtr.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

public final class FloatListAccessor extends RealmListAccessor {

    public FloatListAccessor(Ov1 baseRealm, OsList osList, Class _class) {
        super(baseRealm, osList, _class);
    }

    @Override
    public boolean isObjectList() {
        return false;
    }

    @Override
    public void addToBackend(Object realmModel) {
        // A null value passes the check quietly; only non-null values must be a Number.
        if (realmModel == null) {
            return;
        }

        if (!(realmModel instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number", realmModel.getClass().getName()));
        }
    }

    @Override
    public void add(Object ob) {
        OsList osList = this.osList;
        // Any Number is narrowed here, so a Long or Double value is rounded to the nearest float
        // before it is stored.
        float floatValue = ((Number) ob).floatValue();
        OsList.nativeAddFloat(osList.nativePtr, floatValue);
    }

    @Override
    public void insert(int n, Object ob) {
        OsList osList = this.osList;
        float floatValue = ((Number) ob).floatValue();
        OsList.nativeInsertFloat(osList.nativePtr, n, floatValue);
    }

    @Override
    public Object get(int realmModel) {
        // The value from osList is cast to Float, so the list must hold float entries.
        return (Float) this.osList.getValue(realmModel);
    }

    @Override
    public void replace(int id, Object ob) {
        OsList osList = this.osList;
        float floatValue = ((Number) ob).floatValue();
        OsList.nativeSetFloat(osList.nativePtr, id, floatValue);
    }
}
