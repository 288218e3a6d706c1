/*
 * Drives the welcome screen against a test server that is started before each test and stopped
 * after it. The tests cover the out-of-date banner, the server picker unlocked by hidden
 * three-finger taps, and the experiment picker reached from it. The static helpers chain together:
 * openFromServerPicker unlocks and opens the picker (optionally pressing a button on it) and
 * returns the fragment in the environment container. typeCustomUrl, cellOf and rowAt then act on
 * that fragment's dialog and list. Most steps idle the main looper so that posted work finishes
 * before the next lookup or assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.AppStatusView;
import com.ralviza.houseparty.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The welcome screen's out-of-date banner and its hidden server picker. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        // The experiment test overrides this flag through its dialog, and the flag is reached
        // statically. Clearing the override here keeps it from carrying into later tests.
        WebViewModalConfig.URL_FLAG.overridden = false;
        server.stop();
    }

    @Test
    public void theBannerShowsOutOfDateOnceTheServerAsksForAnUpdate() throws Exception {
        SplashActivity welcome = (SplashActivity) AppRun.launch();
        assertEquals(View.GONE, welcome.appStatusView.getVisibility());
        // The banner is GONE until this point; raising the required API version is what makes the
        // server ask the client for an update.
        server.state.requireApiVersion(3);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // the configuration loader's backoff
        AppRun.idleUntil(() -> welcome.appStatusView.getVisibility() == View.VISIBLE);
        // The view keeps the status as its int value, so the enum's value is what gets compared.
        assertEquals(AppStatusView.Status2.OUT_OF_DATE.getValue(), welcome.appStatusView.currentStatus);
    }

    @Test
    public void theHiddenTapsOpenTheServerPickerWhoseRowsAndCustomUrlSwitchTheServer() throws Exception {
        SplashActivity welcome = (SplashActivity) AppRun.launch();
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES); // the configuration (with the server's endpoint) loads
        // Waits until at least one server environment is listed, because the test later reads
        // element 0 of that list.
        AppRun.idleUntil(() -> !HPClientConfigurationRealmSync.getConfiguration().serverEnvironments.isEmpty());
        ServerPickerFragment picker = (ServerPickerFragment) openFromServerPicker(welcome, null);

        // A well-formed custom URL becomes the current API URL exactly as typed.
        typeCustomUrl(picker, "http://10.0.2.2:9000");
        assertEquals("http://10.0.2.2:9000", Environment2.getCurrent().getApiUrl().toString());

        String endpoint = HPClientConfigurationRealmSync.getConfiguration().serverEnvironments.get(0).getName();
        // Tapping the row's check box selects that environment; its name is the URL expected as
        // the new API URL.
        AppRun.tap(cellOf(picker, endpoint).checkBox);
        assertEquals(endpoint, Environment2.getCurrent().getApiUrl().toString());
    }

    @Test
    public void theServerPickerOpensTheExperimentPickerWhoseVariableDialogOverridesTheDefault() throws Exception {
        SplashActivity welcome = (SplashActivity) AppRun.launch();
        ExperimentPickerFragment experiments = (ExperimentPickerFragment) openFromServerPicker(welcome, R.id.card_header_back_button);
        List<ExperimentListAdapter.Item> items = experiments.experimentPickerAdapter.items;
        // Taps the row of the first experiment item that carries a variable, located by its index
        // in the adapter's items; get() throws if no item has one.
        AppRun.tap(rowAt(experiments.experimentPickerRecyclerView, items.indexOf(items.stream().filter(item -> item.variable != null).findFirst().get())));
        ShadowLooper.idleMainLooper();
        // The dialog is looked up in the picker's child fragment manager, under its class's simple
        // name.
        RemoteVariableDialogFragment dialog = (RemoteVariableDialogFragment) experiments.getChildFragmentManager().findFragmentByTag(RemoteVariableDialogFragment.class.getSimpleName());
        assertEquals(WebViewModalConfig.URL_FLAG, dialog.variable);
        assertEquals("", dialog.valueEdit.getText().toString()); // its default: none

        // The check box and the text are set directly rather than by taps, and OK then commits
        // them.
        dialog.overrideCheckbox.setChecked(true);
        dialog.valueEdit.setText("https://app.example/modal");
        AppRun.tap(dialog.getView().findViewById(R.id.ok));
        // The override shows through the configuration's value lookup, not only in the dialog.
        assertEquals("https://app.example/modal", WebViewModalConfig.URL_FLAG.getValue(HPClientConfigurationRealmSync.getConfiguration()));
    }

    @Test
    public void thePickerTextShowsOnlyAtTheFourthTapAndTheCustomUrlMustBeAUrl() throws Exception {
        SplashActivity welcome = (SplashActivity) AppRun.launch();
        // Three hidden taps are too few to reveal the picker text.
        for (int tap = 0; tap < 3; tap++) {
            threeFingerTap(welcome);
        }
        assertEquals(View.GONE, welcome.serverPickerText.getVisibility());
        // The helper adds four more taps on top of these three before tapping the text.
        ServerPickerFragment picker = (ServerPickerFragment) openFromServerPicker(welcome, null);
        typeCustomUrl(picker, "not a url");
        // Text that isn't a URL is rejected with a toast.
        assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
        // The environment stays CUSTOM, and its port stays the test server's, so the rejected text
        // changed nothing.
        assertEquals(Environment2.Type2.CUSTOM, Environment2.getCurrent().type);
        assertEquals(server.web.getPort(), Environment2.getCurrent().getApiUrl().getPort()); // still the server
    }

    /** Unlocks the server picker with the hidden taps, opens it, then taps button on it (if any); returns the fragment on top. */
    static androidx.fragment.app.Fragment openFromServerPicker(SplashActivity welcome, Integer button) {
        // Four three-finger taps unlock the picker text so that it can be tapped.
        for (int tap = 0; tap < 4; tap++) {
            threeFingerTap(welcome);
        }
        AppRun.tap(welcome.findViewById(R.id.server_picker_text));
        // Lets the fragment transaction commit before the container is read or the button is
        // looked up.
        ShadowLooper.idleMainLooper();
        if (button != null) {
            AppRun.tap(welcome.findViewById(button));
            ShadowLooper.idleMainLooper();
        }
        // Either the server picker itself or whatever fragment the button replaced it with.
        return welcome.getSupportFragmentManager().findFragmentById(R.id.splash_environment_container);
    }

    /** Types text into the picker's custom-URL dialog and presses Update. */
    static void typeCustomUrl(ServerPickerFragment picker, String text) {
        AppRun.tap(picker.customTextView);
        ShadowLooper.idleMainLooper();
        // The Update button belongs to the latest dialog. Its text field is reached through the
        // AlertDialogFragment found by class name, whose custom view is cast to an EditText.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((AlertDialogFragment) picker.getParentFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName())).customView).setText(text);
        AppRun.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
    }

    /** The picker's row of the environment named name. */
    static EnvironmentCellView cellOf(ServerPickerFragment picker, String name) {
        // Scans the adapter's items in order, and the first item whose name matches wins.
        for (int position = 0; position < picker.adapter.items.size(); position++) {
            if (picker.adapter.items.get(position).getName().equals(name)) {
                return (EnvironmentCellView) rowAt(picker.recyclerView, position);
            }
        }
        // Fails the test when no environment has that name.
        throw new AssertionError("No row " + name);
    }

    /** The list's row at position, scrolled into view (and the list's scrolling parent with it). */
    static View rowAt(RecyclerView list, int position) {
        // scrollToPosition only requests the scroll. The measure and layout that follow, using the
        // list's current size as exact specs, bind the holder for this position so the lookup
        // finds it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Passing true scrolls the parents at once, so the row is actually on screen when it is
        // tapped.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        return row;
    }

    /** Three fingers down and up on the screen. */
    static void threeFingerTap(SplashActivity screen) {
        // All six events share this down time and event time.
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[3];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[3];
        for (int i = 0; i < 3; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // The three fingers sit at x 100, 150 and 200, all at y 100.
            coords[i].x = 100 + 50 * i;
            coords[i].y = 100;
        }
        // The pointer index is shifted into each action code. The second and third fingers go down
        // at indices 1 and 2 and lift in reverse order.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_POINTER_UP | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), MotionEvent.ACTION_UP};
        // Pointer counts for the six events. A POINTER_UP event still counts the finger that is
        // lifting, which gives 3, 3, 2 and then 1 for the final ACTION_UP.
        int[] pointers = {1, 2, 3, 3, 2, 1};
        for (int i = 0; i < actions.length; i++) {
            // Each event uses only the first pointers[i] entries of the three-element arrays. The
            // remaining arguments set meta and button state to 0, precision to 1, and device, edge
            // flags, source and flags to 0.
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down, actions[i], pointers[i], properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // Lets any work the gesture posted run before the next tap or check.
        ShadowLooper.idleMainLooper();
    }
}
