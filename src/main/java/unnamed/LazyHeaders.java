/*
 * Holds header names mapped to lists of value factories, and builds the joined name-to-value map
 * only on the first getHeaders call, caching it after that. buildHeaders calls each factory, joins
 * the non-empty values with commas and drops names whose joined value is empty. Equality and
 * hashing use only the factory map, never the cache. The nested Builder starts from a default map,
 * which holds a User-Agent entry only when the http.agent property is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An immutable implementation of {@link Headers} whose joined header values are built lazily.
 */
public final class LazyHeaders implements Headers {
    public final Map<String, List<HeaderFactory>> headers;
    /**
     * Stays null until the first getHeaders call; it is volatile so that a map built under the
     * lock is seen in full by threads that read it without the lock.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderFactory>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        if (cachedHeaders == null) {
            synchronized (this) {
                // The second check under the lock stops two racing callers from both building, so
                // the map is built only once.
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    public final Map<String, String> buildHeaders() {
        Map<String, String> result = new HashMap<>();

        for (Map.Entry<String, List<HeaderFactory>> entry : headers.entrySet()) {
            StringBuilder sb = new StringBuilder();

            List<HeaderFactory> factories = entry.getValue();
            for (int i = 0, size = factories.size(); i < size; i++) {
                HeaderFactory factory = factories.get(i);
                String header = factory.buildHeader();
                if (!TextUtils.isEmpty(header)) {
                    // A comma goes before each non-empty value after the first, so empty values
                    // add none, e.g. ["a", ""] becomes "a".
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(header);
                }
            }
            // For example, {Accept: ["a", "", "b"], X: [""]} builds {Accept: "a,b"}; X is left out
            // because its joined value is empty.
            if (!TextUtils.isEmpty(sb.toString())) {
                result.put(entry.getKey(), sb.toString());
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return GeneralUtils.newStringBuilderWithString("LazyHeaders{headers=")
            .append(headers)
            .append('}')
            .toString();
    }

    /**
     * A factory that returns the same fixed string on every call; its equality and hash follow
     * that string.
     */
    public static final class StringHeaderFactory implements HeaderFactory {
        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("StringHeaderFactory{value='")
                .append(value)
                .append('\'')
                .append('}')
                .toString();
        }
    }

    public static final class Builder {
        public Map<String, List<HeaderFactory>> headers = DEFAULT_HEADERS;
        public static final String DEFAULT_USER_AGENT = System.getProperty("http.agent");
        /**
         * DEFAULT_USER_AGENT is declared above the static block, so it already holds the property
         * value when the block runs.
         */
        public static final Map<String, List<HeaderFactory>> DEFAULT_HEADERS;

        static {
            Map<String, List<HeaderFactory>> temp = new HashMap<>(2);
            if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
                temp.put("User-Agent", Collections.<HeaderFactory>singletonList(new StringHeaderFactory(DEFAULT_USER_AGENT)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(temp);
        }
    }
}
