package unnamed;

import io.realm.Realm;

import io.realm.RealmResults;

import kotlin.Unit;

import io.realm.BaseRealm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmLiveEvent;
import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;

public final class LiveEventSyncTransaction extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final List<LiveEvent> events;

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        BaseRealm realm2 = this.realm;
        DescriptorOrdering descriptorOrdering = GeneralUtils.newDescriptorOrdering(realm2);
        TableQuery tableQuery = null;
        TableQuery liveEventQuery;
        if (!RealmQuery.x(RealmLiveEvent.class)) {
            liveEventQuery = null;
        } else {
            Table table = realm2.schema.getObjectSchema(RealmLiveEvent.class).table;
            long nativeWhere = table.nativeWhere(table.e);
            liveEventQuery = new TableQuery(table.f, table, nativeWhere);
        }
        realm2.checkIfValid();
        realm2.checkQueriesAllowed();
        OsResults results = OsResults.a(realm2.sharedRealm, liveEventQuery, descriptorOrdering);
        ResultsCollection liveResults = new RealmResults<>(realm2, results, RealmLiveEvent.class);
        liveResults.realm.checkIfValid();
        OsResults osResults = liveResults.osResults;
        if (!osResults.i) {
            NativeSnapshot snapshot = GeneralUtils.createSnapshot(osResults.e, false);
            if (!osResults.i) {
                osResults.i = true;
                GeneralUtils.attach(snapshot, osResults.k);
            }
        }
        liveResults.deleteAll();
        realm2 = this.realm;
        descriptorOrdering = GeneralUtils.newDescriptorOrdering(realm2);
        if (RealmQuery.x(RealmStreamInfo.class)) {
            Table table2 = realm2.schema.getObjectSchema(RealmStreamInfo.class).table;
            long nativeWhere2 = table2.nativeWhere(table2.e);
            tableQuery = new TableQuery(table2.f, table2, nativeWhere2);
        }
        realm2.checkIfValid();
        realm2.checkQueriesAllowed();
        OsResults results2 = OsResults.a(realm2.sharedRealm, tableQuery, descriptorOrdering);
        ResultsCollection liveResults2 = new RealmResults<>(realm2, results2, RealmStreamInfo.class);
        liveResults2.realm.checkIfValid();
        OsResults osResults2 = liveResults2.osResults;
        if (!osResults2.i) {
            NativeSnapshot snapshot2 = GeneralUtils.createSnapshot(osResults2.e, false);
            if (!osResults2.i) {
                osResults2.i = true;
                GeneralUtils.attach(snapshot2, osResults2.k);
            }
        }
        liveResults2.deleteAll();
        for (LiveEvent liveEvent : this.events) {
            runNested(realm, new LiveEventWriter(liveEvent), new LiveEventSyncErrorHandler<>(liveEvent));
        }
        return Unit.INSTANCE;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }

    public LiveEventSyncTransaction(List<LiveEvent> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.events = list;
    }

}
