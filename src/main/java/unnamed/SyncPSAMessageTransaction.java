/*
 * Writes a PSA message model into the RealmPSAMessageModel that findOrCreate returns for the
 * model's id, copying lang, title and subtitle. Equality, hash code and string form all depend
 * only on the wrapped message, so two transactions holding equal messages compare equal.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmPSAMessageModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.PSAMessageModel;

public final class SyncPSAMessageTransaction extends RealmTransaction {
    public final PSAMessageModel message;

    public SyncPSAMessageTransaction(PSAMessageModel message) {
        super();
        // A null message fails here, at construction, rather than later inside execute.
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.message = message;
    }

    @Override
    public Object execute(Realm realm) {
        // The record is looked up by the key description and the message id, and a null result
        // fails the check on the next line.
        RealmObject record = findOrCreate(RealmPSAMessageModel.keyDescription, this.message.id);
        Intrinsics.checkExpressionValueIsNotNull(record, "findOrCreate<RealmPSAMes\u2026     message.id\n        )");
        RealmPSAMessageModel psaMessage = (RealmPSAMessageModel) record;
        PSAMessageModel model = this.message;
        Intrinsics.checkParameterIsNotNull(psaMessage, "realmObject");
        Intrinsics.checkParameterIsNotNull(model, "model");

        String lang = model.lang;
        // Each string is null-checked just before its setter, so a null title throws after lang
        // has already been written.
        Intrinsics.checkParameterIsNotNull(lang, "<set-?>");
        psaMessage.setLang(lang);

        String title = model.title;
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        psaMessage.setTitle(title);

        String subtitle = model.subtitle;
        Intrinsics.checkParameterIsNotNull(subtitle, "<set-?>");
        psaMessage.setSubtitle(subtitle);

        return psaMessage;
    }

    @Override
    public boolean equals(Object o) {
        // Identity gives true at once; otherwise only another SyncPSAMessageTransaction whose
        // message is equal by Intrinsics.areEqual (null equals null) matches.
        if (this != o) {
            if (o instanceof SyncPSAMessageTransaction) {
                SyncPSAMessageTransaction other = (SyncPSAMessageTransaction) o;
                if (Intrinsics.areEqual(message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PSAMessageModel message = this.message;
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public String toString() {
        return GeneralUtils.newStringBuilder("SyncPSAMessageTransaction(message=").append(this.message).append(")").toString();
    }

}
