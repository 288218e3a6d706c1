/*
 * Submits a clearcut log event through the GoogleApiClient's logger connection. When executed, it
 * first fills the message's extension from the event's producer, but only if a producer is set and
 * the extension is still empty. It then serializes the message into a byte array, stores that
 * array back on the event, and sends the event to the remote service. A ProxyHandler bound to this
 * call goes along with the event.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class HandlerCallback extends PendingApiResult {
    public final zze logEvent;

    public HandlerCallback(zze logEvent, GoogleApiClient googleApiClient) {
        super(LoggerApi.API, googleApiClient);
        this.logEvent = logEvent;
    }

    @Override
    public final ModelBase createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(GmsClient.AnyClient b) throws RemoteException {
        RemoteClient client = (LoggerClient)b;

        ProxyHandler proxyHandler = new ProxyHandler(this);
        try {
            zze logEvent = this.logEvent;
            LoggerApi.ExtensionProducer extension = logEvent.n;
            if (extension != null) {
                LogEventMessage eventMessage = logEvent.m;
                if (eventMessage.extension.length == 0) {
                    eventMessage.extension = extension.produce();
                }
            }

            NanoMessage message = logEvent.m;
            byte[] array = new byte[message.getSerializedSize()];
            NanoMessage.serializeTo(message, array, array.length);
            logEvent.f = array;
        } catch (RuntimeException e) {
            Log.e("ClearcutLoggerApiImpl", "derived ClearcutLogger.MessageProducer ", e);
            setFailedResult(new Status(10, "MessageProducer"));
            return;
        }

        ((LoggerService)client.getService()).send(proxyHandler, this.logEvent);
    }
}
