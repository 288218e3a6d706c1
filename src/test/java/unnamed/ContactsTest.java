/*
 * Fakes the device's contacts provider and syncs Ann's address book against a local server on
 * which Bob's phone matches one entry. The tests check the split into contactsOnHp and
 * contactsNotOnHp, ContactsFragment's list and its invite, dismiss and search, and the score from
 * people to invite. syncedAddressBook holds the shared setup, with a hook that adds server state
 * before the sync. show hosts a screen in a bare BaseActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The address book: read from the device's contacts provider, synced with the server, split by who is on the service. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    HousepartyServer server;

    /** The device's contacts: one phone row per contact. */
    static void addressBook(String[]... people) {
        // Registering under the contacts authority makes the app's queries reach this provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                // Any other URI gets an empty cursor with the requested columns.
                if (!uri.equals(ContactsContract.Data.CONTENT_URI)) {
                    return new MatrixCursor(projection);  // no photos: look-ups find no one
                }
                // Each person is {name, number}, and contact ids count from 1: Bobby is "1" and
                // Carol "2". Every row is typed as a phone entry.
                MatrixCursor rows = new MatrixCursor(new String[]{ContactsContract.Data.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME, Phone.MIMETYPE});
                for (int i = 0; i < people.length; i++) {
                    rows.addRow(new Object[]{String.valueOf(i + 1), people[i][1], people[i][0], Phone.CONTENT_ITEM_TYPE});
                }
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                // The write methods change nothing; the address book stays as given.
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Collects the names from the phone, in iteration order.
     */
    static List<String> names(Iterable<ContactModel> contacts) {
        List<String> names = new ArrayList<>();
        for (ContactModel contact : contacts) {
            names.add(contact.nameInPhone);
        }
        return names;
    }

    /** Shows a friends screen in a plain BaseActivity (the screens' host type), as the house screen adds its cards. */
    static <F extends androidx.fragment.app.Fragment> F show(F fragment) {
        // setup brings the activity to resumed, commitNow adds the fragment at once, and the idle
        // runs the work it posted.
        BaseActivity host = org.robolectric.Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Ann's address book holds Bob (on the service, as "Bobby") and Carol (not on it); she syncs it. */
    HousePartyClient syncedAddressBook() {
        // No extra server state.
        return syncedAddressBook(annId -> { });
    }

    /** The same, with more server state set up (given Ann's id) before she syncs. */
    HousePartyClient syncedAddressBook(java.util.function.Consumer<String> before) {
        // The hook receives Ann's id before Bob exists.
        before.accept(server.state.addAccount("ann", "pw-ann", "Ann"));
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        // The book below writes this number with spaces and a dash, so a match needs the two forms
        // to be treated as one.
        server.contactPaths.setPhone(bob, "+16505550101");
        addressBook(new String[]{"Bobby", "+1 650-555-0101"}, new String[]{"Carol", "+1 650-555-0102"});
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient ann = AppComponentHolder.instance;
        // One-slot array that the callback fills; the sync succeeded when it holds "ok".
        Object[] done = new Object[1];
        ann.syncContacts(FriendshipTest.into(done));
        AppRun.idleUntil(() -> done[0] != null);
        assertEquals("ok", done[0]);
        return ann;
    }

    @Test
    public void syncedContactsSplitIntoThoseOnTheServiceAndTheRest() throws Exception {
        HousePartyClient ann = syncedAddressBook();
        // Both lists fill asynchronously, so the test waits for both before reading them.
        AppRun.idleUntil(() -> names(ann.syncFeatures.contacts.contactsOnHp).size() == 1 && names(ann.syncFeatures.contacts.contactsNotOnHp).size() == 1);
        assertEquals("Bobby", names(ann.syncFeatures.contacts.contactsOnHp).get(0));
        assertEquals("Carol", names(ann.syncFeatures.contacts.contactsNotOnHp).get(0));

        ContactsFragment screen = show(new ContactsFragment());
        AppRun.idleUntil(() -> screen.getViewState() == ContactsFragment.ContactsState.NORMAL_POPULATED);
        assertEquals(4, screen.recyclerView.getAdapter().getItemCount());  // two sections, each with its header

        // Carol's invite button: the server records the SMS invite and the SMS app opens with the invite text.
        android.content.Intent sms = new android.content.Intent(android.content.Intent.ACTION_SENDTO, Uri.parse("smsto:+16505550102"));
        // Gives the smsto intent an activity to resolve to, so the invite has an app to start.
        android.content.pm.ResolveInfo smsApp = new android.content.pm.ResolveInfo();
        smsApp.activityInfo = new android.content.pm.ActivityInfo();
        smsApp.activityInfo.packageName = "sms.app";
        smsApp.activityInfo.name = "sms.app.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(sms, smsApp);
        // Row 3 is Carol's cell, after the two sections' headers and Bobby.
        AppRun.tap(EditProfileTest.scrolledTo(screen.recyclerView, 3).findViewById(com.herzick.houseparty.R.id.contact_cell_action_button));
        AppRun.idleUntil(() -> !server.contactPaths.invited.isEmpty());
        // The first recorded invite holds only Carol's number, written without spaces or dashes.
        assertEquals(java.util.Collections.singleton("+16505550102"), server.contactPaths.invited.values().iterator().next());
        android.content.Intent opened = shadowOf(screen.getActivity()).getNextStartedActivity();
        assertEquals(sms.getData(), opened.getData());
        // The SMS opens with the invite text as its body.
        assertEquals(screen.getString(com.herzick.houseparty.R.string.invite_sms_body), opened.getStringExtra("sms_body"));
    }

    /** People to invite: the sync's last step asks /v2/me/people_to_invite and keeps how many friends know each number. */
    @Test
    public void theSyncAsksWhomToInviteAndKeepsHowManyFriendsKnowEachNumber() throws Exception {
        HousePartyClient ann = syncedAddressBook(annId -> {
            String dave = server.state.addAccount("dave", "pw-dave", "Dave");
            server.state.befriend(annId, dave);
            // Dave, Ann's friend, has Carol's number, so her score becomes 1.
            server.contactPaths.addToBook(dave, "Caz", "+16505550102");  // Carol, in the book of Ann's friend Dave
        });
        AppRun.idleUntil(() -> names(ann.syncFeatures.contacts.contactsNotOnHp).size() == 1
                && ann.syncFeatures.contacts.contactsNotOnHp.iterator().next().score == 1);
    }

    /** The screen syncs and reloads the contacts without an error; a contact's dismiss button leaves it out of the lists. */
    @Test
    public void aDismissedContactLeavesTheLists() throws Exception {
        HousePartyClient ann = syncedAddressBook();
        ContactsFragment screen = show(new ContactsFragment());
        AppRun.idleUntil(() -> screen.contactsLoaded && screen.getViewState() == ContactsFragment.ContactsState.NORMAL_POPULATED);
        // No toast means the screen reported no error.
        org.junit.Assert.assertNull(org.robolectric.shadows.ShadowToast.getLatestToast());
        // The secondary button on Carol's cell is the dismiss.
        AppRun.tap(EditProfileTest.scrolledTo(screen.recyclerView, 3).findViewById(com.herzick.houseparty.R.id.contact_cell_secondary_button_text_view));
        AppRun.idleUntil(() -> names(ann.syncFeatures.contacts.contactsNotOnHp).isEmpty());
        assertEquals(java.util.Arrays.asList("Bobby"), names(ann.syncFeatures.contacts.contactsOnHp));
    }

    @Test
    public void theContactSearchKeepsMatchesByPhoneNameOrUsernameAndSaysWhenNoneMatch() throws Exception {
        syncedAddressBook();
        ContactsFragment screen = show(new ContactsFragment());
        AppRun.idleUntil(() -> screen.getViewState() == ContactsFragment.ContactsState.NORMAL_POPULATED);
        android.widget.EditText search = screen.searchView.binding.searchViewSearchEditText;
        // Upper-case "BOB" still finds Bob by username.
        search.setText("BOB");  // Bob's username; his name in the phone is "Bobby"
        AppRun.idleUntil(() -> screen.getViewState() == ContactsFragment.ContactsState.SEARCH_POPULATED
                && screen.recyclerView.getAdapter().getItemCount() == 2);
        // "car" finds Carol by her name in the phone.
        search.setText("car");
        AppRun.idleUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 2);
        search.setText("zed");
        // No match switches the screen to SEARCH_EMPTY.
        AppRun.idleUntil(() -> screen.getViewState() == ContactsFragment.ContactsState.SEARCH_EMPTY);
    }
}
