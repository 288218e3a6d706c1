package party.stella.proto.api;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view of UserStatus. Nearly every field is a message wrapper, so each one has a
 * has-method that tells unset apart from false or zero.
 */
public interface UserStatusOrBuilder extends
    // @@protoc_insertion_point(interface_extends:party.stella.proto.api.UserStatus)
    MessageOrBuilder {
        /**
         * @return Whether the recentHeartbeat field is set.
         */
        boolean hasRecentHeartbeat();
        /**
         * @return The recentHeartbeat.
         */
        Timestamp getRecentHeartbeat();
        /**
         * OrBuilder getters return the live nested builder when one exists, so the value read here
         * can still change while the builder is edited.
         */
        TimestampOrBuilder getRecentHeartbeatOrBuilder();

        /**
         * @return The userId.
         */
        String getUserId();
        /**
         * @return The bytes for userId.
         */
        ByteString getUserIdBytes();

        /**
         * @return Whether the hasWeakConnection field is set.
         */
        @Deprecated boolean hasHasWeakConnection();
        /**
         * @return The hasWeakConnection.
         */
        @Deprecated BoolValue getHasWeakConnection();
        /**
         * hasWeakConnection is deprecated, like isBackgrounded below; its accessors still work,
         * and the compiler warns wherever they are used.
         */
        @Deprecated BoolValueOrBuilder getHasWeakConnectionOrBuilder();

        /**
         * @return Whether the isBackgrounded field is set.
         */
        @Deprecated boolean hasIsBackgrounded();
        /**
         * @return The isBackgrounded.
         */
        @Deprecated BoolValue getIsBackgrounded();
        @Deprecated BoolValueOrBuilder getIsBackgroundedOrBuilder();

        /**
         * @return Whether the latestConnect field is set.
         */
        boolean hasLatestConnect();
        /**
         * @return The latestConnect.
         */
        Timestamp getLatestConnect();
        TimestampOrBuilder getLatestConnectOrBuilder();

        /**
         * @return Whether the latestDisconnect field is set.
         */
        boolean hasLatestDisconnect();
        /**
         * @return The latestDisconnect.
         */
        Timestamp getLatestDisconnect();
        TimestampOrBuilder getLatestDisconnectOrBuilder();

        /**
         * @return Whether the isRecording field is set.
         */
        boolean hasIsRecording();
        /**
         * @return The isRecording.
         */
        BoolValue getIsRecording();
        /**
         * isRecording is a BoolValue, so "unset" is distinct from false; read hasIsRecording()
         * before trusting the value.
         */
        BoolValueOrBuilder getIsRecordingOrBuilder();

        /**
         * @return Whether the isScreenSharing field is set.
         */
        boolean hasIsScreenSharing();
        /**
         * @return The isScreenSharing.
         */
        BoolValue getIsScreenSharing();
        BoolValueOrBuilder getIsScreenSharingOrBuilder();

        /**
         * @return Whether the latestMarkAsRead field is set.
         */
        boolean hasLatestMarkAsRead();
        /**
         * @return The latestMarkAsRead.
         */
        Timestamp getLatestMarkAsRead();
        TimestampOrBuilder getLatestMarkAsReadOrBuilder();

        /**
         * @return Whether the isWatchingFacemail field is set.
         */
        boolean hasIsWatchingFacemail();
        /**
         * @return The isWatchingFacemail.
         */
        BoolValue getIsWatchingFacemail();
        BoolValueOrBuilder getIsWatchingFacemailOrBuilder();

        /**
         * @return Whether the isOnPhone field is set.
         */
        boolean hasIsOnPhone();
        /**
         * @return The isOnPhone.
         */
        BoolValue getIsOnPhone();
        BoolValueOrBuilder getIsOnPhoneOrBuilder();

        /**
         * @return Whether the playingGameState field is set.
         */
        boolean hasPlayingGameState();
        /**
         * @return The playingGameState.
         */
        PlayingGameState getPlayingGameState();
        PlayingGameStateOrBuilder getPlayingGameStateOrBuilder();

        /**
         * @return Whether the screenSharingState field is set.
         */
        boolean hasScreenSharingState();
        /**
         * @return The screenSharingState.
         */
        ScreenSharingState getScreenSharingState();
        ScreenSharingStateOrBuilder getScreenSharingStateOrBuilder();

        /**
         * @return Whether the isPlayingHeadsUp field is set.
         */
        boolean hasIsPlayingHeadsUp();
        /**
         * @return The isPlayingHeadsUp.
         */
        BoolValue getIsPlayingHeadsUp();
        BoolValueOrBuilder getIsPlayingHeadsUpOrBuilder();

        /**
         * @return Whether the isPlayingFortnite field is set.
         */
        boolean hasIsPlayingFortnite();
        /**
         * @return The isPlayingFortnite.
         */
        BoolValue getIsPlayingFortnite();
        BoolValueOrBuilder getIsPlayingFortniteOrBuilder();

        /**
         * @return Whether the isInFortniteMode field is set.
         */
        boolean hasIsInFortniteMode();
        /**
         * @return The isInFortniteMode.
         */
        BoolValue getIsInFortniteMode();
        BoolValueOrBuilder getIsInFortniteModeOrBuilder();

        /**
         * @return Whether the latestFnClientHeartbeat field is set.
         */
        boolean hasLatestFnClientHeartbeat();
        /**
         * @return The latestFnClientHeartbeat.
         */
        Timestamp getLatestFnClientHeartbeat();
        TimestampOrBuilder getLatestFnClientHeartbeatOrBuilder();

        /**
         * @return Whether the isPlaying field is set.
         */
        boolean hasIsPlaying();
        /**
         * @return The isPlaying.
         */
        BoolValue getIsPlaying();
        BoolValueOrBuilder getIsPlayingOrBuilder();

        /**
         * @return Whether the latestSneakIn field is set.
         */
        boolean hasLatestSneakIn();
        /**
         * @return The latestSneakIn.
         */
        Timestamp getLatestSneakIn();
        TimestampOrBuilder getLatestSneakInOrBuilder();

        /**
         * @return Whether the latestMarkHouseInvitesAsRead field is set.
         */
        boolean hasLatestMarkHouseInvitesAsRead();
        /**
         * @return The latestMarkHouseInvitesAsRead.
         */
        Timestamp getLatestMarkHouseInvitesAsRead();
        TimestampOrBuilder getLatestMarkHouseInvitesAsReadOrBuilder();
    }
