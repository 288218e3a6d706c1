/*
 * Builds, once at class load, one shared relationship descriptor that links suggested-contact
 * Realm objects to their contact through the "realmContact" field.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedContact;

/**
 * Holds the Relation mapping for the related Realm Objects.
 */
public class ContactMappings {

    public static final RealmRelationship<RealmSuggestedContact, RealmContact> suggestedContactRelation;

    static {
        suggestedContactRelation = new RealmRelationship<>(RealmSuggestedContact.class, "realmContact");
    }
}
