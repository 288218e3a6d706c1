/*
 * An observable boolean, false at first, saying whether the secondary ("sidekick") stream should
 * act as the microphone. It recomputes its value through updateMicState when the sidekick media
 * state changes between connected and not connected, and on every change of secondaryStreamHasMic.
 * Both observations start in the constructor and stay until clearSubscriptions removes them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class SecondaryMicStateFlow extends NamedObservableValue<Boolean> implements BoundItemsProvider {
    public final Observable<ClientConfigurationModel> clientConfig;
    /**
     * Last seen connected flag, so updateMicState runs only when connectivity actually flips.
     */
    public boolean micEnabled;
    public final NamedObservableValue<Boolean> secondaryStreamHasMic;
    public final GameStateHolder<MediaState> sidekickStatus;
    public final Observable.Observer2<MediaState> statusCallback;
    public final Set<Object> subscriptions2 = new LinkedHashSet<>();
    public final LegacyMarker userData;

    public SecondaryMicStateFlow(Observable<ClientConfigurationModel> observable, GameStateHolder<MediaState> gameStateHolder, NamedObservableValue<Boolean> namedObservableValue, LegacyMarker legacyMarker) {
        super(Boolean.FALSE, null, 2);
        Intrinsics.checkNotNullParameter(observable, "clientConfig");
        Intrinsics.checkNotNullParameter(gameStateHolder, "sidekickStatus");
        Intrinsics.checkNotNullParameter(namedObservableValue, "secondaryStreamHasMic");
        Intrinsics.checkNotNullParameter(legacyMarker, "userData");
        this.clientConfig = observable;
        this.sidekickStatus = gameStateHolder;
        this.secondaryStreamHasMic = namedObservableValue;
        this.userData = legacyMarker;
        // Any non-ConnectedState media state counts as disconnected; a null state throws.
        this.statusCallback = new Observable.Observer2() {
            @Override
            public void onChanged(Object obj) {
                MediaState mediaState = (MediaState) obj;
                Objects.requireNonNull(mediaState);
                boolean connected = mediaState instanceof MediaState.ConnectedState;
                if (SecondaryMicStateFlow.this.micEnabled != connected) {
                    SecondaryMicStateFlow.this.micEnabled = connected;
                    SecondaryMicStateFlow.this.updateMicState();
                }
            }
        };
        gameStateHolder.addObserver(this.statusCallback, true);
        namedObservableValue.subscribe(this, new MicChangeCallback());
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.subscriptions2;
    }

    @Override
    public void clearSubscriptions() {
        // Both observers registered in the constructor are removed here; without this call they
        // stay attached to their sources.
        this.sidekickStatus.removeObserver(this.statusCallback);
        this.secondaryStreamHasMic.unsubscribe(this);
        this.subscriptions2.clear();
        this.subscriptions.clear();
    }

    /**
     * Example: with sidekick enabled, the sidekick connected and enableSidekickHpAsMic on, the
     * value is true if the secondary stream has a mic or getShouldUseHpAsMicrophone is false. With
     * the stream having no mic and that preference true, it is false.
     */
    public final void updateMicState() {
        // Reads the latest client config each time, so config changes apply at the next recompute,
        // but they do not themselves start one.
        if (this.clientConfig.getData().enableSidekick) {
            MediaState value = this.sidekickStatus.getData();
            Objects.requireNonNull(value);
            if (value instanceof MediaState.ConnectedState) {
                // With that option off, a connected sidekick alone makes the value true.
                if (!this.clientConfig.getData().enableSidekickHpAsMic) {
                    MediaState value2 = this.sidekickStatus.getData();
                    Objects.requireNonNull(value2);
                    setValue(value2 instanceof MediaState.ConnectedState);
                    return;
                }
                // userData must be an AppPreferences here, or the cast throws ClassCastException.
                setValue(Boolean.valueOf(this.secondaryStreamHasMic.value.booleanValue() || !((AppPreferences) this.userData).getShouldUseHpAsMicrophone()));
                return;
            }
        }
        setValue(false);
    }

    final class MicChangeCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        MicChangeCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            // Unboxing throws if a null value is emitted.
            invoke(bool.booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(boolean z) {
            SecondaryMicStateFlow.this.updateMicState();
        }
    }
}
