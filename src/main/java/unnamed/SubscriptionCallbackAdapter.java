/*
 * Forwards MediaBrowser subscription callbacks to a listener: loaded children become
 * onItemsUpdated for their parent id, and a subscription error becomes onItemRemoved for the id
 * that failed.
 */
package unnamed;

import android.media.browse.MediaBrowser;

import androidx.annotation.NonNull;

import java.util.List;

public class SubscriptionCallbackAdapter<T extends ItemCallback> extends MediaBrowser.SubscriptionCallback {

  public final T listener;

  public SubscriptionCallbackAdapter(final T listener) {
    this.listener = listener;
  }

  @Override
  public void onChildrenLoaded(@NonNull final String parentId, final List<MediaBrowser.MediaItem> children) {
    listener.onItemsUpdated(parentId, children);
  }

  @Override
  public void onError(@NonNull final String id) {
    listener.onItemRemoved(id);
  }
}
