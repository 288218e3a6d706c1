/*
 * Lists the educational fun facts. Each one pairs a message string resource and a call-to-action
 * string resource with analytics type names for when the fact is seen and when its action is
 * tapped. The text getters resolve the resources through the given Context each time they are
 * called, so the wording follows that context's configuration.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.herzick.houseparty.R;

public enum FunFactType {
    /**
     * This constant has no tap type, so getAnalyticsTapType returns null for it and callers must
     * allow for that.
     */
    CONNECT_FORTNITE(R.string.educational_fun_fact_fortnite, R.string.educational_fun_fact_fortnite_cta, "fun_fact_fn_connect", null),
    ADD_PROFILE_PHOTO(R.string.educational_fun_fact_profile_photo, R.string.educational_fun_fact_profile_photo_cta, "fun_fact_profile_pic", "add_profile_photo"),
    VERIFY_PHONE(R.string.educational_fun_fact_phone_number, R.string.educational_fun_fact_phone_number_cta, "fun_fact_verify_phone", "verify_phone");

    @StringRes
    private int textResId;

    @StringRes
    private int callToActionResId;

    private String analyticsViewType;

    private String analyticsTapType;

    FunFactType(@StringRes final int textResId, @StringRes final int callToActionResId, String analyticsViewType, String analyticsTapType) {
        this.textResId = textResId;
        this.callToActionResId = callToActionResId;
        this.analyticsViewType = analyticsViewType;
        this.analyticsTapType = analyticsTapType;
    }

    public String getAnalyticsTapType() {
        return analyticsTapType;
    }

    public String getAnalyticsViewType() {
        return analyticsViewType;
    }

    public String getCallToActionText(Context context) {
        return context.getString(callToActionResId);
    }

    public String getText(Context context) {
        return context.getString(textResId);
    }
}
