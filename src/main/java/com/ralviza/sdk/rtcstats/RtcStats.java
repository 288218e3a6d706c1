/*
 * Records WebRTC peer connection activity and periodic statistics and streams them as JSON
 * messages over a WebSocket. Callers register each peer connection with addPeerConnection, which
 * returns a numeric string id, and then report signaling, ICE, stream and mute events under that
 * id. Every event becomes a [type, id, details, millis] array built in traceInternal. Until the
 * socket reports open, messages wait in a bounded queue that onOpen flushes in order. Statistics
 * are polled per connection by a Timer and, on API 24 and up, reduced by compression to the values
 * that changed since the last stored snapshot. Socket callbacks and stats callbacks are posted to
 * the shared executor before they touch the connection flag, the queue or the snapshots.
 */
package com.ralviza.sdk.rtcstats;

import android.annotation.TargetApi;
import android.os.Build;

import com.google.gson.Gson;
import com.ralviza.sdk.engine.SdkThreadExecutor;
import com.ralviza.sdk.utils.Logging;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

import okio.ByteString;

import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnection.IceConnectionState;
import org.webrtc.PeerConnection.IceGatheringState;
import org.webrtc.PeerConnection.SignalingState;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoTrack;

public class RtcStats extends WebSocketListener {
    private static final Gson gson = new Gson();
    /**
     * Event names and JSON keys used as the first element of a trace message or as keys inside its
     * details map; descriptionType and type share the value "type", so a session description and a
     * stats delta both carry their kind under that key.
     */
    private static final String candidate = "candidate";
    private static final String type = "type";
    private static final String sdpMid = "sdpMid";
    private static final String sdpMLineIndex = "sdpMLineIndex";
    private static final String descriptionType = "type";
    private static final String descriptionSdp = "sdp";
    private static final String create = "create";
    private static final String close = "close";
    private static final String addStream = "addStream";
    private static final String createOffer = "createOffer";
    private static final String createOfferOnError = "createOfferOnError";
    private static final String createOfferOnSuccess = "createOfferOnSuccess";
    private static final String createAnswer = "createAnswer";
    private static final String createAnswerOnError = "createAnswerOnError";
    private static final String createAnswerOnSuccess = "createAnswerOnSuccess";
    private static final String setLocalDescription = "setLocalDescription";
    private static final String setLocalDescriptionOnError = "setLocalDescriptionOnError";
    private static final String setLocalDescriptionOnSuccess = "setLocalDescriptionOnSuccess";
    private static final String setRemoteDescription = "setRemoteDescription";
    private static final String setRemoteDescriptionOnError = "setRemoteDescriptionOnError";
    private static final String setRemoteDescriptionOnSuccess = "setRemoteDescriptionOnSuccess";
    private static final String addIceCandidate = "addIceCandidate";
    private static final String onaddstream = "onaddstream";
    private static final String onremovestream = "onremovestream";
    private static final String onicecandidate = "onicecandidate";
    private static final String onsignalingstatechange = "onsignalingstatechange";
    private static final String oniceconnectionstatechange = "oniceconnectionstatechange";
    private static final String onicegatheringstatechange = "onicegatheringstatechange";
    private static final String getStatsDelta = "getstats";
    private static final String ontrack = "ontrack";
    private static final String browserType = "browserType";
    private static final String timestamp = "timestamp";
    private static final String removeStream = "removeStream";
    private static final String replaceTrack = "replaceTrack";
    private static final String getStats = "getStats";
    private static final String mute = "mute";
    private static final String unmute = "unmute";
    private static final String batteryLevel = "batteryLevel";
    private static final String networkType = "networkType";
    private static final String deviceReportType = "rtcstats-device-report";
    private static final String constraints = "constraints";
    private static final String constraintsOptional = "optional";
    /**
     * Cap on messages buffered while the socket is not open; see traceInternal for what happens
     * beyond it.
     */
    private static final int maxQueueSize = 100;
    private final String wsUrl;
    private final long interval;
    private final String sdkVersion;
    private final String deviceModel;
    /**
     * Every socket callback and stats callback in this class is re-posted through this executor
     * before it reads or writes the shared fields below.
     */
    SdkThreadExecutor executor;
    private OkHttpClient client;
    private WebSocket websocket;
    /**
     * Source of connection ids "0", "1", "2", ...; it only grows, so an id is never handed out
     * twice by one instance.
     */
    private int peerConnectionsCount = 0;
    /**
     * Last snapshot of stats reports per connection id, used by compression as the baseline; an id
     * is present from addPeerConnection until removePeerConnection.
     */
    private Map<String, List<StatsReport>> getStatsState = new HashMap<>();
    /**
     * JSON strings built while isConnected is false, drained by onOpen.
     */
    private Queue<String> queue = new LinkedList<>();
    private boolean isConnected = false;
    /**
     * Polling timers by connection id, filled only when interval is positive.
     */
    private Map<String, Timer> timers = new HashMap<>();
    /**
     * Set by networkTypeChange; when non-null it is added to each stats poll as an extra synthetic
     * report.
     */
    private String clientNetworkType;

