/*
 * Abstract base for an engine.io transport that emits close, error and packet events through
 * Emitter. open, close and send queue their work on the event thread. There, readyState moves from
 * null or CLOSED to OPENING, and from OPENING or OPEN to CLOSED. Subclasses supply doOpen, doClose
 * and write.
 */
package unnamed;

import io.socket.engineio.client.EngineIOException;
import io.socket.utf8.UTF8Exception;

import java.util.Map;

import okhttp3.Call;
import okhttp3.WebSocket;

public abstract class Transport extends Emitter {

    public enum ReadyState {
        OPENING, OPEN, CLOSED, PAUSED;


        @Override
        public String toString() {
            // Gives lowercase names; for example, OPENING prints as opening.
            return super.toString().toLowerCase();
        }
    }

    public static class Options {
        public String hostname;
        public int port = -1;
        public int policyPort = -1;
        public boolean secure;
        public Map<String, String> query;
        public String path;

        public EngineSocket socket;
        public String sid;

        public boolean timestampRequests;

        public WebSocket.Factory webSocketFactory;
        public Call.Factory callFactory;
    }


    public String path;
    public Map<String, String> query;
    public boolean writable;
    public String name;
    public boolean secure;
    public boolean timestampRequests;

    public int port;
    public String hostname;
    public String sid;
    public ReadyState readyState;

    public WebSocket.Factory webSocketFactory;
    public Call.Factory callFactory;

    /**
     * Copies the connection settings from options. readyState stays null, which open treats the
     * same as CLOSED.
     */
    public Transport(Options options) {
        this.hostname = options.hostname;
        this.path = options.path;
        this.port = options.port;
        this.secure = options.secure;
        this.query = options.query;
        this.sid = options.sid;
        this.timestampRequests = options.timestampRequests;
        this.webSocketFactory = options.webSocketFactory;
        this.callFactory = options.callFactory;
    }

    public Transport open() {
        EventThread.runOnEventThread(new Runnable() {
            @Override
            public void run() {
                if (readyState == ReadyState.CLOSED || readyState == null) {
                    readyState = ReadyState.OPENING;
                    doOpen();
                }
            }
        });
        return this;
    }

    public Transport close() {
        EventThread.runOnEventThread(new Runnable() {
            @Override
            public void run() {
                // doClose runs before onClose, so the subclass shuts down before readyState
                // becomes CLOSED and close is emitted. A repeated close finds CLOSED and does
                // nothing.
                if (readyState == ReadyState.OPENING || readyState == ReadyState.OPEN) {
                    doClose();
                    onClose();
                }
            }
        });
        return this;
    }

    public void onClose() {
        readyState = ReadyState.CLOSED;
        emit("close");
    }

    public Transport onError(String msg, Exception err) {
        // The message and cause are wrapped in one EngineIOException, which is the only argument
        // emitted with error.
        Exception error = new EngineIOException(msg, err);
        emit("error", error);
        return this;
    }


    public void onPacket(KeyValuePair packets) {
        emit("packet", packets);
    }


    public abstract void doOpen();

    public abstract void doClose();

    public abstract void write(KeyValuePair[] packets) throws UTF8Exception;

    public void send(final KeyValuePair[] packets) {
        EventThread.runOnEventThread(new Runnable() {
            @Override
            public void run() {
                // The state check and this exception run on the event thread, not in the caller of
                // send; sending while still OPENING throws there.
                if (readyState != ReadyState.OPEN) {
                    throw new RuntimeException("Transport not open");
                }

                try {
                    write(packets);
                } catch (UTF8Exception encodeException) {
                    // Encoding failures from write are rethrown unchecked on the event thread.
                    throw new RuntimeException(encodeException);
                }
            }
        });
    }
}
