/*
 * Listener that StreamingSDK notifies. Subscriber added, first frame received and data message
 * events are posted to the main thread, while the other events that StreamingSDK raises are called
 * on the thread that raises them. Data messages from StreamingSDK.newData arrive with an empty
 * client id.
 */
package com.ralviza.sdk;

import java.util.Map;

public interface StreamingSDKCallback {
    void onUpdateNetworkStatus(NetworkLevel uplink, NetworkLevel downlink);
    void onSubscriberRemoved(String stream_id);
    void onSubscriberAdded(String stream_id, StreamingView videoView, SubscriberMetadata metadata);
    void onSubscriberUpdateAudioEnabled(String stream_id, boolean audioEnabled, AudioMutedReason reason);
    void onSubscriberUpdateVideoEnabled(String stream_id, boolean videoEnabled, VideoOffReason videoOffReason);
    void onSubscriberUpdateScreencastEnabled(String stream_id, boolean screencastEnabled);
    void onSubscriberUpdateNetworkStatus(String stream_id, NetworkLevel networkLevel);
    void onSubscriberUpdateSpeakingState(String stream_id, boolean speaking);
    void onSubscriberUpdateDominantSpeaker(String client_id);
    void onUnrecoverableError(MadnessError.ErrCode err_code, String description);
    void onMediaStats(Map<String, Integer> publisherStats, Map<String, Map<String, Integer>> subscriberStats);
    void onSubscriberDataMessageReceived(String client_id, byte[] data);
    void onSubscriberFirstFrameReceived(String client_id);
    void onConnectionLost(Error reason);
    void onFinishReconnecting();
    void onStartReconnecting();
    void onStartPublishing();
    void onStopPublishing();
}
