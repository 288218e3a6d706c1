package com.herzick.houseparty.server;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.AnalyticsFriendshipDenyRequest;
import party.stella.proto.api.ClientSearchRequest;
import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.RelationshipMutationRequest;
import party.stella.proto.api.RelationshipStatus;
import party.stella.proto.api.UserReportTokenResponse;
import party.stella.proto.api.UsersResponse;
import party.stella.proto.api.WithSomeoneData;

/**
 * Part of the server replacement: friendships. PUT /me/relationships/{userId}/{status} (RelationshipUpdateRequest)
 * changes the caller's relationship with one user: Attempt sends a friend request, which becomes a friendship when
 * the other side had asked too or answers with Attempt/Friend; Unattempt withdraws it, Deny/Ignore refuse one
 * received, Unfriend ends a friendship, Block ends it and refuses theirs. NotificationsDisable/NotificationsEnable
 * stop/restart the notifications the caller gets of that user, Ghost/Unghost those the user gets of the caller
 * ({@link ServerState#notifies}). It answers the other user with the relationship as the caller sees it (with
 * notificationsEnabled and isGhosting). GET /me/relationships lists the caller's friends and, with
 * theirStatus=attempt, the users whose friend requests wait for an answer. PUT /users/search (UserSearchRequest)
 * finds the other users whose username or full name holds the query, unless they block the caller.
 * GET /mutual_friends/{userId} lists the friends the caller and that user have in common.
 * PUT /me/suggestions (SuggestionsFetchRequest) suggests the users the caller may know: friends of its friends
 * and the owners of the numbers it uploaded ({@link ContactPaths}), most mutual friends first, leaving out
 * friends, pending requests, blocks, the users it denied or ignored (a dismissed suggestion) and exclude_ids.
 * POST /analytics/friendship_deny (FriendshipDenyRequest) keeps the client's report of a friend request it refused
 * (whom, whether a known person, where): only of a user the caller denied (422 otherwise).
 * GET /last_with/{userId} (LastWithRequest) lists the users that user was last together with, latest first, from
 * the time either side reported with PUT /me/with_someone ({@link AccountPaths}); only for oneself or a friend (403).
 * GET /me (UserProfileRequest; ours) answers the caller's own user, as sign-in does.
 * GET /me/user_report_token (UserReportTokenRequest; path ours) issues a new token that names the caller to the
 * web report form (the configuration's token_authed_user_report_url), kept in reportTokens.
 */
public final class FriendPaths {
    final ServerState state;
    final Map<String, Set<String>> requests = new HashMap<>();   // userId -> ids of the users it asked to be friends
    final Map<String, Set<String>> blocked = new HashMap<>();    // userId -> ids of the users it blocks
    final Map<String, Set<String>> dismissed = new HashMap<>();  // userId -> ids it denied or ignored (no longer suggested)
    Map<String, Map<String, WithSomeoneData>> together = new HashMap<>();  // AccountPaths' with_someone reports: reporter -> friend -> time
    public final Map<String, java.util.List<AnalyticsFriendshipDenyRequest>> denyReports = new HashMap<>();  // userId -> its deny reports
    public final Map<String, String> reportTokens = new HashMap<>();  // report token -> the user it was issued to (the report form's reporter)

    FriendPaths(ServerState state) {
        this.state = state;
    }

