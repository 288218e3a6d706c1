/*
 * A Realm transaction that stores a RemotePSAModel. It finds or creates the RealmRemotePSAModel
 * with the same id, runs a nested SyncPSAMessageTransaction for each message, and sets the stored
 * messages as the model's list. It returns Unit, not the stored object.
 */
package unnamed;

import io.realm.RealmList;

import kotlin.Unit;

import io.realm.Realm;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmRemotePSAModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.PSAMessageModel;
import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;

import java.util.Objects;

public final class RemotePSAModelTransaction extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final RemotePSAModel remotePSAModel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public RemotePSAModelTransaction(RemotePSAModel remotePSAModel) {
        super();
        Intrinsics.checkNotNullParameter(remotePSAModel, "remotePSAModel");
        this.remotePSAModel = remotePSAModel;
    }

    @Override
    public Object execute(Realm realm) {
        Objects.requireNonNull(RealmRemotePSAModel.Companion);
        // Looked up by the model's id, so running it again updates the same row.
        RealmObject realmObject = findOrCreate(RealmRemotePSAModel.PRIMARY_KEY_DESCRIPTION, this.remotePSAModel.id);
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate<RealmRemote\u2026Y_KEY, remotePSAModel.id)");
        RealmRemotePSAModel realmRemotePSAModel = (RealmRemotePSAModel) realmObject;
        // Each message is stored by its own transaction; one that fails is left out of the list.
        RealmList realmMessages = new RealmList();
        for (PSAMessageModel message : this.remotePSAModel.getMessages()) {
            SyncPSAMessageTransaction sync = new SyncPSAMessageTransaction(message);
            // Each nested run gets its own PsaSyncCallback built around that transaction; a null
            // result means the message is left out.
            Object stored = runNested(realm, sync, new PsaSyncCallback<>(sync));
            if (stored != null) {
                // Order follows getMessages(), minus the messages that were skipped.
                realmMessages.add(stored);
            }
        }
        if (realmMessages != null) {
            Intrinsics.checkNotNullExpressionValue(realmMessages, "realmMessages");
            Intrinsics.checkNotNullParameter(realmMessages, "<set-?>");
            // The whole list is replaced, so a model with no messages, or whose messages all fail,
            // ends up with an empty list.
            realmRemotePSAModel.setMessages(realmMessages);
        }
        return Unit.INSTANCE;
    }
}
