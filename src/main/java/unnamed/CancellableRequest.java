/*
 * Contract for a request that runs against a DataManager, reports to a result callback, has an id
 * and can be cancelled.
 */
package unnamed;

public interface CancellableRequest<Result, Error extends Exception> {
    interface ResultCallback<Result, Error extends Exception> {
    }

    void execute(final DataManager dataManager, final ResultCallback<Result, Error> resultListener);

    String getId();
    void cancel();
}
