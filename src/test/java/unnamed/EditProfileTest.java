/*
 * Drives the edit-profile screen of a signed-in app against a local HousepartyServer that holds
 * accounts ann and bob. Most tests launch the house activity, open the settings card through the
 * drawer, tap the Edit Profile row and work the EditProfileFragment in the card's child container.
 * The static helpers do the tapping, scrolling and typing, idling the Robolectric main looper
 * between steps so debounced buttons, delayed dialogs and flings settle. Assertions compare three
 * things: the server's stored user, the app's own user account and the screen's views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.views.EditField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile edited from the drawer's settings card (SettingsCardFragment's Edit Profile row, EditProfileFragment). */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    HousepartyServer server;
    String ann;
    /**
     * TestName gives the running method's name, so start can change server configuration for
     * particular tests before sign-in.
     */
    @org.junit.Rule
    public org.junit.rules.TestName test = new org.junit.rules.TestName();

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        server.state.addAccount("bob", "pw-bob", "Bob");
        // Sidekick on before the sign-in, whose configuration load brings it.
        if (test.getMethodName().startsWith("theFortniteButton")) {
            server.state.configure(c -> c.getConfig2Builder().setEnableSidekick(true));
        }
        AppRun.signIn("ann", "pw-ann");
        // Camera and microphone are granted up front, so screens that check them don't stop on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Opens the settings card from the drawer's head (its settings button). */
    static SettingsCardFragment openSettings(HouseActivity house) {
        // The drawer fragment is looked up by its class-name tag; its current fragment is the card
        // it shows.
        ActivityNavigationFragment drawer = (ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName());
        // Right after launch the settings button may not be laid out yet, so it is awaited before
        // the tap.
        AppRun.idleUntil(() -> house.findViewById(R.id.open_settings_view) != null);
        AppRun.tap(house.findViewById(R.id.open_settings_view));
        // Waiting for both the type and isResumed ensures the card's view exists before callers
        // look up its list.
        AppRun.idleUntil(() -> drawer.getCurrentFragment() instanceof SettingsCardFragment && drawer.getCurrentFragment().isResumed());
        return (SettingsCardFragment) drawer.getCurrentFragment();
    }

    /** The list's row at position, once laid out, scrolled into the list's view as a finger does. */
    static android.view.View scrolledTo(RecyclerView rows, int position) {
        // Until the list has children, neither findViewHolderForAdapterPosition nor getChildAt(0)
        // gives anything to steer by.
        AppRun.idleUntil(() -> rows.getChildCount() > 0);
        // At most 30 swipes are tried; if the row is still not fully shown, the AssertionError
        // below ends the test.
        for (int swipe = 0; swipe < 30; swipe++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            // A row counts as shown only when it lies wholly inside the list. For example, a row
            // whose top is at -20 is not shown and leads to another swipe.
            if (row != null && row.itemView.getTop() >= 0 && row.itemView.getBottom() <= rows.getHeight()) {
                return row.itemView;
            }
            // For a bound row, a negative top means it sits above the view. For an unbound row,
            // the test is whether its position comes before the first child's adapter position;
            // for example, position 2 with the first child at position 5 is above.
            boolean above = row != null ? row.itemView.getTop() < 0 : position < rows.getChildAdapterPosition(rows.getChildAt(0));
            // The sign of the swipe follows above: +1 for a row above, -1 for one below. Each
            // swipe covers a quarter of the list's height, so 250 pixels for a 1000-pixel list.
            AppRun.swipe(rows, 0, (above ? 1 : -1) * rows.getHeight() / 4f);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);  // the fling settles
        }
        throw new AssertionError("Row " + position + " is not shown");
    }

    /** The settings row of this type, scrolled into the list's view. */
    static android.view.View row(SettingsCardFragment settings, SettingsMenuItems.SettingsItemType type) {
        RecyclerView rows = settings.getView().findViewById(R.id.fragment_recycler_view);
        // The row's adapter position is the index of its type in the adapter model's items. A type
        // that is missing gives -1, which is never found as a shown row and ends in the
        // AssertionError.
        return scrolledTo(rows, ((SettingsAdapter) rows.getAdapter()).getModel().items.indexOf(type));
    }

    /** Taps the settings row of this type. */
    static void tapRow(SettingsCardFragment settings, SettingsMenuItems.SettingsItemType type) {
        AppRun.tap(row(settings, type));
        // Idling after the tap lets the row's click carry out the fragment change before callers
        // look for the new fragment.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void type(EditField field, String text) {
        // The Done editor action follows the text, as the keyboard's Done key would, so anything
        // the EditText does on that action runs.
        field.editText.setText(text);
        field.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void theNameAndUsernameChangeOnTheServerAndInTheAccount() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        SettingsCardFragment settings = openSettings(house);
        tapRow(settings, SettingsMenuItems.SettingsItemType.EDIT_PROFILE);
        // The edit screen is a child of the settings card, placed in its child_fragment_container.
        EditProfileFragment edit = (EditProfileFragment) settings.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        assertNotNull(edit);
        type(edit.fullNameField, "Ann Lee");
        // The username bob already belongs to the other account, so this save is expected to fail
        // with the generic error toast. The full-name check below shows the failed save did not
        // store the new name either.
        type(edit.usernameField, "bob");  // taken
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);  // the save button shows
        AppRun.tap(edit.saveButton);
        AppRun.idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals(house.getString(R.string.generic_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("Ann", server.settingsPaths.userOf(ann).getFullName());

        type(edit.usernameField, "annlee");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);  // past the button's debounce
        AppRun.tap(edit.saveButton);
        // With a free username, the test polls the server until it stores annlee, then checks the
        // full name typed earlier.
        AppRun.idleUntil(() -> "annlee".equals(server.settingsPaths.userOf(ann).getUsername()));
        assertEquals("Ann Lee", server.settingsPaths.userOf(ann).getFullName());
        HousePartyClient client = AppComponentHolder.instance;
        // The app's own account catches up separately from the server, so it is awaited on its
        // own.
        AppRun.idleUntil(() -> "annlee".equals(client.getUserAccount().publicUser.username));
        // Signing in with the new username shows the server accepts it as a login.
        AppRun.signIn("annlee", "pw-ann");
    }

    /**
     * An account signed up with an email and signed in by it changes its email (enable_email_change): the save asks
     * for the password, a wrong one is refused, the right one stores the new email, which then signs in.
     */
    @Test
    public void theEmailChangesWithThePasswordTheSaveAsksFor() throws Exception {
        // Email change is switched on in the server's configuration before the account exists; the
        // app picks it up after sign-in, which the wait below confirms.
        server.state.configure(c -> c.setEnableEmailChange(true));
        // The account is made through the sign-up request, with an email, so it has an email
        // address to change.
        FriendRequestTest.send(new SignUpTask("dee@example.com", "Dee", "dee", "pw-dee", new java.util.Date(0)), "");
        AppRun.signIn("dee@example.com", "pw-dee");
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableEmailChange);
        SettingsCardFragment settings = openSettings(house);
        tapRow(settings, SettingsMenuItems.SettingsItemType.EDIT_PROFILE);
        EditProfileFragment edit = (EditProfileFragment) settings.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        // The form fills its email field asynchronously, so the old address is awaited before it
        // is typed over.
        AppRun.idleUntil(() -> "dee@example.com".equals(edit.emailField.getInputText()));
        type(edit.emailField, "dee@example.org");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);  // the save button shows
        AppRun.swipe(edit.fullNameField, 0, -200);  // the form scrolls its Save pill into view
        assertEquals(house.getString(R.string.save), edit.saveButton.textView.getText().toString());
        // The loop makes two passes through the same password prompt: the wrong password first,
        // then the right one. That way one test covers both the refusal and the change.
        for (String password : new String[]{"wrong", "pw-dee"}) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);  // the save button shows, past its debounce
            AppRun.tap(edit.saveButton);
            // The password prompt is the latest dialog; the first child of its custom panel is the
            // EditText that receives the password.
            androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.EditText) ((android.view.ViewGroup) ask.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(password);
            AppRun.tap(ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            // Only the wrong password is expected to raise a toast; waiting for it keeps the
            // second pass from starting while the refusal is still in flight.
            if (password.equals("wrong")) {
                AppRun.idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
            }
        }
        HousePartyClient client = AppComponentHolder.instance;
        // The email may still be null before the account reloads, so the null check comes before
        // the comparison.
        AppRun.idleUntil(() -> client.getUserAccount().email != null && "dee@example.org".equals(client.getUserAccount().email.email));
        // Signing in with the new address shows the server stored it as the login email.
        AppRun.signIn("dee@example.org", "pw-dee");
    }

    /** The avatar: Choose from library (the chooser's pick comes back to the screen), uploaded to /me/avatar and drawn; then Remove. */
    @Test
    public void anAvatarIsUploadedThenRemoved() throws Exception {
        // Storage permissions let the screen read the picked file; camera and microphone were
        // already granted in start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 6x6 bitmap is written to a temp file to serve as the picked picture. Its byte length
        // is later compared with what the server stores.
        java.io.File picture = java.io.File.createTempFile("avatar", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(6, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        HouseActivity house = (HouseActivity) AppRun.launch();
        SettingsCardFragment settings = openSettings(house);
        tapRow(settings, SettingsMenuItems.SettingsItemType.EDIT_PROFILE);
        EditProfileFragment edit = (EditProfileFragment) settings.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        HousePartyClient client = AppComponentHolder.instance;

        // The method's doc names menu item 0 as Choose from library.
        chooseOption(edit, 0);
        // No external picker runs, so the chooser's result, carrying the file's URI, is handed to
        // the fragment directly.
        edit.onActivityResult(101, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        AppRun.idleUntil(() -> server.settingsPaths.userOf(ann).hasAvatarId());
        String avatarId = server.settingsPaths.userOf(ann).getAvatarId().getValue();
        // The stored avatar has the same length as the file, so the upload arrived whole.
        assertEquals(picture.length(), server.settingsPaths.avatar(avatarId).length);
        AppRun.idleUntil(() -> avatarId.equals(client.getUserAccount().publicUser.avatarId));
        AppRun.idleUntil(() -> edit.profilePhotoView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // A width of 6 matches the bitmap written above, showing the drawn photo is the uploaded
        // one.
        assertEquals(6, ((android.graphics.drawable.BitmapDrawable) edit.profilePhotoView.getDrawable()).getBitmap().getWidth());

        // Item 1 removes the photo. The server drops the avatar id, and the app's account then
        // clears its own.
        chooseOption(edit, 1);
        AppRun.idleUntil(() -> !server.settingsPaths.userOf(ann).hasAvatarId());
        AppRun.idleUntil(() -> client.getUserAccount().publicUser.avatarId == null);
    }

    /** Ann's own photo, uploaded (POST /me/avatar), is drawn on her edit screen, whose photo progress then hides. */
    @Test
    public void theUploadedPhotoIsDrawnOnTheEditScreen() throws Exception {
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(6, 6, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, photo);
        // The avatar is uploaded with a token from a direct sign-in before the app signs in, so
        // the account the app loads already has it.
        FriendRequestTest.send(new UploadAvatarRequest(photo.toByteArray(), "image/png"), ServerLinkTest.signIn(server, "ann", "pw-ann"));
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        SettingsCardFragment settings = openSettings(house);
        tapRow(settings, SettingsMenuItems.SettingsItemType.EDIT_PROFILE);
        EditProfileFragment edit = (EditProfileFragment) settings.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        AppRun.idleUntil(() -> edit.profilePhotoView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(6, ((android.graphics.drawable.BitmapDrawable) edit.profilePhotoView.getDrawable()).getBitmap().getWidth());
        // A GONE progress bar shows the screen finished loading the photo.
        assertEquals(android.view.View.GONE, edit.progressBar.getVisibility());
    }

    /** The Fortnite button follows the Epic account: connected through the legal prompt and the sign-in page's redirect, then disconnected through its prompt. */
    @Test
    public void theFortniteButtonFollowsLinkingAndUnlinkingTheEpicAccount() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        // The sidekick flag set in start must reach the app's configuration before the screen is
        // opened.
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableSidekick);
        SettingsCardFragment settings = openSettings(house);
        tapRow(settings, SettingsMenuItems.SettingsItemType.EDIT_PROFILE);
        EditProfileFragment edit = (EditProfileFragment) settings.getChildFragmentManager().findFragmentById(R.id.child_fragment_container);
        HousePartyClient client = AppComponentHolder.instance;
        String connect = house.getString(R.string.fortnite_mode_connect_fortnite);
        String disconnect = house.getString(R.string.fortnite_mode_disconnect_fortnite);
        // With no linked account, the button offers to connect.
        assertEquals(connect, edit.fortniteButton.textView.getText().toString());

        AppRun.tap(edit.fortniteButton);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The first tap shows a legal prompt in the overlay container. Confirming it starts the
        // sign-in page for a result.
        AppRun.tap(((LegalPromptFragment) house.getSupportFragmentManager().findFragmentById(R.id.overlay_container)).getBinding().confirmButton);
        AppRun.idleUntil(() -> shadowOf(house).peekNextStartedActivityForResult() != null);
        // Robolectric only records the started activity. The page is therefore built here from the
        // recorded intent.
        android.content.Intent signInPage = shadowOf(house).getNextStartedActivityForResult().intent;
        com.ralviza.houseparty.ui.sidekick.SidekickAuthActivity page = org.robolectric.Robolectric.buildActivity(
                com.ralviza.houseparty.ui.sidekick.SidekickAuthActivity.class, signInPage).setup().get();
        // The redirect URI carrying a code is handed to the page, as the provider's sign-in would
        // return it. The link is then expected on the server and in the app.
        com.ralviza.houseparty.ui.sidekick.SidekickAuthActivity.handleAuthUri(page, android.net.Uri.parse("houseparty://sidekick_auth?code=epic-code-7"));
        AppRun.idleUntil(() -> disconnect.equals(edit.fortniteButton.textView.getText().toString()));
        assertTrue(server.state.hasEpic(ann));
        assertTrue(client.getUserAccount().hasEpicAccount());

        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);  // past the button's debounce
        AppRun.tap(edit.fortniteButton);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Disconnecting goes through a confirmation dialog, whose positive button confirms it.
        AppRun.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> connect.equals(edit.fortniteButton.textView.getText().toString()));
        // Both the server and the app's account have lost the link once the button reads connect
        // again.
        assertFalse(server.state.hasEpic(ann));
        assertFalse(client.getUserAccount().hasEpicAccount());
    }

    /** Taps the profile photo and the photo menu's item. */
    static void chooseOption(EditProfileFragment edit, int item) {
        // Idling two seconds first lets an earlier tap's debounce pass, so this tap counts.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        AppRun.tap(edit.profilePhotoView);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);  // the granted permissions are told later
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The menu's items are the children of its ListView, indexed by item.
        AppRun.tap(menu.getListView().getChildAt(item));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);  // a list item takes its tap once its press has shown
    }
}
