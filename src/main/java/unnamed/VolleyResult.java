/*
 * Outcome of a network request: either a parsed result with its cache entry and a null error, or
 * an error with a null result and entry. Listener interfaces deliver each kind.
 */
package unnamed;

import com.android.volley.VolleyError;

public class VolleyResult<T> {
    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    public VolleyResult(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        // A null error marks the success case.
        this.error = null;
    }

    public VolleyResult(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    /**
     * Callback interface for delivering parsed responses.
     */
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    /**
     * Callback interface for delivering error responses.
     */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
