/*
 * Adapter that serves MeasurementService by handing each call to RemoteService2 as a task on its
 * executor. Getters create a BlockingResultReceiver and give it to the task. They then block the
 * caller until a result arrives or a per-method timeout passes, and convert the result or fall
 * back to a default. Setters, logEvent and clearConditionalUserProperties only queue their task
 * and return, while logEventInternal calls the service directly.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class ProxyBinder implements MeasurementService {
    public final RemoteService2 service;

    public ProxyBinder(RemoteService2 remoteService2) {
        this.service = remoteService2;
    }

    @Override
    public final String getCurrentScreenClass() {
        RemoteService2 remoteService2 = this.service;
        // The service must be non-null; this check runs before any task is queued.
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new ScreenClassTask(remoteService2, resultCallback));
        // Waits only 50 ms, against 500 ms for the other string getters.
        return resultCallback.awaitString(50);
    }

    @Override
    public final String getCurrentScreenName() {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new ScreenNameTask(remoteService2, resultCallback));
        return resultCallback.awaitString(500);
    }

    @Override
    public final Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        Map<String, Object> map;
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new UserPropertiesTask(remoteService2, str, str2, z, resultCallback));
        // User properties get a wait of up to 5000 ms.
        Bundle await = resultCallback.awaitResult(5000);
        // A missing or empty bundle yields an immutable empty map.
        if (await == null || await.size() == 0) {
            map = Collections.emptyMap();
        } else {
            // Sized to the bundle, which is an upper bound because some entries may be dropped.
            map = new HashMap<>(await.size());
            for (String str3 : await.keySet()) {
                Object obj = await.get(str3);
                // Only Double, Long and String values are kept: a bundle of {a=1L, b=true} becomes
                // {a=1L}, and Integer or Boolean entries are dropped.
                if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                    map.put(str3, obj);
                }
            }
        }
        return map;
    }

    @Override
    public final void setMinimumSessionDuration(String str) {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        // Queued without waiting; no result comes back.
        remoteService2.executor.execute(new AdExposureCallback(remoteService2, str));
    }

    @Override
    public final int getMaxUserProperties(String str) {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new MaxUserPropertiesTask(remoteService2, str, resultCallback));
        // Waits up to 10000 ms; when the converted result is null the method returns 25.
        Integer num = (Integer) BlockingResultReceiver.castTo(resultCallback.awaitResult(10000), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        remoteService2.executor.execute(new ClearConditionalPropertyTask(remoteService2, str, str2, bundle));
    }

    @Override
    public final void logEventInternal(String str, String str2, Bundle bundle) {
        // Unlike the other calls, this one runs on the calling thread, not on the executor.
        this.service.logEventInternal(str, str2, bundle);
    }

    @Override
    public final long generateEventId() {
        long j;
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new EventIdCallbackAdapter(remoteService2, resultCallback));
        Long l = (Long) BlockingResultReceiver.castTo(resultCallback.awaitResult(500), Long.class);
        if (l != null) {
            return l.longValue();
        }
        // Fallback when no Long arrives within 500 ms. It seeds a Random with nanoTime XOR the
        // wall clock and adds the service's counter after incrementing it, so two calls that get
        // the same seed still return different values. The sum may wrap around on overflow.
        long nanoTime = System.nanoTime();
        // Only checks that clock is a non-null SystemTimeSource, throwing ClassCastException
        // otherwise; the time itself is read from System.currentTimeMillis.
        Objects.requireNonNull((SystemTimeSource) remoteService2.clock);
        long currentTimeMillis = nanoTime ^ System.currentTimeMillis();
        j = new Random(currentTimeMillis).nextLong() + ++remoteService2.counter;
        return j;
    }

    @Override
    public final void clearConditionalUserProperties(String str) {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        remoteService2.executor.execute(new ClearConditionalUserPropertiesTask(remoteService2, str));
    }

    @Override
    public final String getGmpAppId() {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new GmpAppIdTask(remoteService2, resultCallback));
        return resultCallback.awaitString(500);
    }

    @Override
    public final String getAppInstanceId() {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new AppInstanceIdTask(remoteService2, resultCallback));
        return resultCallback.awaitString(500);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String str, String str2) {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        BlockingResultReceiver resultCallback = new BlockingResultReceiver();
        remoteService2.executor.execute(new ConditionalUserPropertyCallback(remoteService2, str, str2, resultCallback));
        // Waits up to 5000 ms; a null converted result becomes an immutable empty list.
        List<Bundle> list = (List) BlockingResultReceiver.castTo(resultCallback.awaitResult(5000), List.class);
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        RemoteService2 remoteService2 = this.service;
        Objects.requireNonNull(remoteService2);
        remoteService2.executor.execute(new SetDefaultEventParametersTask(remoteService2, bundle));
    }
}
