/*
 * Realm transaction that finds or creates the localized field record keyed by campaign, field key
 * and region, then fills it with the region and URL. The constructor rejects null for each of its
 * four arguments before any execute call.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;

import java.util.Objects;

public final class LocalizedFieldTransaction extends RealmTransaction {
    public final String campaignId;
    public final String fieldKey;
    public final String region;
    public final String url;

    public LocalizedFieldTransaction(String campaignId, String fieldKey, String region, String url) {
        Checks.checkParameter(campaignId, "campaignId");
        Checks.checkParameter(fieldKey, "fieldKey");
        Checks.checkParameter(region, "region");
        Checks.checkParameter(url, "url");
        this.campaignId = campaignId;
        this.fieldKey = fieldKey;
        this.region = region;
        this.url = url;
    }

    @Override public Object execute(Realm instance) {
        RealmLocalizedField.Companion companion = RealmLocalizedField.Companion;
        Objects.requireNonNull(companion);
        // The key joins the three parts with dots; for example, campaign "c1", field "title" and
        // region "fr" give "c1.title.fr".
        Object found = findOrCreate(RealmLocalizedField.keyDescription, this.campaignId + "." + this.fieldKey + "." + this.region);
        Checks.checkExpression(found, "findOrCreate(RealmLocali\u2026ignId.$fieldKey.$region\")");
        RealmLocalizedField localizedField = (RealmLocalizedField)found;
        // Writes the region and URL onto the record, which is also the value the transaction
        // returns.
        companion.populate(localizedField, this.region, this.url);
        return localizedField;
    }
}
