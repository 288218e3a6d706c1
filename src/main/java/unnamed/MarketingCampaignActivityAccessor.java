package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;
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
