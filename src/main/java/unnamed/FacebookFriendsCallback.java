/*
 * Realm change listener that calls refresh() on the HPFacebookFriends it was built with whenever
 * the observed results change; the changed results themselves are not passed on.
 */
package unnamed;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;

public final class FacebookFriendsCallback implements RealmChangeListener {
  public final HPFacebookFriends friends;

  @Override
  public final void onChange(Object value) {
    final HPFacebookFriends target = this.friends;
    RealmResults results = (RealmResults) value;
    target.refresh();
  }

  public FacebookFriendsCallback(final HPFacebookFriends friends) {
    super();
    this.friends = friends;
  }
}
