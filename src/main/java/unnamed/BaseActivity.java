package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Base of the screens that host the app's fragments (BaseFragment.getHostActivity()). Back goes
 * to handleBackPressed first, and the screen hears when the whole app goes to the background.
 */
public class BaseActivity extends BaseUtilsActivity {
    public final DefaultLifecycleObserver appLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            onAppBackgrounded();
        }
    };

    /** Hears the answer to the permission request that PermissionManager made last. */
    public androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback permissionCallback;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    @Override
    public void onDestroy() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleObserver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Shows a card (a sheet-like fragment) over the screen; back closes it. */
    public void showCardFragment(androidx.fragment.app.Fragment fragment) {
        showFragmentInContainer(com.herzick.houseparty.R.id.overlay_container, fragment);
    }

    /** Lets the screen consume back (a popup or sheet to close); false when nothing was handled. */
    public boolean handleBackPressed() {
        return false;
    }

    /** The app went to the background (no screen of it is visible any more). */
    public void onAppBackgrounded() {
    }
}
