package com.herzick.houseparty.server;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.StringValue;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import party.stella.proto.api.AuthenticationInfo;
import party.stella.proto.api.ClientConfiguration;
import party.stella.proto.api.ClientMetricsRequest;
import party.stella.proto.api.Common;
import party.stella.proto.api.SignInRequest;
import party.stella.proto.api.UserUpdateRequest;

/**
 * Stand-in for the app's API server, which can't be had: an in-memory server on this machine. okhttp's
 * MockWebServer does the HTTP and websocket work; this dispatcher computes every answer from the state in
 * {@link ServerState} (accounts and tokens, users, relationships, rooms and presence, notes, groups and their messages). REST bodies are
 * protobuf; {@code <api>/ws.binary} carries binary SocketRequest frames in and MessageBox frames out
 * ({@link SocketSession}). POST /users signs up a new account. Every answer carries X-Server-Timestamp. The app reaches it through
 * Environment2's localhost setting (start() listens there) or its custom-URL setting for another port.
 */
public final class HousepartyServer {
    public final ServerState state = new ServerState();
    public final MockWebServer web = new MockWebServer();
    public final FriendPaths friendPaths = new FriendPaths(state);
    public final AccountPaths accountPaths = new AccountPaths(state);
    {
        friendPaths.together = accountPaths.withSomeone;  // /last_with answers from the with_someone reports
    }
    public final SettingsPaths settingsPaths = new SettingsPaths(state, friendPaths);
    public final ChatPaths chatPaths = new ChatPaths(state, friendPaths);
    public final KaraokePaths karaokePaths = new KaraokePaths();
    public final GamePaths gamePaths = new GamePaths(state);
    public final HousePaths housePaths = new HousePaths(state);
    public final ContactPaths contactPaths = new ContactPaths(state, accountPaths, friendPaths);
    public final NotifyPaths notifyPaths = new NotifyPaths();
    /** How far this server's clock runs ahead of the machine's (X-Server-Timestamp tells it). */
    public volatile long clockOffsetMs;
    /** While true every REST path answers 503, as a server being deployed does. */
    public volatile boolean unavailable;

    /** Starts at http://localhost:9000, the address of Environment2's localhost setting. */
    public void start() throws IOException {
        start(9000);
    }

