/*
 * Keeps the language set through the sync manager in step with the device locale. The constructor
 * subscribes to the feature registry's refresh signal. On each signal the default Locale becomes a
 * language tag and is compared with the stored code. Only when they differ is the change logged
 * and setLanguage called with a SetLanguageCallback carrying that tag. An insertion-ordered set is
 * exposed through getBoundItems.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class LocalizationSyncer implements BoundItemsProvider {

    public final HousePartyApi syncManager;

    public final Set<Object> boundItems;

    public LocalizationSyncer(HousePartyApi syncManager) {
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        this.syncManager = syncManager;
        this.boundItems = new LinkedHashSet<>();
        HpFeatureRegistry features = syncManager.getFeatures();
        Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
        final class LanguageUpdater extends Lambda implements Function1 {
            public LanguageUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Unit unit = (Unit) obj;
                LocalizationSyncer syncer = LocalizationSyncer.this;
                Objects.requireNonNull(syncer);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                String languageCode = ViewExtensions.toLanguageTag(locale);
                Object userData = syncer.syncManager.getUserData();
                Intrinsics.checkNotNullExpressionValue(userData, "syncManager.userData");
                AppPreferences preferences = (AppPreferences) userData;
                // The stored code is read from preferences only while the cached field is null, so
                // later signals compare against the cached value. If the preference is missing,
                // the cache stays null and any tag counts as a change.
                if (preferences.cachedLanguageCode == null) {
                    preferences.cachedLanguageCode = preferences.prefs.getString("LOCALIZATION_LANGUAGE_CODE", null);
                }
                if (!Intrinsics.areEqual(preferences.cachedLanguageCode, languageCode)) {
                    Logger3.info("Updating localization language code to " + languageCode);
                    syncer.syncManager.setLanguage(languageCode, new SetLanguageCallback(syncer, languageCode));
                }
                return Unit.INSTANCE;
            }
        }
        // This object is passed as the owner of the subscription, so checks run on each refresh
        // signal from construction on.
        features.refreshSignal.observe(this, new LanguageUpdater());
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.boundItems;
    }
}
