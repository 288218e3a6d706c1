/*
 * Loads content from the source's URI on each call, using the content resolver of
 * `ContentSource`'s static context.
 */
package unnamed;

public final class ContentUriLoader implements ValueProvider2 {
    public final ContentSource source;

    public ContentUriLoader(ContentSource contentSource) {
        this.source = contentSource;
    }

    @Override // unnamed.ValueProvider2
    public final Object getValue() {
        // Nothing is cached, so every call reads the content again.
        return ContentUtils.readContent(ContentSource.context.getContentResolver(), this.source.uri);
    }
}
