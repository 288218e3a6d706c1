/*
 * Accessor for a managed string list. add, insert and replace go straight to native OsList calls
 * on the list's native pointer, and get reads through OsList.getValue.
 */
package unnamed;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List accessor that reads and writes the strings of a managed list.
 */
public final class RealmStringList extends RealmListAccessor<String> {

    public RealmStringList(BaseRealm realm, OsList osList, Class<String> itemClass) {
        super(realm, osList, itemClass);
    }

    @Override
    public void add(String item) {
        OsList.nativeAddString(osList.nativePtr, item);
    }

    @Override
    public void addToBackend(Object item) {
        // A null item passes without a check. Any value that is not a String is rejected with an
        // IllegalArgumentException naming both class names. This method only validates; it stores
        // nothing.
        if (item == null) {
            return;
        }
        if (!(item instanceof String)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH,
                                  "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                                  String.class.getName(),
                                  item.getClass().getName()
                                  ));
        }
    }

    @Override
    public String get(int location) {
        Object item = osList.getValue(location);

        // The cast throws ClassCastException if the stored value is not a String.
        return (String)item;
    }

    @Override
    public void insert(int location, String item) {
        OsList.nativeInsertString(osList.nativePtr, location, item);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void replace(int location, String item) {
        OsList.nativeSetString(osList.nativePtr, location, item);
    }
}
