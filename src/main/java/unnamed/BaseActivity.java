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

    /** Lets the screen consume back (a popup or sheet to close); false when nothing was handled. */
    public boolean handleBackPressed() {
        return false;
    }

    /** The app went to the background (no screen of it is visible any more). */
    public void onAppBackgrounded() {
    }
}
