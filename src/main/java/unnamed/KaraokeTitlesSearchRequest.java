package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.Karaoke;

public final class KaraokeTitlesSearchRequest extends
    ProtoRequest<Karaoke.KaraokeTitlesSearchResponse> {

  /**
   * Instantiates a new Karaoke titles search request.
   *
   * @param id the id
   * @param searchType the search type
   */
  public KaraokeTitlesSearchRequest(final String id,
      final Karaoke.KaraokeSearchType searchType) {
    super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/karaoke/titles/search", new Object[0]),
        Karaoke.KaraokeSearchRequest.newBuilder().setQuery(id).setQueryBy(searchType).build(), true);
  }

  @Override
  public Message.Builder newResponseBuilder() {
    return Karaoke.KaraokeTitlesSearchResponse.newBuilder();
  }
}
