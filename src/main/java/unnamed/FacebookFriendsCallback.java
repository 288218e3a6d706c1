package unnamed;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;

public final class FacebookFriendsCallback implements ResultCallback {
  public final HPFacebookFriends friends;

  @Override
  public final void accept(Object obj) {
    final HPFacebookFriends target = this.friends;
    RealmResults results = (RealmResults) obj;
    target.refresh();
  }

  public FacebookFriendsCallback(final HPFacebookFriends friends) {
    super();
    this.friends = friends;
  }
}
