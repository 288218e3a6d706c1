package com.herzick.houseparty.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.Common;
import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.SetLanguageRequest;
import party.stella.proto.api.UploadAvatarResponse;
import party.stella.proto.api.User;
import party.stella.proto.api.UserUpdateRequest;

/**
 * Part of the server replacement: the profile and settings screens' paths. PUT /me (UserUpdateRequest) changes the
 * caller's email (checked against current_password), full name, username (a login: unique, not empty) or
 * password (new_password), and answers the account's User;
 * PUT /me/language keeps the app's language; POST /me/avatar takes the picture's bytes and gives the user a new
 * avatar id (seen by everyone in the user's PublicUser), DELETE /me/avatar takes it away; GET /avatars/{avatar id}.jpg
 * (ours; no token, the address of Environment2's thumbnails) serves the picture's bytes.
 */
public final class SettingsPaths {
    final ServerState state;
    final FriendPaths friendPaths;
    final Map<String, String> emails;                         // userId -> the account's email (ServerState's)
    final Map<String, String> languages = new HashMap<>();   // userId -> language id (PUT /me/language)
    final Map<String, byte[]> avatars = new HashMap<>();     // avatar id -> the uploaded picture

    SettingsPaths(ServerState state, FriendPaths friendPaths) {
        this.state = state;
        this.friendPaths = friendPaths;
        this.emails = state.emails;
    }

    /** How viewerId stands with otherId on the server (friends, asking, blocking, none). */
    public PublicRelationshipStatus relationship(String viewerId, String otherId) {
        synchronized (state) {
            return friendPaths.withRelationship(otherId, viewerId).getRelationship().getStatus();
        }
    }

    /** The language the user last set, or null. */
    public String languageOf(String userId) {
        synchronized (state) {
            return languages.get(userId);
        }
    }

    /** The user as everyone sees it (name, username, avatar id). */
    public PublicUser userOf(String userId) {
        synchronized (state) {
            return state.users.get(userId);
        }
    }

    /** The picture uploaded under this avatar id, or null. */
    public byte[] avatar(String avatarId) {
        synchronized (state) {
            return avatars.get(avatarId);
        }
    }

    MockResponse content(RecordedRequest request, String path) {
        if (path.matches("/avatars/[^/]+\\.jpg") && request.getMethod().equals("GET")) {
            byte[] picture = avatar(path.substring("/avatars/".length(), path.length() - ".jpg".length()));
            return picture == null ? HousepartyServer.failure(404, "not_found", "No such avatar")
                    : new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(picture));
        }
        return null;
    }

    MockResponse answer(RecordedRequest request, String path, String userId) throws InvalidProtocolBufferException {
        String method = request.getMethod();
        byte[] body = request.getBody().clone().readByteArray();
        synchronized (state) {
            PublicUser user = state.users.get(userId);
            if (path.equals("/me") && method.equals("PUT")) {
                UserUpdateRequest update = UserUpdateRequest.parseFrom(body);
                String login = user.getUsername();
                boolean emailChanged = update.hasEmail() && !update.getEmail().getValue().equals(emails.getOrDefault(userId, ""));
                if (emailChanged && !state.accounts.get(login)[0].equals(update.getCurrentPassword().getValue())) {
                    return HousepartyServer.failure(403, "invalid_password", "The password is wrong");
                }
                PublicUser.Builder changed = user.toBuilder();
                if (update.hasUsername() && !update.getUsername().getValue().equals(login)) {
                    String username = update.getUsername().getValue().trim();
                    if (username.isEmpty()) {
                        return HousepartyServer.failure(422, "invalid_params", "Username can't be empty");
                    }
                    if (state.accounts.containsKey(username)) {
                        return HousepartyServer.failure(409, "username_taken", "That username is taken");
                    }
                    state.accounts.put(username, state.accounts.remove(login));
                    login = username;
                    changed.setUsername(username);
                }
                if (update.hasFullName()) {
                    if (update.getFullName().getValue().trim().isEmpty()) {
                        return HousepartyServer.failure(422, "invalid_params", "Name can't be empty");
                    }
                    changed.setFullName(update.getFullName().getValue());
                }
                if (update.hasNewPassword()) {
                    if (update.getNewPassword().getValue().isEmpty()) {
                        return HousepartyServer.failure(422, "invalid_params", "Password can't be empty");
                    }
                    state.accounts.get(login)[0] = update.getNewPassword().getValue();
                }
                if (update.hasEmail()) {
                    emails.put(userId, update.getEmail().getValue());
                }
                state.users.put(userId, changed.build());
                return HousepartyServer.ok(me(userId));
            }
            if (path.equals("/me/language") && method.equals("PUT")) {
                String language = SetLanguageRequest.parseFrom(body).getLanguageId();
                if (language.isEmpty()) {
                    return HousepartyServer.failure(422, "invalid_params", "No language");
                }
                languages.put(userId, language);
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
            if (path.equals("/me/avatar") && method.equals("POST")) {
                if (body.length == 0) {
                    return HousepartyServer.failure(422, "invalid_params", "No picture");
                }
                String avatarId = UUID.randomUUID().toString();
                avatars.put(avatarId, body);
                state.users.put(userId, user.toBuilder().setAvatarId(StringValue.of(avatarId)).build());
                return HousepartyServer.ok(UploadAvatarResponse.newBuilder().setAvatarId(avatarId).build());
            }
            if (path.equals("/me/avatar") && method.equals("DELETE")) {
                if (user.hasAvatarId()) {
                    avatars.remove(user.getAvatarId().getValue());
                }
                state.users.put(userId, user.toBuilder().clearAvatarId().build());
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
        }
        return null;
    }

    /** The caller's own User, with the email it set. */
    User me(String userId) {
        User.Builder me = state.user(userId).toBuilder();
        if (emails.containsKey(userId)) {
            me.setEmail(emails.get(userId));
        }
        return me.build();
    }
}
