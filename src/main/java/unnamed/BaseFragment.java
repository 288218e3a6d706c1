/*
 * Base fragment that gives each instance its own SyncManager between onCreate and onDestroy, and
 * turns sync off when the connection feature reports offline. An isActive flag tracks the
 * lifecycle, and isInitialLaunch survives state saves. On orientation changes it notifies weakly
 * held listeners, and after every startActivity variant it applies the intent's transition
 * animation.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BaseFragment extends Fragment implements BoundItemsProvider {

    public final String simpleName = getClass().getSimpleName();
    /**
     * The full class name is the key that attachChildFragment passes to the host for fragment
     * removal.
     */
    public final String className = getClass().getName();

    /**
     * Null before onCreate and after onDestroy, so getDataManager throws a NullPointerException
     * outside that window.
     */
    public SyncManager session;
    /**
     * True on a first creation. A recreated fragment reads false, because onSaveInstanceState
     * always stores false.
     */
    public boolean isInitialLaunch = true;
    /**
     * Last orientation seen. Listeners hear only about real changes.
     */
    public int orientation;
    public boolean isActive = false;
    /**
     * Weak references do not keep listeners alive. Cleared references are pruned only when the
     * orientation changes.
     */
    public final ArrayList<WeakReference<OrientationListener>> orientationListeners = new ArrayList<>();
    public Set<Object> tags = new HashSet<>();

    @Override
    public Set<Object> getBoundItems() {
        return tags;
    }

    public boolean isPending() {
        return false;
    }

    public boolean isInteractive() {
        // Becomes false after onSaveInstanceState until onStart or onResume sets isActive again.
        return isActive && isAddedAndReady();
    }

    public boolean isAddedAndReady() {
        // isAdded is checked first, so the host cast and its isActive read run only while
        // attached.
        return isAdded() && getHostActivity().isActive;
    }

    public void attachChildFragment(BaseFragment fragment) {
        // Only asks the host to remove fragments stored under the given fragment's class name.
        getHostActivity().removeFragments(fragment.className);
    }

    public BaseFragment() {
    }

    public final BaseActivity getHostActivity() {
        // Throws ClassCastException if the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public HpFeatureRegistry getDataManager() {
        return session.getFeatures();
    }

    public final void applyTransitionAnimation(Intent intent) {
        IntentAnimation animation = IntentAnimation.from(intent);
        // SYSTEM leaves the platform's default transition in place.
        if (animation != IntentAnimation.SYSTEM) {
            getActivity().overridePendingTransition(animation.getLaunchEnterAnimation(), animation.getLaunchExitAnimation());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation;
            // The explicit iterator lets dead references be removed mid-loop without a
            // ConcurrentModificationException.
            final Iterator<WeakReference<OrientationListener>> iterator = orientationListeners.iterator();

            while (iterator.hasNext()) {
                final WeakReference<OrientationListener> reference = iterator.next();

                final OrientationListener listener = reference.get();
                if (listener != null) {
                    // Passes true for portrait and false for every other orientation.
                    listener.onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive = true;
        session = new SyncManager(AppComponentHolder.getInstance());

        if (getDataManager().connectionTypeFeature.isOffline()) {
            session.setSyncEnabled(false);
        }

        if (savedInstanceState != null) {
            // Falls back to true if the key is missing.
            isInitialLaunch = savedInstanceState.getBoolean("is_initial_launch", true);
        }

        orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public void onDestroy() {
        // Pending work is cancelled before the reference is dropped, because it cannot be reached
        // afterwards.
        session.cancelPending();
        session = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Looks up the alert dialog by its class-name tag and dismisses it if present. The cast
        // assumes that fragment is a DialogFragment.
        final Fragment dialog = getFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName());

        if (dialog != null) {
            ((DialogFragment) dialog).dismiss();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_initial_launch", false);
        isActive = false;

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The animation is applied after the launch, so it overrides the transition of the
        // activity just started.
        applyTransitionAnimation(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        applyTransitionAnimation(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, null);
        applyTransitionAnimation(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, null);
        applyTransitionAnimation(intent);
    }
}