    public RtcStats(final String url, final long updateInterval, final String sdkVersion,
                    final String deviceModel, SdkThreadExecutor executor) {
        this.wsUrl = url;
        this.interval = updateInterval;
        this.sdkVersion = sdkVersion;
        this.deviceModel = deviceModel;
        this.executor = executor;
    }

    /**
     * Example: stream "s1" holding audio track "a1" and video track "v1" gives "s1
     * audio:a1,video:v1". Audio tracks always come before video tracks. The regex strips only the
     * final comma, so a stream with no tracks yields "s1 " with its trailing space.
     */
    static String streamInfo(final MediaStream stream) {
        StringBuilder info = new StringBuilder();
        info.append(stream.getId()).append(" ");

        for (AudioTrack track : stream.audioTracks) {
            info.append(String.format("audio:%s,", track.id()));
        }

        for (VideoTrack track : stream.videoTracks) {
            info.append(String.format("video:%s,", track.id()));
        }

        return info.toString().replaceAll(",$", "");
    }

    public void connect() {
        Logging.debug("type=rtcstats event=connect url=" + wsUrl);
        // Fixed user-agent string into which only the SDK version is substituted.
        String ua = String.format("Opera/9.80 (Android; Opera Mini/%s; U; en)", sdkVersion);

        Request request;

        // Request.Builder.url throws IllegalArgumentException for a malformed URL; in that case no
        // socket is created, isConnected stays false and traced messages keep collecting in the
        // queue up to its cap.
        try {
            request = new Request.Builder()
                    .url(wsUrl)
                    .addHeader("User-Agent", ua)
                    .build();
        } catch (IllegalArgumentException ex) {
            Logging.debug("type=rtcstats_invalid_url");
            return;
        }

        client = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.SECONDS)
                .build();
        // The socket is built directly with this instance as listener, so the onOpen, onMessage,
        // onClosing, onClosed and onFailure overrides below receive its events; the last argument
        // is the ping interval in milliseconds.
        websocket = new RealWebSocket(request, this, new SecureRandom(), 5_000);
        ((RealWebSocket)websocket).connect(client);
    }

    /**
     * Acts only when the socket has opened and a client exists; it cancels the client's in-flight
     * calls and stops its dispatcher threads. isConnected is not reset here but by the onClosing,
     * onClosed or onFailure callbacks that follow.
     */
    public void disconnect() {
        Logging.debug("type=rtcstats event=disconnect");
        if (isConnected && null != client) {
            client.dispatcher().cancelAll();
            client.dispatcher().executorService().shutdownNow();
        }
    }

    /**
     * Assigns the next id, seeds an empty stats baseline so the first poll reports every value,
     * and traces a "create" event followed by a "constraints" event whose details serialize as
     * {"constraintsOptional": {...}}.
     */
    public String addPeerConnection(final PeerConnection connection,
                                    final Map<String, String> constraintsOptional) {
        final String id = String.format("%d", peerConnectionsCount);
        peerConnectionsCount++;
        getStatsState.put(id, new ArrayList<>());
        Map<String, String> params = new HashMap<>();
        params.put(browserType, "webkit");
        traceInternal(create, id, params);
        RtcStatsConstraintsOptional constraintsOptionalParams = new RtcStatsConstraintsOptional();
        constraintsOptionalParams.constraintsOptional = constraintsOptional;
        traceInternal(constraints, id, constraintsOptionalParams);
        // A non-positive interval turns off periodic polling; stats are then queried only on ICE
        // CONNECTED or FAILED.
        if (interval > 0) {
            final Timer timer = new Timer();
            // First tick fires immediately (delay 0), then every interval milliseconds; each tick
            // is moved onto the executor, and the timer is cancelled once the connection is null
            // or its signaling state is CLOSED so that no further ticks follow.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    executor.run(() -> {
                        if (connection == null
                                || connection.signalingState() == SignalingState.CLOSED) {
                            timer.cancel();
                        }
                        queryStats(connection, id);
                    });
                }
            }, 0, interval);
            timers.put(id, timer);
        }

        return id;
    }

    /**
     * Traces "close" with null details and drops the id's stats baseline and timer entry; after
     * this, queryStats compares against a null baseline and no longer stores snapshots for the id.
     */
    public void removePeerConnection(String id) {
        traceInternal(close, id, null);
        getStatsState.remove(id);
        timers.remove(id);
    }

    public void addStream(final String id, final MediaStream stream) {
        traceInternal(addStream, id, streamInfo(stream));
    }

    /**
     * The track id precedes "screen" here and follows it in disableCustomCapturer, so the two
     * "replaceTrack" details differ only in order, e.g. "video v1 screen" versus "video screen
     * v1".
     */
    public void enableCustomCapturer(final String id, final MediaStreamTrack track) {
        traceInternal(replaceTrack, id, String.format("%s %s screen", track.kind(), track.id()));
    }

    public void disableCustomCapturer(final String id, final MediaStreamTrack track) {
        traceInternal(replaceTrack, id, String.format("%s screen %s", track.kind(), track.id()));
    }

    public void createOffer(final String id) {
        traceInternal(createOffer, id, null);
    }

    public void createOfferOnError(final String id, final String error) {
        traceInternal(createOfferOnError, id, error);
    }

    public void createOfferOnSuccess(final String id, final SessionDescription description) {
        traceSessionDescriptionEvent(createOfferOnSuccess, id, description);
    }

    public void createAnswer(final String id) {
        traceInternal(createAnswer, id, null);
    }

    public void createAnswerOnError(final String id, final String error) {
        traceInternal(createAnswerOnError, id, error);
    }

    public void createAnswerOnSuccess(final String id, final SessionDescription description) {
        traceSessionDescriptionEvent(createAnswerOnSuccess, id, description);
    }

    public void setLocalDescription(final String id, final SessionDescription description) {
        traceSessionDescriptionEvent(setLocalDescription, id, description);
    }

    public void setLocalDescriptionOnError(final String id, final String error) {
        traceInternal(setLocalDescriptionOnError, id, error);
    }

    public void setLocalDescriptionOnSuccess(final String id) {
        traceInternal(setLocalDescriptionOnSuccess, id, null);
    }

    public void setRemoteDescription(final String id, final SessionDescription description) {
        traceSessionDescriptionEvent(setRemoteDescription, id, description);
    }

    public void setRemoteDescriptionOnError(final String id, final String error) {
        traceInternal(setRemoteDescriptionOnError, id, error);
    }

    public void setRemoteDescriptionOnSuccess(final String id) {
        traceInternal(setRemoteDescriptionOnSuccess, id, null);
    }

    public void addIceCandidate(final String id, final IceCandidate iceCandidate) {
        traceCandidateEvent(addIceCandidate, id, iceCandidate);
    }

    /**
     * Emits one "onaddstream" event for the whole stream, then one "ontrack" event per track
     * (audio first), e.g. "audio:a1 stream:s1".
     */
    public void onaddstream(final String id, final MediaStream stream) {
        traceInternal(onaddstream, id, streamInfo(stream));
        for (AudioTrack track: stream.audioTracks) {
            traceInternal(ontrack, id, String.format("%s:%s stream:%s",
                    track.kind(), track.id(), stream.getId()));
        }
        for (VideoTrack track: stream.videoTracks) {
            traceInternal(ontrack, id, String.format("%s:%s stream:%s",
                    track.kind(), track.id(), stream.getId()));
        }
    }

    public void onremovestream(final String id, final MediaStream stream) {
        traceInternal(onremovestream, id, streamInfo(stream));
    }

    public void onicecandidate(final String id, final IceCandidate candidate) {
        traceCandidateEvent(onicecandidate, id, candidate);
    }

    /**
     * Translates the signaling enum into a lowercase hyphenated string; a value outside the listed
     * cases would send an empty string.
     */
    public void onsignalingstatechange(final String id, final SignalingState state) {
        String stateString = "";
        switch (state) {
            case STABLE:
                stateString = "stable";
                break;

            case HAVE_LOCAL_OFFER:
                stateString = "have-local-offer";
                break;

            case HAVE_REMOTE_PRANSWER:
                stateString = "have-local-pranswer";
                break;

            case HAVE_REMOTE_OFFER:
                stateString = "have-remote-offer";
                break;

            case HAVE_LOCAL_PRANSWER:
                stateString = "have-remote-pranswer";
                break;

            case CLOSED:
                stateString = "closed";
                break;
        }

        traceInternal(onsignalingstatechange, id, stateString);
    }

    public void oniceconnectionstatechange(final String id, final PeerConnection connection,
                                           final IceConnectionState state) {
        String stateString = "count";
        switch (state) {
            case NEW:
                stateString = "new";
                break;

            case CHECKING:
                stateString = "checking";
                break;

            case CONNECTED:
                stateString = "connected";
                break;

            case COMPLETED:
                stateString = "completed";
                break;

            case FAILED:
                stateString = "failed";
                break;

            case DISCONNECTED:
                stateString = "disconnected";
                break;

            case CLOSED:
                stateString = "closed";
                break;
        }

        traceInternal(oniceconnectionstatechange, id, stateString);

        // CONNECTED and FAILED also trigger an immediate stats query, independent of the polling
        // timer and even when interval is zero.
        if (state == IceConnectionState.CONNECTED || state == IceConnectionState.FAILED) {
            queryStats(connection, id);
        }
    }

    public void onicegatheringstatechange(final String id, final IceGatheringState state) {
        String stateString = "";
        switch (state) {
            case NEW:
                stateString = "new";
                break;

            case GATHERING:
                stateString = "gathering";
                break;

            case COMPLETE:
                stateString = "complete";
                break;
        }

        traceInternal(onicegatheringstatechange, id, stateString);
        // Once gathering completes, an "onicecandidate" event with null details is sent, through
        // the null branch of traceCandidateEvent.
        if (state == IceGatheringState.COMPLETE) {
            traceCandidateEvent(onicecandidate, id, null);
        }
    }

    /**
     * Only stores the value; it appears in the next stats poll as a "networkType" entry.
     */
    public void networkTypeChange(String type) {
        clientNetworkType = type;
    }

    public void mute(final String id, boolean muted, boolean video, MediaStream stream) {
        // Details read "kind:video stream:s1" or "kind:audio stream:s1"; muted selects the "mute"
        // or "unmute" event name.
        traceInternal(muted ? mute : unmute, id, new String("kind:" + (video ? "video" : "audio") + " stream:" + stream.getId()));
    }

    /**
     * A null candidate yields null details; otherwise details carry the candidate SDP line, sdpMid
     * and sdpMLineIndex, the index converted to a string.
     */
    void traceCandidateEvent(final String event, final String id, final IceCandidate candidate) {
        if (candidate == null) {
            traceInternal(event, id, null);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put(RtcStats.candidate, candidate.sdp);
            params.put(RtcStats.sdpMid, candidate.sdpMid);
            params.put(RtcStats.sdpMLineIndex, String.valueOf(candidate.sdpMLineIndex));
            traceInternal(event, id, params);
        }
    }

    /**
     * A null description yields null details; otherwise details are {"type": ..., "sdp": ...} with
     * the type mapped to "offer", "answer" or "prAnswer".
     */
    void traceSessionDescriptionEvent(final String event, final String id,
                                      final SessionDescription description) {
        if (description == null) {
            traceInternal(event, id, null);
        } else {
            String type = "";
            switch (description.type) {
                case OFFER:
                    type = "offer";
                    break;

                case ANSWER:
                    type = "answer";
                    break;

                case PRANSWER:
                    type = "prAnswer";
                    break;
            }

            Map<String, String> params = new HashMap<>();
            params.put(descriptionType, type);
            params.put(descriptionSdp, description.description);
            traceInternal(event, id, params);
        }
    }

    /**
     * Does nothing below API 24. The getStats callback arrives on a WebRTC thread and is re-posted
     * to the executor, so the baseline map and clientNetworkType are read there.
     */
    final void queryStats(final PeerConnection connection, final String id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connection.getStats((StatsReport[] reports) -> executor.run(() -> {
                List<StatsReport> stats = new ArrayList<>(Arrays.asList(reports));
                // The synthetic report uses deviceReportType as both id and type with timestamp 0,
                // so it matches itself across polls and is re-sent only when the network type
                // changes.
                if (clientNetworkType != null) {
                    StatsReport.Value[] values = new StatsReport.Value[1];
                    values[0] = new StatsReport.Value(networkType, clientNetworkType);
                    stats.add(new StatsReport(deviceReportType, deviceReportType, 0L, values));
                }
                // A missing baseline (id already removed) is treated like an empty one, so every
                // value is reported.
                RtcStatsReport statsDelta = compression(getStatsState.get(id), stats);
                // When nothing changed the snapshot is not stored, so the next poll is compared
                // against the older baseline, which still yields the same values.
                if (statsDelta.values.isEmpty()) {
                    return;
                }

                traceInternal(getStatsDelta, id, statsDelta);

                // The guard keeps a poll that finishes after removePeerConnection from re-adding
                // the id.
                if (getStatsState.containsKey(id)) {
                    getStatsState.put(id, stats);
                }
            }), null);
        }
    }

    // Keeps only the values that changed since the previous reports; a report
    // timestamp equal to the newest one is sent as "0".
    @TargetApi(Build.VERSION_CODES.N)
    private RtcStatsReport compression(final List<StatsReport> prevStats,
                                       final List<StatsReport> nextStats) {
        final Map<String, Map<String, String>> reportsDelta = new HashMap<>();
        final RtcStatsReport output = new RtcStatsReport();
        // Starts at 0, so with no reports the outgoing timestamp is 0 and the values map is empty.
        double timestamp = 0;

        for (StatsReport next : nextStats) {
            timestamp = Math.max(timestamp, next.timestamp);
        }
        // The newest timestamp is truncated to long for the outgoing message. Per-report timestamps
        // stay doubles and are compared against this double value, not the truncated one.
        output.timestamp = (long)timestamp;

        // Reports are matched to the previous snapshot by id and values by name; both searches are
        // linear, and only the first match counts.
        for (StatsReport nextReport : nextStats) {
            final Map<String, String> valuesDelta = new HashMap<>();
            StatsReport prevReport = null;
            if (prevStats != null) {
                prevReport = prevStats.stream()
                        .filter(r -> r.id.equals(nextReport.id))
                        .findFirst()
                        .orElse(null);
            }
            for (StatsReport.Value nextValue : nextReport.values) {
                StatsReport.Value prevValue = null;
                if (prevReport != null) {
                    prevValue = Arrays.stream(prevReport.values)
                            .filter(v -> v.name.equals(nextValue.name))
                            .findFirst()
                            .orElse(null);
                }

                // A value new to this report, or one whose string differs from the previous, is
                // kept; unchanged values are dropped.
                if (prevValue == null || !nextValue.value.equals(prevValue.value)) {
                    valuesDelta.put(nextValue.name, nextValue.value);
                }
            }

            // Example: newest timestamp 2000.0. A report stamped 2000.0 gets "0"; one stamped
            // 1500.0 gets "1500.0", the String.valueOf form of the double. An unchanged timestamp
            // on a matched report adds no key at all.
            if (prevReport == null || nextReport.timestamp != prevReport.timestamp) {
                String reportTimestamp = "0";
                if (timestamp != nextReport.timestamp) {
                    reportTimestamp = String.valueOf(nextReport.timestamp);
                }
                valuesDelta.put(RtcStats.timestamp, reportTimestamp);
            }

            // A delta holding only the timestamp key is discarded. Example: previous
            // {bytesSent:"10"} at 1000.0, next {bytesSent:"20"} at 2000.0 gives {bytesSent:"20",
            // timestamp:"0", type:...}; had bytesSent stayed "10", the report would be omitted.
            if (valuesDelta.size() != 0 &&
                    (valuesDelta.size() != 1 || valuesDelta.get(RtcStats.timestamp) == null)) {
                valuesDelta.put(type, nextReport.type);
                reportsDelta.put(nextReport.id, valuesDelta);
            }
        }

        output.values = reportsDelta;

        return output;
    }

    /**
     * Public entry for arbitrary events; details travel as a plain string.
     */
    public void trace(String type, String id, String details) {
        traceInternal(type, id, details);
    }

    /**
     * Gson turns the list into a JSON array, e.g. ["createOffer","0",null,1700000000000]; the time
     * is taken when traced, not when sent, so queued messages keep their original time.
     */
    private void traceInternal(final String type, final String id, final Object details) {
        List<Object> msg = new ArrayList<>();
        msg.add(type);
        msg.add(id);
        msg.add(details);
        msg.add(System.currentTimeMillis());
        String json = gson.toJson(msg);

        if (!isConnected) {
            // New messages are dropped once the queue holds maxQueueSize entries
            if (queue.size() < maxQueueSize) {
                queue.add(json);
            }
            return;
        }

        // Reached only after onOpen has set isConnected, which happens after the socket was
        // created in connect.
        websocket.send(json);
        Logging.trace("type=rtcstats_send msg=" + json);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Setting the flag and flushing run as one executor task, so queued messages go out in
        // their original order.
        executor.run(() -> {
            Logging.debug("type=rtcstats event=onOpen response=\"" + response.message() + "\"");
            isConnected = true;
            for (String message : queue) {
                websocket.send(message);
                Logging.trace("type=rtcstats_send msg=" + message);
            }
            queue.clear();
        });
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Logging.debug("type=rtcstats event=onMessage");
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        Logging.trace("type=rtcstats event=onMessage");
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Clearing the flag sends later traces back into the queue, to be flushed only by a
        // subsequent onOpen.
        executor.run(() -> {
            Logging.debug("type=rtcstats event=onClosing reason=\"" + reason + "\"");
            isConnected = false;
        });
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        executor.run(() -> {
            Logging.debug("type=rtcstats event=onClosed reason=\"" + reason + "\"");
            isConnected = false;
        });
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Response may be null when the failure happened before any HTTP response, hence the
        // conditional in the log message.
        executor.run(() -> {
            Logging.debug("type=rtcstats event=onFailure response=\"" +
                    (response != null ? response.message() : null) + "\"");
            isConnected = false;
        });
    }

    /**
     * Serialized by Gson as {"timestamp": long, "values": {reportId: {name: value}}}.
     */
    class RtcStatsReport {
        /**
         * Newest report timestamp of the poll, truncated from double to long.
         */
        public long timestamp;
        /**
         * Changed values keyed by report id, each map also holding "type" and possibly
         * "timestamp".
         */
        public Map<String, Map<String, String>> values;

        private RtcStatsReport() {}
    }

    /**
     * Wrapper whose only purpose is the JSON shape {"constraintsOptional": {...}} for the
     * "constraints" event; like RtcStatsReport it is constructed only inside RtcStats.
     */
    class RtcStatsConstraintsOptional {
        public Map<String, String> constraintsOptional;

        private RtcStatsConstraintsOptional() {}
    }
}
