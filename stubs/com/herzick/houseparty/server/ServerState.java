package com.herzick.houseparty.server;

import com.google.protobuf.util.Timestamps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import party.stella.proto.api.AroundStatus;
import party.stella.proto.api.AuthenticationInfo;
import party.stella.proto.api.ClientConfiguration;
import party.stella.proto.api.ClientMetricsRequest;
import party.stella.proto.api.EpicAccount;
import party.stella.proto.api.InLockedRoomStatus;
import party.stella.proto.api.InRoomMessage;
import party.stella.proto.api.InRoomState;
import party.stella.proto.api.InRoomStateDesc;
import party.stella.proto.api.InRoomStatus;
import party.stella.proto.api.JoinMask;
import party.stella.proto.api.LinkedAccount;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.OfflineStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.Room;
import party.stella.proto.api.RoomSession;
import party.stella.proto.api.SocketResponse;
import party.stella.proto.api.Token;
import party.stella.proto.api.User;
import party.stella.proto.api.UserPresence;

/**
 * Stand-in server state (part of the server replacement): accounts and their tokens, users,
 * relationships, rooms, who is online (open sockets) and when each user was last seen.
 */
public final class ServerState {
    final Map<String, String[]> accounts = new HashMap<>();          // login -> {password, userId}
    final Map<String, String> tokens = new HashMap<>();              // token -> userId
    final Map<String, String> rotatedFrom = new HashMap<>();         // next token (not used yet) -> the token it replaces
    final Map<String, String> activeTokens = new HashMap<>();       // userId -> token of the account's active device (its latest sign-in, or POST /activate)
    final Map<String, PublicUser> users = new LinkedHashMap<>();
    final Map<String, String> emails = new HashMap<>();              // userId -> the account's email (given at sign-up, changed with PUT /me)
    final Map<String, Set<String>> friends = new HashMap<>();
    final Map<String, Set<String>> muted = new HashMap<>();          // userId -> ids of the users it turned notifications off for
    final Map<String, Set<String>> ghosting = new HashMap<>();       // userId -> ids of the users it ghosts (whom its doings don't notify)
    final Map<String, Set<String>> rooms = new HashMap<>();          // roomId -> member ids
    final Map<String, Boolean> lockedRooms = new HashMap<>();
    final Map<String, String> lockingUsers = new HashMap<>();       // roomId -> who locked it
    final Map<String, String> tickets = new HashMap<>();             // roomId -> the media server's join ticket of its session
    final Map<String, Long> roomsCreatedAt = new HashMap<>();        // roomId -> when it was created
    final Map<String, Set<String>> roomInvites = new HashMap<>();    // roomId -> ids of the users invited into it
    final Map<String, List<SocketSession>> sockets = new HashMap<>();
    final Map<String, Long> lastSeen = new HashMap<>();
    final Map<String, Map<InRoomState, InRoomStateDesc>> inRoomStates = new HashMap<>();  // userId -> states set
    final Map<String, List<ClientMetricsRequest>> metrics = new HashMap<>();             // userId -> metrics posted
    final Map<String, List<String>> greets = new HashMap<>();
    /** The Play Store's record of paid orders: purchase token -> sku (only a test's recordPlayOrder puts one in). */
    final Map<String, String> playOrders = new HashMap<>();
    final Map<String, Set<String>> purchases = new HashMap<>();                          // userId -> skus validated for them
    final Map<String, List<String>> gameInvites = new HashMap<>();                       // invitee -> "inviterId gameType gameId"
    final Map<String, EpicAccount> epicAccounts = new HashMap<>();                        // userId -> linked Epic account                             // userId -> who greeted them
    /** The client configuration this server hands out (GET /client_configuration). */
    final ClientConfiguration.Builder configuration = ClientConfiguration.newBuilder()
            .setEnableGames(true).setEnableCalls(true).setEnableFacemail(true).setEnableStatus(true)
            .setPingIntervalMs(30000).setPongTimeoutMs(10000).setEnablePrivateModeInOnboarding(true)
            .setConfig2(party.stella.proto.api.ClientConfiguration2.newBuilder().setMaxUsersInRoom(8));
    /** Clients sending a lower X-Api-Version are answered UPGRADE_REQUIRED. */
    volatile int minimumApiVersion = 2;

    /** Changes the client configuration this server hands out from now on. */
    public synchronized void configure(java.util.function.Consumer<ClientConfiguration.Builder> change) {
        change.accept(configuration);
    }

