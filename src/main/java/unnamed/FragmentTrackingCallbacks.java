/*
 * Forwards fragment lifecycle events to the InstabugInternalTrackingDelegate singleton. Each
 * override first runs the FragmentLifecycleCallbacks base method, then passes only the Fragment to
 * the delegate method of the same name, fetching the delegate with getInstance() on every event.
 * Seven events are covered: attached, detached, paused, resumed, started, stopped and view
 * created.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

public class FragmentTrackingCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // The base methods in FragmentLifecycleCallbacks have empty bodies, so the super calls add
        // no behaviour of their own.
        super.onFragmentAttached(fm, f, context);
        // The context is not forwarded; the delegate gets just the fragment.
        InstabugInternalTrackingDelegate.getInstance().onFragmentAttached(f);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentDetached(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentDetached(f);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentPaused(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentPaused(f);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentResumed(f);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentStarted(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentStarted(f);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentStopped(fm, f);
        InstabugInternalTrackingDelegate.getInstance().onFragmentStopped(f);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        // The created view and the saved state bundle are dropped; only the fragment reaches the
        // delegate.
        InstabugInternalTrackingDelegate.getInstance().onFragmentViewCreated(f);
    }
}
