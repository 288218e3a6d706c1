/*
 * Exposes an id together with its Realm list of legal agreements.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;
import io.realm.RealmList;

public interface LegalAgreementSource {
    String getId();
    RealmList<RealmLegalAgreement> getLegalAgreements();
}
