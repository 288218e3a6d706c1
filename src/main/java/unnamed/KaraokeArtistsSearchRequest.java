/*
 * Builds a PUT request to /karaoke/artists/search whose body is a KaraokeSearchRequest that
 * queries by artist with the given text, and offers a KaraokeArtistsSearchResponse builder as the
 * expected reply type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.Karaoke;

public final class KaraokeArtistsSearchRequest extends ProtoRequest<Karaoke.KaraokeArtistsSearchResponse> {

    public KaraokeArtistsSearchRequest(String searchText) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/karaoke/artists/search", new Object[0]), Karaoke.KaraokeSearchRequest.newBuilder().setQueryBy(Karaoke.KaraokeSearchType.Artist).setQuery(searchText).build(), true);
        // Java runs the super call first, so this null check only happens after searchText has
        // already been put into the request body.
        Intrinsics.checkNotNullParameter(searchText, "searchText");
    }

    @Override // unnamed.ProtoRequest
    public Message.Builder newResponseBuilder() {
        Karaoke.KaraokeArtistsSearchResponse.Builder builder = Karaoke.KaraokeArtistsSearchResponse.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "Karaoke.KaraokeArtistsSearchResponse.newBuilder()");
        return builder;
    }
}
