/*
 * Wraps one load so that an executor can run it: call passes the stored controller and request to
 * LoadController.load and returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ReadTask implements Callable<Object> {
    public final LoadController owner;
    public final LoadRequest request;

    public ReadTask(LoadController loadController, LoadRequest loadRequest) {
        this.owner = loadController;
        this.request = loadRequest;
    }

    @Override
    public Object call() throws Exception {
        return LoadController.load(this.owner, this.request);
    }
}
