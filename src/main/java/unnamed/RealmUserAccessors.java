/*
 * Getter contract for a Realm-backed user record. It covers identity, contact and name strings,
 * birthday, and creation, update, first-use and token-invalidation dates. It also covers relevance
 * reason and score, and links to settings, presence, interaction and legal agreements. Linked
 * accounts come back as a raw RealmList, so callers must cast the elements themselves.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreements;
import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;
import io.realm.RealmList;
import java.util.Date;

public interface RealmUserAccessors {
    RealmUserSettings getRealmUserSettings();
    String getEmail();
    String getAvatarId();
    Date getBirthday();
    RealmUserPresence getRealmUserPresence();
    int getRelevanceReason();
    Date getChromeFirstUsedAt();
    double getRelevanceScore();
    Date getUpdatedAt();
    RealmInteraction getRealmInteraction();
    String getId();
    String getFacebookId();
    String getPhone();
    Date getFbTokenInvalidatedAt();
    RealmLegalAgreements getLegalAgreements();
    String getUsername();
    String getName();
    Date getCreatedAt();
    RealmList getLinkedAccounts();
}
