package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.TimeUnit;

/** A group's chat from the program's start: a group message's notification opens HouseChatFragment, whose composer adds to the group's history (/houses/%s/history). */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    HousepartyServer server;
    String bob;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Bob (or Ann), members of the group Pals, opens its chat from a group message's notification. */
    HouseActivity openGroupChat() throws Exception {
        return openGroupChat("bob");
    }

    /** annWroteBefore: messages that Ann posted to the group before the viewer signs in (on this fresh device). */
    HouseActivity openGroupChat(String viewer, String... annWroteBefore) throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        for (String message : annWroteBefore) {
            String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
            FriendRequestTest.send(new HouseHistoryRequest("h1", message, ann, null, null), annToken);
        }
        server.state.configure(config -> config.setEnableCreateFacemailAndroid(true));
        AppRun.signIn(viewer, "pw-" + viewer);
        return openFromANotification("h1");
    }

    /** The signed-in user opens the group's chat from a notification of a message to it. */
    static HouseActivity openFromANotification(String groupId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AppRun.startProviders(app.getPackageName());
        new NotificationRoutingReceiver().onReceive(app, NotificationRoutingReceiver.createBroadcastIntent(app)
                .putExtra("DID_ENTER_FROM_NOTIFICATION", true).putExtra("NOTIFICATION_HOUSE_ID", groupId));
        HouseActivity house = (HouseActivity) AppRun.follow(shadowOf(app).getNextStartedActivity());
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof HouseChatFragment && ChatEntryTest.content(house).isResumed());
        return house;
    }

    @Test
    public void aGroupNotificationOpensItsChatWhichWritesToTheGroup() throws Exception {
        HouseActivity house = openGroupChat();
        assertEquals("h1", ((HouseChatFragment) ChatEntryTest.content(house)).groupId);

        ((EditText) ChatEntryTest.content(house).getView().findViewById(R.id.chat_input)).setText("hi all");
        tapShown(ChatEntryTest.content(house).getView().findViewById(R.id.send_message));
        AppRun.idleUntil(() -> !server.chatPaths.messagesOf("h1").isEmpty());
        assertEquals("hi all", server.chatPaths.messagesOf("h1").get(0).getContent());
    }

    /**
     * New message: Bob picks two friends, next, types and sends: the server makes the group of the three (POST /houses),
     * and the message, handed on once the group is made, reaches its history and shows in the new group's chat.
     */
    @Test
    public void aNewMessageToTwoFriendsMakesTheirGroupAndSendsIt() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(bob, ann);
        server.state.befriend(bob, cat);
        AppRun.signIn("bob", "pw-bob");
        HouseActivity house = (HouseActivity) AppRun.launch();
        openTheMessages(house);
        View newMessage = ChatEntryTest.content(house).getView().findViewById(R.id.messages_list_new_message);
        AppRun.idleUntil(newMessage::isEnabled);
        AppRun.tap(newMessage);
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof HouseInviteFragment && ChatEntryTest.content(house).isResumed());
        HouseInviteFragment picker = (HouseInviteFragment) ChatEntryTest.content(house);
        androidx.recyclerview.widget.RecyclerView list = picker.getBinding().recyclerView;
        for (String friend : new String[]{"Ann", "Cat"}) {
            AppRun.idleUntil(() -> rowNamed(list, friend) != null);
            AppRun.tap(rowNamed(list, friend));
        }
        AppRun.tap(picker.getBinding().nextButton);
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof HouseChatFragment && ChatEntryTest.content(house).isResumed());

        ((EditText) ChatEntryTest.content(house).getView().findViewById(R.id.chat_input)).setText("hi both");
        tapShown(ChatEntryTest.content(house).getView().findViewById(R.id.send_message));
        AppRun.idleUntil(() -> server.chatPaths.houseNamed("") != null && !server.chatPaths.messagesOf(server.chatPaths.houseNamed("")).isEmpty());
        String group = server.chatPaths.houseNamed("");
        assertEquals("hi both", server.chatPaths.messagesOf(group).get(0).getContent());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(ann, cat)), server.chatPaths.invitationsOf(group).keySet());
        // The new group is stored, so its chat shows the message that the server hands back.
        HouseChatFragment chat = (HouseChatFragment) ChatEntryTest.content(house);
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 1);
        assertEquals("hi both", chat.houseHistory.get(0).activity.message.content);
    }

    /** The laid-out row of the picker's list that shows the name (null while there is none). */
    static GuestRowCell rowNamed(androidx.recyclerview.widget.RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof GuestRowCell && name.contentEquals(((GuestRowCell) row).nameView.getText())) {
                return (GuestRowCell) row;
            }
        }
        return null;
    }

    /** Bob posts to the group (POST /houses/h1/history); the server pushes the item to Ann's socket, and her open chat shows it. */
    @Test
    public void aMessageAnotherMemberPostsShowsInTheGroupChat() throws Exception {
        HouseActivity house = openGroupChat("ann");
        HouseChatFragment chat = (HouseChatFragment) ChatEntryTest.content(house);
        // Ann's device knows the group and its members, as its group list loads them (/houses/h1/memberships), and her socket is open.
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        client.fetchHouseUserIds(new HouseModel("h1"), null);
        AppRun.idleUntil(() -> client.syncFeatures.groups.cachedGroups.size() == 1 && server.state.isOnline(client.getCurrentUserId()));
        String bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
        FriendRequestTest.send(new HouseHistoryRequest("h1", "hey Ann", bob, null, null), bobToken);
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 1);
        HouseMessageModel shown = chat.houseHistory.get(0).activity.message;
        assertEquals("hey Ann", shown.content);
        assertEquals(bob, shown.senderId);
    }

    /**
     * Ann wrote to the group before Bob signed in on a fresh device: the sync start loads his groups with their
     * history (GET /me/houses/memberships, /houses/h1/history), and the group's chat shows the earlier messages.
     */
    @Test
    public void aMemberSigningInOnAFreshDeviceSeesItsGroupAndEarlierMessages() throws Exception {
        HouseActivity house = openGroupChat("bob", "hi Bob", "are you there?");
        HpFeatureRegistry features = ((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures;
        AppRun.idleUntil(() -> features.houses.size() == 1 && features.houses.getValues().get(0).owner != null);
        assertEquals("are you there?", features.houses.getValues().get(0).owner.message.content);
        HouseChatFragment chat = (HouseChatFragment) ChatEntryTest.content(house);
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 2);
        assertEquals("hi Bob", chat.houseHistory.get(0).activity.message.content);
    }

    /** Bob's facemail to the group shows in Ann's chat; tapping it plays that history item (FacemailPlaybackFragment), watched. */
    @Test
    public void aFacemailAnotherMemberPostsPlaysFromTheGroupChat() throws Exception {
        HouseActivity house = openGroupChat("ann");
        HouseChatFragment chat = (HouseChatFragment) ChatEntryTest.content(house);
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        client.fetchHouseUserIds(new HouseModel("h1"), null);
        AppRun.idleUntil(() -> client.syncFeatures.groups.cachedGroups.size() == 1 && server.state.isOnline(client.getCurrentUserId()));
        String bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
        FriendRequestTest.send(new HouseHistoryRequest("h1", "", bob, "clip-1", null), bobToken);
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 1);
        HouseActivity2 item = chat.houseHistory.get(0).activity;
        // Its row draws (a placeholder: the clip came without a thumbnail), and a tap on it plays it.
        AppRun.tap(facemailRow(chat).thumbnailView);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName()) != null);
        FacemailPlaybackFragment playback = (FacemailPlaybackFragment) house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName());
        assertEquals(item.id, ((HouseActivity2) playback.mItems.get(0)).id);
        assertEquals("clip-1", playback.mItems.get(0).getFacemail().facemailId);
        // Playing it marks it watched in the group (FacemailWatchedRequestTask, PUT /houses/h1/facemail_watched).
        AppRun.idleUntil(() -> server.chatPaths.facemailWatchersOf(item.id).contains(client.getCurrentUserId()));
    }

    /** Holding the hi bubble under a group's facemail rings the group; letting go reports the hold as the group's outgoing call. */
    @Test
    public void aHoldOnTheHiBubbleUnderAGroupsFacemailIsReportedAsItsCall() throws Exception {
        HouseActivity house = openGroupChat("ann");
        HouseChatFragment chat = (HouseChatFragment) ChatEntryTest.content(house);
        String bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
        FriendRequestTest.send(new HouseHistoryRequest("h1", "", bob, "clip-1", null), bobToken);
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 1);
        AppRun.tap(facemailRow(chat).thumbnailView);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName()) != null);
        FacemailPlaybackFragment playback = (FacemailPlaybackFragment) house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName());
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        java.util.List<String> calls = new java.util.ArrayList<>();
        client.analyticsTracker = new HPAnalytics(client.syncFeatures, client.analyticsTracker.tracker) {
            @Override
            public void trackOutgoingCallDetails(String method, java.util.Map<String, Object> properties, String result, String houseId, RoomState room, long callDuration, boolean stickyBuzz) {
                calls.add(houseId + " " + result);
            }
        };
        AppRun.tap(playback.mBottomButtons.showActionButtonsButton);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AppRun.hold(playback.mBottomButtons.sayHiFrame, 2000);
        AppRun.idleUntil(() -> server.chatPaths.isRinging(server.state.userIdOf("ann"), bob));
        assertEquals(java.util.Collections.singletonList("h1 released"), calls);
    }

    /**
     * Typing a group's name in the search tab lists it under "Your groups"; its row opens the group's chat sheet
     * (GroupChatSheetFragment, with its row of call, hi and facemail), whose call rings the group (start_call).
     */
    @Test
    public void aGroupFromTheSearchTabsYourGroupsOpensItsChatSheetWhoseCallRingsTheGroup() throws Exception {
        GroupChatSheetFragment sheet = openSheetFromTheSearchTab();
        assertEquals("Pals", sheet.userInfoView.titleView.getText().toString());
        AppRun.tap(sheet.chatInteractionView.callLayout);
        AppRun.idleUntil(() -> server.chatPaths.isRinging(bob, server.state.userIdOf("ann")));
    }

    /** The facemail button of the group's sheet from the search tab records a clip for the group, which reaches its history. */
    @Test
    public void aFacemailRecordedFromTheGroupsSheetReachesTheGroup() throws Exception {
        GroupChatSheetFragment sheet = openSheetFromTheSearchTab();
        recordFacemail((HouseActivity) sheet.getActivity(), sheet.chatInteractionView.facemailLayout);
        AppRun.idleUntil(() -> !server.chatPaths.messagesOf("h1").isEmpty());
        assertFalse(server.chatPaths.messagesOf("h1").get(0).getFacemail().getMediaId().isEmpty());
    }

    /** A message typed in the group's sheet from the search tab goes with its send button to the group's history. */
    @Test
    public void aMessageTypedInTheGroupsSheetReachesTheGroup() throws Exception {
        GroupChatSheetFragment sheet = openSheetFromTheSearchTab();
        sheet.chatInputView.notesInput.setText("hi pals");
        tapShown(sheet.chatInputView.sendNoteButton);
        AppRun.idleUntil(() -> !server.chatPaths.messagesOf("h1").isEmpty());
        assertEquals("hi pals", server.chatPaths.messagesOf("h1").get(0).getContent());
    }

    /** Bob, a member of the group Pals with Ann, types its name in the search tab and taps its row under "Your groups": its chat sheet. */
    GroupChatSheetFragment openSheetFromTheSearchTab() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        server.state.configure(config -> config.setEnableCreateFacemailAndroid(true));
        AppRun.signIn("bob", "pw-bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return openGroupsSheet((BaseActivity) AppRun.launch());
    }

    /** Types "pal" in house's search tab and taps the row of the group h1 under "Your groups": its chat sheet. */
    static GroupChatSheetFragment openGroupsSheet(BaseActivity house) {
        ActivitySearchFragment tab = (ActivitySearchFragment) ((ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName())).getCurrentFragment();
        tab.searchBar.searchEdit.requestFocus();
        tab.searchBar.searchEdit.setText("pal");
        HouseCellView[] row = new HouseCellView[1];
        AppRun.idleUntil(() -> {
            for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
                View cell = tab.recyclerView.getChildAt(i);
                row[0] = cell instanceof HouseCellView && ((HouseCellView) cell).house != null && "h1".equals(((HouseCellView) cell).house.id) ? (HouseCellView) cell : row[0];
            }
            return row[0] != null && SearchTest.rows(((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures.search).contains("HEADER:HEADER_YOUR_GROUPS");
        });
        AppRun.tap(row[0]);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(GroupChatSheetFragment.TAG) != null
                && house.getSupportFragmentManager().findFragmentByTag(GroupChatSheetFragment.TAG).isResumed()
                && ((GroupChatSheetFragment) house.getSupportFragmentManager().findFragmentByTag(GroupChatSheetFragment.TAG)).chatInteractionView.listener != null);
        return (GroupChatSheetFragment) house.getSupportFragmentManager().findFragmentByTag(GroupChatSheetFragment.TAG);
    }

    /** The chat's facemail button records a clip for the group; sending uploads it (/media_upload) and adds it to the group's history. */
    @Test
    public void aFacemailRecordedInTheGroupChatReachesTheGroup() throws Exception {
        HouseActivity house = openGroupChat();
        recordFacemail(house);
        AppRun.idleUntil(() -> !server.chatPaths.messagesOf("h1").isEmpty());
        assertEquals(1, server.chatPaths.uploadsOf(bob).size());
        assertFalse(server.chatPaths.messagesOf("h1").get(0).getFacemail().getMediaId().isEmpty());
        // The clip's thumbnail (a frame of it, VideoThumbnailTask) went with it, and the group's chat shows it on the clip's row.
        assertFalse(server.chatPaths.messagesOf("h1").get(0).getFacemail().getThumbnail().isEmpty());
        HouseChatFragment chat = openFromTheMessages(house);
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 1);
        assertTrue(facemailRow(chat).thumbnailView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Taps view once the screen has laid it out (as a button that shows when text is typed). */
    static void tapShown(View view) {
        AppRun.idleUntil(() -> view.getWidth() > 0);
        AppRun.tap(view);
    }

    /** What the camera recorded (the recorder stand-in writes an empty clip). */
    static final byte[] CLIP = "a clip of Bob".getBytes();

    /**
     * The open chat's facemail button, which sets the messages aside for the facemail's controls; then the record
     * button held for three seconds and, with the clip recorded, tapped to send it.
     */
    static void recordFacemail(HouseActivity house) throws java.io.IOException {
        recordFacemail(house, ChatEntryTest.content(house).getView().findViewById(R.id.send_facemail));
    }

    /** The same with another facemail button. */
    static void recordFacemail(HouseActivity house, View facemail) throws java.io.IOException {
        String folder = StoragePaths.getFacemailDirectory(house);  // room for a clip (more than 20 MB free)
        ShadowStatFs.registerStats(new java.io.File(folder).isDirectory() ? folder : new java.io.File(folder).getParent(), 100000, 100000, 100000);
        tapShown(facemail);
        FacemailRecordController controller = (FacemailRecordController) house.facemailController;
        AppRun.idleUntil(() -> controller.facemailControls.getVisibility() == View.VISIBLE);
        View record = controller.facemailControls.recordButton;
        AppRun.hold(record, 3000);
        AppRun.idleUntil(() -> controller.state == FacemailRecordController.RecordState.RECORD_COMPLETE);
        java.nio.file.Files.write(java.nio.file.Paths.get(controller.mediaPath), CLIP);
        // The media framework gives a blank frame of the clip.
        ShadowMediaMetadataRetriever.addFrame(controller.mediaPath, 1, android.graphics.Bitmap.createBitmap(90, 160, android.graphics.Bitmap.Config.ARGB_8888));
        AppRun.tap(record);
    }

    /**
     * Bob looks at his messages and closes them; later he opens the group's chat from the messages list and sends a
     * facemail with its button (held and tapped through the window): the controls close; the chat shows his own clip's
     * row, and a tap on it plays that item, watched: the player gets the address that serves the uploaded clip.
     */
    @Test
    public void aFacemailSentFromAChatOfTheMessagesListShowsThereAndPlays() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.chatPaths.addHouse("h1", "Pals", ann, bob, server.state.addAccount("cat", "pw-cat", "Cat"));
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new HouseHistoryRequest("h1", "hi all", ann, null, null), annToken);
        server.state.configure(config -> config.setEnableCreateFacemailAndroid(true));
        AppRun.signIn("bob", "pw-bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HouseActivity house = (HouseActivity) AppRun.launch();
        openTheMessages(house);
        AppRun.tap(ChatEntryTest.content(house).getView().findViewById(R.id.messages_list_close));
        AppRun.idleUntil(() -> ChatEntryTest.content(house) == null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);  // a while later (the inbox button takes one tap in 1.5 s)
        openFromTheMessages(house);
        recordFacemail(house);
        // Sent, the controls close, ready for the next one; the group's chat, opened again from his messages, shows his clip's row.
        FacemailRecordController controller = (FacemailRecordController) house.facemailController;
        AppRun.idleUntil(() -> controller.facemailControls.getVisibility() != View.VISIBLE);
        assertEquals(FacemailRecordController.RecordState.PRE_RECORD, controller.state);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        HouseChatFragment chat = openFromTheMessages(house);
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 2);
        AppRun.tap(facemailRow(chat).thumbnailView);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName()) != null);
        FacemailPlaybackFragment playback = (FacemailPlaybackFragment) house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName());
        HouseActivity2 own = chat.houseHistory.get(1).activity;
        assertEquals(own.id, ((HouseActivity2) playback.mItems.get(0)).id);
        AppRun.idleUntil(() -> server.chatPaths.facemailWatchersOf(own.id).contains(bob));
        AppRun.idleUntil(() -> playback.mPlayer.getCurrentMediaItem() != null);
        String address = playback.mPlayer.getCurrentMediaItem().playbackProperties.uri.toString();
        assertTrue(address.endsWith("/media/" + server.chatPaths.messagesOf("h1").get(1).getFacemail().getMediaId()));
        try (java.io.InputStream clip = new java.net.URL(address).openStream()) {
            assertArrayEquals(CLIP, clip.readAllBytes());
        }
    }

    /** The house's inbox button, which opens the messages list. */
    static void openTheMessages(HouseActivity house) {
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_inbox_button));
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof MessagesListFragment && ChatEntryTest.content(house).isResumed());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);  // the sheet slides open
    }

    /** The house's inbox button, then the group's row in the messages list, which opens its chat. */
    static HouseChatFragment openFromTheMessages(HouseActivity house) {
        openTheMessages(house);
        androidx.recyclerview.widget.RecyclerView list = ChatEntryTest.content(house).getView().findViewById(R.id.messages_list_recycler_view);
        View[] row = new View[1];
        AppRun.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.messages_list_row_title);
                row[0] = "Pals".contentEquals(title.getText()) ? list.getChildAt(i) : row[0];
            }
            return row[0] != null;
        });
        AppRun.tap(row[0]);
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof HouseChatFragment && ChatEntryTest.content(house).isResumed());
        return (HouseChatFragment) ChatEntryTest.content(house);
    }

    /** The row of the chat's facemail, as the screen lays it out (a list that the screen has not laid out is laid out here). */
    static FacemailNoteCellView facemailRow(HouseChatFragment chat) {
        return facemailRow(chat.getBinding().fragmentRecyclerView);
    }

    static FacemailNoteCellView facemailRow(androidx.recyclerview.widget.RecyclerView list) {
        if (list.getChildCount() == 0) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2000);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof FacemailNoteCellView) {
                return (FacemailNoteCellView) list.getChildAt(i);
            }
        }
        throw new AssertionError("No facemail row");
    }

    /** Bob calls two friends from a new message's chat: the call makes their group, whose chat then shows what Bob sends to it. */
    @Test
    public void aCallFromANewMessagesChatMakesTheGroupWhoseChatShowsItsMessages() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(bob, ann);
        server.state.befriend(bob, cat);
        AppRun.signIn("bob", "pw-bob");
        HouseActivity house = (HouseActivity) AppRun.launch();
        openTheMessages(house);
        View newMessage = ChatEntryTest.content(house).getView().findViewById(R.id.messages_list_new_message);
        AppRun.idleUntil(newMessage::isEnabled);
        AppRun.tap(newMessage);
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof HouseInviteFragment && ChatEntryTest.content(house).isResumed());
        HouseInviteFragment picker = (HouseInviteFragment) ChatEntryTest.content(house);
        for (String friend : new String[]{"Ann", "Cat"}) {
            AppRun.idleUntil(() -> rowNamed(picker.getBinding().recyclerView, friend) != null);
            AppRun.tap(rowNamed(picker.getBinding().recyclerView, friend));
        }
        AppRun.tap(picker.getBinding().nextButton);
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof HouseChatFragment && ChatEntryTest.content(house).isResumed());
        HouseChatFragment chat = (HouseChatFragment) ChatEntryTest.content(house);

        AppRun.tap(chat.getBinding().headerView.binding.actionView.binding.icon);
        AppRun.idleUntil(() -> server.chatPaths.houseNamed("") != null && chat.house != null);
        ((EditText) chat.getView().findViewById(R.id.chat_input)).setText("hi both");
        tapShown(chat.getView().findViewById(R.id.send_message));
        AppRun.idleUntil(() -> chat.adapter != null && chat.adapter.getItemCount() == 1);
        assertEquals("hi both", chat.houseHistory.get(0).activity.message.content);
    }
}
