package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmAuthenticationInfo;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RealmAuthenticationLoader extends Observable
{
    public Bw1<RealmAuthenticationInfo> currentResult;
    public final sw1<Bw1<RealmAuthenticationInfo>> resultListener = new AuthInfoChangeListener(this);

    public RealmAuthenticationLoader (FeatureDispatcher realm) {
        super(realm);
        initialize();
    }

    @Override
    public void onRealmReady (final pw1 driver) {
        if (driver == null)
            throw new IllegalStateException("Attempting realm query with uninitialized realm." );

        Bw1<RealmAuthenticationInfo> authInfoResults;

        pw1 realm = np1.a(driver).a;
        realm.b();

        DescriptorOrdering descriptorordering = new DescriptorOrdering();

        TableQuery mouth;
        if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
            mouth = null;
        } else {
            Table table = realm.n.f(RealmAuthenticationInfo.class).c;
            long query = table.nativeWhere(table.e);
            mouth = new TableQuery(table.f, table, query);
        }

        realm.b();
        realm.a();
        OsResults osResults = OsResults.a(realm.i, mouth, descriptorordering);
        authInfoResults = new Bw1<>(realm, osResults, RealmAuthenticationInfo.class);

        authInfoResults.e.b();

        OsResults osresults = authInfoResults.h;

        if (!osresults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(osresults.e, false);
            oA1 changeSet = new oA1();
            if (!osresults.i) {
                osresults.i = true;
                osresults.k.c(new ObservableCollection.a(changeSet));
            }
        }

        this.currentResult = authInfoResults;

        authInfoResults.k(this.resultListener);
        this.publish(this.toResult(this.currentResult));
    }

    @Override
    public Object loadAuthInfo (pw1 driver) {
        if (driver == null)
            throw new IllegalStateException("Attempting realm query with uninitialized realm." );

        Bw1<RealmAuthenticationInfo> authInfoResults;
        pw1 realm = np1.a(driver).a;
        realm.b();

        DescriptorOrdering descriptorordering = new DescriptorOrdering();

        TableQuery mouth;
        if (!RealmQuery.x(RealmAuthenticationInfo.class)) {
            mouth = null;
        } else {
            Table table = realm.n.f(RealmAuthenticationInfo.class).c;
            long query = table.nativeWhere(table.e);
            mouth = new TableQuery(table.f, table, query);
        }

        realm.b();
        realm.a();
        OsResults osResults = OsResults.a(realm.i, mouth, descriptorordering);
        authInfoResults = new Bw1<>(realm, osResults, RealmAuthenticationInfo.class);

        authInfoResults.e.b();

        OsResults osresults = authInfoResults.h;

        if (!osresults.i) {
            OsResults.nativeEvaluateQueryIfNeeded(osresults.e, false);
            oA1 changeSet = new oA1();
            if (!osresults.i) {
                osresults.i = true;
                osresults.k.c(new ObservableCollection.a(changeSet));
            }
        }

        return this.toResult(authInfoResults);
    }

    public final SettingsState toResult(final Bw1<RealmAuthenticationInfo> liveResults) {
        if (liveResults.i() && !liveResults.isEmpty()) {
            return new SettingsState(liveResults.get(0));
        } else {
            return new SettingsState();
        }
    }

    public SettingsState getAuthInfo () {
        return (SettingsState) getCurrent();
    }

    public boolean hasAuthInfo () {
        return ((SettingsState) getCurrent()).isValid();
    }

    @Override
    public void release() {
    }
}
