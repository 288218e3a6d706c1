/*
 * Host for Play Services lifecycle callbacks: it registers them by tag, finds or adds them by
 * class, and starts activities for results.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    void addCallback(String tag, @NonNull LifecycleCallback lifecycleCallback);

    <T extends LifecycleCallback> T findOrAddCallback(String tag, Class<T> callbackClass);

    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
