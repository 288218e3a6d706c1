package unnamed;

import io.realm.RealmList;

import kotlin.Unit;

import io.realm.Realm;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmRemotePSAModel;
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
        RealmObject realmObject = findOrCreate(RealmRemotePSAModel.PRIMARY_KEY_DESCRIPTION, this.remotePSAModel.id);
        Intrinsics.checkNotNullExpressionValue(realmObject, "findOrCreate<RealmRemote\u2026Y_KEY, remotePSAModel.id)");
        RealmRemotePSAModel realmRemotePSAModel = (RealmRemotePSAModel) realmObject;
        RealmList realmMessages = syncObjects(realm, new PsaMessagesMapper(this.remotePSAModel.getMessages()), new PsaSyncCallback<>(this));
        if (realmMessages != null) {
            Intrinsics.checkNotNullExpressionValue(realmMessages, "realmMessages");
            Intrinsics.checkNotNullParameter(realmMessages, "<set-?>");
            realmRemotePSAModel.setMessages(realmMessages);
        }
        return Unit.INSTANCE;
    }
}
