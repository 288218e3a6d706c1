package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.io.IOException;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

/**
 * Runs of the program for the tests: the server replacement on this machine, the app pointed at it
 * through Environment2's custom-URL setting (as ServerPickerFragment's URL row does), a user signed in
 * through the app's own login call, and the launcher activity with each screen that it starts.
 */
public final class AppRun {
    private AppRun() {
    }

    /** Starts the server replacement on a free port and points the app at it. */
    public static HousepartyServer startServer() throws IOException {
        HousepartyServer server = new HousepartyServer();
        server.start(0);
        // WEB_URL takes a host with a domain or an address, so the custom URL names the loopback address.
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.web.getPort();
        Environment2.setCurrent(new Environment2("custom", url));
        return server;
    }

    /** Signs in through HousePartyApi.login, as LoginActivity does, and waits for the answer. */
    public static void signIn(String usernameOrEmail, String password) {
        final SyncError[] error = new SyncError[1];
        final boolean[] done = new boolean[1];
        AppComponentHolder.getInstance().login(usernameOrEmail, password, new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                done[0] = true;
            }

            @Override
            public void onError(SyncError syncError) {
                error[0] = syncError;
                done[0] = true;
            }
        });
        idleUntil(() -> done[0]);
        if (error[0] != null) {
            throw new AssertionError("Sign-in failed: " + error[0].getMessage());
        }
    }

    /** Starts the manifest's launcher activity, then each activity that the last one starts; returns the last. */
    public static Activity launch() throws ClassNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        startProviders(pkg);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return follow(intent);
    }

    /** Creates the manifest's content providers, as Android does when the app's process starts (Robolectric leaves them out). */
    static void startProviders(String pkg) throws ClassNotFoundException {
        if (providersOf == RuntimeEnvironment.getApplication()) {
            return;
        }
        providersOf = RuntimeEnvironment.getApplication();
        try {
            ProviderInfo[] providers = providersOf.getPackageManager().getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                ContentProvider created = (ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance();
                created.attachInfo(providersOf, provider);
                ShadowContentResolver.registerProviderInternal(provider.authority, created);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static android.app.Application providersOf;

    /** Starts the activity of intent, then each activity of the app that the last one starts (not the system's, like the permission request); returns the last. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity shown = null;
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 5; hop++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowLooper.idleMainLooper();
            intent = shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    /** Taps as a finger does: a touch down and up dispatched through view's window at the centre of view's place (whatever lies over it there takes it). Fails at once when
     * view has no size, or when the view that takes the touch down is neither view, nor inside it, nor one of its parents. */
    public static void tap(View view) {
        touch(view, 0, 0, 0, 50);
    }

    /** Holds as a finger does: a touch down through view's window at the centre of view's place, kept for millis, then up. */
    public static void hold(View view, long millis) {
        touch(view, 0, 0, 0, millis);
    }

    /** Swipes as a finger does: a touch down at the centre of view's place, moved by dx, dy in steps of a frame, and up, dispatched through view's window. */
    public static void swipe(View view, float dx, float dy) {
        touch(view, dx, dy, 10, 16);
    }

    private static void touch(View view, float dx, float dy, int moves, long lastMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("A finger can't touch " + name(view) + ": it is " + view.getWidth() + "x" + view.getHeight());
        }
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("A finger can't touch " + name(view) + ": its centre " + x + "," + y + " lies outside the " + window.getWidth() + "x" + window.getHeight() + " window");
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        View taker = taker(window);
        if (!isDescendant(taker, view) && !isDescendant(view, taker)) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new AssertionError("A finger's touch at " + name(view) + " lands on " + name(taker));
        }
        for (int i = 1; i <= moves; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / moves, y + dy * i / moves, 0));
        }
        ShadowLooper.idleMainLooper(lastMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The view that took the touch down just dispatched to window: the end of the chain of its view groups' touch targets. */
    private static View taker(View window) {
        View at = window;
        try {
            java.lang.reflect.Field first = android.view.ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (at instanceof android.view.ViewGroup && first.get(at) != null) {
                Object target = first.get(at);
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return at;
    }

    /** Whether inner is outer or lies inside it. */
    private static boolean isDescendant(View inner, View outer) {
        for (Object at = inner; at instanceof View; at = ((View) at).getParent()) {
            if (at == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "no id";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                id = "id " + view.getId();
            }
        }
        return view.getClass().getName() + " (" + id + ")";
    }

    /** Runs the main looper (the app's other threads run on their own) until condition holds, for up to 30 s (the machine may be busy). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
