/*
 * Stores each key/value entry of a map as a localized field for one campaign id and field key.
 * Each entry runs one nested LocalizedFieldTransaction, and the non-null results are gathered into
 * a RealmList that is returned.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.Realm;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;

import java.util.Map;

public final class LocalizedFieldsTask extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final String campaignId;
    public final String fieldKey;
    public final Map<String, String> localizedFieldMap;

    public LocalizedFieldsTask(String campaignId, String fieldKey, Map<String, String> localizedFieldMap) {
        NullChecks.checkParameter(campaignId, "campaignId");
        NullChecks.checkParameter(fieldKey, "fieldKey");
        NullChecks.checkParameter(localizedFieldMap, "localizedFieldMap");
        this.campaignId = campaignId;
        this.fieldKey = fieldKey;
        this.localizedFieldMap = localizedFieldMap;
    }

    @Override
    public Object execute(Realm realm) {
        RealmList realmList = new RealmList<>();
        for (Map.Entry<String, String> entry : this.localizedFieldMap.entrySet()) {
            // Each nested run gets a LocalizedFieldSyncCallback built from this task and its
            // entry. A null result is skipped, so the list can be shorter than the map, and it is
            // empty for an empty map.
            RealmLocalizedField realmLocalizedField = (RealmLocalizedField) runNested(realm, new LocalizedFieldTransaction(this.campaignId, this.fieldKey, entry.getKey(), entry.getValue()), new LocalizedFieldSyncCallback<>(this, entry));
            if (realmLocalizedField != null) {
                realmList.add(realmLocalizedField);
            }
        }
        // The order of the list follows the map's entry iteration order.
        return realmList;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
