/*
 * Publishes the stored RealmAuthenticationInfo as a SettingsState through Observable.
 * loadConfiguration keeps a live query of all rows, registers resultListener on it and sets the
 * first state, while queryConfiguration answers once without listening. stopListening removes the
 * listener and needs loadConfiguration to have run first, because currentResult starts out null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class RealmAuthenticationLoader extends Observable<SettingsState>
{
    public RealmResults<RealmAuthenticationInfo> currentResult;
    public final RealmChangeListener<RealmResults<RealmAuthenticationInfo>> resultListener = new AuthInfoChangeListener(this);

    public RealmAuthenticationLoader (FeatureDispatcher realm) {
        super(realm);
        initializeOnUiThread();
    }

    @Override
    public void loadConfiguration (final Realm driver) {
        // Both query methods throw IllegalStateException on a null Realm before they touch it.
        if (driver == null)
            throw new IllegalStateException("Attempting realm query with uninitialized realm." );

        this.currentResult = driver.where(RealmAuthenticationInfo.class).findAll();
        this.currentResult.addChangeListener(this.resultListener);
        this.setData(this.toResult(this.currentResult));
    }

    @Override
    public SettingsState queryConfiguration (Realm driver) {
        if (driver == null)
            throw new IllegalStateException("Attempting realm query with uninitialized realm." );

        return this.toResult(driver.where(RealmAuthenticationInfo.class).findAll());
    }

    public final SettingsState toResult(final RealmResults<RealmAuthenticationInfo> liveResults) {
        // Falls back to an empty SettingsState when the results are no longer valid or hold no
        // rows; when there are rows, only the first one is used.
        if (liveResults.isValid() && !liveResults.isEmpty()) {
            return new SettingsState(liveResults.get(0));
        } else {
            return new SettingsState();
        }
    }

    public SettingsState getAuthInfo () {
        return getData();
    }

    public boolean hasAuthInfo () {
        return getData().isValid();
    }

    /** Ready once a signed-in session is stored. */
    public boolean isReady() {
        return hasAuthInfo();
    }

    @Override
    public void stopListening() {
        this.currentResult.removeChangeListener(this.resultListener);
    }
}
