/*
 * Callable that runs a database query for an app id, origin and filter on the holder's service.
 * call makes sure the service is initialized before asking it for its database and returns the
 * query result; any exception reaches whoever runs the callable, such as a Future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable2 implements Callable {

    public final MeasurementHolder holder;
    public final String appId;
    public final String origin;
    public final String filter;

    public QueryCallable2(MeasurementHolder measurementHolder, String str, String str2, String str3) {
        this.holder = measurementHolder;
        this.appId = str;
        this.origin = str2;
        this.filter = str3;
    }

    @Override
    public final Object call() throws Exception {
        this.holder.service.ensureInitialized();
        return this.holder.service.getDatabase().query(this.appId, this.origin, this.filter);
    }
}
