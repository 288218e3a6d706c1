/*
 * Adapts a native Realm list of Decimal128 values to the list-operator base: values are
 * type-checked first, each write splits a Decimal128 into its low and high 64-bit halves for the
 * native call, and reads cast the stored value back.
 */
package unnamed;

import io.realm.Realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

public final class Decimal128List extends ListValueOperator {
    public Decimal128List(RealmBase realmBase, OsList osList, Class cls) {
        super(realmBase, osList, cls);
    }

    @Override
    public void checkValidValue(Object obj) {
        // Null passes this check; only a non-null value of another type is rejected, with a
        // message naming the expected and actual class.
        if (obj != null && !(obj instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.Decimal128", obj.getClass().getName()));
        }
    }

    @Override
    public Object get(int i) {
        return (Decimal128) this.osList.getValue(i);
    }

    @Override
    public void appendValue(Object obj) {
        OsList osList = this.osList;
        Decimal128 decimal128 = (Decimal128) obj;
        // Decimal128 crosses into native code as its two 64-bit halves, low then high; insertValue
        // and setValue below pass them in the same order.
        OsList.nativeAddDecimal128(osList.nativePtr, decimal128.low, decimal128.high);
    }

    @Override
    public void insertValue(int i, Object obj) {
        OsList osList = this.osList;
        Decimal128 decimal128 = (Decimal128) obj;
        OsList.nativeInsertDecimal128(osList.nativePtr, i, decimal128.low, decimal128.high);
    }

    @Override
    public void setValue(int i, Object obj) {
        OsList osList = this.osList;
        Decimal128 decimal128 = (Decimal128) obj;
        OsList.nativeSetDecimal128(osList.nativePtr, i, decimal128.low, decimal128.high);
    }

    @Override
    public boolean forRealmModel() {
        // Elements are plain values, not Realm model objects.
        return false;
    }
}
