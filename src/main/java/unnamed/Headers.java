package unnamed;

import java.util.Map;

/**
 * Provides headers to be added to a request.
 */
public interface Headers {
    /**
     * A default set of headers built from a fresh {@link LazyHeaders.Builder}.
     */
    Headers BEGIN = begin();

    /**
     * Returns a Map of String headers to be added to a request.
     */
    Map<String, String> getHeaders();
    
    /**
     * Each call builds a new LazyHeaders from a fresh, unconfigured builder's headers. BEGIN holds
     * one such result.
     */
    static Headers begin() {
        final LazyHeaders.Builder lzy = new LazyHeaders.Builder();
        return new LazyHeaders(lzy.headers);
    }
}
