/*
 * Gson TypeToken that captures the generic type List of MarketingCampaignRemoteModel, so the
 * element type survives erasure when deserializing such lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.viewmodels.marketingCampaign.MarketingCampaignRemoteModel;

import java.util.List;

public final class MarketingCampaignListType extends TypeToken<List<? extends MarketingCampaignRemoteModel>> {
}
