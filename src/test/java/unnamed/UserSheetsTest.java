package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user sheets that SheetPresenter opens over the house: a friend's, one's own, a stranger's. */
@RunWith(RobolectricTestRunner.class)
public class UserSheetsTest {
    HousepartyServer server;
    String ann;
    String bob;
    String cat;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(ann, bob);
        server.state.befriend(ann, cat);
        server.state.befriend(bob, cat);
        server.state.configure(c -> c.setEnableNotes(true));  // a friend's sheet offers to send a note
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static HouseActivity house() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        HousePartyClient client = AppComponentHolder.instance;
        client.refreshFriends();
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() > 0);
        return house;
    }

    static Fragment show(HouseActivity house, PublicUserModel user, boolean drawerSheet) {
        SheetPresenter.Builder builder = new SheetPresenter.Builder(house, user, "UserSheetsTest", "test");
        builder.showDrawerSheet = drawerSheet;
        builder.build().show();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(R.id.overlay_container) != null);
        return house.getSupportFragmentManager().findFragmentById(R.id.overlay_container);
    }

    /** A friend's sheet (name, mutual friends, hi), one's own sheet, and a stranger's with its add-friend action. */
    @Test
    public void theSheetsOfAFriendOneselfAndAStranger() throws Exception {
        String dan = server.state.addAccount("dan", "pw-dan", "Dan");
        HouseActivity house = house();
        PublicUserModel bobModel = AppComponentHolder.instance.getFeatures().myFriends.getById(bob);
        ProfileSheetFragment sheet = (ProfileSheetFragment) show(house, bobModel, true);
        AppRun.idleUntil(() -> sheet.mutualFriendsLoaded && sheet.pullUpList.mutualFriendsCount() == 1);
        assertEquals("Bob", sheet.fullNameView.getText().toString());
        assertEquals("FRIENDS", sheet.relationshipButton.getText().toString());
        AppRun.tap(sheet.friendsActionView.sayHiLayout);
        AppRun.idleUntil(() -> server.state.greetsOf(bob).contains(ann));

        house.getSupportFragmentManager().popBackStackImmediate();
        PublicUserModel me = (PublicUserModel) AppComponentHolder.instance.getFeatures().currentUser.getValue();
        assertTrue(show(house, me, false) instanceof MeSheetFragment);

        house.getSupportFragmentManager().popBackStackImmediate();
        PublicUserModel danModel = PublicUserModel.fromProto(party.stella.proto.api.PublicUser.newBuilder().setId(dan)
                .setUsername("dan").setFullName("Dan").build(), ann);
        StrangerSheetFragment stranger = (StrangerSheetFragment) show(house, danModel, false);
        AppRun.tap(stranger.actionView);
        AppRun.idleUntil(() -> server.settingsPaths.relationship(ann, dan) == party.stella.proto.api.PublicRelationshipStatus.Attempting);
    }

    /**
     * A friend's sheet opens the friend's chat (its send-note button), whose call icon rings the friend: a tap rings once
     * (start_call), and letting go of a hold past the 15 s limit ends the ring (abort_call).
     */
    @Test
    public void theChatsCallIconRingsOnceATapAndEndsTheRingAfterALongHold() throws Exception {
        ServerLinkTest.Frames bobsPhone = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        // A ring goes to the sockets the server holds, and the server takes the phone's on only after the phone sees it open.
        AppRun.idleUntil(() -> server.state.isOnline(bob));
        HouseActivity house = house();
        ProfileSheetFragment sheet = (ProfileSheetFragment) show(house, AppComponentHolder.instance.getFeatures().myFriends.getById(bob), true);
        AppRun.tap(sheet.friendsActionView.sendNoteLayout);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof ChatSheetFragment
                && house.getSupportFragmentManager().findFragmentById(R.id.overlay_container).isResumed());
        android.view.View call = ((ChatSheetFragment) house.getSupportFragmentManager().findFragmentById(R.id.overlay_container)).getBinding().headerView.binding.actionView.binding.icon;
        java.util.List<party.stella.proto.api.CallEventType> rings = new java.util.ArrayList<>();
        java.util.function.BooleanSupplier heard = () -> {
            for (party.stella.proto.api.MessageBox box; (box = bobsPhone.boxes.poll()) != null; ) {
                if (box.hasCallEvent()) {
                    rings.add(box.getCallEvent().getCallEventType());
                }
            }
            return true;
        };

        AppRun.tap(call);
        AppRun.idleUntil(() -> heard.getAsBoolean() && rings.size() == 1);
        // The hold, through the window at the icon's place.
        int[] at = new int[2];
        call.getLocationInWindow(at);
        float x = at[0] + call.getWidth() / 2f, y = at[1] + call.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        call.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);  // a long press rings again
        long rungAt = System.currentTimeMillis();
        AppRun.idleUntil(() -> heard.getAsBoolean() && rings.size() == 2);
        // The listener times the hold by the wall clock.
        AppRun.idleUntil(() -> System.currentTimeMillis() > rungAt + 15_100);
        call.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idleUntil(() -> !server.chatPaths.isRinging(ann, bob));
        AppRun.idleUntil(() -> heard.getAsBoolean() && rings.size() == 3);
        assertEquals(java.util.Arrays.asList(party.stella.proto.api.CallEventType.StartedCall, party.stella.proto.api.CallEventType.StartedCall,
                party.stella.proto.api.CallEventType.AbortedCall), rings);
    }

    /** A photo Bob uploads (POST /me/avatar) is drawn in his sheet, opened by a tap on his avatar in his room's cell, and the photo's progress goes once it loads. */
    @Test
    public void aFriendsUploadedPhotoIsDrawnInHisSheet() throws Exception {
        String bobToken = ServerLinkTest.signIn(server, "bob", "pw-bob");
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(6, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, photo);
        FriendRequestTest.send(new UploadAvatarRequest(photo.toByteArray(), "image/png"), bobToken);
        ServerLinkTest.open(server, bobToken).send(new CreateRoomRequest(false), 1);
        ProfileSheetFragment sheet = sheetOfCell(house(), bob);
        AppRun.idleUntil(() -> sheet.profilePhoto.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(6, ((android.graphics.drawable.BitmapDrawable) sheet.profilePhoto.getDrawable()).getBitmap().getWidth());
        assertEquals(android.view.View.GONE, sheet.photoProgressContainer.getVisibility());
    }

    /** The sheet opened by a tap on the user's avatar in her room's cell. */
    static ProfileSheetFragment sheetOfCell(HouseActivity house, String user) {
        return sheetOfCell(house, user, ProfileSheetFragment.class);
    }

    /** The sheet of the given kind opened by a tap on the user's avatar in her room's cell, once it has slid in. */
    static <T extends Fragment> T sheetOfCell(HouseActivity house, String user, Class<T> kind) {
        RoomCellView[] cell = new RoomCellView[1];
        AppRun.idleUntil(() -> (cell[0] = QuickDrawGameTest.shown(house.getWindow().getDecorView(), RoomCellView.class, c -> c.cellsByUserId.containsKey(user))) != null);
        AppRun.tap(cell[0].cellsByUserId.get(user));
        return shownSheet(house, kind);
    }

    /** The sheet of the given kind that a tap opens, once it has slid in. */
    static <T extends Fragment> T shownSheet(HouseActivity house, Class<T> kind) {
        AppRun.idleUntil(() -> kind.isInstance(house.getSupportFragmentManager().findFragmentById(R.id.overlay_container))
                && house.getSupportFragmentManager().findFragmentById(R.id.overlay_container).isResumed());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);  // the sheet slides in
        return kind.cast(house.getSupportFragmentManager().findFragmentById(R.id.overlay_container));
    }

    /**
     * Ann's own sheet, opened by a tap on her avatar in her room's cell: a tap on its photo asks for storage, and once that is
     * granted the sheet offers Choose from library; the chooser's pick is uploaded (POST /me/avatar) and drawn in the sheet,
     * whose photo progress then hides.
     */
    @Test
    public void aPhotoChosenInOnesOwnSheetIsUploadedAndDrawnThere() throws Exception {
        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(6, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        HouseActivity house = house();
        ProfileSheetFragment sheet = sheetOfCell(house, ann);
        AppRun.tap(sheet.photoContainer);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(house).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);  // allowed in the system's dialog
        house.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED,
                android.content.pm.PackageManager.PERMISSION_GRANTED});
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);  // the answer is told later
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(1, menu.getListView().getCount());  // Choose from library; no photo to remove
        AppRun.tap(menu.getListView().getChildAt(0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);  // a list item takes its tap once its press has shown
        shadowOf(house).receiveResult(shadowOf(house).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        AppRun.idleUntil(() -> server.settingsPaths.userOf(ann).hasAvatarId());
        AppRun.idleUntil(() -> sheet.profilePhoto.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(6, ((android.graphics.drawable.BitmapDrawable) sheet.profilePhoto.getDrawable()).getBitmap().getWidth());
        assertEquals(android.view.View.GONE, sheet.photoProgressContainer.getVisibility());
    }

    /** With party codes on, one's own sheet's party-code button copies one's party code. */
    @Test
    public void theOwnSheetsPartyCodeButtonCopiesThePartyCode() throws Exception {
        server.state.configure(c -> c.setEnablePartycodes(true));
        HouseActivity house = house();
        AppComponentHolder.instance.configLoader.retry();  // the configuration loads again
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enablePartycodes);
        ProfileSheetFragment sheet = (ProfileSheetFragment) show(house, (PublicUserModel) AppComponentHolder.instance.getFeatures().currentUser.getValue(), true);
        AppRun.idleUntil(() -> sheet.partyCodeButton != null && sheet.partyCodeButton.isShown());
        AppRun.tap(sheet.partyCodeButton);
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        assertEquals("Add me on Houseparty! My username is ann", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A friend's sheet shows the friend's notes: opening it reads them, here and on the server (markUserSeen, /me/interactions/mark_as_read). */
    @Test
    public void aFriendsSheetReadsTheFriendsNotes() throws Exception {
        String bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
        FriendRequestTest.send(new SendUserNoteTask(bob, ann, "hi ann", null, null).request, bobToken);
        HouseActivity house = house();
        HousePartyApi session = AppComponentHolder.getInstance();
        NotesChatTest.await(cb -> session.syncSince(null, false, cb));
        ObservableList<NoteModel> unread = session.getFeatures().createUnreadNotes(bob);
        AppRun.idleUntil(() -> unread.size() == 1);
        assertEquals(null, server.chatPaths.readAt(ann));
        show(house, session.getFeatures().myFriends.getById(bob), true);
        AppRun.idleUntil(() -> unread.size() == 0 && server.chatPaths.readAt(ann) != null);
    }

    /** Onboarding's last step syncs the profile (GET /me): an Epic account linked meanwhile shows on the account. */
    @Test
    public void finishingOnboardingSyncsTheProfile() throws Exception {
        server.state.linkEpic(ann, "AnnFN");
        ((PermissionType2) AppComponentHolder.getInstance().getTutorialData()).setOnboardingStep(PermissionType2.PermissionKind.PRIVATE_MODE);
        com.ralviza.houseparty.ui.onboarding.OnboardingActivity onboarding = (com.ralviza.houseparty.ui.onboarding.OnboardingActivity) AppRun.launch();
        AppRun.tap(onboarding.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.onboarding_fragment_layout).getView()
                .findViewById(com.herzick.houseparty.R.id.next_button));  // the last step
        AppRun.idleUntil(() -> AppComponentHolder.getInstance().getUserAccount().hasEpicAccount());
    }

    /** Turns the new-sheet experiment on through the server's configuration, as it loads again. */
    private void turnOnNewSheets() {
        server.state.configure(c -> c.setEnableNewUserSheetV2(true));
        AppComponentHolder.instance.configLoader.retry();
        AppRun.idleUntil(() -> ExperimentListHolder.getExperimentList().newSheetExperiment.isEnabled());
    }

    /** Fails unless each view is shown, has a size and lies whole inside its window. */
    private static void assertOnScreen(android.view.View... views) {
        for (android.view.View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            android.view.View window = view.getRootView();
            assertTrue(view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight(), view.isShown()
                    && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        }
    }

    /** With the new sheets on, a stranger's search result opens her sheet on screen, which counts her one mutual friend, and a tap on its Add friend asks her. */
    @Test
    public void withNewSheetsAStrangersSearchResultShowsHerSheetWhoseAddFriendAsksHer() throws Exception {
        String dan = server.state.addAccount("dan", "pw-dan", "Dan Stone");
        server.state.befriend(bob, dan);  // Bob is a mutual friend
        HouseActivity house = house();
        turnOnNewSheets();
        ActivitySearchFragment tab = (ActivitySearchFragment) ((ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName())).getCurrentFragment();
        tab.searchBar.searchEdit.requestFocus();
        tab.searchBar.searchEdit.setText("dan");
        HousePartyClient client = AppComponentHolder.instance;
        AppRun.idleUntil(() -> SearchTest.rows(client.syncFeatures.search).contains("SEARCH_USERNAME:dan")
                && tab.recyclerView.getAdapter().getItemCount() == 1 + client.syncFeatures.search.size());  // the search bar heads the list
        int row = 1 + SearchTest.rows(client.syncFeatures.search).indexOf("SEARCH_USERNAME:dan");
        AppRun.tap(EditProfileTest.scrolledTo(tab.recyclerView, row).findViewById(R.id.user_cell_name_text_view));
        StrangerSheetFragment sheet = shownSheet(house, StrangerSheetFragment.class);
        assertEquals("Dan Stone", sheet.userInfoView.titleView.getText().toString());
        assertOnScreen(sheet.userInfoView.titleView, sheet.actionView);
        AppRun.idleUntil(() -> sheet.syncDone && sheet.pullUpList.itemCount() > 0 && sheet.pullUpList.mutualFriendsCount() == 1);
        assertEquals("1 mutual friend", sheet.userInfoView.subtitleView.getText().toString());
        AppRun.tap(sheet.actionView);
        AppRun.idleUntil(() -> server.settingsPaths.relationship(ann, dan) == party.stella.proto.api.PublicRelationshipStatus.Attempting);
    }

    /** With the new sheets on, Bob's sheet from his avatar in his room's cell sends a note; opened again, it keeps his name, call and note field on screen. */
    @Test
    public void withNewSheetsAFriendsSheetOpenedAgainAfterANoteKeepsItsRowsOnScreen() throws Exception {
        ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob")).send(new CreateRoomRequest(false), 1);
        HouseActivity house = house();
        turnOnNewSheets();
        UserChatSheetFragment sheet = sheetOfCell(house, bob, UserChatSheetFragment.class);
        AppRun.tap(sheet.chatInputView.notesInput);
        sheet.chatInputView.notesInput.setText("see you at 8");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();  // the send button takes the call's place
        AppRun.tap(sheet.chatInputView.sendNoteButton);
        AppRun.idleUntil(() -> server.chatPaths.notesBetween(ann, bob).size() == 1);
        house.getSupportFragmentManager().popBackStackImmediate();

        UserChatSheetFragment again = sheetOfCell(house, bob, UserChatSheetFragment.class);
        AppRun.idleUntil(() -> again.notes != null && again.notes.size() > 0);
        assertEquals("Bob", again.userInfoView.titleView.getText().toString());
        assertOnScreen(again.userInfoView.titleView, again.userInfoView.settingsButton, again.chatInteractionView.callLayout,
                again.chatInteractionView.hiLayout, again.chatInputView.notesInput);
    }

    /**
     * With the new-sheet experiment on (the server's configuration), a tap on one's own avatar in the room's cell opens the Me sheet,
     * its name and username apart below the top bar. Its party code button copies the code and says so; its share button opens the
     * share sheet with the username (Back closes it); its photo opens the picker, and the picked photo goes on to the share sheet.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)  // decodes the picked photo
    public void theMeSheetsPartyCodeShareAndPhotoButtonsDoTheirJobs() throws Exception {
        HouseActivity house = house();
        turnOnNewSheets();
        MeSheetFragment sheet = sheetOfCell(house, ann, MeSheetFragment.class);
        assertEquals("Ann", sheet.titleView.getText().toString());
        assertEquals("ann", sheet.subtitleView.getText().toString());
        int name = HouseScreenTest.topInWindow(sheet.titleView);
        assertTrue(name >= house.topButtonsView.getBottom() && HouseScreenTest.topInWindow(sheet.subtitleView) >= name + sheet.titleView.getHeight());

        AppRun.tap(sheet.partyCodeButton);
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        assertEquals("Add me on Houseparty! My username is ann", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(house.getString(R.string.partycode_copied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        AppRun.tap(sheet.shareButton);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName()) != null);
        ShareSheetFragment share = (ShareSheetFragment) house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName());
        assertEquals("Add me on Houseparty! My username is ann", share.intent.getStringExtra(android.content.Intent.EXTRA_TEXT));
        house.onBackPressed();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName()) == null);

        AppRun.tap(sheet.profilePicContainer);
        android.content.Intent picker = shadowOf(house).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, ((android.content.Intent) picker.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getAction());
        java.io.File picture = new java.io.File(house.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(6, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(house, "com.herzick.houseparty.fileprovider", picture);  // a content: address
        shadowOf(house).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName()) instanceof ShareSheetFragment photoShare
                && photoShare.topImageView != null);
        ShareSheetFragment photoShare = (ShareSheetFragment) house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName());
        assertEquals(picked, photoShare.intent.getParcelableExtra(android.content.Intent.EXTRA_STREAM));
        assertTrue(photoShare.topImageView.getDrawable() != null && photoShare.topImageView.isShown());
    }

    /** With the new sheets on, the settings button of Bob's chat sheet opens its menu, whose rows each lie on an opaque background within the menu. */
    @Test
    public void withNewSheetsAFriendsChatMenuRowsLieOnABackground() throws Exception {
        ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob")).send(new CreateRoomRequest(false), 1);
        HouseActivity house = house();
        turnOnNewSheets();
        UserChatSheetFragment sheet = sheetOfCell(house, bob, UserChatSheetFragment.class);
        AppRun.tap(sheet.userInfoView.settingsButton);
        AppRun.idleUntil(() -> sheet.actionPopup != null && sheet.actionPopup.isShown() && sheet.actionPopup.getWidth() > 0);
        assertEquals(4, sheet.actionPopup.rows.getChildCount());
        for (int i = 0; i < sheet.actionPopup.rows.getChildCount(); i++) {
            android.view.View under = sheet.actionPopup.rows.getChildAt(i);
            while (under != sheet.actionPopup && (under.getBackground() == null || under.getBackground().getOpacity() != android.graphics.PixelFormat.OPAQUE)) {
                under = (android.view.View) under.getParent();
            }
            assertTrue("row " + i, under.getBackground() != null && under.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
        }
        assertOnScreen(sheet.actionPopup.rows);
    }

    /** With the new sheets on, Bob's chat sheet with no notes shows its empty state; the first note replaces it with the list and his name. */
    @Test
    public void withNewSheetsAFriendsChatSheetShowsTheFirstNoteInPlaceOfItsEmptyState() throws Exception {
        ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob")).send(new CreateRoomRequest(false), 1);
        HouseActivity house = house();
        turnOnNewSheets();
        UserChatSheetFragment sheet = sheetOfCell(house, bob, UserChatSheetFragment.class);
        assertTrue(sheet.emptyStateView.isShown() || sheet.noNotesPlaceholder.isShown());
        AppRun.tap(sheet.chatInputView.notesInput);
        sheet.chatInputView.notesInput.setText("see you at 8");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();  // the send button takes the call's place
        AppRun.tap(sheet.chatInputView.sendNoteButton);
        AppRun.idleUntil(() -> server.chatPaths.notesBetween(ann, bob).size() == 1);
        AppRun.idleUntil(() -> sheet.notes.size() > 0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(!sheet.emptyStateView.isShown() && !sheet.noNotesPlaceholder.isShown() && sheet.notesList.isShown());
        assertEquals("Bob", sheet.userInfoView.titleView.getText().toString());
    }
}
