/*
 * Network sync task that sends a karaoke user metadata request and turns the returned
 * KaraokeUserMetadata proto into a KaraokeFavoritesSync transaction.
 */
package unnamed;

import party.stella.proto.api.Karaoke;

public final class KaraokeUserMetadataSyncTask extends BaseNetworkSyncTask {

    public KaraokeUserMetadataSyncTask() {
        super(new KaraokeUserMetadataRequest());
    }

    @Override
    public RealmTransaction createTransaction(Object proto) {
        Karaoke.KaraokeUserMetadata metadata = (Karaoke.KaraokeUserMetadata) proto;

        return new KaraokeFavoritesSync(metadata);
    }
}
