/*
 * Declares realmGet$ and realmSet$ pairs for id, languageCode and factList, where factList is a
 * RealmList of strings.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmFunFactModelProxy implements.
 */
public interface RealmFunFactModelRealmProxyInterface {
    RealmList<String> realmGet$factList();
    String realmGet$id();
    String realmGet$languageCode();
    void realmSet$factList(RealmList<String> value);
    void realmSet$id(String value);
    void realmSet$languageCode(String value);
}