    MockResponse answer(RecordedRequest request, String path, String userId) throws InvalidProtocolBufferException {
        String method = request.getMethod();
        if (path.matches("/me/relationships/[^/?]+/[^/?]+(\\?.*)?") && method.equals("PUT")) {
            String[] parts = path.split("\\?")[0].split("/");
            String otherId = parts[3];
            RelationshipStatus status;
            try {
                status = RelationshipStatus.valueOf(parts[4]);
            } catch (IllegalArgumentException e) {
                return HousepartyServer.failure(422, "invalid_params", "No such relationship status: " + parts[4]);
            }
            RelationshipMutationRequest.parseFrom(request.getBody().clone().readByteArray());  // the context: method, list position
            if (otherId.equals(userId) || !state.users.containsKey(otherId)) {
                return HousepartyServer.failure(404, "not_found", "No such user");
            }
            synchronized (state) {
                if (!change(userId, otherId, status)) {
                    return HousepartyServer.failure(403, "forbidden", "That user can't be asked");
                }
                // The other side's sockets hear of the change as that side sees it.
                state.push(otherId, party.stella.proto.api.MessageBox.newBuilder().setRelationshipUpdate(withRelationship(userId, otherId)).build());
                return HousepartyServer.ok(withRelationship(otherId, userId));
            }
        }
        if (path.matches("/analytics/friendship_deny(\\?.*)?") && method.equals("POST")) {
            AnalyticsFriendshipDenyRequest report = AnalyticsFriendshipDenyRequest.parseFrom(request.getBody().clone().readByteArray());
            synchronized (state) {
                if (!state.users.containsKey(report.getToUserId())) {
                    return HousepartyServer.failure(404, "not_found", "No such user");
                }
                if (!dismissed.getOrDefault(userId, new LinkedHashSet<>()).contains(report.getToUserId())) {
                    return HousepartyServer.failure(422, "invalid_params", "No denied request of that user");
                }
                denyReports.computeIfAbsent(userId, k -> new java.util.ArrayList<>()).add(report);
            }
            return HousepartyServer.ok(party.stella.proto.api.Common.Ack.getDefaultInstance());
        }
        if (path.matches("/me(\\?.*)?") && method.equals("GET")) {
            return HousepartyServer.ok(state.user(userId));
        }
        if (path.matches("/me/user_report_token(\\?.*)?") && method.equals("GET")) {
            String token = java.util.UUID.randomUUID().toString();
            synchronized (state) {
                reportTokens.put(token, userId);
            }
            return HousepartyServer.ok(UserReportTokenResponse.newBuilder().setToken(token).build());
        }
        if (path.matches("/last_with/[^/?]+(\\?.*)?") && method.equals("GET")) {
            String otherId = path.split("\\?")[0].split("/")[2];
            if (!state.users.containsKey(otherId)) {
                return HousepartyServer.failure(404, "not_found", "No such user");
            }
            UsersResponse.Builder users = UsersResponse.newBuilder();
            synchronized (state) {
                if (!otherId.equals(userId) && !state.friends.get(userId).contains(otherId)) {
                    return HousepartyServer.failure(403, "forbidden", "Only a friend's company is shown");
                }
                Map<String, Long> lastAt = new HashMap<>();
                for (Map.Entry<String, Map<String, WithSomeoneData>> reporter : together.entrySet()) {
                    for (Map.Entry<String, WithSomeoneData> with : reporter.getValue().entrySet()) {
                        String companion = reporter.getKey().equals(otherId) ? with.getKey() : with.getKey().equals(otherId) ? reporter.getKey() : null;
                        if (companion != null && state.users.containsKey(companion)) {
                            lastAt.merge(companion, com.google.protobuf.util.Timestamps.toMillis(with.getValue().getLastWithSomeoneAt()), Math::max);
                        }
                    }
                }
                java.util.List<String> ids = new java.util.ArrayList<>(lastAt.keySet());
                ids.sort((a, b) -> Long.compare(lastAt.get(b), lastAt.get(a)));
                for (String id : ids) {
                    users.addUsers(withRelationship(id, userId));
                }
            }
            return HousepartyServer.ok(users.build());
        }
        if (path.matches("/mutual_friends/[^/?]+(\\?.*)?") && method.equals("GET")) {
            String otherId = path.split("\\?")[0].split("/")[2];
            if (!state.users.containsKey(otherId)) {
                return HousepartyServer.failure(404, "not_found", "No such user");
            }
            UsersResponse.Builder users = UsersResponse.newBuilder();
            synchronized (state) {
                for (String id : state.friends.get(userId)) {
                    if (state.friends.get(otherId).contains(id)) {
                        users.addUsers(withRelationship(id, userId));
                    }
                }
            }
            return HousepartyServer.ok(users.build());
        }
        if (path.matches("/users/search(\\?.*)?") && method.equals("PUT")) {
            String query = ClientSearchRequest.parseFrom(request.getBody().clone().readByteArray()).getQuery().trim().toLowerCase(Locale.US);
            UsersResponse.Builder found = UsersResponse.newBuilder();
            if (query.isEmpty()) {
                return HousepartyServer.ok(found.build());
            }
            synchronized (state) {
                for (PublicUser user : state.users.values()) {
                    boolean matches = user.getUsername().toLowerCase(Locale.US).contains(query)
                            || user.getFullName().toLowerCase(Locale.US).contains(query);
                    if (matches && !user.getId().equals(userId) && !blocked.getOrDefault(user.getId(), new LinkedHashSet<>()).contains(userId)) {
                        found.addUsers(withRelationship(user.getId(), userId));
                    }
                }
            }
            return HousepartyServer.ok(found.build());
        }
        if (path.matches("/me/relationships(\\?.*)?") && method.equals("GET")) {
            boolean attemptsOnly = "attempt".equals(request.getRequestUrl().queryParameter("theirStatus"));
            UsersResponse.Builder users = UsersResponse.newBuilder();
            synchronized (state) {
                Set<String> ids = new LinkedHashSet<>();
                if (attemptsOnly) {
                    for (Map.Entry<String, Set<String>> asked : requests.entrySet()) {
                        if (asked.getValue().contains(userId)) {
                            ids.add(asked.getKey());
                        }
                    }
                } else {
                    ids.addAll(state.friends.get(userId));
                }
                for (String id : ids) {
                    users.addUsers(withRelationship(id, userId));
                }
            }
            return HousepartyServer.ok(users.build());
        }
        return null;
    }

