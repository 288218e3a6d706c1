/*
 * ListOperator for Realm lists of BSON ObjectId values. Reads come from the OsList, and writes
 * pass each id in its string form to OsList native setters. checkValidValue admits only null or an
 * ObjectId.
 */
package unnamed;

import io.realm.Realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.ObjectId;

public final class ObjectIdRealmList extends ListOperator {
    public ObjectIdRealmList(RealmContext realm, OsList osList, Class cls) {
        super(realm, osList, cls);
    }

    @Override
    public boolean isRealmModel() {
        // Elements are plain values, not Realm model objects.
        return false;
    }

    @Override
    public Object getValue(int i) {
        return (ObjectId) this.osList.a(i);
    }

    @Override
    public void checkValidValue(Object obj) {
        if (obj == null) {
            return;
        }
        if (!(obj instanceof ObjectId)) {
            // Example message for a String: "Unacceptable value type. Acceptable:
            // org.bson.types.ObjectId, actual: java.lang.String .".
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "org.bson.types.ObjectId", obj.getClass().getName()));
        }
    }

    @Override
    public void setValue(int i, Object obj) {
        OsList osList = this.osList;
        ObjectId objectId = (ObjectId) obj;
        // ObjectId.toString gives the 24-character hex form, and that string is what the native
        // call receives.
        OsList.nativeSetObjectId(osList.nativePtr, i, objectId.toString());
    }

    @Override
    public void appendValue(Object obj) {
        OsList osList = this.osList;
        ObjectId objectId = (ObjectId) obj;
        // Appends at the end of the native list.
        OsList.nativeAddObjectId(osList.nativePtr, objectId.toString());
    }

    @Override
    public void insertValue(int i, Object obj) {
        OsList osList = this.osList;
        ObjectId objectId = (ObjectId) obj;
        OsList.nativeInsertObjectId(osList.nativePtr, i, objectId.toString());
    }
}
