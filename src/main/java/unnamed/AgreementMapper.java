/*
 * Upserts one legal agreement row in Realm from the protobuf Agreement held by the mapper. execute
 * builds a key from the version, the agreement type and the acceptance time in milliseconds. It
 * then fetches or creates the RealmLegalAgreement with that key through the inherited
 * findOrCreate, copies type, version and acceptance date onto it, and returns the row.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;

import party.stella.proto.api.Agreement;

public final class AgreementMapper extends RealmTransaction {
    public final Agreement agreement;

    public AgreementMapper(Agreement agreement) {
        Intrinsics.checkNotNullParameter(agreement, "agreement");
        this.agreement = agreement;
    }

    @Override 
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // Syncing the same agreement again yields the same key and so reuses its row; a change in
        // version, type or acceptance millisecond gives a new row.
        String str = "version_" + this.agreement.getVersion() + "_" + this.agreement.getAgreementType() + "_" + Timestamps.toMillis(this.agreement.getAgreedAt());
        Object findOrCreate = findOrCreate(RealmLegalAgreement.PRIMARY_KEY, str);
        Intrinsics.checkNotNullExpressionValue(findOrCreate, "findOrCreate(RealmLegalAgreement.PRIMARY_KEY, key)");
        RealmLegalAgreement realmLegalAgreement = (RealmLegalAgreement) findOrCreate;
        Agreement proto = this.agreement;
        Intrinsics.checkNotNullParameter(proto, "proto");
        // The row stores the numeric enum value, while the key above uses the type's string form.
        realmLegalAgreement.setAgreementType(proto.getAgreementTypeValue());
        realmLegalAgreement.setVersion(proto.getVersion());
        DateFormats.DateFormatHelper dateFormatHelper = DateFormats.Companion;
        Timestamp agreedAt = proto.getAgreedAt();
        Intrinsics.checkNotNullExpressionValue(agreedAt, "proto.agreedAt");
        realmLegalAgreement.setAcceptedAt(dateFormatHelper.toDate(agreedAt));
        return realmLegalAgreement;
    }
}
