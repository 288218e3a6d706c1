/*
 * Issues a karaoke artist search for the given text under a task id. parseResponse turns each
 * KaraokeArtistSearchResult into a KaraokeArtistModel built from its artist, keeping the
 * response's order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.api.Karaoke;

/**
 * Task that searches karaoke artists and returns them as KaraokeArtistModel objects.
 */
public final class KaraokeArtistSearchTask extends EndpointCommand {
    public KaraokeArtistSearchTask(String searchText, String taskId) {
        super(new KaraokeArtistsSearchRequest(searchText), taskId);
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
    }

    @Override
    public Object parseResponse(Object obj) {
        Karaoke.KaraokeArtistsSearchResponse response = (Karaoke.KaraokeArtistsSearchResponse)obj;
        // The cast comes first, so a value of the wrong type fails with ClassCastException before
        // this null check runs.
        Intrinsics.checkNotNullParameter(response, "networkResponse");
        //noinspection ConstantConditions
        Iterable artistsList = response.getArtistsList();

        List list;

        if (artistsList != null) {
            // The list is presized to the artist count, or 10 when no size is available.
            list = new ArrayList(ViewExtensions.collectionSizeOrDefault(artistsList, 10));

            for (Object o : artistsList) {
                KaraokeArtistModel artistModel = KaraokeArtistModel.Companion.init(((Karaoke.KaraokeArtistSearchResult) o).getArtist());
                list.add(artistModel);
            }

        } else {
            // A null artist list gives an empty Kotlin list rather than null.
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        return list;
    }
}
