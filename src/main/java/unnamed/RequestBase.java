/*
 * Builds a DefaultRequest from the DefaultRequestBuilder fields of this object, adding its map and
 * applying extra params when present.
 */
package unnamed;

public abstract class RequestBase implements Request.Builder {
  public final LazyUnmodifiableMap builder = new LazyUnmodifiableMap();

  @Override
  public Request build() {
    final LazyUnmodifiableMap map = builder;
    // Subclasses must be DefaultRequestBuilder, or the cast throws.
    final DefaultRequestBuilder source = (DefaultRequestBuilder) this;
    final BaseRequest request = new DefaultRequest(source.path,
        null,
        source.headers,
        source.flags,
        false,
        map);

    final ExtraParams extras = source.extraParams;
    if (extras != null) {
      request.applyExtras(extras);
    }

    return request;
  }
}
