package com.herzick.houseparty.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.Common;
import party.stella.proto.api.House;
import party.stella.proto.api.HouseItem;
import party.stella.proto.api.HouseMessage;
import party.stella.proto.api.HouseItemList;
import party.stella.proto.api.HouseMembership;
import party.stella.proto.api.HouseMemberships;
import party.stella.proto.api.HouseRemove;
import party.stella.proto.api.UserHouseSettings;
import party.stella.proto.api.HouseCreateRequest;
import party.stella.proto.api.HouseUpdateRequest;
import party.stella.proto.api.MediaUploadRequest;
import party.stella.proto.api.MediaUploadResponse;
import party.stella.proto.api.Note;
import party.stella.proto.api.NotesResponse;
import party.stella.proto.api.PublicUserFlag;
import party.stella.proto.api.UserIdsResponse;
import party.stella.proto.api.URLResponse;
import party.stella.proto.api.UsersRequest;

/**
 * Part of the server replacement: chat, notes, calls, facemail uploads and groups ("houses"), from the
 * state kept here: notes between users (fetched since a date, marked read), groups with their names, members,
 * invitations, messages (and the history items they make), the members' settings, greetings and read marks, who is ringing whom and how calls were answered, and the
 * sizes of uploaded media and the clips put at their addresses.
 */
public final class ChatPaths {
    final ServerState state;
    final List<Note> notes = new ArrayList<>();
    final Map<String, Set<String>> houseMembers = new HashMap<>();            // houseId -> member ids
    final Map<String, List<HouseMessage>> houseMessages = new HashMap<>();    // houseId -> messages
    final Map<String, List<String>> houseGreets = new HashMap<>();            // houseId -> who greeted
    final Map<String, List<MediaUploadRequest>> uploads = new HashMap<>();   // userId -> uploads announced
    final Map<String, byte[]> media = new HashMap<>();                       // media id -> the clip put there (PUT /media/{id})
    final Map<String, Set<String>> ringing = new HashMap<>();                 // caller id -> ids of the users it rings
    final Map<String, Long> readAt = new HashMap<>();                         // userId -> when it marked its interactions read
    final Map<String, String> houseNames = new HashMap<>();                   // houseId -> name
    final Map<String, Long> houseReadMarks = new HashMap<>();                 // houseId + " " + userId -> history read up to
    final Map<String, Map<String, String>> invitations = new HashMap<>();     // houseId -> invitee id -> inviter id
    final Map<String, Set<String>> callAnswers = new HashMap<>();             // houseId -> "callee accepted|declined caller"
    final Map<String, List<HouseItem>> houseItems = new HashMap<>();          // houseId -> its history items, oldest first
    final Map<String, UserHouseSettings> houseSettings = new HashMap<>();     // houseId + " " + userId -> the member's settings
    final Map<String, Set<String>> facemailWatchers = new HashMap<>();       // history item id -> who watched its facemail

    final FriendPaths friendPaths;

    ChatPaths(ServerState state, FriendPaths friendPaths) {
        this.state = state;
        this.friendPaths = friendPaths;
    }

