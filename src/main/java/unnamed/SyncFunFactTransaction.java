/*
 * Realm transaction that upserts one fun-fact record from a FunFactModel. execute finds or creates
 * the record keyed by the model's id, sets its language code and replaces its fact list. It
 * returns that record. Two transactions are equal, and hash alike, when their models are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmObject;

import com.ralviza.houseparty.core.sync.realm.RealmFunFactModel;
import com.ralviza.houseparty.core.sync.viewmodels.fun_facts.FunFactModel;

public final class SyncFunFactTransaction extends RealmTransaction {
    public final FunFactModel funFactModel;

    public SyncFunFactTransaction(FunFactModel funFactModel) {
        Intrinsics.checkNotNullParameter(funFactModel, "funFactModel");
        this.funFactModel = funFactModel;
    }

    @Override
    public Object execute(Realm realm) {
        // The model id is the key, so repeated runs for the same id update one record instead of
        // creating duplicates.
        RealmObject entity = findOrCreate(RealmFunFactModel.keyDescription, this.funFactModel.id);
        Intrinsics.checkNotNullExpressionValue(entity, "findOrCreate<RealmFunFac\u2026funFactModel.id\n        )");
        RealmFunFactModel realmFunFactModel = (RealmFunFactModel) entity;
        FunFactModel funFactModel = this.funFactModel;
        Intrinsics.checkNotNullParameter(realmFunFactModel, "realmObject");
        Intrinsics.checkNotNullParameter(funFactModel, "model");
        String languageCode = funFactModel.languageCode;
        // A null language code throws here, before the fact list is touched.
        Intrinsics.checkNotNullParameter(languageCode, "<set-?>");
        realmFunFactModel.realmSet$languageCode(languageCode);
        // Facts replace the stored list. Entries already in it are removed first.
        realmFunFactModel.realmGet$factList().clear();
        // After the clear, the stored list holds exactly the model's facts in the model's order.
        realmFunFactModel.realmGet$factList().addAll(funFactModel.factList);
        return realmFunFactModel;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SyncFunFactTransaction) && Intrinsics.areEqual(this.funFactModel, ((SyncFunFactTransaction) obj).funFactModel);
        }
        return true;
    }

    public int hashCode() {
        FunFactModel funFactModel = this.funFactModel;
        if (funFactModel != null) {
            return funFactModel.hashCode();
        }
        // Reached only if the field is null, which the constructor check prevents.
        return 0;
    }

    public String toString() {
        return GeneralUtils.newStringBuilderWithString("SyncFunFactTransaction(funFactModel=").append(this.funFactModel).append(")").toString();
    }
}