    /** Sets the lowest X-Api-Version this server still serves (the required version of the app). */
    public synchronized void requireApiVersion(int version) {
        minimumApiVersion = version;
    }

    /** Makes an account that can sign in; returns its user id. */
    public synchronized String addAccount(String login, String password, String fullName) {
        String userId = UUID.randomUUID().toString();
        accounts.put(login, new String[]{password, userId});
        users.put(userId, PublicUser.newBuilder().setId(userId).setUsername(login).setFullName(fullName).build());
        friends.put(userId, new LinkedHashSet<String>());
        return userId;
    }

    /** Each account's settings (AccountPaths: PUT /me/settings). */
    final Map<String, party.stella.proto.api.UserSettings> settings = new HashMap<>();

    /** Each account's accepted legal agreements (AccountPaths: PUT /me/agreement). */
    final Map<String, Map<party.stella.proto.api.Agreement.AgreementType, party.stella.proto.api.Agreement>> agreements = new HashMap<>();

    /** The account's own user (as /me gives it), with its settings, its accepted agreements and its linked Epic account if there is one. */
    synchronized User user(String userId) {
        PublicUser user = users.get(userId);
        User.Builder me = User.newBuilder().setId(user.getId()).setUsername(user.getUsername()).setFullName(user.getFullName())
                .setSettings(settings.getOrDefault(userId, party.stella.proto.api.UserSettings.getDefaultInstance()))
                .setAgreements(party.stella.proto.api.Agreements.newBuilder().addAllAgreements(agreements.getOrDefault(userId, new LinkedHashMap<>()).values()))
                .setIncludedJoins(JoinMask.newBuilder().addPaths("linkedAccounts").addPaths("agreements"));
        if (user.hasAvatarId()) {
            me.setAvatarId(user.getAvatarId());
        }
        if (emails.containsKey(userId)) {
            me.setEmail(emails.get(userId));
        }
        if (epicAccounts.containsKey(userId)) {
            me.addLinkedAccounts(LinkedAccount.newBuilder().setEpicAccount(epicAccounts.get(userId)));
        }
        return me.build();
    }

    /** Links an Epic account to the user, as the Epic sign-in would. */
    public synchronized void linkEpic(String userId, String displayName) {
        epicAccounts.put(userId, EpicAccount.newBuilder().setId(UUID.randomUUID().toString()).setDisplayName(displayName).build());
    }

    /** Whether the user has an Epic account linked. */
    public synchronized boolean hasEpic(String userId) {
        return epicAccounts.containsKey(userId);
    }

    /** The user id of the account with this login, or null when there is none. */
    public synchronized String userIdOf(String login) {
        String[] account = accounts.get(login);
        return account != null ? account[1] : null;
    }

    /** Whether the user has a socket open (signed in on some device). */
    public synchronized boolean isOnline(String userId) {
        return sockets.containsKey(userId);
    }

    /** The tokens that the user's open sockets were opened with. */
    public synchronized List<String> socketTokensOf(String userId) {
        List<String> open = new ArrayList<>();
        for (SocketSession session : sockets.getOrDefault(userId, new ArrayList<SocketSession>())) {
            open.add(session.token);
        }
        return open;
    }

    public synchronized void befriend(String userId, String otherId) {
        friends.get(userId).add(otherId);
        friends.get(otherId).add(userId);
    }

