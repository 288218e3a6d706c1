package unnamed;

import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import io.realm.Realm;

import kotlin.Unit;

import party.stella.proto.api.Common;

/**
 * Sends a REMOVE change for the title (the picker's unfavourite, SyncManager.queueKaraokeTitle).
 * On the server's ack the stored favourite of that id is deleted. Written beside
 * KaraokeTitleCommand, its ADD counterpart; no file of the first commit holds the removal.
 */
public final class KaraokeTitleRemoveCommand extends BaseNetworkSyncTask {

    public final KaraokeTitleModel title;

    public KaraokeTitleRemoveCommand(KaraokeTitleModel title) {
        super(new ChangeRequest(title.id, ActionType.REMOVE));
        this.title = title;
    }

    @Override
    public RealmTransaction createTransaction(Object response) {
        Common.Ack ack = (Common.Ack) response;
        final String titleId = title.id;
        return new RealmTransaction<Unit>() {
            @Override
            public Unit execute(Realm realm) {
                RealmKaraokeFavoriteTitleModel stored = realm.where(RealmKaraokeFavoriteTitleModel.class).equalTo("id", titleId).findFirst();
                if (stored != null) {
                    stored.deleteFromRealm();
                }
                return Unit.INSTANCE;
            }
        };
    }
}
