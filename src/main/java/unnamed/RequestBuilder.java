package unnamed;

import com.google.protobuf.Message;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import party.stella.proto.api.Common;

public class RequestBuilder<R> {
  public static final String TAG = "";
  public RequestBody body;
  public final ApiEndpoint request;
  public Map<String, String> headers;
  public final Map<String, String> formParams;
  public final Message protoBody;
  public final Request.Builder requestBuilder;
  public boolean sent;
  public final HttpUrl.Builder urlBuilder;

  public RequestBuilder(final ProtoRequest<R> request, final Map<String, String> headers) {
    super();
    this.sent = false;
    final String tag = RequestBuilder.TAG;
    request.toString();
    this.request = request;
    this.headers = request.headers;
    Map<String, String> formParams;
    if (request.method == ApiEndpoint.Method.GET) {
      formParams = null;
    }
    else {
      formParams = request.params;
    }
    this.formParams = formParams;
    this.protoBody = request.message;
    this.body = request.body;
    this.requestBuilder = new Request.Builder();
    final HttpUrl url = HttpUrl.parse(request.getPath());
    if (url != null) {
      this.urlBuilder = url.newBuilder();
      final ApiEndpoint.Method method = request.method;
      if ((method == ApiEndpoint.Method.POST || method == ApiEndpoint.Method.PUT || method == ApiEndpoint.Method.DELETE) && this.body == null) {
        this.body = RequestBody.create(MediaTypes.PROTOBUF,
            this.protoBody != null ? this.protoBody.toByteArray() : Common.Ack.newBuilder().build().toByteArray());
      }
    }
    else {
      this.urlBuilder = null;
      final IllegalArgumentException ex = new IllegalArgumentException("Cannot parse HttpUrl properly, endpoint path is likely empty or malformed.");
      final LinkedHashMap linkedHashMap = new LinkedHashMap();
      final String path = request.getPath();
      if (!linkedHashMap.containsKey("endpointPath")) {
        linkedHashMap.put("endpointPath", path);
      }
      AppLogger.error(tag, "", linkedHashMap, ex);
    }
    final Map<String, String> headers2 = this.headers;
    if (headers2 != null) {
      headers2.putAll(headers);
    }
    else {
      this.headers = new HashMap<>(headers);
    }
  }
}
