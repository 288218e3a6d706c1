/*
 * Adapts media browser subscription callbacks to a BundleEventListener. Loaded children go to
 * onEventWithList with the item list, and errors go to onEvent. In both cases the bundle is first
 * passed to MediaSessionCompat.a.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;

import java.util.List;

public class MediaBrowserCallback<T extends BundleEventListener> extends SubscriptionCallbackAdapter<T> {

    public MediaBrowserCallback(final T t) {
        super(t);
    }

    @Override
    public void onChildrenLoaded(@NonNull final String s, final List<MediaBrowser.MediaItem> list, @NonNull final Bundle bundle) {
        MediaSessionCompat.a(bundle);
        ((BundleEventListener) listener).onEventWithList(s, list, bundle);
    }

    @Override
    public void onError(@NonNull final String s, @NonNull final Bundle bundle) {
        // An error has no item list, so the listener receives only the id string and the bundle.
        MediaSessionCompat.a(bundle);
        ((BundleEventListener) listener).onEvent(s, bundle);
    }
}
