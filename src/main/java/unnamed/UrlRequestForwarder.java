package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapts the downloader interface by running a DeckUrlRequest on the owner's executor and handing
 * it the callback unchanged.
 */
public final class UrlRequestForwarder implements DeckLoader.DeckDownloader {
    public final DeckFetcher owner;

    @Override
    public void fetch(String url, SyncCallback3<ArrayList<String>> callback) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.owner.val$j.execute(new DeckUrlRequest(url), callback);
    }

    public UrlRequestForwarder(DeckFetcher owner) {
        this.owner = owner;
    }
}
