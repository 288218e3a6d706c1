/*
 * Runs one upload attempt for a transport context. It first clears synchronization state through
 * the event store, then uploads directly when the device is online or queues a dispatch task when
 * it is offline. A SynchronizationException reschedules the context with the next attempt number,
 * and the completion callback runs whatever the outcome.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class BatchSendRunnable implements Runnable {
        public final Runnable onFinish;
        public final TaskScheduler runtime;
        /**
         * Retry count passed on to the upload, the queued task or the rescheduling; after a
         * failure on attempt 2 the context is rescheduled as attempt 3.
         */
        public final int attemptNumber;
        public final TransportContext transportContext;

        public BatchSendRunnable(TaskScheduler runtime, TransportContext transportContext, int attemptNumber, Runnable onFinish) {
            this.runtime = runtime;
            this.transportContext = transportContext;
            this.attemptNumber = attemptNumber;
            this.onFinish = onFinish;
        }

        @Override
        public void run() {
            boolean isConnected;
            TaskScheduler runtime = this.runtime;
            TransportContext transportContext = this.transportContext;
            int attemptNumber = this.attemptNumber;
            Runnable onFinish = this.onFinish;
            try {
                // Cleanup goes through the store's execute before the connectivity check, so both
                // branches start from cleared state.
                runtime.eventStore.execute(runtime.synchronizationGuard::cleanUp);
                ConnectivityManager cm = (ConnectivityManager) runtime.context.getSystemService("connectivity");
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                // With no active network the result is null, which counts as offline.
                isConnected = (networkInfo != null) && networkInfo.isConnected();
                if (!isConnected) {
                    runtime.eventStore.execute(new DispatchTask(runtime, transportContext, attemptNumber));
                } else {
                    runtime.upload(transportContext, attemptNumber);
                }
            } catch (SynchronizationException e) {
                runtime.scheduler.schedule(transportContext, attemptNumber + 1);
            } finally {
                // Sits in finally, so the caller is notified after success, after rescheduling,
                // and also when another exception escapes.
                onFinish.run();
            }
        }
    }
