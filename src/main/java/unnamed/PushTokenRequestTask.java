/*
 * Callable whose call method builds a POST request for the PUSH_TOKEN endpoint by calling
 * buildRequest on requestFactory.a with the stored context. It returns the built request, and any
 * exception from buildRequest reaches the caller.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.network.Request;

import java.util.concurrent.Callable;

public class PushTokenRequestTask implements Callable {

    public final xf0 requestFactory;
    public final Context appContext;

    public PushTokenRequestTask(xf0 requestFactory, Context appContext) {
        this.requestFactory = requestFactory;
        this.appContext = appContext;
    }

    @Override
    public Object call() throws Exception {
        return requestFactory.a.buildRequest(appContext, Request.Endpoint.PUSH_TOKEN, Request.RequestMethod.Post);
    }
}
