/*
 * Finds or creates the agreements record keyed by the user id. Each agreement is mapped through a
 * nested transaction, and the stored list is replaced with the records that were produced.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreements;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import party.stella.proto.api.Agreement;

/**
 * Realm sync save for an array of agreements from a corresponding proto type
 */
public final class RealmLegalAgreementsSync extends RealmTransaction<Object> {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final String userId;
    public final List<Agreement> agreements;

    public RealmLegalAgreementsSync(String userId, List<Agreement> agreements) {
        this.userId = userId;
        this.agreements = agreements;
    }

    @Override
    public Object execute(Realm realm) {
        RealmLegalAgreements legalAgreements = findOrCreate(RealmLegalAgreements.PRIMARY_KEY, userId);

        // A new list replaces the stored one, so agreements absent from the input drop out of the
        // record. An empty input leaves an empty list.
        RealmList<RealmLegalAgreement> agreementList = new RealmList<>();
        for (Agreement agreement : agreements) {
            RealmLegalAgreement legalAgreement = (RealmLegalAgreement) runNested(realm, new AgreementMapper(agreement), SyncAgreementsCallback.INSTANCE);
            // Agreements whose nested mapping returns null are skipped, so the list can be shorter
            // than the input.
            if (legalAgreement != null) {
                agreementList.add(legalAgreement);
            }
        }
        legalAgreements.setAgreements(agreementList);

        return legalAgreements;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker it) {
        }
    }
}
