/*
 * Realm transaction that turns a list of LinkedAccount protos into a RealmList of
 * RealmLinkedAccount objects. It runs one nested build per account, using a LinkedAccountBuilder
 * and a LinkedAccountSyncCallback for that account.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;

import java.util.List;

import party.stella.proto.api.LinkedAccount;

public final class LinkedAccountsTransaction extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final List<LinkedAccount> linkedAccounts;

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmList realmList = new RealmList<>();

        for (LinkedAccount account : this.linkedAccounts) {
            // runNested may return null, and those accounts are skipped, so the list can be
            // shorter than the input while keeping input order.
            RealmLinkedAccount realmAccount = (RealmLinkedAccount) this.runNested(realm, new LinkedAccountBuilder(account), new LinkedAccountSyncCallback<>(account));
            if (realmAccount != null) {
                realmList.add(realmAccount);
            }
        }

        return realmList;
    }

    public LinkedAccountsTransaction(List<LinkedAccount> linkedAccountsList) {
        super();
        // A null list is rejected here, before execute iterates it.
        Intrinsics.checkNotNullParameter(linkedAccountsList, "linkedAccountsList");
        this.linkedAccounts = linkedAccountsList;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
