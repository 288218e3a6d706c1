/*
 * Getters only: a campaign activity card's action and icon URLs, colours, dismiss-on-action flag
 * and three localized text lists.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
import io.realm.RealmList;

/**
 * The accessors that RealmMarketingCampaignActivity implements.
 */
public interface MarketingCampaignActivityAccessor {
    String getActionUrl();
    String getBackgroundColor();
    String getIconUrl();
    String getId();
    /**
     * A raw RealmList, unlike the typed title and body lists.
     */
    RealmList getLocalizedActionText();
    RealmList<RealmLocalizedField> getLocalizedBodyText();
    RealmList<RealmLocalizedField> getLocalizedTitleText();
    String getTextColorScheme();
    boolean isDismissOnAction();
}
