/*
 * Adapts a native list of doubles to generic objects. Values are accepted as any Number and stored
 * through their doubleValue, and reads come back as Double.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Class for accessing lists containing Double values.
 *
 */
public final class RealmDoubleListAccessor extends RealmListAccessor {

    public RealmDoubleListAccessor(RealmContext realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void addToBackend(Object value) {
        // Only checks the value: null passes without error, and any non-Number raises
        // IllegalArgumentException naming both types. Nothing is written here.
        if (value == null) {
            return;
        }
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(),
                    value.getClass().getName()));
        }
    }

    @Override
    public void insert(int i, Object object) {
        // doubleValue converts the Number, so an Integer 3 is stored as 3.0, and a Long above 2^53
        // may lose precision.
        OsList.nativeInsertDouble(osList.nativePtr, i, ((Number) object).doubleValue());
    }

    @Override
    public void add(Object object) {
        OsList.nativeAddDouble(osList.nativePtr, ((Number) object).doubleValue());
    }

    @Override
    public void replace(int rowIndex, Object object) {
        OsList.nativeSetDouble(osList.nativePtr, rowIndex, ((Number) object).doubleValue());
    }

    @Override
    public Object get(int rowIndex) {
        return (Double) osList.getValue(rowIndex);
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
