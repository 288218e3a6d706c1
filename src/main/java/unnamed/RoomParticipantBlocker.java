/*
 * Observer that keeps a list of blocked participant ids for the current room and tells the video
 * service when to block or unblock someone. On each room update it resets the list for a new room
 * id, drops ids no longer present, then picks who to block and who to unblock before applying
 * either change, so both choices are made against the same starting list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

public final class RoomParticipantBlocker implements Observable.Observer2 {
  public RoomParticipantBlocker(VideoManager videoManager) {
    Intrinsics.checkNotNullParameter(videoManager, "videoManager");
    this.videoManager = videoManager;
    this.lastRoomId = "";
    this.blockedUserIds = new ArrayList<>();
  }

  public final VideoManager videoManager;
  public String lastRoomId;
  /**
   * Ids blocked in lastRoomId; an id is added when blocked and removed when unblocked, when the
   * user leaves, or when the room changes.
   */
  public final ArrayList<String> blockedUserIds;

  @Override
  public void onChanged(Object value) {
    // A null room or a room without an id ends the update with no change.
    RoomState room = (RoomState) value;
    if (room != null) {
      String roomId = room.id;
      if (roomId != null) {
        Intrinsics.checkNotNullExpressionValue(roomId, "room?.id ?: return");
        // A new room id empties the list, so blocks never carry over from one room to another.
        if (!Intrinsics.areEqual(lastRoomId, roomId)) {
          lastRoomId = roomId;
          blockedUserIds.clear();
        }
        ArrayList<String> currentlyParticipatingUserIds = new ArrayList<>();
        Iterable<RoomParticipant> participants = room.participants;
        Intrinsics.checkNotNullExpressionValue(participants, "room.participants");
        for (RoomParticipant it : participants) currentlyParticipatingUserIds.add(it.getId());
        // Ids are collected first and removed afterwards, since removing from blockedUserIds while
        // iterating over it would throw ConcurrentModificationException.
        ArrayList<String> departedUserIds = new ArrayList<>();
        for (String blockedId : blockedUserIds) {
          if (!currentlyParticipatingUserIds.contains(blockedId)) departedUserIds.add(blockedId);
        }
        blockedUserIds.removeAll(departedUserIds);

        List<RoomParticipant> blockCandidates = room.participants;
        ArrayList<RoomParticipant> usersToBlock = GeneralUtils.newArrayListChecked(blockCandidates, "room.participants");
        for (RoomParticipant it : blockCandidates) {
          Intrinsics.checkNotNullExpressionValue(it, "");
          // A participant counts as sending when its streaming flag is set or, failing that, its
          // stream exists and reports isActive.
          boolean sending = it.streaming;
          if (!sending) {
            ParticipantStream stream = it.stream;
            sending = stream != null && stream.isActive();
          }
          boolean shouldBlock = false;
          if (sending) {
            PublicUserModel user = it.publicUserModel;
            Intrinsics.checkNotNullExpressionValue(user, "it.publicUserModel");
            // Only sending users who pass ViewExtensions.isEligibleUser and are not yet blocked
            // are picked.
            if (ViewExtensions.isEligibleUser(user) && !blockedUserIds.contains(it.getId()))
              shouldBlock = true;
          }
          if (shouldBlock) usersToBlock.add(it);
        }

        List<RoomParticipant> unblockCandidates = room.participants;
        ArrayList<RoomParticipant> usersToUnblock = GeneralUtils.newArrayListChecked(unblockCandidates, "room.participants");
        for (RoomParticipant it : unblockCandidates) {
          Intrinsics.checkNotNullExpressionValue(it, "");
          PublicUserModel user = it.publicUserModel;
          Intrinsics.checkNotNullExpressionValue(user, "it.publicUserModel");
          // Unblocking needs a blocked user who fails isEligibleUser, whether sending or not.
          if (!ViewExtensions.isEligibleUser(user) && blockedUserIds.contains(it.getId()))
            usersToUnblock.add(it);
        }

        for (RoomParticipant it : usersToBlock) {
          Intrinsics.checkNotNullExpressionValue(it, "");
          PublicUserModel user = it.publicUserModel;
          Intrinsics.checkNotNullExpressionValue(user, "it.publicUserModel");
          Logger3.log("Blocking user: " + user.username);
          blockedUserIds.add(it.getId());
          VideoManager manager = videoManager;
          String userId = it.getId();
          VideoServiceBase service = manager.videoService;
          // The video service call is skipped when no service is set, yet the id still goes into
          // the list.
          if (service != null) service.handleError(userId);
        }

        for (RoomParticipant it : usersToUnblock) {
          Intrinsics.checkNotNullExpressionValue(it, "");
          PublicUserModel user = it.publicUserModel;
          Intrinsics.checkNotNullExpressionValue(user, "it.publicUserModel");
          Logger3.log("Unblocking user: " + user.username);
          blockedUserIds.remove(it.getId());
          VideoManager manager = videoManager;
          String userId = it.getId();
          VideoServiceBase service = manager.videoService;
          // Here too the id leaves the list even when no service is set.
          if (service != null) service.setDeviceId(userId);
        }
      }
    }
  }
}
