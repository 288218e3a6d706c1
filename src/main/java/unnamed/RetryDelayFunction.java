/*
 * Maps a retry count to the observable that gates the next retry. While a UUID migration request
 * is still wanted, this is a timer on the computation scheduler; otherwise it is the observable
 * built by RxObservable.of.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.instabug.library.settings.SettingsManager;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RetryDelayFunction implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        Integer retryCount = (Integer) o;
        RxObservable observable;
        if (SettingsManager.getInstance().shouldMakeUUIDMigrationRequest()) {
            // Exponential backoff: wait e^retryCount seconds.
            long delay = (long) Math.pow(Math.E, retryCount.intValue());
            TimeUnit unit = TimeUnit.SECONDS;
            RxScheduler scheduler = RxSchedulers.getComputationScheduler();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            observable = RxJavaPlugins.onAssembly(new TimerObservable(Math.max(delay, 0L), unit, scheduler));
        } else {
            observable = RxObservable.of(new com.instabug.library.network.d());
        }
        return observable;
    }
}
