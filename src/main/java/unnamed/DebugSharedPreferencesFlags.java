/*
 * Keeps debug settings in a shared-preferences store named "debugSharedPreferences" and exposes
 * each option as a lazily created value. The three options come from OptionCreator, each with its
 * own index, and none is built until its lazy is first read. logger and stateStore are set up in
 * the constructor, both with the inherited tag.
 */
package unnamed;

import kotlin.Lazy;

public final class DebugSharedPreferencesFlags extends SharedPreferencesStore implements DebugFlagSource, DebugSettings {
    public final NamedObservableValue<Integer> stateStore;
    public final Lazy overrideFlagLazy;
    public final Lazy enabledFlagLazy;
    public final Lazy lazyDelegate = ViewExtensions.lazy(new OptionCreator(1, this));
    public SignalDispatcher<FaceLocation> logger;

    public DebugSharedPreferencesFlags(SharedPreferenceBuilder sharedPreferenceBuilder) {
        super("debugSharedPreferences", sharedPreferenceBuilder);
        logger = new SignalDispatcher(this.tag);
        stateStore = new NamedObservableValue<>(null, this.tag);
        // The integer picks which option OptionCreator builds: 0 override (always show call
        // rating), 1 lazyDelegate (face bounding box), 2 enabled (remove fun facts).
        enabledFlagLazy = ViewExtensions.lazy(new OptionCreator(2, this));
        overrideFlagLazy = ViewExtensions.lazy(new OptionCreator(0, this));
    }

    public DeclineCountState<Boolean> getOverrideFlag() {
        // The lazy holds an untyped value, so the option is cast here; the first read is what
        // makes OptionCreator run for index 0.
        return (DeclineCountState) overrideFlagLazy.getValue();
    }

    public DeclineCountState<Boolean> getEnabledFlag() {
        return (DeclineCountState) enabledFlagLazy.getValue();
    }
}