    /** Signs in by username or by the account's email. */
    synchronized AuthenticationInfo signIn(String login, String password) {
        String[] account = accounts.get(login);
        for (Map.Entry<String, String> email : emails.entrySet()) {
            if (account == null && email.getValue().equalsIgnoreCase(login)) {
                account = accounts.get(users.get(email.getKey()).getUsername());
            }
        }
        if (account == null || !account[0].equals(password)) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, account[1]);
        // The device signed in on becomes the account's active one; the account's open sockets hear of it.
        activeTokens.put(account[1], token);
        push(account[1], MessageBox.getDefaultInstance());
        PublicUser user = users.get(account[1]);
        return AuthenticationInfo.newBuilder()
                .setUserId(account[1])
                .setTokenId(token)
                .setIncludedJoins(JoinMask.newBuilder().addPaths("user").addPaths("token"))
                .setToken(Token.newBuilder().setToken(token).setUserId(account[1]))
                .setUser(user(account[1]))
                .build();
    }

    /**
     * The configuration for one request: the server's own, with the fields that the client asks to
     * override (by field name) set to the values given; unknown names are left out.
     */
    synchronized ClientConfiguration clientConfiguration(Map<String, String> overrides) {
        ClientConfiguration.Builder answer = configuration.clone();
        for (Map.Entry<String, String> override : overrides.entrySet()) {
            com.google.protobuf.Descriptors.FieldDescriptor field = ClientConfiguration.getDescriptor().findFieldByName(override.getKey());
            if (field == null || field.isRepeated()) {
                continue;
            }
            switch (field.getJavaType()) {
                case BOOLEAN: answer.setField(field, Boolean.parseBoolean(override.getValue())); break;
                case INT: answer.setField(field, Integer.parseInt(override.getValue())); break;
                case LONG: answer.setField(field, Long.parseLong(override.getValue())); break;
                case STRING: answer.setField(field, override.getValue()); break;
                default: break;
            }
        }
        return answer.build();
    }

    public synchronized String userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Token rotation: a new token for the account of token, which replaces token once it is used. */
    synchronized String nextToken(String token) {
        String next = UUID.randomUUID().toString();
        tokens.put(next, tokens.get(token));
        rotatedFrom.put(next, token);
        return next;
    }

    /**
     * The first use of a rotated token retires the token it replaced (and the other tokens issued to
     * replace that one); the sockets opened with a retired token are closed.
     */
    void tokenUsed(String token) {
        List<SocketSession> retired = new ArrayList<>();
        synchronized (this) {
            String previous = token == null ? null : rotatedFrom.remove(token);
            if (previous == null) {
                return;
            }
            tokens.remove(previous);
            activeTokens.replaceAll((user, active) -> active.equals(previous) ? token : active);  // the device stays active on its new token
            for (java.util.Iterator<Map.Entry<String, String>> it = rotatedFrom.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> other = it.next();
                if (other.getValue().equals(previous)) {
                    tokens.remove(other.getKey());
                    it.remove();
                }
            }
            for (List<SocketSession> sessions : sockets.values()) {
                for (SocketSession session : sessions) {
                    if (previous.equals(session.token)) {
                        retired.add(session);
                    }
                }
            }
        }
        for (SocketSession session : retired) {
            session.close();
        }
    }

    synchronized void connected(SocketSession session) {
        List<SocketSession> open = sockets.get(session.userId);
        if (open == null) {
            sockets.put(session.userId, open = new ArrayList<>());
        }
        open.add(session);
        pushPresence(session.userId);
    }

    synchronized void disconnected(SocketSession session) {
        List<SocketSession> open = sockets.get(session.userId);
        if (open != null && open.remove(session) && open.isEmpty()) {
            sockets.remove(session.userId);
            lastSeen.put(session.userId, System.currentTimeMillis());
            for (Set<String> members : rooms.values()) {
                members.remove(session.userId);
            }
            inRoomStates.remove(session.userId);
            pushPresence(session.userId);
        }
    }

    /** The user's presence as viewerId sees it: a locked room shows only to its members. */
    synchronized UserPresence presence(String userId, String viewerId) {
        UserPresence.Builder presence = UserPresence.newBuilder().setUser(users.get(userId));
        Long seen = lastSeen.get(userId);
        if (seen != null) {
            presence.setLastSeen(Timestamps.fromMillis(seen));
        }
        String roomId = roomOf(userId);
        if (roomId != null && lockedRooms.get(roomId) && !rooms.get(roomId).contains(viewerId)) {
            presence.setInLockedRoom(InLockedRoomStatus.getDefaultInstance());
        } else if (roomId != null) {
            Map<InRoomState, InRoomStateDesc> states = inRoomStates.get(userId);
            presence.setInRoom(InRoomStatus.newBuilder().setId(roomId).setIsLocked(lockedRooms.get(roomId)).setCreatedAt(Timestamps.fromMillis(roomsCreatedAt.get(roomId)))
                    .addAllStates(states != null ? states.values() : new ArrayList<InRoomStateDesc>())
                    .setIsOnPhone(states != null && states.containsKey(InRoomState.OnPhoneCall)));
        } else if (sockets.containsKey(userId)) {
            presence.setAround(AroundStatus.getDefaultInstance());
        } else {
            presence.setOffline(OfflineStatus.getDefaultInstance());
        }
        return presence.build();
    }

    synchronized SocketResponse.Subscribe subscribe(String userId) {
        SocketResponse.Subscribe.Builder subscribe = SocketResponse.Subscribe.newBuilder();
        for (String friendId : friends.get(userId)) {
            subscribe.addPresence(presence(friendId, userId));
        }
        return subscribe.build();
    }

    synchronized Room createRoom(String userId, boolean locked) {
        String roomId = UUID.randomUUID().toString();
        rooms.put(roomId, new LinkedHashSet<String>());
        lockedRooms.put(roomId, locked);
        tickets.put(roomId, UUID.randomUUID().toString());
        roomsCreatedAt.put(roomId, System.currentTimeMillis());
        return joinRoom(userId, roomId);
    }

    /** Null when the room does not exist or is locked to the user. */
    synchronized Room joinRoom(String userId, String roomId) {
        Set<String> members = rooms.get(roomId);
        boolean invited = roomInvites.containsKey(roomId) && roomInvites.get(roomId).contains(userId);
        if (members == null || (lockedRooms.get(roomId) && !members.isEmpty() && !members.contains(userId) && !invited)) {
            return null;
        }
        List<String> left = new ArrayList<>();
        for (Map.Entry<String, Set<String>> other : rooms.entrySet()) {
            if (!other.getKey().equals(roomId) && other.getValue().remove(userId)) {
                left.add(other.getKey());
            }
        }
        // Who stays in a room the user left hears that the room changed.
        for (String leftId : left) {
            for (String memberId : rooms.get(leftId)) {
                push(memberId, MessageBox.newBuilder().setRoomUpdate(room(leftId)).build());
            }
        }
        members.add(userId);
        Room room = room(roomId);
        for (String memberId : members) {
            if (!memberId.equals(userId)) {
                push(memberId, MessageBox.newBuilder().setRoomUpdate(room).build());
            }
        }
        pushPresence(userId);
        // Members of one room see each other's presence, strangers too: the house builds their tiles from it.
        for (String memberId : members) {
            if (!memberId.equals(userId) && !friends.get(userId).contains(memberId)) {
                push(memberId, MessageBox.newBuilder().setUserPresenceUpdate(presence(userId, memberId)).build());
                push(userId, MessageBox.newBuilder().setUserPresenceUpdate(presence(memberId, userId)).build());
            }
        }
        return room;
    }

    /** Locks or unlocks the user's room; its other members and the members' friends hear of it. Null when the user is in no room. */
    synchronized Room lockRoom(String userId, boolean locked) {
        String roomId = roomOf(userId);
        if (roomId == null) {
            return null;
        }
        lockedRooms.put(roomId, locked);
        if (locked) {
            lockingUsers.put(roomId, userId);
        } else {
            lockingUsers.remove(roomId);
        }
        Room room = room(roomId);
        for (String memberId : rooms.get(roomId)) {
            if (!memberId.equals(userId)) {
                push(memberId, MessageBox.newBuilder().setRoomUpdate(room).build());
            }
            pushPresence(memberId);
        }
        return room;
    }

    /** Whether the user has this in-room state set (screen sharing, on a phone call, ...). */
    public synchronized boolean hasInRoomState(String userId, InRoomState state) {
        return inRoomStates.containsKey(userId) && inRoomStates.get(userId).containsKey(state);
    }

    /** Who has been invited into the room. */
    public synchronized Set<String> invitedTo(String roomId) {
        return new HashSet<>(roomInvites.getOrDefault(roomId, new HashSet<String>()));
    }

    public synchronized String roomOf(String userId) {
        for (Map.Entry<String, Set<String>> room : rooms.entrySet()) {
            if (room.getValue().contains(userId)) {
                return room.getKey();
            }
        }
        return null;
    }

    /** Sets or clears one in-room state of the user; false when the user is in no room. */
    synchronized boolean updateInRoomState(String userId, InRoomStateDesc desc, boolean enabled) {
        if (roomOf(userId) == null) {
            return false;
        }
        Map<InRoomState, InRoomStateDesc> states = inRoomStates.get(userId);
        if (states == null) {
            inRoomStates.put(userId, states = new HashMap<>());
        }
        if (enabled) {
            states.put(desc.getState(), desc);
        } else {
            states.remove(desc.getState());
        }
        pushPresence(userId);
        return true;
    }

    /** Records that userId greeted (waved at) receiverId; false when there is no such user. */
    synchronized boolean greet(String userId, String receiverId) {
        if (!users.containsKey(receiverId)) {
            return false;
        }
        greets.computeIfAbsent(receiverId, k -> new ArrayList<>()).add(userId);
        // and the notification of it (shown in the app while it is open), unless the receiver turned the sender's off or the sender ghosts it
        if (notifies(userId, receiverId)) {
            push(receiverId, MessageBox.newBuilder().setNotification(party.stella.proto.api.Notification.newBuilder()
                    .setNotificationType(party.stella.proto.api.NotificationType.Greet).setFromUser(users.get(userId))
                    .setMessage(users.get(userId).getFullName() + " says hi")).build());
        }
        return true;
    }

    /** Whether what senderId does notifies receiverId: neither did the receiver turn its notifications off nor does the sender ghost it. */
    public synchronized boolean notifies(String senderId, String receiverId) {
        return !muted.getOrDefault(receiverId, new HashSet<String>()).contains(senderId) && !ghosting.getOrDefault(senderId, new HashSet<String>()).contains(receiverId);
    }

    /** Adds each of the user's friends to its set in lists (muted or ghosting) when the setting turns on, or removes them when it turns off. */
    synchronized void applyToFriends(Map<String, Set<String>> lists, String userId, boolean was, boolean is) {
        if (is != was) {
            Set<String> users = lists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
            if (is) {
                users.addAll(friends.get(userId));
            } else {
                users.removeAll(friends.get(userId));
            }
        }
    }

    /** Who greeted the user, in order. */
    public synchronized List<String> greetsOf(String userId) {
        List<String> greeted = greets.get(userId);
        return greeted != null ? new ArrayList<>(greeted) : new ArrayList<String>();
    }

    synchronized void addMetrics(String userId, ClientMetricsRequest request) {
        List<ClientMetricsRequest> posted = metrics.get(userId);
        if (posted == null) {
            metrics.put(userId, posted = new ArrayList<>());
        }
        posted.add(request);
    }

    synchronized Room room(String roomId) {
        // The joins name the parts filled in (the app stores only those): the session, its users and the
        // ticket that members join its video (Madness) session with.
        RoomSession.Builder session = RoomSession.newBuilder().setId(roomId).setRoomId(roomId)
                .setVideoTech(party.stella.proto.api.VideoTech.Madness)
                .setLatestTicketString(com.google.protobuf.StringValue.of(tickets.get(roomId)))
                .setIncludedJoins(party.stella.proto.api.JoinMask.newBuilder().addPaths("users").addPaths("latestTicketString"));
        for (String memberId : rooms.get(roomId)) {
            session.addUsers(users.get(memberId));
        }
        Room.Builder room = Room.newBuilder().setId(roomId).setIsLocked(lockedRooms.get(roomId)).setLatestSession(session)
                .setIncludedJoins(party.stella.proto.api.JoinMask.newBuilder().addPaths("latestSession"));
        if (lockingUsers.containsKey(roomId)) {
            room.setLockingUserId(com.google.protobuf.StringValue.of(lockingUsers.get(roomId)));
        }
        return room.build();
    }

    /** Relays the message to its recipients that are in the sender's room; false when the sender is not in it. */
    synchronized boolean relay(String userId, InRoomMessage message) {
        Set<String> members = rooms.get(message.getRoomId());
        if (members == null || !members.contains(userId)) {
            return false;
        }
        InRoomMessage relayed = message.toBuilder().setFromUserId(userId).build();
        for (String recipient : new HashSet<>(message.getToUserIdsList())) {
            if (members.contains(recipient) && !recipient.equals(userId)) {
                push(recipient, MessageBox.newBuilder().setInRoomMessage(relayed).build());
            }
        }
        return true;
    }

    /** Closes every open socket, as a server restart would. */
    public void closeSockets() {
        List<SocketSession> open = new ArrayList<>();
        synchronized (this) {
            for (List<SocketSession> sessions : sockets.values()) {
                open.addAll(sessions);
            }
        }
        for (SocketSession session : open) {
            session.close();
        }
    }

    void pushPresence(String userId) {
        for (String friendId : friends.get(userId)) {
            push(friendId, MessageBox.newBuilder().setUserPresenceUpdate(presence(userId, friendId)).build());
        }
        // The user's own presence too: the app finds its current room by the room that holds itself.
        push(userId, MessageBox.newBuilder().setUserPresenceUpdate(presence(userId, userId)).build());
    }

    void push(String userId, MessageBox box) {
        List<SocketSession> open = sockets.get(userId);
        if (open != null) {
            for (SocketSession session : open) {
                session.send(box);
            }
        }
    }

    /** The Play Store took payment for sku under purchaseToken (what Google's purchase API would then confirm). */
    public synchronized void recordPlayOrder(String purchaseToken, String sku) {
        playOrders.put(purchaseToken, sku);
    }
}
