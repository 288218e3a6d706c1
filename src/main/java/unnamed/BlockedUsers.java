/*
 * Mirrors a Realm query of blocked users as a list of ids. The constructor seeds an empty list and
 * queues loading on the feature thread. loadConfiguration then runs the query and publishes its
 * ids, and the change listener republishes the whole list on each change until stopListening
 * detaches it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the users the current user blocks or is blocked by, as Realm holds them; the video
 * session tops up its block list from it.
 */
public final class BlockedUsers extends Observable<List<String>> {
    public RealmResults<RealmPublicUser> results;
    public final RealmChangeListener<RealmResults<RealmPublicUser>> resultsListener = results -> setData(idsOf(results));

    public BlockedUsers(FeatureDispatcher dispatcher) {
        super(dispatcher);
        // Both copies start as the same empty list, so readers see no blocked ids before the query
        // has run.
        mainData = featureData = new ArrayList<>();
        dispatcher.postToFeatureThread(new FeatureInitRunnable(this));
    }

    public static List<String> idsOf(RealmResults<RealmPublicUser> users) {
        List<String> ids = new ArrayList<>();
        for (RealmPublicUser user : users) {
            ids.add(user.getId());
        }
        return ids;
    }

    @Override
    public void loadConfiguration(Realm realm) {
        results = new RealmQueries(realm).queryBlockedPublicUsers();
        results.addChangeListener(resultsListener);
        setData(idsOf(results));
    }

    @Override
    public void stopListening() {
        // Still null when listening stops before loadConfiguration ran.
        if (results != null) {
            results.removeChangeListener(resultsListener);
        }
    }
}
