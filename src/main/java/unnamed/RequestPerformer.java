/*
 * Adapts the client's network manager to a function: each call performs the given Request and
 * returns the result, letting any exception propagate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.instabug.library.network.Request;

public class RequestPerformer implements Function2 {
    public final RequestClient client;

    public RequestPerformer(RequestClient client) {
        this.client = client;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The argument must be a Request, or the cast throws.
        return this.client.networkManager.doRequest((Request) obj);
    }
}
