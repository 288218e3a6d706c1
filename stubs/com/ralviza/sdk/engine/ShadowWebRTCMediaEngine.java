// Stand-in for the streaming SDK's native library (streaming-sdk-wrapper, not in the tree): the
// native half of the WebRTC engine. It offers the room's other clients' streams, takes the answer
// as it comes, runs the engine's work on the client's SDK thread, and reports the connection to
// the client (established: the join completes; ICE failure: the connection is lost).
package com.ralviza.sdk.engine;

import com.ralviza.sdk.MadnessError;
import com.ralviza.sdk.ShadowStreamingSDK;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WebRTCMediaEngine.class)
public class ShadowWebRTCMediaEngine extends ShadowMediaEngine {
    private static final int ICE_FAILED = 4;

    @Implementation
    protected long nativeExecutor(long cpp) {
        return cpp;
    }

    @Implementation
    protected boolean startNegotiation(long cpp) {
        return ShadowStreamingSDK.of(cpp) != null;
    }

    @Implementation
    protected String nativeCreateRemoteOffer(long cpp) {
        ShadowStreamingSDK client = ShadowStreamingSDK.of(cpp);
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + cpp + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (ShadowStreamingSDK other : client.others()) {
            sdp.append("a=msid:").append(other.clientId).append(" video\r\n");
        }
        return sdp.toString();
    }

    @Implementation
    protected boolean negotiateError(long cpp, String error) {
        return error != null;
    }

    @Implementation
    protected String nativeFixLocalSdp(long cpp, String sdp) {
        return sdp;
    }

    @Implementation
    protected String nativeGetFingerprint(long cpp, String sdp) {
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("a=fingerprint:")) return line.substring(14);
        }
        return "";
    }

    @Implementation
    protected void nativeOnEstablished(long cpp) {
        ShadowStreamingSDK client = ShadowStreamingSDK.of(cpp);
        if (client != null) client.established();
    }

    @Implementation
    protected void nativeOnError(long cpp, int err) {
        ShadowStreamingSDK client = ShadowStreamingSDK.of(cpp);
        if (client != null && err == ICE_FAILED) {
            client.connectionLost(new MadnessError(MadnessError.ErrCode.NETWORK_ERROR, "ice failed"));
        }
    }

    @Implementation
    protected String getClientIdFromStreamId(long cpp, String streamId) {
        return streamId;
    }

    @Implementation
    protected String getPublicPayload(long cpp, String clientId) {
        ShadowStreamingSDK member = ShadowStreamingSDK.of(cpp).member(clientId);
        return member == null ? null : member.publicPayload;
    }

    @Implementation
    protected String getUserId(long cpp, String clientId) {
        // No user accounts here: who the user is travels in the public payload.
        return null;
    }

    @Implementation
    protected boolean isPrimaryConnectionRole(long cpp, String clientId) {
        return true;
    }

    @Implementation
    protected boolean nativeAudioCallbacksEnabled(long cpp) {
        return ShadowStreamingSDK.of(cpp).audioCallbacks;
    }

    @Implementation
    protected boolean nativeAudioSendingEnabled(long cpp) {
        return !ShadowStreamingSDK.of(cpp).audioMuted;
    }

    @Implementation
    protected void negotiateSuccess(long cpp) {
    }

    @Implementation
    protected void nativeCallFingerprintHandler(long cpp, String fingerprint) {
    }

    @Implementation
    protected void nativeSetAudioCallbacksEnabled(long cpp, boolean enabled) {
        ShadowStreamingSDK.of(cpp).audioCallbacks = enabled;
    }

    @Implementation
    protected void nativeStatistics(long cpp, org.webrtc.StatsReport[] reports) {
    }
}
