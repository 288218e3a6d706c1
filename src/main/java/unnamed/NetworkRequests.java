/*
 * Static request helper. Its fetchResponse declares NetworkError and returns null for whatever
 * arguments it gets.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.network.NetworkError;

public final class NetworkRequests {
    public static Object fetchResponse(final HttpMethods httpMethod, final int i, final String s) throws NetworkError {
        return null;
    }
}