    MockResponse answer(RecordedRequest request, String pathAndQuery, String userId) throws InvalidProtocolBufferException {
        String path = request.getRequestUrl().encodedPath();
        String[] parts = path.split("/");
        if (path.matches("/me/notes/since/\\d+") && request.getMethod().equals("GET")) {
            long since = Long.parseLong(parts[4]);
            NotesResponse.Builder answer = NotesResponse.newBuilder();
            synchronized (this) {
                for (Note note : notes) {
                    if ((note.getSenderId().equals(userId) || note.getRecipientId().equals(userId))
                            && Timestamps.toMillis(note.getSentAt()) >= since) {
                        // The sending user is joined (sending_user), with its relationship to the viewer.
                        synchronized (state) {
                            answer.addNotes(note.getSenderId().equals(userId) ? note
                                    : note.toBuilder().setSendingUser(friendPaths.withRelationship(note.getSenderId(), userId)).build());
                        }
                    }
                }
            }
            return HousepartyServer.ok(answer.build());
        }
        if (path.matches("/houses/[^/]+/update") && request.getMethod().equals("PUT")) {
            String houseId = parts[2];
            HouseUpdateRequest update = HouseUpdateRequest.parseFrom(request.getBody().readByteArray());
            synchronized (this) {
                if (!isMember(houseId, userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                if (update.hasName()) {
                    houseNames.put(houseId, update.getName().getValue());
                }
                return HousepartyServer.ok(house(houseId));
            }
        }
        if (path.matches("/me/houses/invitations/[^/]+") && request.getMethod().equals("DELETE")) {
            synchronized (this) {
                Map<String, String> invited = invitations.get(parts[4]);
                if (invited == null || invited.remove(userId) == null) {
                    return HousepartyServer.failure(404, "not_found", "No invitation to that group");
                }
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.equals("/me/houses/invitations") && request.getMethod().equals("GET")) {
            // The user's open invitations, each with its group and inviter.
            party.stella.proto.api.HouseInvitesResponse.Builder open = party.stella.proto.api.HouseInvitesResponse.newBuilder();
            synchronized (this) {
                for (Map.Entry<String, Map<String, String>> house : invitations.entrySet()) {
                    if (house.getValue().containsKey(userId)) {
                        open.addInvites(invite(house.getKey(), userId, house.getValue().get(userId)));
                    }
                }
            }
            return HousepartyServer.ok(open.build());
        }
        if (path.matches("/houses/[^/]+/memberships") && request.getMethod().equals("GET")) {
            // The house is joined on each membership; the user too when the X-Detail header includes "user".
            String detail = request.getHeader("X-Detail");
            boolean withUser = detail != null && detail.contains("\"user\"");
            party.stella.proto.api.HouseMemberships.Builder answer = party.stella.proto.api.HouseMemberships.newBuilder();
            synchronized (this) {
                if (!isMember(parts[2], userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                for (String member : houseMembers.get(parts[2])) {
                    party.stella.proto.api.HouseMembership.Builder membership = party.stella.proto.api.HouseMembership.newBuilder()
                            .setHouseId(parts[2]).setUserId(member).setHouse(house(parts[2])).setUserSettings(settingsOf(parts[2], member));
                    party.stella.proto.api.JoinMask.Builder joins = party.stella.proto.api.JoinMask.newBuilder().addPaths("house");
                    if (withUser && state.users.containsKey(member)) {
                        membership.setUser(state.users.get(member));
                        joins.addPaths("user");
                    }
                    answer.addMemberships(membership.setIncludedJoins(joins));
                }
            }
            return HousepartyServer.ok(answer.build());
        }
        if (path.equals("/me/houses/memberships") && request.getMethod().equals("GET")) {
            // The memberships of the user's houses (the user's and the other members'), each with its settings and
            // its house joined; the member's user too when the X-Detail header includes "user".
            String detail = request.getHeader("X-Detail");
            boolean withUser = detail != null && detail.contains("\"user\"");
            HouseMemberships.Builder answer = HouseMemberships.newBuilder();
            synchronized (this) {
                for (String houseId : houseMembers.keySet()) {
                    if (isMember(houseId, userId)) {
                        for (String member : houseMembers.get(houseId)) {
                            HouseMembership membership = membership(houseId, member);
                            synchronized (state) {
                                if (withUser && state.users.containsKey(member)) {
                                    membership = membership.toBuilder().setUser(state.users.get(member))
                                            .setIncludedJoins(membership.getIncludedJoins().toBuilder().addPaths("user")).build();
                                }
                            }
                            answer.addMemberships(membership);
                        }
                    }
                }
            }
            return HousepartyServer.ok(answer.build());
        }
        if (path.matches("/houses/[^/]+/history") && request.getMethod().equals("GET")) {
            // The group's history items created after "since" (epoch ms), oldest first.
            String since = request.getRequestUrl().queryParameter("since");
            long after = since == null ? Long.MIN_VALUE : Long.parseLong(since);
            HouseItemList.Builder answer = HouseItemList.newBuilder();
            synchronized (this) {
                if (!isMember(parts[2], userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                for (HouseItem item : houseItems.getOrDefault(parts[2], new ArrayList<>())) {
                    if (Timestamps.toMillis(item.getCreatedAt()) > after) {
                        answer.addItems(item);
                    }
                }
            }
            return HousepartyServer.ok(answer.build());
        }
        if (path.matches("/houses/[^/]+/settings") && request.getMethod().equals("PUT")) {
            UserHouseSettings settings = UserHouseSettings.parseFrom(request.getBody().readByteArray());
            synchronized (this) {
                if (!isMember(parts[2], userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                houseSettings.put(parts[2] + " " + userId, settings);
                return HousepartyServer.ok(membership(parts[2], userId));
            }
        }
        if (path.matches("/houses/[^/]+/facemail_watched") && request.getMethod().equals("PUT")) {
            // A member watched a facemail of the group's history, named by the creation time of its item.
            Timestamp createdAt = party.stella.proto.api.FacemailWatchedRequest.parseFrom(request.getBody().readByteArray())
                    .getFacemailIdentifier().getHouseMessageCreatedAt();
            synchronized (this) {
                if (!isMember(parts[2], userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                for (HouseItem item : houseItems.getOrDefault(parts[2], new ArrayList<>())) {
                    if (item.getMessage().hasFacemail() && item.getCreatedAt().equals(createdAt)) {
                        facemailWatchers.computeIfAbsent(item.getId(), k -> new HashSet<>()).add(userId);
                        return HousepartyServer.ok(Common.Ack.getDefaultInstance());
                    }
                }
            }
            return HousepartyServer.failure(404, "not_found", "No such facemail in this group");
        }
        if (path.matches("/media/[^/]+") && request.getMethod().equals("PUT")) {
            // The bytes of an announced upload, kept under its media id; the answer is the address that serves them.
            synchronized (this) {
                media.put(parts[2], request.getBody().readByteArray());
            }
            return HousepartyServer.ok(URLResponse.newBuilder().setUrl(mediaUrl(request, parts[2])).build());
        }
        if (path.matches("/me/notes/[^/]+/facemail_url") && request.getMethod().equals("GET")) {
            // The address of the clip of a facemail note that the user sent or got.
            synchronized (this) {
                for (Note note : notes) {
                    if (note.getId().equals(parts[3]) && note.hasFacemail() && (note.getSenderId().equals(userId) || note.getRecipientId().equals(userId))) {
                        return HousepartyServer.ok(URLResponse.newBuilder().setUrl(mediaUrl(request, note.getFacemail().getMediaId())).build());
                    }
                }
            }
            return HousepartyServer.failure(404, "not_found", "No such facemail");
        }
        if (path.matches("/houses/[^/]+/history/[^/]+/facemail_url") && request.getMethod().equals("GET")) {
            // The address of the clip of a facemail in the group's history, named by its item's id.
            synchronized (this) {
                if (!isMember(parts[2], userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                for (HouseItem item : houseItems.getOrDefault(parts[2], new ArrayList<>())) {
                    if (item.getId().equals(parts[4]) && item.getMessage().hasFacemail()) {
                        return HousepartyServer.ok(URLResponse.newBuilder().setUrl(mediaUrl(request, item.getMessage().getFacemail().getMediaId())).build());
                    }
                }
            }
            return HousepartyServer.failure(404, "not_found", "No such facemail in this group");
        }
        if (!request.getMethod().equals("POST")) {
            return null;
        }
        if (path.matches("/houses/[^/]+/leave")) {
            // The member leaves: a remove item (leaving_id) goes into the history and to the members' sockets,
            // the leaver's too; the answer is that item.
            String houseId = parts[2];
            synchronized (this) {
                if (!isMember(houseId, userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                HouseItem item = HouseItem.newBuilder().setId(UUID.randomUUID().toString()).setHouseId(houseId)
                        .setRemove(HouseRemove.newBuilder().setHouseId(houseId).setLeavingId(userId)).setCreatedAt(now()).build();
                houseItems.computeIfAbsent(houseId, k -> new ArrayList<>()).add(item);
                synchronized (state) {
                    for (String memberId : houseMembers.get(houseId)) {
                        state.push(memberId, party.stella.proto.api.MessageBox.newBuilder().setHouseItem(item).build());
                    }
                }
                houseMembers.get(houseId).remove(userId);
                houseSettings.remove(houseId + " " + userId);
                return HousepartyServer.ok(item);
            }
        }
        if (path.equals("/houses")) {
            HouseCreateRequest create = HouseCreateRequest.parseFrom(request.getBody().readByteArray());
            String houseId = UUID.randomUUID().toString();
            synchronized (this) {
                addHouse(houseId, create.getName().getValue(), userId);
                for (String inviteeId : create.getInviteeIdsList()) {
                    if (state.users.containsKey(inviteeId)) {
                        invitations.computeIfAbsent(houseId, k -> new HashMap<>()).put(inviteeId, userId);
                        tellInvitee(houseId, inviteeId, userId);
                    }
                }
                return HousepartyServer.ok(house(houseId));
            }
        }
        if (path.matches("/houses/[^/]+/cancel_invite")) {
            UsersRequest cancelled = UsersRequest.parseFrom(request.getBody().readByteArray());
            synchronized (this) {
                if (!isMember(parts[2], userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                invitations.getOrDefault(parts[2], new HashMap<>()).keySet().removeAll(cancelled.getUserIdsList());
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/houses/[^/]+/invite")) {
            // Members invite users to the group (AddHouseMembersRequest); who is a member already is not invited.
            UsersRequest invited = UsersRequest.parseFrom(request.getBody().readByteArray());
            synchronized (this) {
                if (!isMember(parts[2], userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                for (String inviteeId : invited.getUserIdsList()) {
                    if (state.users.containsKey(inviteeId) && !isMember(parts[2], inviteeId)) {
                        invitations.computeIfAbsent(parts[2], k -> new HashMap<>()).put(inviteeId, userId);
                        tellInvitee(parts[2], inviteeId, userId);
                    }
                }
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/houses/[^/]+/kick/[^/]+")) {
            String houseId = parts[2];
            synchronized (this) {
                if (!isMember(houseId, userId) || !isMember(houseId, parts[4])) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                houseMembers.get(houseId).remove(parts[4]);
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/houses/[^/]+/(accept|decline)_call/from/[^/]+")) {
            String houseId = parts[2];
            String callerId = parts[5];
            synchronized (this) {
                if (!isMember(houseId, userId) || !isRinging(callerId, userId)) {
                    return HousepartyServer.failure(404, "not_found", "No call from that user to this group");
                }
                ringing.get(callerId).remove(userId);
                callAnswers.computeIfAbsent(houseId, k -> new HashSet<>())
                        .add(userId + (parts[3].startsWith("accept") ? " accepted " : " declined ") + callerId);
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/houses/[^/]+/history/mark/\\d+")) {
            String houseId = parts[2];
            synchronized (this) {
                if (!isMember(houseId, userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                houseReadMarks.put(houseId + " " + userId, Long.parseLong(parts[5]));
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.equals("/me/interactions/mark_as_read")) {
            synchronized (this) {
                readAt.put(userId, System.currentTimeMillis());
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/users/[^/]+/notes")) {
            String recipientId = parts[2];
            if (!state.users.containsKey(recipientId)) {
                return HousepartyServer.failure(404, "not_found", "No such user");
            }
            Note sent = Note.parseFrom(request.getBody().readByteArray()).toBuilder()
                    .setId(UUID.randomUUID().toString()).setSenderId(userId).setRecipientId(recipientId)
                    .setSentAt(now()).build();
            synchronized (this) {
                notes.add(sent);
            }
            synchronized (state) {
                state.push(recipientId, party.stella.proto.api.MessageBox.newBuilder().setNote(sent).build());
                // and the notification of a written note (shown in the app while it is open), unless the recipient turned the sender's off or the sender ghosts it
                if (!sent.hasFacemail() && state.notifies(userId, recipientId)) {
                    state.push(recipientId, party.stella.proto.api.MessageBox.newBuilder().setNotification(party.stella.proto.api.Notification.newBuilder()
                            .setNotificationType(party.stella.proto.api.NotificationType.IncomingNote).setFromUser(state.users.get(userId))
                            .setMessage(state.users.get(userId).getFullName() + ": " + sent.getContent())
                            .setPayload(party.stella.proto.api.MessageBox.newBuilder().setNote(sent))).build());
                }
            }
            return HousepartyServer.ok(sent);
        }
        if (path.matches("/houses/[^/]+/history")) {
            // A message added to the group's history (HouseItem), pushed to the members' sockets; the answer is the
            // group with it as its latest item.
            String houseId = parts[2];
            HouseMessage message = HouseItem.parseFrom(request.getBody().readByteArray()).getMessage().toBuilder()
                    .setHouseId(houseId).setSenderId(userId).build();
            synchronized (this) {
                if (!isMember(houseId, userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                houseMessages.computeIfAbsent(houseId, k -> new ArrayList<>()).add(message);
                HouseItem item = HouseItem.newBuilder().setId(UUID.randomUUID().toString()).setHouseId(houseId)
                        .setMessage(message).setCreatedAt(now()).build();
                houseItems.computeIfAbsent(houseId, k -> new ArrayList<>()).add(item);
                // The members' open sockets get the new item (the sender's too, for its other devices).
                synchronized (state) {
                    for (String memberId : houseMembers.get(houseId)) {
                        state.push(memberId, party.stella.proto.api.MessageBox.newBuilder().setHouseItem(item).build());
                    }
                }
                return HousepartyServer.ok(house(houseId).toBuilder().setLatestItem(item).build());
            }
        }
        if (path.matches("/houses/[^/]+/greet(/[^/]+)?")) {
            String houseId = parts[2];
            synchronized (this) {
                if (!isMember(houseId, userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                houseGreets.computeIfAbsent(houseId, k -> new ArrayList<>()).add(userId);
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/me/houses/invitations/[^/]+/accept/[^/]+")) {
            String houseId = parts[4];
            String inviterId = parts[6];
            synchronized (this) {
                Map<String, String> invited = invitations.get(houseId);
                if (invited == null || !inviterId.equals(invited.get(userId)) || !isMember(houseId, inviterId)) {
                    return HousepartyServer.failure(400, "bad_request", "No invitation from that user to that group");
                }
                invited.remove(userId);
                houseMembers.get(houseId).add(userId);
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/users/[^/]+/(start|abort)_call")) {
            String calleeId = parts[2];
            if (!state.users.containsKey(calleeId)) {
                return HousepartyServer.failure(404, "not_found", "No such user");
            }
            if (calleeId.equals(userId)) {
                return HousepartyServer.failure(422, "invalid_params", "Cannot call yourself");
            }
            synchronized (this) {
                ring(userId, java.util.Collections.singleton(calleeId), path.endsWith("/start_call"), null);
            }
            return HousepartyServer.ok(Common.Ack.getDefaultInstance());
        }
        if (path.matches("/houses/[^/]+/(start|abort)_call")) {
            String houseId = parts[2];
            synchronized (this) {
                if (!isMember(houseId, userId)) {
                    return HousepartyServer.failure(403, "not_a_member", "Not a member of this group");
                }
                Set<String> others = new HashSet<>(houseMembers.get(houseId));
                others.remove(userId);
                ring(userId, others, path.endsWith("/start_call"), houseId);
            }
            return HousepartyServer.ok(UserIdsResponse.getDefaultInstance());
        }
        if (path.equals("/media_upload")) {
            MediaUploadRequest upload = MediaUploadRequest.parseFrom(request.getBody().readByteArray());
            if (upload.getSize() < 0) {
                return HousepartyServer.failure(422, "invalid_params", "Negative media size");
            }
            synchronized (this) {
                uploads.computeIfAbsent(userId, k -> new ArrayList<>()).add(upload);
            }
            return HousepartyServer.ok(MediaUploadResponse.getDefaultInstance());
        }
        return null;
    }

    /** GET /media/{id}: the clip put there, served without a token, as a player fetches any address. */
    synchronized MockResponse content(RecordedRequest request, String path) {
        if (path.matches("/media/[^/]+") && request.getMethod().equals("GET")) {
            byte[] clip = media.get(path.substring("/media/".length()));
            return clip == null ? HousepartyServer.failure(404, "not_found", "No such media")
                    : new MockResponse().setResponseCode(200).setHeader("Content-Type", "video/mp4").setBody(new okio.Buffer().write(clip));
        }
        return null;
    }

    /** The address that serves the clip of a media id on this server. */
    static String mediaUrl(RecordedRequest request, String mediaId) {
        return request.getRequestUrl().resolve("/media/" + mediaId).toString();
    }

    /** The invitee's sockets are told of the invitation (house_invite; its id is the group's, as the invitation paths name it). */
    void tellInvitee(String houseId, String inviteeId, String inviterId) {
        party.stella.proto.api.HouseInvite invite = invite(houseId, inviteeId, inviterId);
        synchronized (state) {
            state.push(inviteeId, party.stella.proto.api.MessageBox.newBuilder().setHouseInvite(invite).build());
        }
    }

    party.stella.proto.api.HouseInvite invite(String houseId, String inviteeId, String inviterId) {
        return party.stella.proto.api.HouseInvite.newBuilder().setId(houseId).setHouseId(houseId)
                .setInviterId(inviterId).setInviteeId(inviteeId).setCreatedAt(now()).setHouse(house(houseId)).setInviter(state.users.get(inviterId))
                .setIncludedJoins(party.stella.proto.api.JoinMask.newBuilder().addPaths("house").addPaths("inviter")).build();
    }

    /** A call starts ringing the callees, or stops ringing them; each callee's sockets are told (call_event), with the group of a group call. */
    void ring(String callerId, Set<String> calleeIds, boolean start, String houseId) {
        Set<String> rung = ringing.computeIfAbsent(callerId, k -> new HashSet<>());
        if (start) {
            rung.addAll(calleeIds);
        } else {
            rung.removeAll(calleeIds);
        }
        for (String calleeId : calleeIds) {
            party.stella.proto.api.CallEvent.Builder event = party.stella.proto.api.CallEvent.newBuilder()
                    .setCallEventType(start ? party.stella.proto.api.CallEventType.StartedCall : party.stella.proto.api.CallEventType.AbortedCall)
                    .setCaller(state.users.get(callerId)).setCallee(state.users.get(calleeId));
            if (houseId != null) {
                event.setHouse(house(houseId));
            }
            synchronized (state) {
                state.push(calleeId, party.stella.proto.api.MessageBox.newBuilder().setCallEvent(event).build());
            }
        }
    }

    public synchronized boolean isRinging(String callerId, String calleeId) {
        Set<String> rung = ringing.get(callerId);
        return rung != null && rung.contains(calleeId);
    }

    /** The group as the server answers it: its id, name and members. */
    public synchronized House house(String houseId) {
        return House.newBuilder().setId(houseId).setName(houseNames.getOrDefault(houseId, ""))
                .addAllMemberIds(houseMembers.getOrDefault(houseId, new HashSet<>())).build();
    }

    /** The id of a group with this name; null if none. */
    public synchronized String houseNamed(String name) {
        for (Map.Entry<String, String> house : houseNames.entrySet()) {
            if (house.getValue().equals(name)) {
                return house.getKey();
            }
        }
        return null;
    }

    /** The member's membership of the group as the server answers it: its settings, the house joined. */
    synchronized HouseMembership membership(String houseId, String userId) {
        return HouseMembership.newBuilder().setHouseId(houseId).setUserId(userId).setUserSettings(settingsOf(houseId, userId))
                .setHouse(house(houseId)).setIncludedJoins(party.stella.proto.api.JoinMask.newBuilder().addPaths("house")).build();
    }

    /** The member's settings in the group (none set: not muted). */
    public synchronized UserHouseSettings settingsOf(String houseId, String userId) {
        return houseSettings.getOrDefault(houseId + " " + userId, UserHouseSettings.getDefaultInstance());
    }

    public synchronized Set<String> membersOf(String houseId) {
        return new HashSet<>(houseMembers.getOrDefault(houseId, new HashSet<>()));
    }

    public synchronized List<HouseMessage> messagesOf(String houseId) {
        return new ArrayList<>(houseMessages.getOrDefault(houseId, new ArrayList<>()));
    }

    /** The media the user announced for upload (POST /media_upload), in order. */
    public synchronized List<MediaUploadRequest> uploadsOf(String userId) {
        return new ArrayList<>(uploads.getOrDefault(userId, new ArrayList<>()));
    }

    /** Up to when (epoch ms) the user read the group's history; null if never. */
    public synchronized Long historyReadMark(String houseId, String userId) {
        return houseReadMarks.get(houseId + " " + userId);
    }

    /** Who watched the facemail of this history item (PUT /houses/{id}/facemail_watched). */
    public synchronized Set<String> facemailWatchersOf(String itemId) {
        return new HashSet<>(facemailWatchers.getOrDefault(itemId, new HashSet<>()));
    }

    /** Who is invited to the group, and by whom (invitee id -> inviter id). */
    public synchronized Map<String, String> invitationsOf(String houseId) {
        return new HashMap<>(invitations.getOrDefault(houseId, new HashMap<>()));
    }

    /** How the members answered calls to the group: "callee accepted|declined caller". */
    public synchronized Set<String> callAnswersOf(String houseId) {
        return new HashSet<>(callAnswers.getOrDefault(houseId, new HashSet<>()));
    }

    /**
     * Flags the user as a friendship suspect (PublicFriendshipSuspect on its public user), and has the clients keep
     * such friend requests apart, under other requests (enable_friendship_suspect_client).
     */
    public void flagFriendshipSuspect(String userId) {
        synchronized (state) {
            state.users.put(userId, state.users.get(userId).toBuilder().addFlags(PublicUserFlag.PublicFriendshipSuspect).build());
            state.configuration.getConfig2Builder().setEnableFriendshipSuspectClient(true);
        }
    }

    /** Makes a group with these members (houses are created by other paths of the real server). */
    public synchronized void addHouse(String houseId, String name, String... memberIds) {
        houseNames.put(houseId, name);
        Set<String> members = houseMembers.computeIfAbsent(houseId, k -> new HashSet<>());
        for (String memberId : memberIds) {
            members.add(memberId);
        }
    }

    /** When the user last marked its interactions read (POST /me/interactions/mark_as_read); null if never. */
    public synchronized Long readAt(String userId) {
        return readAt.get(userId);
    }

    public synchronized List<Note> notesBetween(String userId, String otherId) {
        List<Note> between = new ArrayList<>();
        for (Note note : notes) {
            if ((note.getSenderId().equals(userId) && note.getRecipientId().equals(otherId))
                    || (note.getSenderId().equals(otherId) && note.getRecipientId().equals(userId))) {
                between.add(note);
            }
        }
        return between;
    }

    boolean isMember(String houseId, String userId) {
        Set<String> members = houseMembers.get(houseId);
        return members != null && members.contains(userId);
    }

    static Timestamp now() {
        long millis = System.currentTimeMillis();
        return Timestamp.newBuilder().setSeconds(millis / 1000).setNanos((int) (millis % 1000) * 1000000).build();
    }
}
