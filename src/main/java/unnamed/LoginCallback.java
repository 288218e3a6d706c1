package unnamed;

/**
 * The legal prompt shown before an account link with an auth code: accepting links the Epic
 * account with the code; declining drops the link and reports it as a failed finish_account_link.
 */
public final class LoginCallback extends LegalPromptFragment.ResultCallback {
    public final BaseActivity activity;
    public final String authCode;
    public final CastAnalytics.AnalyticsContext analyticsContext;

    public LoginCallback(BaseActivity activity, String authCode, CastAnalytics.AnalyticsContext analyticsContext) {
        this.activity = activity;
        this.authCode = authCode;
        this.analyticsContext = analyticsContext;
    }

    @Override
    public void onAccepted() {
        activity.component.handleSidekickAuthCode(authCode, null);
    }

    @Override
    public void onDeclined() {
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        map.put("type", "finish_account_link");
        if (analyticsContext != null) {
            map.put("method", analyticsContext.method);
            map.put("funnel_id", analyticsContext.funnelId);
        }
        map.put("did_link", Boolean.FALSE);
        map.put("reason", "legal_cancel");
        ((HPAnalytics) activity.component.getAnalytics()).tracker.trackEvent("fn", map, false);
    }
}
