package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
import com.ralviza.houseparty.core.sync.realm.RealmMarketingCampaignActivity;
import io.realm.RealmList;

/**
 * The accessors that MarketingCampaignActivityProxy, RealmMarketingCampaignActivity implement.
 */
public interface MarketingCampaignActivityAccessor {
    String getActionUrl();
    String getBackgroundColor();
    boolean getDismissOnAction();
    String getIconUrl();
    String getId();
    RealmList getLocalizedActionText();
    RealmList<RealmLocalizedField> getLocalizedBodyText();
    RealmList<RealmLocalizedField> getLocalizedTitleText();
    String getTextColorScheme();
    boolean isDismissOnAction();
    Class<RealmMarketingCampaignActivity> modelClass();
    String primaryKeyName();
    void setActionUrl(String value);
    void setBackgroundColor(String value);
    void setDismissOnAction(boolean value);
    void setIconUrl(String value);
    void setId(String value);
    void setLocalizedActionText(RealmList<RealmLocalizedField> value);
    void setLocalizedBodyText(RealmList<RealmLocalizedField> value);
    void setLocalizedTitleText(RealmList<RealmLocalizedField> value);
    void setTextColorScheme(String value);
}
