/*
 * Shares Ann's profile from two sheets and checks the chooser path for an image share. Set-up
 * makes Ann and Bob friends and registers one app that takes ACTION_SEND text/plain in
 * Robolectric's package manager, so the share sheet lists exactly one app cell. Both profile tests
 * end in sharedToTheMessenger: it waits for the ShareSheetFragment under its class-name tag, taps
 * the single cell, and checks the intent that was started. The last test calls
 * InviteFriendsHelper.shareImage from a bare BaseActivity. It then looks up the PendingIntent that
 * targets ChosenAppBroadcastReceiver.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.ChosenAppBroadcastReceiver;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Sharing one's profile from one's own sheet through the share sheet's app cells; the chooser's pick told to ChosenAppBroadcastReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        // Bob's account is created inline, and its id goes straight to befriend.
        server.state.befriend(ann, server.state.addAccount("bob", "pw-bob", "Bob"));
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // a messaging app on the device that takes shared text
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        // The same package name is set on the activityInfo and on its applicationInfo, so the two
        // agree.
        messenger.activityInfo.packageName = "com.example.messenger";
        messenger.activityInfo.name = "com.example.messenger.ShareActivity";
        messenger.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        messenger.activityInfo.applicationInfo.packageName = "com.example.messenger";
        // A non-localized label gives the cell a name without any resources from the other
        // package.
        messenger.nonLocalizedLabel = "Messenger";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Any query for an ACTION_SEND text/plain intent now resolves to this one entry.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, messenger);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theProfileIsSharedToTheAppPickedOnTheShareSheet() throws Exception {
        HouseActivity house = UserSheetsTest.house();
        PublicUserModel me = (PublicUserModel) AppComponentHolder.instance.getFeatures().currentUser.getValue();
        // The false argument gives the sheet that is cast to MeSheetFragment; true, below, gives
        // ProfileSheetFragment.
        MeSheetFragment sheet = (MeSheetFragment) UserSheetsTest.show(house, me, false);
        AppRun.tap(sheet.shareButton);
        sharedToTheMessenger(house);
    }

    /** One's own drawer sheet (party codes off) shares the profile from its share row. */
    @Test
    public void theShareRowOfOnesDrawerSheetSharesTheProfile() throws Exception {
        HouseActivity house = UserSheetsTest.house();
        PublicUserModel me = (PublicUserModel) AppComponentHolder.instance.getFeatures().currentUser.getValue();
        ProfileSheetFragment sheet = (ProfileSheetFragment) UserSheetsTest.show(house, me, true);
        // The share row may not exist or be visible when show returns, so the test polls for it
        // before tapping.
        AppRun.idleUntil(() -> sheet.shareProfileLayout != null && sheet.shareProfileLayout.isShown());
        AppRun.tap(sheet.shareProfileLayout);
        sharedToTheMessenger(house);
    }

    /** The share sheet opens; its messenger cell gets the profile's text. */
    static void sharedToTheMessenger(HouseActivity house) {
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName()) != null);
        ShareSheetFragment share = (ShareSheetFragment) house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName());
        RecyclerView apps = share.recyclerView;
        // A count of one matches the single app registered in set-up.
        AppRun.idleUntil(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 1);
        // scrolledTo returns the view at position 0, so the tap lands on a bound cell.
        AppRun.tap(EditProfileTest.scrolledTo(apps, 0));
        Intent sent = shadowOf(house).getNextStartedActivity();
        // The started intent is explicit and names the registered share activity.
        assertEquals("com.example.messenger.ShareActivity", sent.getComponent().getClassName());
        // The shared text is the assertion message, so a failure shows what was sent; it must
        // contain the username "ann".
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("ann"));
    }

    @Test
    public void aFunFactSharedThroughTheChooserReportsThePickedApp() throws Exception {
        // setup() takes the activity through create, start and resume before it is used to share.
        BaseActivity activity = org.robolectric.Robolectric.buildActivity(BaseActivity.class).setup().get();
        InviteFriendsHelper.shareImage(Uri.parse("content://com.herzick.houseparty.fileprovider/fact.png"), null, activity, "fun_fact");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the broadcast that the chooser's IntentSender sends with the pick
        android.app.PendingIntent onChosen = android.app.PendingIntent.getBroadcast(activity, 0,
                new Intent(activity, ChosenAppBroadcastReceiver.class), android.app.PendingIntent.FLAG_NO_CREATE | android.app.PendingIntent.FLAG_MUTABLE);
        Intent told = shadowOf(onChosen).getSavedIntent();
        assertEquals(ChosenAppBroadcastReceiver.class.getName(), told.getComponent().getClassName());
        // The share was made with "fun_fact", and the broadcast must carry the type "share_fact".
        assertEquals("share_fact", told.getStringExtra("type"));
    }
}
