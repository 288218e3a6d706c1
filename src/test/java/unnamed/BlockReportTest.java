/*
 * Drives the friend sheet's report and block flows against a local HousepartyServer. Each test
 * starts a fresh server, makes Ann and Bob friends, turns reporting on with a form URL and signs
 * Ann in. reportOrBlock opens Bob's sheet and its second menu, and choose taps a numbered row of
 * whichever dialog is newest, so its calls follow the menus' order. The block test follows the
 * server's relationship, the success link and the friends list. The report tests read the URL the
 * form's WebView loaded, its layout, its close and the token-authed variant.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import party.stella.proto.api.PublicRelationshipStatus;

/** Report or block from a friend's sheet: Unfriend / Report or block, then Report (confirmed; the configured form) or Block (confirmed). */
@RunWith(RobolectricTestRunner.class)
public class BlockReportTest {
    /**
     * Set anew by start for each test; stop shuts the server down after it.
     */
    HousepartyServer server;
    String ann;
    String bob;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        // The report tests expect this form URL as the prefix of the page the WebView loads.
        server.state.configure(c -> c.setEnableReporting(true).getConfig2Builder().setUserReportUrl("https://reports.example/form"));
        AppRun.signIn("ann", "pw-ann");
        // Granted before any test launches the house screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Taps item of the latest dialog's list. */
    static void choose(int item) {
        // Lets the dialog show before it is read; getLatestDialog gives only the newest dialog, so
        // the item index refers to that one.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(menu.getListView().getChildAt(item));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);  // a list item takes its tap once its press has shown
    }

    /** Opens Bob's sheet and its Report or block menu. */
    ProfileSheetFragment reportOrBlock(HouseActivity house) {
        // Bob is looked up among Ann's friends on the client, which needs the befriend call in
        // start.
        ProfileSheetFragment sheet = (ProfileSheetFragment) UserSheetsTest.show(house,
                AppComponentHolder.instance.getFeatures().myFriends.getById(bob), true);
        AppRun.tap(sheet.relationshipButton);
        choose(1);  // Report or block
        return sheet;
    }

    @Test
    public void aBlockedFriendLeavesTheListsHereAndOnTheServer() throws Exception {
        HouseActivity house = UserSheetsTest.house();
        reportOrBlock(house);
        // In this second menu, row 1 is Block and row 0 is Report.
        choose(1);  // Block
        BlockConfirmationDialogFragment confirm = (BlockConfirmationDialogFragment) house.getSupportFragmentManager()
                .findFragmentByTag(BlockConfirmationDialogFragment.class.getName());
        AppRun.tap(confirm.confirmationView.blockButton);
        // Polls until the server records Ann's relationship to Bob as Blocking.
        AppRun.idleUntil(() -> server.settingsPaths.relationship(ann, bob) == PublicRelationshipStatus.Blocking);
        TextView description = confirm.confirmationView.descriptionTextView;  // now the success state, linking the community guidelines
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        Intent guidelines = shadowOf(house).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, guidelines.getAction());
        assertEquals(Uri.parse("https://community.example/guidelines/"), guidelines.getData());
        // Bob first has to drop from the local list. A refresh from the server then must not bring
        // him back, which shows the server's list lacks him too.
        AppRun.idleUntil(() -> AppComponentHolder.instance.getFeatures().myFriends.getById(bob) == null);
        AppComponentHolder.instance.refreshFriends();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(AppComponentHolder.instance.getFeatures().myFriends.getById(bob));
    }

    @Test
    public void aReportOpensTheConfiguredFormAboutBothUsers() throws Exception {
        HouseActivity house = UserSheetsTest.house();
        reportOrBlock(house);
        choose(0);  // Report
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The positive button confirms the report before the form opens.
        AppRun.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName()) != null);
        ReportFragment report = (ReportFragment) house.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName());
        // The page loads after the fragment appears, so the test waits until a URL has been
        // recorded.
        AppRun.idleUntil(() -> shadowOf(report.webView).getLastLoadedUrl() != null);
        Uri form = Uri.parse(shadowOf(report.webView).getLastLoadedUrl());
        assertTrue(form.toString(), form.toString().startsWith("https://reports.example/form?"));
        // The plain form names the reporter by id and the reported user by username, "bob" rather
        // than his id.
        assertEquals(ann, form.getQueryParameter("reporter_id"));
        assertEquals("bob", form.getQueryParameter("reportee_username"));
    }

    @Test
    public void theReportFormFillsTheScreenBelowItsCloseWhichReturnsToTheSheet() throws Exception {
        HouseActivity house = UserSheetsTest.house();
        ProfileSheetFragment sheet = reportOrBlock(house);
        choose(0);  // Report
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRun.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName()) != null);
        ReportFragment report = (ReportFragment) house.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View screen = house.getWindow().getDecorView();
        // The test WebView keeps no frame of its own, so its place is the size its parent measured it to.
        assertEquals(screen.getWidth(), report.webView.getMeasuredWidth());
        // With a screen 800 tall, the form must measure more than 600 (800 * 3 / 4, in integer
        // arithmetic).
        assertTrue(report.webView.getMeasuredHeight() + " of " + screen.getHeight(), report.webView.getMeasuredHeight() > screen.getHeight() * 3 / 4);
        AppRun.tap(report.cancelButton);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The close button removes the report fragment.
        assertNull(house.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName()));
        AppRun.tap(sheet.relationshipButton);  // the sheet lies uncovered again: its button takes the finger
    }

    /** With authed reports on, the form names the reporter by a token the server issued to her (/me/user_report_token). */
    @Test
    public void anAuthedReportOpensTheFormWithATokenOfTheReporter() throws Exception {
        // These settings change after sign-in, so retry reloads the configuration, and the sheet
        // opens only once the flag is seen on.
        server.state.configure(c -> c.getConfig2Builder().setEnableAuthedUserReports(true).setTokenAuthedUserReportUrl("https://reports.example/authed"));
        HousePartyClient client = AppComponentHolder.instance;
        client.configLoader.retry();
        AppRun.idleUntil(() -> ((ClientConfigurationModel) client.getFeatures().clientConfiguration.get()).enableAuthedUserReports);
        HouseActivity house = UserSheetsTest.house();
        reportOrBlock(house);
        choose(0);  // Report
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRun.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName()) != null);
        ReportFragment report = (ReportFragment) house.getSupportFragmentManager().findFragmentByTag(ReportFragment.class.getName());
        AppRun.idleUntil(() -> shadowOf(report.webView).getLastLoadedUrl() != null);
        Uri form = Uri.parse(shadowOf(report.webView).getLastLoadedUrl());
        assertTrue(form.toString(), form.toString().startsWith("https://reports.example/authed?"));
        // The server maps the token back to Ann, and this form names the reportee by id instead of
        // username.
        assertEquals(ann, server.friendPaths.reportTokens.get(form.getQueryParameter("token")));
        assertEquals(bob, form.getQueryParameter("reportee_id"));
    }
}
