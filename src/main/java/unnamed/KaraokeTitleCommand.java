/*
 * Sends an ADD change for a karaoke title's ID. Once the server acknowledges it, builds a
 * transaction that upserts that title as a favorite.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import party.stella.proto.api.Common;

public final class KaraokeTitleCommand extends BaseNetworkSyncTask {

    public final KaraokeTitleModel title;

    public KaraokeTitleCommand(KaraokeTitleModel title) {
        super(new ChangeRequest(title.id, ActionType.ADD));
        this.title = title;
    }

    @Override
    public RealmTransaction createTransaction(Object response) {
        // The response must be a Common.Ack; any other type throws ClassCastException here.
        Common.Ack ack = (Common.Ack) response;
        return new KaraokeFavoriteUpsertTransaction(title);
    }
}
