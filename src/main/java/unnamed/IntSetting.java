/*
 * Preference store named userDataV2SharedPreferences that holds four settings, each built from an
 * initializer bound to this store on the first read of its kotlin Lazy delegate. The integer and
 * boolean settings have DeclineCountState getters; the other two exist only as delegates.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class IntSetting extends SharedPreferencesStore implements UserDataPreferences {

    public final Lazy unusedSetting$delegate = ViewExtensions.lazy(new SidekickFlagInitializer(2, this));

    public final Lazy booleanSetting$delegate = ViewExtensions.lazy(new SidekickFlagInitializer(1, this));

    public final Lazy integerSetting$delegate = ViewExtensions.lazy(new FortniteDeclineCountFactory(this));

    public final Lazy stringSetting$delegate = ViewExtensions.lazy(new SidekickFlagInitializer(0, this));

    public DeclineCountState<Integer> getIntegerSetting() {
        // Unchecked cast: it holds only if FortniteDeclineCountFactory yields a DeclineCountState.
        return (DeclineCountState<Integer>) integerSetting$delegate.getValue();
    }

    public IntSetting(SharedPreferenceBuilder sharedPreferenceBuilder) {
        super("userDataV2SharedPreferences", sharedPreferenceBuilder);
        Intrinsics.checkNotNullParameter(sharedPreferenceBuilder, "sharedPreferenceBuilder");
    }

    public DeclineCountState<Boolean> getBooleanSetting() {
        return (DeclineCountState<Boolean>) booleanSetting$delegate.getValue();
    }
}
