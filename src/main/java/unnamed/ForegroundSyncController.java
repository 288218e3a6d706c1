package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * Holds a lazily built WordRaceContentController and reports readiness through the foreground
 * handler.
 */
public final class ForegroundSyncController implements ReadyCheck {

    public final Lazy viewModelLazy;
    public final EventCallbacks foregroundHandler;

    public ForegroundSyncController(Context context, FeatureDispatcher featureDispatcher, EventCallbacks foregroundHandler, HPClientConfigurationRealmSync fAppConfig, ApiProvider fApiProvider, final RequestRunner requestRunner) {
        Intrinsics.checkParameterIsNotNull(context, "applicationContext");
        Intrinsics.checkParameterIsNotNull(featureDispatcher, "featureDispatcher");
        Intrinsics.checkParameterIsNotNull(foregroundHandler, "foregroundHandler");
        Intrinsics.checkParameterIsNotNull(fAppConfig, "clientConfiguration");
        Intrinsics.checkParameterIsNotNull(fApiProvider, "userData");
        Intrinsics.checkParameterIsNotNull(requestRunner, "delegate");
        this.foregroundHandler = foregroundHandler;
        // The view model is built on first access.
        this.viewModelLazy = ViewExtensions.lazy(new Function0<WordRaceContentController>() {
            @Override
            public WordRaceContentController invoke() {
                return new WordRaceContentController(context, featureDispatcher, ForegroundSyncController.this, fAppConfig, (LegacyMarker) fApiProvider, new UrlRequestForwarder(requestRunner));
            }
        });
    }

    @Override // unnamed.ReadyCheck
    public boolean isReady() {
        // Ready while the app is in the background; throws ClassCastException if the foreground
        // handler passed in is not the app's Enabler.
        return ((Enabler) this.foregroundHandler).isInBackground();
    }

    public final WordRaceContentController getViewModel() {
        return (WordRaceContentController) this.viewModelLazy.getValue();
    }

    public interface RequestRunner {
        <R, E extends Exception> void request(CancellableRequest<R, E> request, SyncCallback3<R> callback);
    }
}
