/*
 * Runnable that times out one IPC request if it is still pending. Under the client's lock it looks
 * up the request id; if the request is found, it logs a warning, removes it, fails it with code 3
 * and notifies the client that a request was removed.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.iid.zzam;

public final class TimeoutTask implements Runnable {
    public final MessengerIpcClient client;
    public final IpcRequest request;

    public TimeoutTask(MessengerIpcClient client, IpcRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessengerIpcClient messengerIpcClient = this.client;
        int i = this.request.requestId;
        // If the request was already answered and removed, the lookup returns null and the timeout
        // does nothing.
        synchronized (messengerIpcClient) {
            IpcRequest ipcRequest = messengerIpcClient.pendingRequests.get(i);
            if (ipcRequest != null) {
                StringBuilder sb = new StringBuilder(31);
                sb.append("Timing out request: ");
                sb.append(i);
                Log.w("MessengerIpcClient", sb.toString());
                messengerIpcClient.pendingRequests.remove(i);
                ipcRequest.fail(new zzam(3, "Timed out waiting for response"));
                messengerIpcClient.onRequestRemoved();
            }
        }
    }
}
