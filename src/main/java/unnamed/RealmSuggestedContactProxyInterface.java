/*
 * Exposes a suggestion's read-only id and the contact it links to, which can be replaced.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmContact;

/**
 * The accessors that SuggestedContactProxy implements.
 */
public interface RealmSuggestedContactProxyInterface {
    String getId();
    RealmContact getContact();
    void setContact(RealmContact contact);
}
