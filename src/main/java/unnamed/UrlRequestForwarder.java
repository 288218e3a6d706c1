package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapts the downloader interface by running a DeckUrlRequest through the owner's request runner and handing
 * it the callback unchanged.
 */
public final class UrlRequestForwarder implements WordRaceContentController.DeckDownloader {
    public final ForegroundSyncController.RequestRunner owner;

    @Override
    public void listDecks(String url, SyncCallback3<ArrayList<String>> callback) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.owner.request(new DeckUrlRequest(url), callback);
    }

    public UrlRequestForwarder(ForegroundSyncController.RequestRunner owner) {
        this.owner = owner;
    }
}
