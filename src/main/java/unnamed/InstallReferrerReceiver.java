/*
 * Deprecated install referrer broadcast receiver. On each broadcast it ignores the intent and
 * queues a warning log task on the RemoteService2 executor saying the broadcast is deprecated.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

@Deprecated
public final class InstallReferrerReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    @MainThread
    public final void onReceive(@NonNull Context context, @Nullable Intent intent) {
        // Only the context is given, and requireNonNull throws if no service instance comes back.
        RemoteService2 service = RemoteService2.getInstance(context, null, null, null, null);
        Objects.requireNonNull(service);
        WarningLogTask task = new WarningLogTask(service, "Install Referrer Broadcast deprecated", null);
        service.executor.execute(task);
    }
}
