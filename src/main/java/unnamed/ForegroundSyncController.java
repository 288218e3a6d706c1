package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * Holds a lazily built CardsContentController and reports readiness through the foreground
 * handler.
 */
public final class ForegroundSyncController implements ReadyCheck {

    public final Lazy viewModelLazy;
    public final EventCallbacks foregroundHandler;

    public ForegroundSyncController(Context context, FeatureDispatcher featureDispatcher, EventCallbacks foregroundHandler, AppConfig fAppConfig, ApiProvider fApiProvider, final RequestRunner requestRunner) {
        Intrinsics.checkParameterIsNotNull(context, "applicationContext");
        Intrinsics.checkParameterIsNotNull(featureDispatcher, "featureDispatcher");
        Intrinsics.checkParameterIsNotNull(foregroundHandler, "foregroundHandler");
        Intrinsics.checkParameterIsNotNull(fAppConfig, "clientConfiguration");
        Intrinsics.checkParameterIsNotNull(fApiProvider, "userData");
        Intrinsics.checkParameterIsNotNull(requestRunner, "delegate");
        this.foregroundHandler = foregroundHandler;
        // The view model is built on first access.
        this.viewModelLazy = ViewExtensions.lazy(new Thunk() {
            @Override
            public CardsContentController invoke() {
                return new CardsContentController(context, featureDispatcher, ForegroundSyncController.this, fAppConfig, fApiProvider, new UrlRequestForwarder(this));
            }
        });
    }

    @Override // unnamed.ReadyCheck
    public boolean isReady() {
        // Throws ClassCastException if the foreground handler passed in does not also implement
        // Enabler.
        return ((Enabler) this.foregroundHandler).isEnabled();
    }

    public final CardsContentController getViewModel() {
        return (CardsContentController) this.viewModelLazy.getValue();
    }

    public interface RequestRunner {
        <R, E extends Exception> void request(CancellableRequest<R, E> request, SyncCallback3<R> callback);
    }
}
