/*
 * A zero-argument factory whose id selects one of three Boolean debug options. Each call casts
 * settings to DebugSharedPreferencesFlags and builds a new DeclineCountState from those flags, the
 * Boolean serializer, an option key and Boolean.FALSE. Nothing is cached, so every invoke returns
 * a fresh object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class OptionCreator extends Lambda implements Function0 {
    public final int id;
    public final Object settings;

    @Override
    public final Object invoke() {
        final int id = this.id;
        // id 0 gives ALWAYS_SHOW_CALL_RATING_OPTION, 1 gives FACE_BOUNDING_BOX_OPTION and 2 gives
        // REMOVE_FUN_FACTS_OPTION.
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    // Any other id ends here; throwing a null reference raises
                    // NullPointerException.
                    throw null;
                }
                else {
                    // Throws ClassCastException if settings is not a DebugSharedPreferencesFlags,
                    // because the constructor accepts any Object.
                    final DebugSharedPreferencesFlags shouldHaveSelectableText = (DebugSharedPreferencesFlags)this.settings;
                    ViewExtensions.requireUnit(Unit.INSTANCE);
                    final Boolean false1 = Boolean.FALSE;
                    final KSerializer<Boolean> persistence = BooleanSerializer.INSTANCE;
                    return new DeclineCountState<Boolean>(shouldHaveSelectableText, persistence, "REMOVE_FUN_FACTS_OPTION", false1);
                }
            }
            else {
                final DebugSharedPreferencesFlags shouldHaveSelectableText = (DebugSharedPreferencesFlags)this.settings;
                ViewExtensions.requireUnit(Unit.INSTANCE);
                final Boolean false1 = Boolean.FALSE;
                final KSerializer<Boolean> persistence = BooleanSerializer.INSTANCE;
                return new DeclineCountState<Boolean>(shouldHaveSelectableText, persistence, "FACE_BOUNDING_BOX_OPTION", false1);
            }
        }
        else {
            final DebugSharedPreferencesFlags shouldHaveSelectableText = (DebugSharedPreferencesFlags)this.settings;
            ViewExtensions.requireUnit(Unit.INSTANCE);
            final Boolean false1 = Boolean.FALSE;
            final KSerializer<Boolean> persistence = BooleanSerializer.INSTANCE;
            return new DeclineCountState<Boolean>(shouldHaveSelectableText, persistence, "ALWAYS_SHOW_CALL_RATING_OPTION", false1);
        }
    }
    
    public OptionCreator(final int id, final Object settings) {
        // Arity 0 matches Function0.
        super(0);
        this.id = id;
        this.settings = settings;
    }
}
