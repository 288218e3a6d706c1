/*
 * RxJava mapper that adds the stored token as the push_token body parameter of the incoming
 * request and passes the same request on.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.instabug.library.network.Request;

public class PushTokenFunction implements Function {

    public final String pushToken;

    public PushTokenFunction(String token) {
        this.pushToken = token;
    }

    @Override
    public Object apply(Object request) throws Exception {
        final Request req = (Request) request;
        req.addRequestBodyParameter("push_token", pushToken);
        return req;
    }
}
