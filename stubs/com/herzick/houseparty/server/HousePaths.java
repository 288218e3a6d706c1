package com.herzick.houseparty.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.Timestamps;

import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.Common;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.RoomInvite;
import party.stella.proto.content.Content;

/**
 * Part of the server replacement: the main screen's content. GET /resources/virtual_backgrounds answers the
 * virtual backgrounds on offer (the client configuration names this address as its virtual_backgrounds_metadata_url).
 * POST /rooms/{id}/invite (a RoomInvite naming the invitees) invites friends into the sender's room: each invitee
 * hears of it (MessageBox.room_invite) and may then join the room even when it is locked.
 * POST /users/{id}/game_invite (ours; a GameInviteRequest naming the game) invites a friend to the game that the
 * sender plays in the room: the same invite into the sender's room, the game kept in ServerState.gameInvites.
 * GET /epic/content_control (ours; a BoolValue) answers whether the parental controls of the user's linked Epic
 * account turn sidekick streaming off (accounts put in streamingBlocked); 403 without a linked Epic account.
 */
public final class HousePaths {
    public static final String VIRTUAL_BACKGROUNDS = "/resources/virtual_backgrounds";
    /** The virtual backgrounds on offer. */
    public final Content.VirtualBackgroundList.Builder virtualBackgrounds = Content.VirtualBackgroundList.newBuilder();
    final ServerState state;
    /** Users whose linked Epic account's parental controls turn sidekick streaming off. */
    public final Set<String> streamingBlocked = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    HousePaths(ServerState state) {
        this.state = state;
    }

    synchronized MockResponse answer(RecordedRequest request, String path) {
        if (path.equals(VIRTUAL_BACKGROUNDS) && request.getMethod().equals("GET")) {
            return HousepartyServer.ok(virtualBackgrounds.build());
        }
        return null;
    }

    /** The paths that need a signed-in user. */
    MockResponse answer(RecordedRequest request, String path, String userId) throws InvalidProtocolBufferException {
        if (path.equals("/epic/content_control") && request.getMethod().equals("GET")) {
            if (!state.hasEpic(userId)) {
                return HousepartyServer.failure(403, "no_epic_account", "No Epic account is linked");
            }
            return HousepartyServer.ok(com.google.protobuf.BoolValue.of(streamingBlocked.contains(userId)));
        }
        if (path.matches("/users/[^/]+/game_invite") && request.getMethod().equals("POST")) {
            // A game is played in the inviter's room: the friend is invited into it, as a room invite is.
            String inviteeId = path.split("/")[2];
            party.stella.proto.api.GameInviteRequest game = party.stella.proto.api.GameInviteRequest.parseFrom(request.getBody().readByteArray());
            synchronized (state) {
                String roomId = state.roomOf(userId);
                if (roomId == null) {
                    return HousepartyServer.failure(403, "not_in_room", "Only someone in a room can invite to its game");
                }
                if (!state.users.containsKey(inviteeId)) {
                    return HousepartyServer.failure(404, "not_found", "No such user");
                }
                MockResponse answered = invite(roomId, userId, RoomInvite.newBuilder().addInviteeIds(inviteeId).build());
                if (answered.getStatus().contains(" 200 ")) {
                    state.gameInvites.computeIfAbsent(inviteeId, k -> new java.util.ArrayList<>())
                            .add(userId + " " + game.getGameType() + " " + game.getGameId().getValue());
                }
                return answered;
            }
        }
        if (path.matches("/rooms/[^/]+/invite") && request.getMethod().equals("POST")) {
            return invite(path.split("/")[2], userId, RoomInvite.parseFrom(request.getBody().readByteArray()));
        }
        return null;
    }

    MockResponse invite(String roomId, String userId, RoomInvite invite) {
        synchronized (state) {
            Set<String> members = state.rooms.get(roomId);
            if (members == null) {
                return HousepartyServer.failure(404, "not_found", "No such room");
            }
            if (!members.contains(userId)) {
                return HousepartyServer.failure(403, "not_in_room", "Only someone in the room can invite to it");
            }
            for (String inviteeId : invite.getInviteeIdsList()) {
                // a friend, or a stranger who said hi (the greet banner's "invite here")
                if (!state.friends.get(userId).contains(inviteeId) && !state.greetsOf(userId).contains(inviteeId)) {
                    return HousepartyServer.failure(403, "not_a_friend", "Only friends, or those who said hi, can be invited");
                }
            }
            RoomInvite.Builder told = RoomInvite.newBuilder().setRoomId(roomId).setInviterId(userId)
                    .addAllInviteeIds(invite.getInviteeIdsList()).setInvitedAt(Timestamps.fromMillis(System.currentTimeMillis()))
                    .setInviter(state.users.get(userId))
                    .setRoom(party.stella.proto.api.DeprecatedRoom.newBuilder().setId(roomId).setIsLocked(state.lockedRooms.get(roomId)));
            for (String inviteeId : invite.getInviteeIdsList()) {
                told.addInvitees(state.users.get(inviteeId));
                state.roomInvites.computeIfAbsent(roomId, k -> new java.util.HashSet<>()).add(inviteeId);
            }
            for (String inviteeId : invite.getInviteeIdsList()) {
                state.push(inviteeId, MessageBox.newBuilder().setRoomInvite(told).build());
                // and the notification that offers to join (shown in the app while it is open)
                state.push(inviteeId, MessageBox.newBuilder().setNotification(party.stella.proto.api.Notification.newBuilder()
                        .setNotificationType(party.stella.proto.api.NotificationType.IncomingRoomInvite).setFromUser(state.users.get(userId))
                        .setMessage(state.users.get(userId).getFullName() + " invited you to join")
                        .setPayload(MessageBox.newBuilder().setRoomInvite(told))).build());
            }
            // The room's other members are told whom it invited too.
            for (String memberId : members) {
                if (!memberId.equals(userId) && !invite.getInviteeIdsList().contains(memberId)) {
                    state.push(memberId, MessageBox.newBuilder().setRoomInvite(told).build());
                }
            }
        }
        return HousepartyServer.ok(Common.Ack.getDefaultInstance());
    }
}
