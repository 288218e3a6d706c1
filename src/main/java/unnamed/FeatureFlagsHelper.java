/*
 * Reads per-user setting flags from the account settings snapshot in the API's feature registry
 * and reports setting changes to analytics. Each getter walks features, account, account model,
 * user account, then settings. The first three links must be non-null, while a missing user
 * account or settings makes every getter return false.
 */
package unnamed;

public final class FeatureFlagsHelper {
  public final HousePartyApi syncManager;

  public FeatureFlagsHelper(HousePartyApi syncManager) {
    super();
    NullChecks.checkParameterNotNull(syncManager, "syncManager");
    this.syncManager = syncManager;
  }

  public final UserSettingsSnapshot getAccount(HousePartyApi api) {
    HpFeatureRegistry features = api.getFeatures();
    // Throws if the registry, account view model or account model is null; only the last two links
    // may be absent, which yields null.
    NullChecks.checkExpressionNotNull(features, "features");
    AuthenticationInfoViewModel account = features.account;
    NullChecks.checkExpressionNotNull(account, "features.account");
    AccountModel accountModel = account.getDeck();
    NullChecks.checkExpressionNotNull(accountModel, "features.account.accountModel");
    UserAccountModel userAccountModel = accountModel.userAccount;
    if (userAccountModel != null) {
      UserSettingsSnapshot settings = userAccountModel.settings;
      if (settings != null) {
        return settings;
      }
    }
    return null;
  }

  public final boolean isRestricted() {
    UserSettingsSnapshot account = this.getAccount(syncManager);
    // Inverse of darkModeEnabled when settings exist, but false, not true, when they are missing.
    return  account != null ? !account.darkModeEnabled : false;
  }

  public final boolean isActive() {
    UserSettingsSnapshot account = this.getAccount(syncManager);
    return  account != null ? account.sendFortniteNotifications : false;
  }

  public final boolean isEnabled() {
    UserSettingsSnapshot account = this.getAccount(syncManager);
    return  account != null ? account.fortniteStatusEnabled : false;
  }


  public final void reportFeatureToggle(String method, String type, boolean enabled, boolean original) {
    NullChecks.checkParameterNotNull(method, "method");
    NullChecks.checkParameterNotNull(type, "type");
    String state = enabled ? "enabled" : "disabled";
    // Tracks only real changes: enabled true and original true sends nothing; enabled true and
    // original false sends state "enabled".
    if (enabled != original) {
      ((HPAnalytics) syncManager.getAnalytics()).trackSettings(type, method, state, null);
    }

  }
}
