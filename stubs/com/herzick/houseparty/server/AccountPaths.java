package com.herzick.houseparty.server;

import com.google.protobuf.BoolValue;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import party.stella.proto.api.AddDeviceRequest;
import party.stella.proto.api.Agreement;
import party.stella.proto.api.Agreements;
import party.stella.proto.api.Common;
import party.stella.proto.api.DeleteAccountRequest;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.SendSmsVerificationCodeRequest;
import party.stella.proto.api.User;
import party.stella.proto.api.UserSettings;
import party.stella.proto.api.UserSettingsRequest;
import party.stella.proto.api.VerifySmsCodeRequest;
import party.stella.proto.api.WithSomeoneData;
import party.stella.proto.api.WithSomeoneReport;
import party.stella.proto.api.WithSomeoneReportRequest;

/**
 * Part of the server replacement: the signed-in account's own paths (SMS code, user settings, legal agreements,
 * code check, device registration and muting (POST /me/devices/{token}/mute, ours), time spent with friends, activation, Epic unlink, account deletion), from state kept here and in
 * {@link ServerState}. The code sent by "SMS" is kept in {@link #smsCodes}, the inbox of the stand-in.
 */
public final class AccountPaths {
    final ServerState state;
    final Map<String, String[]> smsCodes = new HashMap<>();                 // userId -> {number, code}
    final Map<String, String> verifiedNumbers = new HashMap<>();            // userId -> number confirmed with its code
    final Map<String, Map<Agreement.AgreementType, Agreement>> agreements;   // userId -> accepted agreements (PUT /me/agreement)
    final Map<String, String> devices = new HashMap<>();                    // userId -> notifications token
    final Map<String, Long> mutedDevices = new HashMap<>();                 // notifications token -> when it was muted (POST /me/devices/{token}/mute)
    final Map<String, String> activeTokens;                                 // userId -> token of the account's active device (its latest sign-in, or POST /activate)
    final Map<String, UserSettings> settings;                               // userId -> the settings last sent (PUT /me/settings)
    final Map<String, Map<String, WithSomeoneData>> withSomeone = new HashMap<>(); // userId -> friend -> time together
    final SecureRandom random = new SecureRandom();

    AccountPaths(ServerState state) {
        this.state = state;
        this.settings = state.settings;  // the account's own user carries them (ServerState.user)
        this.activeTokens = state.activeTokens;  // a sign-in makes its device active too (ServerState.signIn)
        this.agreements = state.agreements;  // the account's own user carries them (ServerState.user)
    }

    /** The code last texted to the number (the stand-in's SMS inbox), or null when none was sent. */
    public String smsCodeSentTo(String e164Number) {
        synchronized (state) {
            for (String[] sent : smsCodes.values()) {
                if (sent[0].equals(e164Number)) {
                    return sent[1];
                }
            }
            return null;
        }
    }

    /** The agreements the user has accepted (PUT /me/agreement), in order. */
    public java.util.List<Agreement.AgreementType> agreementsOf(String userId) {
        synchronized (state) {
            return new java.util.ArrayList<>(agreements.getOrDefault(userId, new LinkedHashMap<>()).keySet());
        }
    }

    /** The settings the user last sent (PUT /me/settings), or the defaults. */
    public UserSettings settingsOf(String userId) {
        synchronized (state) {
            return settings.getOrDefault(userId, UserSettings.getDefaultInstance());
        }
    }

    /** The token of the user's active device (its latest sign-in, or POST /activate), or null. */
    public String activeTokenOf(String userId) {
        synchronized (state) {
            return activeTokens.get(userId);
        }
    }

    /** The push token the user's device registered (POST /me/device), or null. */
    public String deviceTokenOf(String userId) {
        synchronized (state) {
            return devices.get(userId);
        }
    }

    /** When the device with this notifications token was muted (POST /me/devices/{token}/mute, ours), or null. */
    public Long mutedAt(String notificationsToken) {
        synchronized (state) {
            return mutedDevices.get(notificationsToken);
        }
    }

    /** The number the user confirmed with its code, or null. */
    public String verifiedNumber(String userId) {
        synchronized (state) {
            return verifiedNumbers.get(userId);
        }
    }

