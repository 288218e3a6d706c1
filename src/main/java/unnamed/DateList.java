/*
 * Adapts a native Realm list of dates to the generic list accessor. Dates go into the native list
 * as millisecond timestamps through add, insert and replace, and are read back through the OsList.
 */
package unnamed;

import io.realm.BaseRealm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

public final class DateList extends RealmListAccessor {
    public DateList(BaseRealm baseRealm, OsList osList, Class cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public void add(Object obj) {
        OsList.nativeAddDate(this.osList.nativePtr, ((Date) obj).getTime());
    }

    @Override
    public void addToBackend(Object obj) {
        // Null passes this check; only a non-null value of another type is refused.
        if (obj != null && !(obj instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date", obj.getClass().getName()));
        }
    }

    @Override
    public Object get(int i) {
        return (Date) this.osList.getValue(i);
    }

    @Override
    public void insert(int i, Object obj) {
        OsList.nativeInsertDate(this.osList.nativePtr, i, ((Date) obj).getTime());
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void replace(int i, Object obj) {
        OsList.nativeSetDate(this.osList.nativePtr, i, ((Date) obj).getTime());
    }
}
