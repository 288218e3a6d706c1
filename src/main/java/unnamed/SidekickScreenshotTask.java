/*
 * Realm transaction that applies a screenshot update to the stored streaming status with the same
 * id: execute queries RealmStreamingStatus by the update's id and writes the screenshot URL onto
 * the first match, returning that record, or null when none matches.
 */
package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.StringValue;
import com.ralviza.houseparty.core.sync.realm.RealmStreamingStatus;

import io.realm.RealmQuery;

import java.util.Objects;

import party.stella.proto.api.SidekickScreenshotUpdate;

public final class SidekickScreenshotTask extends RealmTransaction {
  public final SidekickScreenshotUpdate screenshotUpdate;

  public SidekickScreenshotTask(SidekickScreenshotUpdate sidekickScreenshotUpdate) {
    // Rejects a null update at construction, so execute can read it without checks.
    Intrinsics.checkNotNullParameter(sidekickScreenshotUpdate, "sidekickScreenshotUpdate");
    this.screenshotUpdate = sidekickScreenshotUpdate;
  }

  @Override
  public Object execute(Realm realm) {
    Intrinsics.checkNotNullParameter(realm, "realm");
    String id = this.screenshotUpdate.getId();
    Realm scopedRealm = realm;
    RealmQuery query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmStreamingStatus.class);
    RealmQueryHelper.instance.whereId(query, id);
    // findFirst yields null when no status has this id; the update is then skipped.
    RealmStreamingStatus realmStreamingStatus = (RealmStreamingStatus) query.findFirst();
    if (realmStreamingStatus == null) {
      return null;
    }
    StringValue screenshotUrl = this.screenshotUpdate.getScreenshotUrl();
    Intrinsics.checkNotNullExpressionValue(screenshotUrl, "sidekickScreenshotUpdate.screenshotUrl");
    // The URL is unwrapped from the protobuf StringValue before it is stored.
    String value = screenshotUrl.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "sidekickScreenshotUpdate.screenshotUrl.value");
    Objects.requireNonNull(realmStreamingStatus);
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    // The change is made on the record the query returned, which is also the result of execute.
    realmStreamingStatus.setScreenShotUrl(value);
    Intrinsics.checkNotNullExpressionValue(realmStreamingStatus, "realmStreamingStatus");
    return realmStreamingStatus;
  }
}
