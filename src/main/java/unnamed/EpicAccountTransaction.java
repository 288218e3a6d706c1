/*
 * A Realm transaction that stores an EpicAccount proto. It finds or creates the RealmEpicAccount
 * whose primary key is the account id, copies the display name onto it, and returns that object.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmEpicAccount;

import party.stella.proto.api.EpicAccount;

public final class EpicAccountTransaction extends RealmTransaction {
    public final EpicAccount account;

    public EpicAccountTransaction(EpicAccount epicAccount) {
        super();
        Intrinsics.checkNotNullParameter(epicAccount, "account");
        this.account = epicAccount;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // An existing row with this id is reused, so running the transaction again updates the row
        // rather than adding a second one.
        RealmObject realmObject = findOrCreate(RealmEpicAccount.PRIMARY_KEY, this.account.getId());
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate(RealmEpicAc\u2026.PRIMARY_KEY, account.id)");
        RealmEpicAccount realmEpicAccount = (RealmEpicAccount) realmObject;
        EpicAccount epicAccount = this.account;
        Intrinsics.checkNotNullParameter(epicAccount, "proto");
        String displayName = epicAccount.getDisplayName();
        // A null display name in the proto throws NullPointerException here before anything is
        // written.
        Intrinsics.checkNotNullExpressionValue(displayName, "proto.displayName");
        realmEpicAccount.setDisplayName(displayName);
        return realmEpicAccount;
    }
}
