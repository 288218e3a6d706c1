package unnamed;

import kotlin.Lazy;

/**
 * Debug flag store kept in the "debugSharedPreferences" preferences file; each flag is built
 * lazily on first access.
 */
public final class DebugSharedPreferencesFlags extends SharedPreferencesStore implements DebugFlagSource {
    public final NamedObservableValue<Integer> stateStore;
    public final Lazy overrideFlagLazy;
    public final Lazy enabledFlagLazy;
    public final Lazy lazyDelegate = ViewExtensions.lazy(new PreferenceSupplier(1, this));
    public SignalDispatcher<FaceLocation> logger;

    public DebugSharedPreferencesFlags(SharedPreferenceBuilder sharedPreferenceBuilder) {
        super("debugSharedPreferences", sharedPreferenceBuilder);
        final String tag = this.tag;
        logger = new SignalDispatcher(tag);
        final String tag2 = this.tag;
        stateStore = new NamedObservableValue<>(null, tag2);
        // The integer picks which preference the supplier builds: 0 override, 1 lazyDelegate, 2
        // enabled.
        enabledFlagLazy = ViewExtensions.lazy(new PreferenceSupplier(2, this));
        overrideFlagLazy = ViewExtensions.lazy(new PreferenceSupplier(0, this));
    }

    public DeclineCountState<Boolean> getOverrideFlag() {
        // The cast is unchecked; the value comes from the supplier created with 0.
        return (DeclineCountState) overrideFlagLazy.getValue();
    }

    public DeclineCountState<Boolean> getEnabledFlag() {
        return (DeclineCountState) enabledFlagLazy.getValue();
    }
}
