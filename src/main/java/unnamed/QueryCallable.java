/*
 * Callable that runs the three-argument query on the repository service's store and returns the
 * query's result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public QueryCallable(MeasurementHolder repository, String firstArg, String secondArg, String thirdArg) {
        this.repository = repository;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object call() throws Exception {
        // The service is initialised first because the store is fetched from it on the next line.
        this.repository.service.ensureInitialized();

        return this.repository.service.getStore().query(this.firstArg, this.secondArg, this.thirdArg);
    }

    public final MeasurementHolder repository;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
}
