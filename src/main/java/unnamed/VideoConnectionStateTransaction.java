/*
 * Treats RealmVideoConnectionState as a single record. The first one found is updated, or one is
 * created when none exists, and its state is then set from stateSource's current state.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmVideoConnectionState;

import io.realm.RealmQuery;

public class VideoConnectionStateTransaction extends RealmTransaction {
  public VideoConnectionState stateSource;

  public VideoConnectionStateTransaction(VideoConnectionState state) {
    stateSource = state;
  }

  @Override
  public Object execute(final Realm realm) {
    // Find existing RealmVideoConnectionState object
    realm.checkIfValid();
    final RealmVideoConnectionState realmState;
    final RealmQuery<RealmVideoConnectionState> query = new RealmQuery<>(realm, RealmVideoConnectionState.class);
    realmState = query.findFirst();

    RealmVideoConnectionState state = realmState;

    // With no stored record yet, a new one is created, so the returned object is never null.
    if(state == null) {
      state = realm.createObject(RealmVideoConnectionState.class);
    }

    state.setState(stateSource.getState());
    return state;
  }
}
