// Stand-in for Realm's native engine, which can't run on the JVM: the row and realm behind one proxy.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public class ProxyState<E extends RealmModel> {
    public final E model;
    public BaseRealm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() { return realm; }
    public Row getRow$realm() { return row; }
    public boolean isUnderConstruction() { return underConstruction; }
    public boolean isConstructionFinished() { return !underConstruction; }
    public boolean getAcceptDefaultValue$realm() { return acceptDefaultValue; }
    public List<String> getExcludeFields$realm() { return excludeFields; }
    public void setRealm$realm(BaseRealm realm) { this.realm = realm; }
    public void setRow$realm(Row row) { this.row = row; }
    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) { this.acceptDefaultValue = acceptDefaultValue; }
    public void setExcludeFields$realm(List<String> excludeFields) { this.excludeFields = excludeFields; }
    public void setParent$realm(RealmModel value) { checkValidObject(value); }
    public void addLinkedObject(RealmModel value) { checkValidObject(value); }
    public void addBackLink(RealmModel value) { checkValidObject(value); }
    public void addChild(RealmModel value) { checkValidObject(value); }
    public void setConstructionFinished() { underConstruction = false; excludeFields = null; }

    /** A value linked from this object must be a managed object of the same realm. */
    public void checkValidObject(RealmModel value) {
        // Realm also rejects a deleted or otherwise invalid object. Here only a set realm and a
        // shared file are checked, so a deleted row passes.
        if (!(value instanceof RealmObjectProxy) || ((RealmObjectProxy) value).realmGet$proxyState().realm == null) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().realm.sharedRealm.file != realm.sharedRealm.file) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
