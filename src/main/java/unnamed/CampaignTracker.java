/*
 * Stores the latest campaign as a URI-shaped string with the time it was recorded, and reports
 * whether that time is set and whether it is older than the configured CAMPAIGN_EXPIRY.
 * recordCampaign first calls the task runner's checkExecutingThread and does nothing while the
 * host is disabled.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.util.Objects;

public final class CampaignTracker {
    public final AppContext host;

    /**
     * False when no time is recorded; otherwise true only when elapsed millis strictly exceed the
     * expiry, e.g. recorded at 1,000, now 5,000 and expiry 3,000 gives 4,000 > 3,000, so expired.
     */
    public final boolean isCampaignExpired() {
        if (!hasCampaignTime()) {
            return false;
        }

        Objects.requireNonNull((SystemTimeSource) this.host.clock);

        if (System.currentTimeMillis() - this.host.getStorage().campaignTime.getValue() > this.host.config.getLong(null, ConfigHolder.CAMPAIGN_EXPIRY)) {
            return true;
        }

        return false;
    }

    public final boolean hasCampaignTime() {
        // A stored time of zero or less counts as no campaign.
        if (this.host.getStorage().campaignTime.getValue() > 0) {
            return true;
        }

        return false;
    }

    public CampaignTracker(AppContext appContext) {
        this.host = appContext;
    }

    @WorkerThread
    public final void recordCampaign(String str, Bundle bundle) {
        String str2;
        this.host.getTaskRunner().checkExecutingThread();

        if (this.host.isDisabled()) {
            return;
        }

        // A null or empty bundle yields null, so nothing is stored and earlier values are kept;
        // otherwise a null or empty source becomes "auto", e.g. bundle {a=1} gives "auto?a=1".
        if (bundle == null || bundle.isEmpty()) {
            str2 = null;
        } else {
            if (str == null || str.isEmpty()) {
                str = "auto";
            }

            Uri.Builder builder = new Uri.Builder();
            builder.path(str);

            for (String str3: bundle.keySet()) {
                builder.appendQueryParameter(str3, bundle.getString(str3));
            }

            str2 = builder.build().toString();
        }

        // Source and time are written together, so a stored source always has a fresh timestamp.
        if (!TextUtils.isEmpty(str2)) {
            this.host.getStorage().campaignSource.setValue(str2);
            PersistedLongValue persistedLongValue = this.host.getStorage().campaignTime;
            Objects.requireNonNull((SystemTimeSource) this.host.clock);
            persistedLongValue.setValue(System.currentTimeMillis());
        }
    }
}
