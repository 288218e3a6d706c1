/*
 * GET request whose path is the url supplied to the constructor, not a formatted path. It sends no
 * body, and parseBody ignores the status code and returns the response string after checking that
 * it is non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

public final class UrlRequest extends ProtoRequest {
  public final String url;

  public UrlRequest(String url) {
    super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("", new Object[0]), null, false);
    this.url = url;
  }

  @Override
  public final Object parseBody(int statusCode, String response) {
    Intrinsics.checkNotNullParameter(response, "response");
    return response;
  }

  @Override
  public final String getPath() {
    return this.url;
  }

  @Override
  public Message.Builder newResponseBuilder() {
    return null;
  }
}
