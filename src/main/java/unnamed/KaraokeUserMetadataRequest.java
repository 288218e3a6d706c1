/*
 * Builds a GET request for the current user's karaoke metadata, with no path arguments, and
 * supplies a fresh KaraokeUserMetadata builder to parse the reply into.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.Karaoke;

public final class KaraokeUserMetadataRequest extends ProtoRequest<Karaoke.KaraokeUserMetadata> {
  public KaraokeUserMetadataRequest() {
    super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me/karaoke", new Object[0]), null, true);
  }

  @Override
  public Message.Builder newResponseBuilder() {
    Karaoke.KaraokeUserMetadata.Builder m_build = Karaoke.KaraokeUserMetadata.newBuilder();
    // Kotlin's runtime check throws if newBuilder() returns null.
    Intrinsics.checkNotNullExpressionValue(m_build, "Karaoke.KaraokeUserMetadata.newBuilder()");
    return m_build;
  }
}
