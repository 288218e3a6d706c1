/*
 * Holds one preference value of type T, stored as a serialized string under key, with an in-memory
 * cache and change signals. getValue loads lazily: on first read it uses defaultValue if the key
 * is absent or its string is null, otherwise it deserializes the string with serializer, then
 * caches the result. setValue updates the cache, writes or removes the key, applies the edit, then
 * dispatches the new state. subscribe registers the observer and then dispatches the current
 * value. A null value is signalled as Cleared, and any other value as Value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class DeclineCountState<T> extends SignalDispatcher<ValueState<? extends T>> {
    public final PreferencesAccessor store;
    public final KSerializer<T> serializer;
    public final String key;
    public final T defaultValue;

    /**
     * Null means not loaded, so when the loaded value is itself null, as with a null defaultValue,
     * each getValue reads preferences again.
     */
    public T cachedValue;

    public DeclineCountState(PreferencesAccessor delegate, KSerializer<T> serializer, String key, T defaultValue) {
        // The superclass name comes from simpleNameOf, which also null-checks the three arguments
        // before any field is set.
        super(simpleNameOf(delegate, serializer, key));
        this.store = delegate;
        this.serializer = serializer;
        this.key = key;
        this.defaultValue = defaultValue;

        ((SharedPreferencesStore) delegate).register(this);
    }

    private static String simpleNameOf(PreferencesAccessor delegate, KSerializer<?> serializer, String key) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(key, "key");
        String simpleName = SignalDispatcher.Companion.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");

        return simpleName;
    }

    @Override
    public <Caller extends BoundItemsProvider> void subscribe(Caller observer, Function1<? super ValueState<? extends T>, Unit> callback) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(callback, "callback");

        super.subscribe(observer, callback);

        // The current state is dispatched right after registration, so a newly added observer gets
        // a value without waiting for the next setValue.
        final T value = getValue();
        dispatch(value != null ? new ValueState.Value<>(value) : new ValueState.Cleared<>(null, 1));
    }

    public final T getValue() {
        if (cachedValue == null) {
            final T value;
            // contains is checked first so that an absent key yields defaultValue without calling
            // getString.
            if (!store.getPreferences().contains(key)) {
                value = defaultValue;
            } else {
                String serialized = store.getPreferences().getString(key, null);

                value = serialized == null ? defaultValue : store.getCache().deserialize(serializer, serialized);
            }

            cachedValue = value;
        }

        return cachedValue;
    }

    public final void setValue(T value) {
        // The cache is set before the edit is applied, so getValue returns the new value at once.
        cachedValue = value;

        if (value == null) {
            // A null value removes the key, so a later fresh load falls back to defaultValue.
            store.getEditor().remove(key);
        } else {
            store.getEditor().putString(key, store.getCache().serialize(serializer, value));
        }

        store.apply();

        dispatch(value != null ? new ValueState.Value<>(value) : new ValueState.Cleared<>(null, 1));
    }
}
