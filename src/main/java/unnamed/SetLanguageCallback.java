/*
 * Handles the result of setting the localization language. A failure is only logged. Success logs
 * the code, saves it under the LOCALIZATION_LANGUAGE_CODE key and in the preferences' cached
 * field, then calls commitPending.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public final class SetLanguageCallback implements SyncCallback3<Unit> {

    public final LocalizationSyncer manager;
    public final String languageCode;

    public SetLanguageCallback(LocalizationSyncer manager,
                               String languageCode) {
        this.manager = manager;
        this.languageCode = languageCode;
    }

    @Override
    public void onError(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "error");
        Logger3.error("Error while setting localization language code " + syncError);
    }

    @Override
    public void onSuccess(Unit unit) {
        Logger3.info(GeneralUtils.newStringBuilderWithString("Successfully set language code to ").append(this.languageCode).toString());
        ApiProvider prefs = this.manager.syncManager.getUserData();
        Intrinsics.checkNotNullExpressionValue(prefs, "syncManager.userData");
        String languageCode = this.languageCode;
        // The cast assumes the user data is AppPreferences; any other type throws
        // ClassCastException.
        AppPreferences store = (AppPreferences) prefs;
        // Both the editor entry and the in-memory cached value are set before commitPending is
        // called.
        store.getEditor().putString("LOCALIZATION_LANGUAGE_CODE", languageCode);
        store.cachedLanguageCode = languageCode;
        store.commitPending();
    }
}
