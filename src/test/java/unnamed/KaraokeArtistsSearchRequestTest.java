/*
 * Builds an artist search for "abba" and parses its request body back to check that it queries by
 * Artist with the same text. It then passes a hand-built response holding one artist through
 * parseResponse and checks that the artist's name is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import party.stella.proto.api.Karaoke;

/** The karaoke artist search: the body it sends, and the answer it reads back through ApiRequest. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeArtistsSearchRequestTest {
    @Test
    public void sendsTheSearchAndReadsTheArtists() throws Exception {
        Environment2.context = RuntimeEnvironment.getApplication();
        KaraokeArtistsSearchRequest request = new KaraokeArtistsSearchRequest("abba");
        Karaoke.KaraokeSearchRequest sent = Karaoke.KaraokeSearchRequest.parseFrom(request.body.toByteArray());
        assertEquals(Karaoke.KaraokeSearchType.Artist, sent.getQueryBy());
        assertEquals("abba", sent.getQuery());

        Karaoke.KaraokeArtistsSearchResponse answer = Karaoke.KaraokeArtistsSearchResponse.newBuilder()
            .addArtists(Karaoke.KaraokeArtistSearchResult.newBuilder()
                .setArtist(Karaoke.KaraokeArtist.newBuilder().setId("a1").setName("ABBA"))).build();
        // Status 200 with the serialized protobuf is the success path, and the first artist's name
        // must come back unchanged.
        Karaoke.KaraokeArtistsSearchResponse read = request.parseResponse(200, answer.toByteArray());
        assertEquals("ABBA", read.getArtists(0).getArtist().getName());
    }
}
