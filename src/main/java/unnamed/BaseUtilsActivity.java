package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: each activity talks to the HousePartyApi through its own SyncManager,
 * whose pending callbacks are cut off when the activity is destroyed.
 */
public class BaseUtilsActivity extends AppCompatActivity {
    public SyncManager component;
    /** Whether the screen may still change its fragments: from start until its state is saved. */
    public boolean isActive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        component = new SyncManager(AppComponentHolder.getInstance());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        isActive = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        component.cancelPending();
        super.onDestroy();
    }

    /** The app's shared state: session, configuration and the feature lists. */
    public HpFeatureRegistry getStateManager() {
        return ((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures;
    }

    public HpFeatureRegistry getAppState() {
        return getStateManager();
    }

    public HpFeatureRegistry getSyncFeatures() {
        return getStateManager();
    }

    /** Shows the fragment over the screen in the given container; back removes it again. */
    public void showFragmentInContainer(int containerId, Fragment fragment) {
        String tag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Shows a dialog over the screen (tagged with its class name); nothing once the state is saved. */
    public void showDialogFragment(androidx.fragment.app.DialogFragment dialog) {
        if (isActive) {
            dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        }
    }

    /** Removes the fragments shown under these tags (showFragmentInContainer tags them by class name). */
    public void removeFragments(String... tags) {
        FragmentManager manager = getSupportFragmentManager();
        for (String tag : tags) {
            manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            for (Fragment fragment : manager.getFragments()) {
                if (tag.equals(fragment.getTag())) {
                    manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
    }
}
