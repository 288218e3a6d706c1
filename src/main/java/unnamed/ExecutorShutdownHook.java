/*
 * Background task that stops one executor service in two stages: an orderly shutdown that lets
 * already submitted work finish, then an immediate shutdownNow if the wait runs out or is
 * interrupted.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorShutdownHook extends BackgroundRunnable {
	public final ExecutorService executor;
	public final String serviceName;
	public final long timeout;
	public final TimeUnit timeUnit;

	public ExecutorShutdownHook(String serviceName, ExecutorService executor, long timeout, TimeUnit timeUnit) {
		this.serviceName = serviceName;
		this.executor = executor;
		this.timeout = timeout;
		this.timeUnit = timeUnit;
	}

	@Override
	public void onRun() {
		try {
			Logger.INSTANCE.log("Executing shutdown hook for " + this.serviceName);
			this.executor.shutdown();
			// awaitTermination blocks for up to timeout in timeUnit and returns false when that
			// time passes before every task has ended, which triggers the forced shutdown.
			if (!this.executor.awaitTermination(this.timeout, this.timeUnit)) {
				Logger.INSTANCE.log(this.serviceName + " did not shut down in the allocated time. Requesting immediate shutdown.");
				this.executor.shutdownNow();
			}
		} catch (InterruptedException e) {
			Logger logger = Logger.INSTANCE;
			logger.log(String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", this.serviceName));
			this.executor.shutdownNow();
		}
	}
}
