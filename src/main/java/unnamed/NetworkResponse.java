/*
 * An immutable holder for an HTTP-style response: status code, body bytes, a header list and a
 * name-to-value map. The five-argument constructor derives that map from the list and then
 * delegates to the full constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Header> allHeaders;
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long timeMs, List<Header> allHeaders) {
        this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified, timeMs);
    }

    // Header lookup map with case-insensitive names.
    private static Map toHeaderMap(List<Header> list) {
        // A null list gives a null map, and an empty list gives an empty map.
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return Collections.emptyMap();
        }
        // Names are compared case-insensitively, so "Content-Type" and "content-type" share one
        // key and the later header's value wins.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Header header : list) {
            treeMap.put(header.name, header.value);
        }
        return treeMap;
    }

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<Header> list, boolean notModified, long timeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (list == null) {
            this.allHeaders = null;
        } else {
            // A read-only view over the caller's list, so later changes the caller makes to that
            // list still show through.
            this.allHeaders = Collections.unmodifiableList(list);
        }
        this.notModified = notModified;
    }
}