    /** The users to suggest to userId; contactOwners are the registered owners of its uploaded numbers. */
    UsersResponse suggestions(String userId, Set<String> contactOwners, Set<String> excluded) {
        Map<String, Integer> mutualCounts = new HashMap<>();
        for (String friendId : state.friends.get(userId)) {
            for (String candidate : state.friends.get(friendId)) {
                mutualCounts.merge(candidate, 1, Integer::sum);
            }
        }
        for (String owner : contactOwners) {
            mutualCounts.putIfAbsent(owner, 0);
        }
        java.util.List<String> ids = new java.util.ArrayList<>(mutualCounts.keySet());
        ids.sort((a, b) -> mutualCounts.get(b) - mutualCounts.get(a));
        UsersResponse.Builder users = UsersResponse.newBuilder();
        for (String id : ids) {
            boolean keep = !id.equals(userId) && !excluded.contains(id)
                    && !dismissed.getOrDefault(userId, new LinkedHashSet<>()).contains(id)
                    && withRelationship(id, userId).getRelationship().getStatus() == PublicRelationshipStatus.NoRelationship
                    && !blocked.getOrDefault(id, new LinkedHashSet<>()).contains(userId);
            if (keep) {
                users.addUsers(withRelationship(id, userId));
            }
        }
        return users.build();
    }

    /** Applies one relationship change of userId towards otherId; false when otherId blocks userId. */
    boolean change(String userId, String otherId, RelationshipStatus status) {
        Set<String> mine = requests.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        Set<String> theirs = requests.computeIfAbsent(otherId, k -> new LinkedHashSet<>());
        Set<String> refused = dismissed.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        if (status == RelationshipStatus.Deny || status == RelationshipStatus.Ignore) {
            refused.add(otherId);
        } else if (status == RelationshipStatus.Attempt || status == RelationshipStatus.Friend
                || status == RelationshipStatus.Undeny || status == RelationshipStatus.Unignore) {
            refused.remove(otherId);
        }
        switch (status) {
            case Attempt:
            case Friend:
                if (blocked.getOrDefault(otherId, new LinkedHashSet<>()).contains(userId)) {
                    return false;
                }
                blocked.getOrDefault(userId, new LinkedHashSet<>()).remove(otherId);
                if (theirs.remove(userId) || state.friends.get(userId).contains(otherId)) {
                    mine.remove(otherId);
                    state.befriend(userId, otherId);
                } else {
                    mine.add(otherId);
                }
                return true;
            case Unattempt:
                mine.remove(otherId);
                return true;
            case Deny:
            case Ignore:
                theirs.remove(userId);
                return true;
            case Unfriend:
                unfriend(userId, otherId);
                return true;
            case Block:
                unfriend(userId, otherId);
                mine.remove(otherId);
                theirs.remove(userId);
                blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(otherId);
                return true;
            case Unblock:
                blocked.getOrDefault(userId, new LinkedHashSet<>()).remove(otherId);
                return true;
            case NotificationsDisable:
                state.muted.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(otherId);
                return true;
            case NotificationsEnable:
                state.muted.getOrDefault(userId, new LinkedHashSet<>()).remove(otherId);
                return true;
            case Ghost:
                state.ghosting.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(otherId);
                return true;
            case Unghost:
                state.ghosting.getOrDefault(userId, new LinkedHashSet<>()).remove(otherId);
                return true;
            default:  // Unignore and Undeny keep the friendship as it is
                return true;
        }
    }

    void unfriend(String userId, String otherId) {
        state.friends.get(userId).remove(otherId);
        state.friends.get(otherId).remove(userId);
    }

    /** The user otherId with its relationship as viewerId sees it. */
    PublicUser withRelationship(String otherId, String viewerId) {
        PublicRelationshipStatus status;
        if (state.friends.get(viewerId).contains(otherId)) {
            status = PublicRelationshipStatus.IsFriends;
        } else if (blocked.getOrDefault(viewerId, new LinkedHashSet<>()).contains(otherId)) {
            status = PublicRelationshipStatus.Blocking;
        } else if (requests.getOrDefault(viewerId, new LinkedHashSet<>()).contains(otherId)) {
            status = PublicRelationshipStatus.Attempting;
        } else if (requests.getOrDefault(otherId, new LinkedHashSet<>()).contains(viewerId)) {
            status = PublicRelationshipStatus.TheyRequested;
        } else {
            status = PublicRelationshipStatus.NoRelationship;
        }
        return state.users.get(otherId).toBuilder()
                .setRelationship(RelationshipInfo.newBuilder().setUserId(otherId).setStatus(status)
                        .setNotificationsEnabled(!state.muted.getOrDefault(viewerId, new LinkedHashSet<>()).contains(otherId))
                        .setIsGhosting(state.ghosting.getOrDefault(viewerId, new LinkedHashSet<>()).contains(otherId)))
                .build();
    }
}
