/*
 * Drains a MessengerIpcClient's request queue and sends each request as an Android Message to the
 * client's target. Under the client's lock it checks the state, takes the next request, records it
 * as in flight by request id and schedules a 30-second timeout; the send happens after the lock is
 * released. The loop stops when the state is no longer 2 or when the queue is empty, and a
 * RemoteException from a send is passed to the client's fail method.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.iid.zzj;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MessengerQueueRunner implements Runnable {
    public final MessengerIpcClient client;

    @Override // java.lang.Runnable
    public final void run() {
        MessengerIpcClient messengerIpcClient = this.client;
        while (true) {
            IpcRequest request;
            synchronized (messengerIpcClient) {
                // Rechecked on every pass, so a state change made by another thread between sends
                // ends the loop.
                if (messengerIpcClient.state != 2) {
                    return;
                }
                if (messengerIpcClient.queue.isEmpty()) {
                    // The client is told the queue ran dry before the runner exits.
                    messengerIpcClient.onQueueEmpty();
                    return;
                }
                request = messengerIpcClient.queue.poll();
                // Stored before sending so a reply or the timeout can find the request by the id
                // carried in arg1.
                messengerIpcClient.inFlight.put(request.requestId, request);
                // Fails the request if no reply arrives within 30 seconds
                messengerIpcClient.manager.executor.schedule(new RequestTimeout(messengerIpcClient, request), 30L, TimeUnit.SECONDS);
            }
            // Level 3 is Log.DEBUG, so the request is only formatted and logged when debug logging
            // is on for this tag.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(request);
                Log.d("MessengerIpcClient", new StringBuilder(valueOf.length() + 8).append("Sending ").append(valueOf).toString());
            }
            Context context = messengerIpcClient.manager.context;
            Messenger replyMessenger = messengerIpcClient.replyMessenger;
            Message obtain = Message.obtain();
            obtain.what = request.what;
            obtain.arg1 = request.requestId;
            obtain.replyTo = replyMessenger;
            Bundle bundle = new Bundle();
            // The bundle carries the one-way flag, the sending package name and the request's own
            // data.
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            obtain.setData(bundle);
            try {
                MessengerTarget target = messengerIpcClient.target;
                Messenger messenger = target.messenger;
                // A direct messenger is preferred; the wrapper's messenger is used only when that
                // one is null.
                if (messenger != null) {
                    messenger.send(obtain);
                    // After a successful send the loop moves on to the next queued request.
                    continue;
                }
                zzj wrapper = target.wrapper;
                if (wrapper == null) {
                    // Not caught here, so this exception leaves run and the remaining queue is not
                    // sent.
                    throw new IllegalStateException("Both messengers are null");
                }
                Messenger wrappedMessenger = wrapper.e;
                Objects.requireNonNull(wrappedMessenger);
                wrappedMessenger.send(obtain);
            } catch (RemoteException e) {
                // The failure code 2 with the exception message is handed to the client, and the
                // loop then rechecks the state.
                messengerIpcClient.fail(2, e.getMessage());
            }
        }
    }

    public MessengerQueueRunner(MessengerIpcClient client) {
        this.client = client;
    }
}
