package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;

/**
 * Provides legal agreements together with a source string.
 */
public interface LegalAgreementSource {
    ModelList<RealmLegalAgreement> getLegalAgreements();

    String getSource();
}