    public void start(int port) throws IOException {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request).setHeader("X-Server-Timestamp", System.currentTimeMillis() + clockOffsetMs);
            }
        });
        web.start(InetAddress.getByName("localhost"), port);
        synchronized (state) {
            state.configuration.getConfig2Builder().setVotingGameResourceUrl(url() + GamePaths.PICK_ME_DECKS);
            state.configuration.setTriviaResourceUrl(url() + GamePaths.TRIVIA_DECKS);
            state.configuration.setHeadsupResourceUrl(url() + GamePaths.HEADS_UP_DECKS);
            state.configuration.setApplesToApplesResourceUrl(url() + GamePaths.APPLES_DECKS);
            state.configuration.setQuickDrawResourceUrl(url() + GamePaths.QUICK_DRAW_DECKS).setQuickDrawLocalizedResourceUrl(url() + GamePaths.QUICK_DRAW_DECKS);
            state.configuration.setWordRaceAssetsBaseUrl(url() + GamePaths.WORD_RACE);
            state.configuration.getConfig2Builder().setEnableVirtualBackgrounds(true).setVirtualBackgroundsMetadataUrl(url() + HousePaths.VIRTUAL_BACKGROUNDS);
            state.configuration.setLiveEventUrl(url() + KaraokePaths.LIVE_EVENTS);
            state.configuration.setLiveEventPrewarmingUrl(url() + KaraokePaths.PREWARM_STREAM);
            state.configuration.setMarketingCampaignsUrl(url() + NotifyPaths.MARKETING_CAMPAIGNS);
            // The server offers itself in the app's server picker (an endpoint URL with an address, as Environment2 takes it).
            state.configuration.addEndpoints("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + web.getPort());
        }
    }

    /** The API's base URL, without a trailing slash. */
    public String url() {
        String url = web.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void stop() throws IOException {
        state.closeSockets();
        web.shutdown();
    }

    /** Runs the server until the process ends: {@code HousepartyServer [port]} (default 9000, the localhost setting). */
    public static void main(String[] args) throws Exception {
        HousepartyServer server = new HousepartyServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
        System.out.println("Houseparty server replacement at " + server.url());
        Thread.currentThread().join();
    }

    MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        String userId = state.userForToken(bearer(request));
        state.tokenUsed(bearer(request));
        if (unavailable) {
            return failure(503, "unavailable", "The service is unavailable");
        }
        try {
            if (path.equals("/ws.binary")) {
                if (userId == null) {
                    return failure(401, "unauthorized", "Invalid token");
                }
                return new MockResponse().withWebSocketUpgrade(new SocketSession(state, userId, bearer(request)));
            }
            if (path.equals("/me/tokens") && request.getMethod().equals("POST")) {
                SignInRequest signIn = SignInRequest.parseFrom(request.getBody().readByteArray());
                AuthenticationInfo info = state.signIn(signIn.getLogin(), signIn.getPassword());
                return info == null ? failure(401, "invalid_credentials", "Wrong login or password") : ok(info);
            }
            if (path.equals("/users") && request.getMethod().equals("POST")) {
                UserUpdateRequest signUp = UserUpdateRequest.parseFrom(request.getBody().readByteArray());
                String login = signUp.getUsername().getValue();
                if (login.isEmpty() || signUp.getNewPassword().getValue().isEmpty()) {
                    return failure(422, "invalid_params", "Username and password are required");
                }
                if (state.accounts.containsKey(login)) {
                    return failure(409, "username_taken", "That username is taken");
                }
                String newUserId = state.addAccount(login, signUp.getNewPassword().getValue(), signUp.getFullName().getValue());
                if (!signUp.getEmail().getValue().isEmpty()) {
                    state.emails.put(newUserId, signUp.getEmail().getValue());
                }
                return ok(state.signIn(login, signUp.getNewPassword().getValue()));
            }
            if (path.startsWith("/client_configuration") && request.getMethod().equals("GET")) {
                String apiVersion = request.getHeader("X-Api-Version");
                if (apiVersion != null && Integer.parseInt(apiVersion) < state.minimumApiVersion) {
                    return failure(426, "upgrade_required", "This version of the app is no longer supported");
                }
                java.util.Map<String, String> overrides = new java.util.HashMap<>();
                for (String name : request.getRequestUrl().queryParameterNames()) {
                    overrides.put(name, request.getRequestUrl().queryParameter(name));
                }
                ClientConfiguration configuration = state.clientConfiguration(overrides);
                // With token rotation on, a signed-in client is given the token that replaces the one it sent.
                if (userId != null && configuration.getEnableClientTokenRotation()) {
                    configuration = configuration.toBuilder().setNextToken(StringValue.of(state.nextToken(bearer(request)))).build();
                }
                return ok(configuration);
            }
            MockResponse content = gamePaths.answer(request, path);
            if (content != null) {
                return content;
            }
            MockResponse liveEvents = karaokePaths.content(request, path);
            if (liveEvents != null) {
                return liveEvents;
            }
            MockResponse houseContent = housePaths.answer(request, path);
            if (houseContent != null) {
                return houseContent;
            }
            MockResponse campaigns = notifyPaths.content(request, path);
            if (campaigns != null) {
                return campaigns;
            }
            MockResponse clip = chatPaths.content(request, path);
            if (clip != null) {
                return clip;
            }
            MockResponse avatar = settingsPaths.content(request, path);
            if (avatar != null) {
                return avatar;
            }
            if (userId == null) {
                return failure(401, "unauthorized", "Invalid token");
            }
            if (path.equals("/client_metrics") && request.getMethod().equals("POST")) {
                state.addMetrics(userId, ClientMetricsRequest.parseFrom(request.getBody().readByteArray()));
                return ok(Common.Ack.getDefaultInstance());
            }
            if (path.matches("/users/[^/]+/greet") && request.getMethod().equals("POST")) {
                String receiverId = path.split("/")[2];
                return state.greet(userId, receiverId) ? ok(Common.Ack.getDefaultInstance()) : failure(404, "not_found", "No such user");
            }
            MockResponse friends = friendPaths.answer(request, path, userId);
            if (friends != null) {
                return friends;
            }
            MockResponse settings = settingsPaths.answer(request, path, userId);
            if (settings != null) {
                return settings;
            }
            MockResponse account = accountPaths.answer(request, path, userId);
            if (account != null) {
                return account;
            }
            MockResponse chat = chatPaths.answer(request, path, userId);
            if (chat != null) {
                return chat;
            }
            MockResponse contacts = contactPaths.answer(request, path, userId);
            if (contacts != null) {
                return contacts;
            }
            MockResponse notify = notifyPaths.answer(request, path);
            if (notify != null) {
                return notify;
            }
            MockResponse rooms = housePaths.answer(request, path, userId);
            if (rooms != null) {
                return rooms;
            }
            MockResponse games = gamePaths.answer(request, path, userId);
            if (games != null) {
                return games;
            }
            MockResponse karaoke = karaokePaths.answer(request, path, userId);
            if (karaoke != null) {
                return karaoke;
            }
            return failure(404, "not_found", request.getMethod() + " " + path);
        } catch (InvalidProtocolBufferException e) {
            return failure(400, "bad_request", e.getMessage());
        }
    }

    static String bearer(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    }

    static MockResponse ok(Message body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/x-protobuf")
                .setBody(new Buffer().write(body.toByteArray()));
    }

    static MockResponse failure(int code, String type, String message) {
        return new MockResponse().setResponseCode(code)
                .setBody(new Buffer().write(Common.Failure.newBuilder().setType(type).setMessage(message).build().toByteArray()));
    }
}
