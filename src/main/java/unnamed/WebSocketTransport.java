/*
 * Transport that carries packets over an OkHttp WebSocket. doOpen lets listeners add request
 * headers through the requestHeaders event, builds the URL from hostname, port, path and query,
 * and opens the socket with a WebSocketEventListener that relays socket events back through the
 * event thread. write encodes and sends each packet, keeping writable false until DrainTask
 * reports the last one handed over. doClose closes with the normal closure code 1000 and drops the
 * socket, so a second call does nothing.
 */
package unnamed;

import io.socket.utf8.UTF8Exception;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

/**
 * WebSocket transport.
 */
public class WebSocketTransport extends Transport {

    public static final Logger LOG = Logger.getLogger(PollingTransport.class.getName());

    public WebSocket socket;

    public WebSocketTransport(Options opts) {
        super(opts);
        this.name = "websocket";
    }

    @Override
    public void doClose() {
        if (null != this.socket) {
            this.socket.close(1000, "");
            this.socket = null;
        }
    }

    @Override
    public void doOpen() {
        // Case-insensitive ordering means header names added by different listeners in different
        // letter case share one entry.
        Map<String, List<String>> headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
        this.emit("requestHeaders", headers);

        WebSocket.Factory factory = this.webSocketFactory;
        // Without a configured factory, each open builds a new OkHttpClient.
        if (null == factory) factory = new OkHttpClient();

        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();

        Map<String, String> randomName = this.query;
        if (null == randomName) randomName = new HashMap<>();

        String schema = this.secure ? "" : "";
        String port = "";

        if (this.port > 0 && (("".equals(schema) && this.port != 443)
                || ("".equals(schema) && this.port != 80))) {
            port = ":" + this.port;
        }

        if (this.timestampRequests) {
            // When timestamps are on, a fresh id is put under timestampParam; with a non-null
            // query map this writes into the transport's own map.
            randomName.put(this.timestampParam, IdGenerator.nextId());
        }

        String query = ViewExtensions.encodeQuery(randomName);

        if (query.length() > 0) {
            query = "?" + query;
        }

        // A hostname containing a colon is taken as IPv6 and wrapped in brackets, e.g. ::1 becomes
        // [::1].
        boolean ipv6 = this.hostname.contains(":");
        requestBuilder.url(schema + "://" + (ipv6 ? "[" + this.hostname + "]" : this.hostname) + port + this.path
                + query);

        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // Each value becomes its own header line, so a name with two values is sent twice.
            for (String v : entry.getValue()) {
                requestBuilder.addHeader(entry.getKey(), v);
            }
        }

        okhttp3.Request request = requestBuilder.build();
        WebSocket.Factory finalFactory = factory;

        this.socket = finalFactory.newWebSocket(request, new WebSocketEventListener(this, this));
    }

    @Override
    public void write(final KeyValuePair[] packets) throws UTF8Exception {
        // Stays false until DrainedTask sets it back after the last packet of this batch.
        this.writable = false;
        final WebSocketTransport transport = this;

        Runnable drainTask = new DrainTask(this, this);

        // One-element array so the callbacks can decrement a shared count; e.g. three packets
        // count down 3, 2, 1, 0, and the drain runs on the third callback.
        final int[] remaining = new int[]{packets.length};
        for (final KeyValuePair packet : packets) {
            // Packets are encoded only while OPENING or OPEN; the loop stops at the first packet
            // found in any other state.
            if (this.readyState == ReadyState.OPENING || this.readyState == ReadyState.OPEN) {
                Encoder3.encodePacket(packet, false, new Encoder3.EncoderCallback() {
                    @Override
                    public void call(Object data) {

                        try {
                            if (data instanceof String) {
                                transport.socket.send((String) data);
                            } else if (data instanceof byte[]) {
                                transport.socket.send(ByteString.of((byte[]) data));
                            }
                        } catch (IllegalStateException e) {
                            // A send on a closed socket is only logged and still counted, so the
                            // drain can still fire.
                            LOG.fine("websocket closed before we could write");
                        }

                        // the last written packet triggers the drain
                        if (--remaining[0] == 0) {
                            drainTask.run();
                        }
                    }
                });
            } else {
                break;
            }
        }
    }
}
