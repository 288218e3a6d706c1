/*
 * Requests karaoke content for the given vuid and yields only its blurl content from the response.
 */
package unnamed;

import party.stella.proto.api.Karaoke;

public final class KaraokeBlurlRequest extends EndpointCommand {
    public KaraokeBlurlRequest(String vuid) {
        super(new KaraokeContentEndpoint(vuid));
    }

    @Override
    public Object parseResponse(Object o) {
        Karaoke.KaraokeContentResponse karaokeContentResponse = (Karaoke.KaraokeContentResponse) o;
        return karaokeContentResponse.getBlurlContent();
    }
}
