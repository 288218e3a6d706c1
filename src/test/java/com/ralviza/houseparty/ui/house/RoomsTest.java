/*
 * Each instance also works as a raw socket client for one user. opensSocket signs in over HTTP,
 * keeps the token and opens a binary WebSocket whose incoming MessageBox frames queue in
 * bobReceives. bobAsks numbers and sends a request, then takes the next SOCKET_RESPONSE from that
 * queue, and next discards boxes until it finds one of the wanted kind. Tests here and in other
 * classes make extra instances for Bob, Carl and the other users, setting server before opening a
 * socket. annSignedIn launches the house screen, and await turns a SyncCallback3-based call into a
 * returned SyncError. The tests put friends into rooms over these sockets, then check the drawer's
 * room cells, the rooms pager and the room controls.
 */
package com.ralviza.houseparty.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.RealmRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import party.stella.proto.api.AuthenticationInfo;
import party.stella.proto.api.MessageBox;
import party.stella.proto.api.SignInRequest;
import party.stella.proto.api.SocketRequest;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;

import unnamed.AppRun;
import unnamed.GameHandle;
import unnamed.HouseScreenTest;
import unnamed.SyncCallback3;

/** Rooms from the house: joining a friend's room (the join task, JoinRoomRequest; the Join of its cell in the drawer) and leaving it with the exit control for a room of one's own (CreateRoomRequest); the lock control and its locked look; a friend's uploaded photo in the friend's room cell; a live event watched in the room; a friend's room drawn; the room the rooms pager's page shows; friends' rooms in the drawer, newest first. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    /**
     * Must be set before opensSocket, bobCreatesARoom or stop. Instances made for other users
     * share one server.
     */
    HousepartyServer server;
    /**
     * Filled on the WebSocket listener's thread and drained by next on the test thread. A blocking
     * queue lets next wait for a box with a timeout.
     */
    final LinkedBlockingQueue<MessageBox> bobReceives = new LinkedBlockingQueue<>();
    /**
     * Set by opensSocket and used by bobAsks and by tests that send raw frames.
     */
    WebSocket bobSocket;
    /**
     * Source of request ids. bobAsks pre-increments it, so the first request carries id 1.
     */
    int bobRequests;
    /** The token of the client that opensSocket signed in. */
    String bobToken;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    HouseActivity annSignedIn() throws Exception {
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        // Returns once the client reports syncing, not once data has arrived, so callers still
        // wait for what they check.
        AppRun.idleUntil(() -> house.component.client.syncing);
        return house;
    }

    /** Bob's client: signs in, opens the socket and creates a room; returns the room's id. */
    String bobCreatesARoom(boolean locked) throws Exception {
        opensSocket("bob", "pw-bob");
        // setJoin(true) puts Bob in the room he creates, and the id is read from the room in the
        // socket response.
        return bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true).setLocked(locked))).getRoom().getId();
    }

    /** A client of this user (Bob's, or another's in his place): signs in and opens the socket. */
    void opensSocket(String user, String password) throws Exception {
        // One client serves both the sign-in call and the WebSocket.
        OkHttpClient http = new OkHttpClient();
        // The sign-in body is a SignInRequest protobuf. The AuthenticationInfo in the response
        // carries the token id used for the socket and later HTTP calls.
        byte[] login = SignInRequest.newBuilder().setLogin(user).setPassword(password).build().toByteArray();
        String token;
        // The response is closed by try-with-resources once its body bytes are read.
        try (Response signedIn = http.newCall(new Request.Builder().url(server.url() + "/me/tokens")
                .post(RequestBody.create(MediaType.parse("application/x-protobuf"), login)).build()).execute()) {
            token = AuthenticationInfo.parseFrom(signedIn.body().bytes()).getTokenId();
        }
        // Kept for HTTP calls made as this user, such as bobInvites and the avatar upload.
        bobToken = token;
        // Only the binary onMessage is overridden. OkHttp's WebSocketListener does nothing by
        // default, so text frames are ignored.
        bobSocket = http.newWebSocket(new Request.Builder().url(server.url() + "/ws.binary").header("Authorization", "Bearer " + token).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        try {
                            // Each binary frame is parsed as one MessageBox and queued in arrival
                            // order for next.
                            bobReceives.add(MessageBox.parseFrom(bytes.toByteArray()));
                        } catch (Exception e) {
                            // A frame that fails to parse is rethrown as an AssertionError on the
                            // socket's thread, not the test thread.
                            throw new AssertionError(e);
                        }
                    }
                });
    }

    party.stella.proto.api.SocketResponse bobAsks(SocketRequest.Builder request) throws InterruptedException {
        // The id is taken from bobRequests, so raw sends made elsewhere do not advance the count.
        bobSocket.send(ByteString.of(request.setRequestId(++bobRequests).build().toByteArray()));
        // Responses are not matched to request ids. The first queued SOCKET_RESPONSE is returned,
        // so only one request should be outstanding at a time, and boxes of other kinds read on
        // the way are lost.
        return next(MessageBox.PayloadCase.SOCKET_RESPONSE).getSocketResponse();
    }

    MessageBox next(MessageBox.PayloadCase kind) throws InterruptedException {
        // Polls with a 5-second timeout per box and discards boxes of other kinds. Each discarded
        // box restarts the wait, so a steady stream of other kinds keeps it going.
        for (MessageBox box; (box = bobReceives.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (box.getPayloadCase() == kind) {
                return box;
            }
        }
        // Reached only when 5 seconds pass with nothing queued.
        throw new AssertionError("Bob got no " + kind);
    }

    /** Waits for the call through the house's SyncManager and answers its error (null when it went through). */
    static SyncError await(java.util.function.Consumer<SyncCallback3<Void>> call) {
        // One-element arrays let the anonymous callback record its outcome for this method.
        SyncError[] failed = new SyncError[1];
        boolean[] done = new boolean[1];
        // On success failed[0] stays null, and on error it holds the SyncError. Both paths set
        // done[0], so the wait below ends either way.
        call.accept(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                done[0] = true;
            }

            @Override
            public void onError(SyncError error) {
                failed[0] = error;
                done[0] = true;
            }
        });
        // Idles the app until either callback has run.
        AppRun.idleUntil(() -> done[0]);
        return failed[0];
    }

    @Test
    public void annJoinsBobsRoomThenLeavesItForARoomOfHerOwn() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        String roomId = bobCreatesARoom(false);
        HouseActivity house = annSignedIn();
        // Null means joinRoom succeeded.
        assertEquals(null, await(done -> house.component.joinRoom(roomId, null, done, null)));
        // Bob's socket gets a room update with two users in the session, Bob and Ann.
        assertEquals(2, next(MessageBox.PayloadCase.ROOM_UPDATE).getRoomUpdate().getLatestSession().getUsersCount());
        // Ann's Realm must hold a row for the joined room.
        RealmRoom stored = house.component.client.dataStore.featureDispatcher.initialRealm.where(RealmRoom.class).equalTo("id", roomId).findFirst();
        assertNotNull(stored);

        // The drawer is closed first so that the exit control is reachable for the tap.
        HouseScreenTest.closeDrawer(house);
        // Leaving through the exit control puts Ann into a new room of her own.
        AppRun.tap(house.conversationControls.exitButton);
        // Bob's room drops back to one user.
        assertEquals(1, next(MessageBox.PayloadCase.ROOM_UPDATE).getRoomUpdate().getLatestSession().getUsersCount());
        // Two rooms are stored: Bob's from the join and Ann's new one.
        AppRun.idleUntil(() -> house.component.client.dataStore.featureDispatcher.initialRealm.where(RealmRoom.class).findAll().size() == 2);
    }

    /** A friend's room cell shows the friend's picture, and a tap on its Join in the drawer joins the friend's room. */
    @Test
    public void aTapOnJoinInAFriendsRoomCellJoinsTheRoom() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.befriend(ann, server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bobCreatesARoom(false);
        HouseActivity house = annSignedIn();
        unnamed.RoomCellView[] cell = new unnamed.RoomCellView[1];
        // Waits for the cell of Bob's room to be in the window and laid out, where a button width
        // above zero means layout has run, so the tap lands on it.
        AppRun.idleUntil(() -> (cell[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.RoomCellView.class, c -> c.room != null && roomId.equals(c.room.id))) != null && cell[0].buttonText.getWidth() > 0);
        // A room Ann is not in offers Join.
        assertEquals("Join", cell[0].buttonText.getText().toString());
        // Bob, who has no photo, shows as the default picture.
        AppRun.idleUntil(() -> cell[0].cellsByUserId.get(server.state.userIdOf("bob")).pictureView.getDrawable() != null);
        AppRun.tap(cell[0].buttonText);
        // The server must record Ann in that room once the join goes through.
        AppRun.idleUntil(() -> roomId.equals(server.state.roomOf(ann)));
    }

    /** A photo that Bob uploads from his client (POST /me/avatar) is drawn in his room cell. */
    @Test
    public void aFriendsUploadedPhotoIsDrawnInHisRoomCell() throws Exception {
        server = AppRun.startServer();
        server.state.befriend(server.state.addAccount("ann", "pw-ann", "Ann"), server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bobCreatesARoom(false);
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        // A 6-by-6 bitmap compressed to PNG at quality 100. Its width of 6 is checked on the drawn
        // picture below.
        android.graphics.Bitmap.createBitmap(6, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, photo);
        // Uploaded with Bob's token before Ann signs in, and the response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/me/avatar").header("Authorization", "Bearer " + bobToken)
                .post(RequestBody.create(MediaType.parse("image/png"), photo.toByteArray())).build()).execute().close();
        HouseActivity house = annSignedIn();
        unnamed.RoomCellView[] cell = new unnamed.RoomCellView[1];
        // Waits until Bob's picture view holds a BitmapDrawable. The width check after it ties
        // that bitmap to the upload.
        AppRun.idleUntil(() -> (cell[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.RoomCellView.class, c -> c.room != null && roomId.equals(c.room.id))) != null
                && cell[0].cellsByUserId.get(server.state.userIdOf("bob")).pictureView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // A width of 6 matches the uploaded bitmap, so the cell draws the photo at its own size.
        assertEquals(6, ((android.graphics.drawable.BitmapDrawable) cell[0].cellsByUserId.get(server.state.userIdOf("bob")).pictureView.getDrawable()).getBitmap().getWidth());
    }

    /**
     * Alone, with Bob's room and the room of Carl and Dan listed, the house's page holds Ann's own tile and the placeholder; after a
     * tap on Join in Bob's room cell it holds Bob's room, also once the drawer has closed. On the house's phone screen the drawer
     * shows both rooms' cells in full.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theHousePageShowsTheRoomAnnIsIn() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        String roomId = bobCreatesARoom(false);
        // A second instance acts as Carl's socket client on the same server.
        RoomsTest carl = new RoomsTest();
        carl.server = server;
        for (String friend : new String[]{"carl", "dan"}) {
            // Carl and Dan become Ann's friends, with their logins as display names.
            server.state.befriend(ann, server.state.addAccount(friend, "pw", friend));
        }
        carl.opensSocket("carl", "pw");
        // Carl creates and enters a room, and Dan's client joins it, so a second friends' room
        // holds two users.
        String otherRoom = carl.bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true))).getRoom().getId();
        RoomsTest dan = new RoomsTest();
        dan.server = server;
        dan.opensSocket("dan", "pw");
        dan.bobAsks(SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(otherRoom)));
        // Grants camera and record-audio permissions before the house launches.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        HouseActivity house = annSignedIn();
        // Waits until the pager's adapter has three items, the page in view shows only Ann's tile,
        // and the placeholder view has part of itself on screen.
        AppRun.idleUntil(() -> house.roomsFragment != null && house.roomsFragment.adapter.getItemCount() == 3 && pageShows(house).equals(java.util.Collections.singleton(ann))
                && house.roomsFragment.adapter.getPlaceholderView().getGlobalVisibleRect(new android.graphics.Rect()));
        unnamed.RoomCellView[] cell = new unnamed.RoomCellView[1];
        AppRun.idleUntil(() -> (cell[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.RoomCellView.class, c -> c.room != null && roomId.equals(c.room.id))) != null
                && cell[0].buttonText.getWidth() > 0);
        AppRun.tap(cell[0].buttonText);
        // The page must show these two users once Ann is in Bob's room.
        java.util.Set<String> annAndBob = new java.util.HashSet<>(java.util.Arrays.asList(ann, bob));
        // Also waits for the drawer to be closed and still, since the page is checked only once
        // the drawer is out of the way.
        AppRun.idleUntil(() -> roomId.equals(server.state.roomOf(ann)) && !house.drawerFrame.expanded && !house.drawerFrame.isMoving() && pageShows(house).equals(annAndBob));
        // Runs 5 more seconds of the main looper's clock and checks the page again, so a later
        // switch to another page would fail the test.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(annAndBob, pageShows(house));
    }

    /** In Bob's room, joined by a tap on Join in its cell, a tap on Join in Carl's room cell moves the house's page to Carl's room. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTapOnJoinInAnotherFriendsRoomCellMovesThePageThere() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String carl = server.state.addAccount("carl", "pw", "Carl");
        server.state.befriend(ann, bob);
        server.state.befriend(ann, carl);
        String bobsRoom = bobCreatesARoom(false);
        RoomsTest carls = new RoomsTest();
        carls.server = server;
        carls.opensSocket("carl", "pw");
        String carlsRoom = carls.bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true))).getRoom().getId();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        HouseActivity house = annSignedIn();
        // Ann joins Bob's room first, and the test waits for the page to show Ann and Bob with the
        // drawer closed.
        tapJoinInTheCellOf(house, bobsRoom);
        AppRun.idleUntil(() -> bobsRoom.equals(server.state.roomOf(ann)) && !house.drawerFrame.expanded && !house.drawerFrame.isMoving()
                && pageShows(house).equals(new java.util.HashSet<>(java.util.Arrays.asList(ann, bob))));
        // The top bar's wavy-dots button reopens the drawer.
        AppRun.tap(house.findViewById(com.herzick.houseparty.R.id.house_activity_top_buttons_room_wavy_dots_view));
        // Waits for the drawer to be fully expanded and still before the next cell lookup.
        AppRun.idleUntil(() -> house.drawerFrame.expanded && !house.drawerFrame.isMoving());
        tapJoinInTheCellOf(house, carlsRoom);
        AppRun.idleUntil(() -> carlsRoom.equals(server.state.roomOf(ann)) && !house.drawerFrame.expanded && !house.drawerFrame.isMoving());
        // Runs 5 seconds of the main looper after the move, so the check below sees where the page
        // settles.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(ann, carl)), pageShows(house));
    }

    /** Taps Join in the drawer's cell of the room once the cell shows. */
    static void tapJoinInTheCellOf(HouseActivity house, String roomId) {
        // A one-element array for the lambda. A button width above zero means the cell has been
        // laid out.
        unnamed.RoomCellView[] cell = new unnamed.RoomCellView[1];
        AppRun.idleUntil(() -> (cell[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.RoomCellView.class, c -> c.room != null && roomId.equals(c.room.id))) != null
                && cell[0].buttonText.getWidth() > 0);
        AppRun.tap(cell[0].buttonText);
    }

    /** On the house's phone screen, with more friends' rooms than the drawer shows, a finger's swipe up on its list brings up the last room's cell, whose Join joins that room. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSwipeUpOnTheDrawersListBringsUpItsLastRoom() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        // Twelve friends, each with a socket client that creates and enters a room, so the drawer
        // lists more rooms than the phone screen can show.
        for (int i = 0; i < 12; i++) {
            RoomsTest friend = new RoomsTest();
            friend.server = server;
            server.state.befriend(ann, server.state.addAccount("friend" + i, "pw", "Friend " + i));
            friend.opensSocket("friend" + i, "pw");
            friend.bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true)));
        }
        HouseActivity house = annSignedIn();
        // The drawer is closed and then reopened through the wavy-dots button, and the list is
        // read only once it is expanded and still.
        HouseScreenTest.closeDrawer(house);
        AppRun.tap(house.findViewById(com.herzick.houseparty.R.id.house_activity_top_buttons_room_wavy_dots_view));
        AppRun.idleUntil(() -> house.drawerFrame.expanded && !house.drawerFrame.isMoving());
        // The drawer's current fragment is cast to ActivitySearchFragment to reach its list.
        androidx.recyclerview.widget.RecyclerView list = ((unnamed.ActivitySearchFragment) house.drawerFrame.pulldownFragment.getCurrentFragment()).recyclerView;
        // The search bar, the tip, the rooms' header, Ann's own room and the friends' 12.
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 16);
        // A y offset of minus half the list's height makes the swipe go upward.
        AppRun.swipe(list, 0, -list.getHeight() / 2f);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);  // the fling settles
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so a
        // swipe that failed to bring the last item into view throws a NullPointerException here.
        unnamed.RoomCellView last = (unnamed.RoomCellView) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        AppRun.tap(last.buttonText);
        // Ann must end up in whichever friend's room the last cell shows.
        AppRun.idleUntil(() -> last.room.id.equals(server.state.roomOf(ann)));
    }

    /** The users whose tiles the rooms pager's page in view shows. */
    static java.util.Set<String> pageShows(HouseActivity house) {
        java.util.Set<String> users = new java.util.HashSet<>();
        // Gives an empty set until the rooms fragment exists.
        if (house.roomsFragment == null) {
            return users;
        }
        for (unnamed.UserVideoView tile : VideoCallScreenTest.tiles(house.roomsFragment.viewPager, new java.util.ArrayList<>())) {
            // Only tiles that have a user and some part on screen count. getGlobalVisibleRect
            // returns false for views that are off screen or hidden, so tiles of pages out of view
            // are left out.
            if (tile.user != null && tile.getGlobalVisibleRect(new android.graphics.Rect())) {
                users.add(tile.user.id);
            }
        }
        return users;
    }

    /** In a friend's room the house draws as a device draws it, frame by frame through each view's own draw (the rooms pager inside its clip frame). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theHouseDrawsAFriendsRoom() throws Exception {
        // Views run their real draw code during traversals, and with NATIVE graphics mode they
        // paint through the native canvas.
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true);
        // Frames come every 16 ms of the looper's clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.befriend(ann, server.state.addAccount("bob", "pw-bob", "Bob"));
        String roomId = bobCreatesARoom(false);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        // Null callbacks are passed because the join's outcome is read from the server below, not
        // from a callback.
        house.component.joinRoom(roomId, null, null, null);
        // Waits until the server places Ann in the room and the pager has at least one child view
        // to draw.
        unnamed.KaraokeGameTest.runUntil(() -> roomId.equals(server.state.roomOf(ann)) && house.roomsFragment != null && house.roomsFragment.viewPager.getChildCount() > 0);
        // 100 ms more of the main looper at the 16 ms frame delay gives six frames, since 100 / 16
        // rounds down to 6, for the drawing to run through.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    @Test
    public void aLockedRoomCannotBeJoined() throws Exception {
        server = AppRun.startServer();
        server.state.befriend(server.state.addAccount("ann", "pw-ann", "Ann"), server.state.addAccount("bob", "pw-bob", "Bob"));
        // True creates the room already locked.
        String roomId = bobCreatesARoom(true);
        HouseActivity house = annSignedIn();
        // Joining a locked room must end in a SyncError.
        assertNotNull(await(done -> house.component.joinRoom(roomId, null, done, null)));
        // The failed join leaves no row for the room in Ann's Realm.
        assertEquals(null, house.component.client.dataStore.featureDispatcher.initialRealm.where(RealmRoom.class).equalTo("id", roomId).findFirst());
    }

    @Test
    public void theLockButtonKeepsFriendsOutUntilItUnlocks() throws Exception {
        server = AppRun.startServer();
        server.state.befriend(server.state.addAccount("ann", "pw-ann", "Ann"), server.state.addAccount("bob", "pw-bob", "Bob"));
        bobCreatesARoom(false);
        HouseActivity house = annSignedIn();
        // Ann creates and enters a room of her own, which the lock button then controls.
        assertEquals(null, await(done -> house.component.createRoom(null, java.util.Collections.emptyList(), false, "house", false, done)));
        io.realm.Realm realm = house.component.client.dataStore.featureDispatcher.initialRealm;
        // Taken as Ann's room because it is the first room stored.
        String annsRoom = realm.where(RealmRoom.class).findFirst().getId();
        // A single join request, reused by Bob's socket before and after the unlock.
        SocketRequest.Builder join = SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(annsRoom));

        HouseScreenTest.closeDrawer(house);
        // Captures the background's current drawable before locking, so it can be compared by
        // identity after the tap.
        android.graphics.drawable.Drawable unlocked = house.conversationControls.lockRoomButton.getBackground().getCurrent();
        AppRun.tap(house.conversationControls.lockRoomButton);
        AppRun.idleUntil(() -> realm.where(RealmRoom.class).equalTo("id", annsRoom).findFirst().isLocked());
        // A different current drawable after locking is the room's locked look.
        org.junit.Assert.assertNotSame(unlocked, house.conversationControls.lockRoomButton.getBackground().getCurrent());
        // Bob's join must fail while the room is locked.
        assertEquals(party.stella.proto.api.SocketResponse.PayloadCase.FAILURE, bobAsks(join).getPayloadCase());

        // 300 ms of the main looper's clock pass between the two taps.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AppRun.tap(house.conversationControls.lockRoomButton);
        AppRun.idleUntil(() -> !realm.where(RealmRoom.class).equalTo("id", annsRoom).findFirst().isLocked());
        // Once the room is unlocked, Bob's join succeeds and the session holds two users, Ann and
        // Bob.
        assertEquals(2, bobAsks(join).getRoom().getLatestSession().getUsersCount());
    }

    /**
     * On the house's phone screen, with Bram alone in his room and Ines with Tomas in hers, each friend's room row in the drawer
     * shows its users' first names, and a tap on Join in the row showing Ines enters her room.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFriendsRoomRowShowsTheFriendsNameAndItsJoinEntersThatRoom() throws Exception {
        server = AppRun.startServer();
        // Mira is the signed-in user here. Each friend's display name is the login with its first
        // letter upper-cased plus " Smith", so "bram" becomes "Bram Smith".
        String mira = server.state.addAccount("mira", "pw", "Mira Vos");
        for (String friend : new String[]{"bram", "ines", "tomas"}) {
            server.state.befriend(mira, server.state.addAccount(friend, "pw", Character.toUpperCase(friend.charAt(0)) + friend.substring(1) + " Smith"));
        }
        // This instance itself acts as Bram's socket client.
        opensSocket("bram", "pw");
        String bramsRoom = bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true))).getRoom().getId();
        RoomsTest ines = new RoomsTest();
        ines.server = server;
        ines.opensSocket("ines", "pw");
        String inesRoom = ines.bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true))).getRoom().getId();
        RoomsTest tomas = new RoomsTest();
        tomas.server = server;
        tomas.opensSocket("tomas", "pw");
        // Tomas joins Ines's room, so her room holds two users.
        tomas.bobAsks(SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(inesRoom)));
        AppRun.signIn("mira", "pw");
        HouseActivity house = (HouseActivity) AppRun.launch();
        unnamed.RoomCellView[] cell = new unnamed.RoomCellView[1];
        AppRun.idleUntil(() -> (cell[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.RoomCellView.class, c -> c.room != null && bramsRoom.equals(c.room.id))) != null
                && cell[0].buttonText.getWidth() > 0);
        // The row shows only first names, so "Bram Smith" appears as "Bram".
        assertEquals(java.util.Arrays.asList("Bram"), namesShown(cell[0].nameLayout));
        // Also waits for the room to list two users, so that Tomas is known before the names are
        // read.
        AppRun.idleUntil(() -> (cell[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.RoomCellView.class, c -> c.room != null && inesRoom.equals(c.room.id))) != null
                && cell[0].buttonText.getWidth() > 0 && cell[0].room.getUsersUnmodifiable().size() == 2);
        // Both first names must appear in the row's own order.
        assertEquals(java.util.Arrays.asList("Ines", "Tomas"), namesShown(cell[0].nameLayout));
        AppRun.tap(cell[0].buttonText);
        AppRun.idleUntil(() -> inesRoom.equals(server.state.roomOf(mira)));
    }

    /** The texts shown whole under the view (a cell's name row), in the row's order. */
    private static java.util.List<String> namesShown(android.view.View view) {
        // Walks the view tree depth first, keeping the text of each TextView that is on screen and
        // at least as wide as its text measured with its paint. A truncated or hidden name is left
        // out.
        java.util.List<String> names = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.getGlobalVisibleRect(new android.graphics.Rect())
                && view.getWidth() >= ((android.widget.TextView) view).getPaint().measureText(((android.widget.TextView) view).getText().toString())) {
            names.add(((android.widget.TextView) view).getText().toString());
        }
        // instanceof is checked on every pass, so a view that is not a ViewGroup runs no
        // iterations.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            names.addAll(namesShown(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return names;
    }

    /**
     * On the house's phone screen, with Bob, Carl and Dan each in a room with another user before the app starts, the drawer shows
     * each friend's room row, the newest room's on top.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void friendsRoomsFromBeforeTheStartShowInTheDrawerNewestFirst() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        // Filled newest first, because each room is inserted at the front of the list.
        java.util.List<String> rooms = new java.util.ArrayList<>();
        for (String friend : new String[]{"bob", "carl", "dan"}) {
            server.state.befriend(ann, server.state.addAccount(friend, "pw", friend));
            // Each friend gets a guest account that joins the room, so every room holds two users.
            server.state.addAccount(friend + "-guest", "pw", friend + " Guest");
            RoomsTest host = new RoomsTest();
            host.server = server;
            host.opensSocket(friend, "pw");
            String roomId = host.bobAsks(SocketRequest.newBuilder().setCreateRoom(SocketRequest.CreateRoom.newBuilder().setJoin(true))).getRoom().getId();
            RoomsTest guest = new RoomsTest();
            guest.server = server;
            guest.opensSocket(friend + "-guest", "pw");
            guest.bobAsks(SocketRequest.newBuilder().setJoinRoom(SocketRequest.JoinRoom.newBuilder().setRoomId(roomId)));
            // After the loop the list reads dan, carl, bob, because dan's room was created last.
            rooms.add(0, roomId);
        }
        HouseActivity house = annSignedIn();
        // Holds the top edge in the window of each room's cell, in the newest-first order of
        // rooms.
        int[] tops = new int[rooms.size()];
        for (int i = 0; i < rooms.size(); i++) {
            String roomId = rooms.get(i);
            unnamed.RoomCellView[] cell = new unnamed.RoomCellView[1];
            // Waits for each cell to be in the window before its position is read.
            AppRun.idleUntil(() -> (cell[0] = unnamed.QuickDrawGameTest.shown(house.getWindow().getDecorView(), unnamed.RoomCellView.class, c -> c.room != null && roomId.equals(c.room.id))) != null);
            int[] at = new int[2];
            cell[0].getLocationInWindow(at);
            tops[i] = at[1];
        }
        // The tops must strictly increase, so the newest room's cell, dan's at index 0, sits
        // highest. The message shows the three values when the check fails.
        org.junit.Assert.assertTrue(java.util.Arrays.toString(tops), tops[0] < tops[1] && tops[1] < tops[2]);
    }
}