    /** The answer for a signed-in user's request to one of these paths, or null for any other path. */
    MockResponse answer(RecordedRequest request, String path, String userId) throws InvalidProtocolBufferException {
        String method = request.getMethod();
        byte[] body = request.getBody().clone().readByteArray();  // a copy: the paths asked after these read the body too
        synchronized (state) {
            if (path.equals("/me/send_sms_code") && method.equals("POST")) {
                String number = SendSmsVerificationCodeRequest.parseFrom(body).getE164Number();
                if (number.isEmpty()) {
                    return HousepartyServer.failure(422, "invalid_phone_number", "Please enter a valid phone number");
                }
                smsCodes.put(userId, new String[]{number, String.format("%06d", random.nextInt(1000000))});
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
            if (path.equals("/me/verify_sms_code") && method.equals("POST")) {
                VerifySmsCodeRequest entered = VerifySmsCodeRequest.parseFrom(body);
                String[] sent = smsCodes.get(userId);
                boolean matches = sent != null && sent[0].equals(entered.getE164Number()) && sent[1].equals(entered.getCode());
                if (matches) {
                    verifiedNumbers.put(userId, sent[0]);
                }
                return HousepartyServer.ok(BoolValue.of(matches));
            }
            if (path.equals("/me/settings") && method.equals("PUT")) {
                UserSettings sent = UserSettingsRequest.parseFrom(body).getUserSettings();
                UserSettings before = settingsOf(userId);
                settings.put(userId, sent);
                // A changed autoGhost or autoMute holds for each friend, as the app keeps it on each friend's relationship.
                state.applyToFriends(state.ghosting, userId, before.getAutoGhost(), sent.getAutoGhost());
                state.applyToFriends(state.muted, userId, before.getAutoMute(), sent.getAutoMute());
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
            if (path.equals("/me/agreement") && (method.equals("PUT") || method.equals("DELETE"))) {
                Agreement agreement = Agreement.parseFrom(body);
                Map<Agreement.AgreementType, Agreement> accepted = agreements.computeIfAbsent(userId, k -> new LinkedHashMap<>());
                if (method.equals("PUT")) {
                    accepted.put(agreement.getAgreementType(), agreement.toBuilder().setAgreedAt(com.google.protobuf.util.Timestamps.fromMillis(System.currentTimeMillis())).build());
                } else {
                    accepted.remove(agreement.getAgreementType());
                }
                return HousepartyServer.ok(Agreements.newBuilder().addAllAgreements(accepted.values()).build());
            }
            if (path.equals("/me/device") && method.equals("POST")) {
                devices.put(userId, AddDeviceRequest.parseFrom(body).getNotificationsToken());
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
            if (path.matches("/me/devices/[^/]+/mute") && method.equals("POST")) {
                // Only a device that the user registered is muted by the user.
                String token = path.split("/")[3];
                if (!token.equals(devices.get(userId))) {
                    return HousepartyServer.failure(404, "not_found", "No such device");
                }
                mutedDevices.put(token, System.currentTimeMillis());
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
            if (path.equals("/me/with_someone") && method.equals("PUT")) {
                Map<String, WithSomeoneData> together = withSomeone.computeIfAbsent(userId, k -> new HashMap<>());
                for (WithSomeoneReport report : WithSomeoneReportRequest.parseFrom(body).getReportsList()) {
                    WithSomeoneData before = together.getOrDefault(report.getUserId(), WithSomeoneData.getDefaultInstance());
                    together.put(report.getUserId(), WithSomeoneData.newBuilder()
                            .setActiveWithSomeoneMinutes(before.getActiveWithSomeoneMinutes() + report.getMinutesWithSomeone())
                            .setLastWithSomeoneAt(com.google.protobuf.util.Timestamps.fromMillis(System.currentTimeMillis())).build());
                }
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
            if (path.equals("/activate") && method.equals("POST")) {
                // The device that sent it (its token) becomes the account's active one.
                activeTokens.put(userId, HousepartyServer.bearer(request));
                state.push(userId, party.stella.proto.api.MessageBox.getDefaultInstance());  // the account's devices hear of it
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
            if (path.equals("/epic/link") && method.equals("POST")) {
                // The OAuth page is a stand-in: its code stands for an Epic sign-in of an account named like the user.
                if (party.stella.proto.api.EpicLinkRequest.parseFrom(body).getAuthCode().isEmpty()) {
                    return HousepartyServer.failure(422, "invalid_params", "No auth code");
                }
                state.linkEpic(userId, state.users.get(userId).getUsername());
                return HousepartyServer.ok(state.user(userId).toBuilder()
                        .setSettings(settings.getOrDefault(userId, UserSettings.getDefaultInstance())).build());
            }
            if (path.equals("/epic/unlink") && method.equals("POST")) {
                state.epicAccounts.remove(userId);
                return HousepartyServer.ok(state.user(userId).toBuilder()
                        .setSettings(settings.getOrDefault(userId, UserSettings.getDefaultInstance())).build());
            }
            if (path.equals("/users/account") && method.equals("POST")) {
                DeleteAccountRequest delete = DeleteAccountRequest.parseFrom(body);
                String login = state.users.get(userId).getUsername();
                if (!state.accounts.get(login)[0].equals(delete.getPassword())) {
                    return HousepartyServer.failure(403, "invalid_password", "Wrong password");
                }
                if (!delete.getVerifyOnly()) {
                    state.accounts.remove(login);
                    state.tokens.values().removeIf(userId::equals);
                }
                return HousepartyServer.ok(Common.Ack.getDefaultInstance());
            }
        }
        return null;
    }
}
