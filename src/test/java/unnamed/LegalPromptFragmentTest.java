package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;
import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import party.stella.proto.api.Agreement;

/** The legal prompt that an Epic account-link code opens, accepted against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LegalPromptFragmentTest {
    HousepartyServer server;
    String userId;

    @Before
    public void start() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.herzick.houseparty.FacebookInitProvider");
        server = AppRun.startServer();
        // The server asks for the legal prompt before an account is linked.
        server.state.configure(config -> config.getConfig2Builder().setEnableLegalModalAfterLinking(true));
        userId = server.state.addAccount("fay", "pw-fay", "Fay");
        AppRun.signIn("fay", "pw-fay");
        ConfigLoader loader = ((HousePartyClient) AppComponentHolder.getInstance()).configLoader;
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        AppRun.idleUntil(() -> loader.state == ConfigLoader.LoadState.LOADED);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // The onboarding step is kept in a static holder that outlives this test's app; the next app starts afresh.
        TutorialDataHolder.tutorialData = null;
    }

    @Test
    public void anAccountLinkCodeAsksForTheCastingAgreementAndAgreeingStoresItOnTheServer() throws Exception {
        ((PermissionType2) AppComponentHolder.getInstance().getTutorialData()).setOnboardingStep(PermissionType2.PermissionKind.VERIFY_PHONE);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent link = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                .setData(Uri.parse("houseparty://sidekick_auth?code=epic-code-1"));
        OnboardingActivity onboarding = (OnboardingActivity) AppRun.follow(link);
        LegalPromptFragment prompt = (LegalPromptFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.overlay_container);
        AppRun.tap(prompt.getBinding().confirmButton);
        AppRun.idleUntil(() -> !server.accountPaths.agreementsOf(userId).isEmpty());
        assertEquals(Collections.singletonList(Agreement.AgreementType.FortniteCasting), server.accountPaths.agreementsOf(userId));
    }

    /**
     * Fay taps Join on the drawer row of Ada, who plays with Fortnite mode on in a room with Bo, and accepts the legal prompt: the casting
     * prompt that follows reads on its own card (its row titles and button words at least 3:1 against what lies under them), and its Leave
     * closes it without joining and leaves no legal prompt on screen.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCastingPromptAfterTheAcceptedLegalPromptReadsAndItsLeaveLeavesNoLegalPrompt() throws Exception {
        String roomId = adaPlaysInARoomWithBo();
        com.ralviza.houseparty.ui.house.HouseActivity house = (com.ralviza.houseparty.ui.house.HouseActivity) AppRun.launch();
        SidekickCastingNotificationFragment casting = castingPromptAfterAccepting(house, roomId);
        View window = house.getWindow().getDecorView();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(drawn));
        for (TextView word : new TextView[] {casting.getBinding().cameraSettingCell.binding.settingCellTitleTextView,
                casting.getBinding().alwaysEnableSettingCell.binding.settingCellTitleTextView, casting.getBinding().enableButton, casting.getBinding().leaveButton}) {
            assertTrue(word.getText().length() > 0);
            assertTrue(word.getText().toString(), androidx.core.graphics.ColorUtils.calculateContrast(word.getCurrentTextColor(), under(drawn, word)) >= 3);
        }
        AppRun.tap(casting.getBinding().leaveButton);
        assertNoPromptLeft(house);
        assertEquals(null, server.state.roomOf(userId));
    }

    /** The same casting prompt's other button closes it, joins Ada's room, and leaves no legal prompt on screen. */
    @Test
    public void theCastingPromptsOkAfterTheAcceptedLegalPromptJoinsAndLeavesNoLegalPrompt() throws Exception {
        String roomId = adaPlaysInARoomWithBo();
        com.ralviza.houseparty.ui.house.HouseActivity house = (com.ralviza.houseparty.ui.house.HouseActivity) AppRun.launch();
        AppRun.tap(castingPromptAfterAccepting(house, roomId).getBinding().enableButton);
        AppRun.idleUntil(() -> roomId.equals(server.state.roomOf(userId)));
        assertNoPromptLeft(house);
    }

    /** Sidekick on; Fay's friend Ada in a room with Bo, with Fortnite mode on; returns the room's id. */
    String adaPlaysInARoomWithBo() throws Exception {
        server.state.configure(config -> config.getConfig2Builder().setEnableSidekick(true));
        server.state.befriend(userId, server.state.addAccount("ada", "pw-ada", "Ada"));
        String roomId = friendPlaysInARoomWith("ada", "bo");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        return roomId;
    }

    /** Fay's friend (by login; the password is "pw-" and the login) in a room with a new user, with Fortnite mode on; returns the room's id. */
    String friendPlaysInARoomWith(String friend, String other) throws Exception {
        server.state.addAccount(other, "pw-" + other, other);
        ServerLinkTest.Frames player = ServerLinkTest.open(server, ServerLinkTest.signIn(server, friend, "pw-" + friend));
        String roomId = ((party.stella.proto.api.Room) player.send(new CreateRoomRequest(false), 1)).getId();
        ServerLinkTest.open(server, ServerLinkTest.signIn(server, other, "pw-" + other)).send(new JoinRoomRequest(roomId), 1);
        player.send(new InRoomStateRequest(InRoomStateType.InFortniteMode, true), 2);
        return roomId;
    }

    /** Taps Join in the drawer's row of the room, then Accept on the legal prompt; returns the casting prompt once it lies open. */
    static SidekickCastingNotificationFragment castingPromptAfterAccepting(com.ralviza.houseparty.ui.house.HouseActivity house, String roomId) {
        AppComponentHolder.instance.configLoader.retry();  // the configuration with sidekick loads again
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableSidekick);
        tapJoin(house, roomId);
        androidx.fragment.app.FragmentManager fragments = house.getSupportFragmentManager();
        AppRun.idleUntil(() -> fragments.findFragmentById(R.id.overlay_container) instanceof LegalPromptFragment);
        AppRun.tap(((LegalPromptFragment) fragments.findFragmentById(R.id.overlay_container)).getBinding().confirmButton);
        AppRun.idleUntil(() -> fragments.findFragmentById(R.id.overlay_container) instanceof SidekickCastingNotificationFragment
                && ((SidekickCastingNotificationFragment) fragments.findFragmentById(R.id.overlay_container)).drawerView.getHeight() > 0
                && !((SidekickCastingNotificationFragment) fragments.findFragmentById(R.id.overlay_container)).drawerView.isAnimating());
        return (SidekickCastingNotificationFragment) fragments.findFragmentById(R.id.overlay_container);
    }

    /** Taps Join in the drawer's row of the room once it shows. */
    static void tapJoin(com.ralviza.houseparty.ui.house.HouseActivity house, String roomId) {
        RoomCellView[] cell = new RoomCellView[1];
        AppRun.idleUntil(() -> (cell[0] = QuickDrawGameTest.shown(house.getWindow().getDecorView(), RoomCellView.class, c -> c.room != null && roomId.equals(c.room.id))) != null
                && cell[0].buttonText.getWidth() > 0);
        AppRun.tap(cell[0].buttonText);
    }

    /** Once the closed prompt has slid away, neither the casting prompt nor the legal prompt is in the house. */
    static void assertNoPromptLeft(android.app.Activity house) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) house).getSupportFragmentManager();
        assertEquals(null, fragments.findFragmentByTag(SidekickCastingNotificationFragment.CLASS_NAME));
        assertEquals(null, fragments.findFragmentByTag(LegalPromptFragment.class.getName()));
    }

    /** The colour that most of the view's place in the drawn window shows: what lies under its words. */
    static int under(android.graphics.Bitmap drawn, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
            for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
                counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            }
        }
        return java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
    }

    /** Fay accepts the legal prompt on Ada's row: the account keeps the agreement, so a Join on Cleo's row (Fortnite mode on too) goes straight to the casting prompt. */
    @Test
    public void theAcceptedAgreementIsKeptSoASecondJoinShowsNoLegalPrompt() throws Exception {
        String adaRoom = adaPlaysInARoomWithBo();
        server.state.befriend(userId, server.state.addAccount("cleo", "pw-cleo", "Cleo"));
        com.ralviza.houseparty.ui.house.HouseActivity house = (com.ralviza.houseparty.ui.house.HouseActivity) AppRun.launch();
        AppRun.tap(castingPromptAfterAccepting(house, adaRoom).getBinding().leaveButton);
        assertNoPromptLeft(house);
        assertTrue(AppComponentHolder.getInstance().getUserAccount().hasCastingAgreement());
        String cleoRoom = friendPlaysInARoomWith("cleo", "dee");
        tapJoin(house, cleoRoom);
        androidx.fragment.app.FragmentManager fragments = house.getSupportFragmentManager();
        AppRun.idleUntil(() -> fragments.findFragmentById(R.id.overlay_container) != null);
        assertTrue(fragments.findFragmentById(R.id.overlay_container) instanceof SidekickCastingNotificationFragment);
    }

    /** Fay turns on the camera row of the casting prompt after the accepted legal prompt and taps its Enable: she has opted in, and sidekick mode comes on. */
    @Test
    public void theCastingPromptsEnableWithTheCameraOnOptsInAndTurnsSidekickModeOn() throws Exception {
        String roomId = adaPlaysInARoomWithBo();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        com.ralviza.houseparty.ui.house.HouseActivity house = (com.ralviza.houseparty.ui.house.HouseActivity) AppRun.launch();
        SidekickCastingNotificationFragment casting = castingPromptAfterAccepting(house, roomId);
        // The phone has Play services (Robolectric has none), which sidekick mode needs.
        house.getStateManager().sidekickAvailability.setValue(true);
        AppRun.idleUntil(() -> house.sidekickModeController.sidekickStatus.getValue().isToggleable());
        if (!casting.getBinding().cameraSettingCell.binding.settingCellSwitch.isChecked()) {
            AppRun.tap(casting.getBinding().cameraSettingCell.binding.settingCellSwitch);
        }
        AppRun.tap(casting.getBinding().enableButton);
        AppRun.idleUntil(() -> house.sidekickModeController.sidekickStatus.getValue() instanceof MediaState.ConnectedState);
        assertTrue(((AppPreferences) AppComponentHolder.getInstance().getUserData()).isSidekickOptedIn());
    }
}
