/*
 * Represents one person in a room: their public user model, an optional video stream and flags for
 * phone use, room presence, weak connection and the face-detection tutorial. Equality compares all
 * of these. hashCode computes from them once and caches the result in the inherited hashCodeValue.
 * A copy constructor shares the user model but builds a new VideoStream from the source's stream.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;

public class RoomParticipant extends IdentifiedBase {
    public final String TAG = RoomParticipant.class.getSimpleName();
    public boolean faceDetectionTutorialShowing = false;
    public PublicUserModel publicUserModel;
    public boolean weaklyConnected;
    public boolean inRoom;
    public boolean onPhone;
    public VideoStream videoStream;

    /**
     * Phone and weak-connection flags come from roomModel only when it is given; with a null room
     * both stay false. A null user model is reported only after the fields are set.
     */
    public RoomParticipant(PublicUserModel publicUserModel, RoomModel roomModel) {
        this.publicUserModel = publicUserModel;
        if (roomModel != null) {
            this.onPhone = roomModel.isUserOnPhone(publicUserModel);
            this.weaklyConnected = roomModel.isUserWeakConnection(publicUserModel);
        }
        if (this.publicUserModel == null) {
            GeneralUtils.throwIllegalArgument("publicUserModel should never be null.", this.TAG);
        }
    }

    public void setPublicUserModel(PublicUserModel publicUserModel) {
        // A null argument leaves the current model unchanged and is reported instead.
        if (publicUserModel == null) {
            GeneralUtils.throwIllegalArgument("Shouldn't be attempting to set a null publicUserModel. Ignoring.", this.TAG);
        } else {
            this.publicUserModel = publicUserModel;
        }
    }

    /**
     * Eligible when the user is not in a game, or when the room mode is LIVE_EVENT, so a live
     * event counts as eligible even while the user is playing.
     */
    public boolean isEligible() {
        return !this.publicUserModel.isPlayingGame() || this.publicUserModel.getRoomMode() == GameKind.LIVE_EVENT;
    }

    /** A game covers the tile, so reactions show only where the participant is eligible. */
    public boolean canShowReactions() {
        return isEligible();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a subclass instance never equals a RoomParticipant.
        if (obj == null || RoomParticipant.class != obj.getClass()) {
            return false;
        }
        RoomParticipant roomParticipant = (RoomParticipant) obj;
        // The boolean flags give a cheap mismatch check before the model and stream comparison.
        if (this.onPhone != roomParticipant.onPhone || this.inRoom != roomParticipant.inRoom || this.weaklyConnected != roomParticipant.weaklyConnected || this.faceDetectionTutorialShowing != roomParticipant.faceDetectionTutorialShowing) {
            return false;
        }
        PublicUserModel publicUserModel = this.publicUserModel;
        if (publicUserModel != null) {
            if (!publicUserModel.equals(roomParticipant.publicUserModel)) {
                return false;
            }
        } else if (roomParticipant.publicUserModel != null) {
            return false;
        }
        VideoStream videoStream = this.videoStream;
        VideoStream videoStream2 = roomParticipant.videoStream;
        return videoStream != null ? videoStream.equals(videoStream2) : videoStream2 == null;
    }

    /**
     * Returns the model's id when a model is present. Without a model, a missing stream throws
     * IllegalStateException; otherwise the case is reported and the stream's userId is returned.
     */
    @Override
    public String getId() {
        PublicUserModel publicUserModel = this.publicUserModel;
        if (publicUserModel != null) {
            return publicUserModel.id;
        }
        if (this.videoStream == null) {
            throw new IllegalStateException("Cannot have a room participant without a userId");
        }
        GeneralUtils.throwIllegalState("PublicUserModel was null. This shouldn't happen for a room participant.", this.TAG);
        return this.videoStream.userId;
    }

    @Override
    public int hashCode() {
        // -1 marks the cache as empty; once the value is set, later changes to the fields are not
        // reflected in what this returns.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.publicUserModel, this.videoStream, Boolean.valueOf(this.onPhone), Boolean.valueOf(this.inRoom), Boolean.valueOf(this.weaklyConnected), Boolean.valueOf(this.faceDetectionTutorialShowing)});
        }
        return this.hashCodeValue;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("RoomParticipant{publicUserModel=");
        builder.append(this.publicUserModel);
        builder.append(", videoStream=");
        builder.append(this.videoStream);
        builder.append(", isOnPhone=");
        builder.append(this.onPhone);
        builder.append(", isWeaklyConnected=");
        builder.append(this.weaklyConnected);
        builder.append(", isFaceDetectionTutorialShowing=");
        builder.append(this.faceDetectionTutorialShowing);
        builder.append('}');
        return builder.toString();
    }

    public RoomParticipant(RoomParticipant roomParticipant) {
        this.publicUserModel = roomParticipant.publicUserModel;
        // A new VideoStream is built from the source's stream, while the user model reference is
        // shared with the source.
        this.videoStream = new VideoStream(roomParticipant.videoStream);
        this.onPhone = roomParticipant.onPhone;
        this.inRoom = roomParticipant.inRoom;
        this.weaklyConnected = roomParticipant.weaklyConnected;
        if (this.publicUserModel == null) {
            GeneralUtils.throwIllegalArgument("publicUserModel should never be null.", this.TAG);
        }
    }
}
