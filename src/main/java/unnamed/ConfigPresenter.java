/*
 * A presenter for an ExperimentInfoView that, when it is built, links itself to a shared
 * ContextHolder created from the view's context. It reacts to Callback3 results by switching the
 * view's display. Both onSuccess and onError call showLoading first, then showContent or
 * showError. isReady reports the ready flag from ConfigHolder.get().
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.library.core.ui.BasePresenter;

import java.util.Objects;

import org.json.JSONObject;

public class ConfigPresenter extends BasePresenter<ExperimentInfoView> implements Callback3 {
    @Nullable
    public ContextHolder contextHolder;
    @Nullable
    public final ExperimentInfoView configView = view.get();

    public ConfigPresenter(ExperimentInfoView configView) {
        super(configView);
        if (configView.getViewContext() != null) {
            if (configView.getViewContext().getContext() != null) {
                Context context = configView.getViewContext().getContext();
                // Lazily create the shared holder
                ContextHolder holder = ContextHolder.instance;
                // The first presenter with a context creates ContextHolder.instance from its own
                // context. Later presenters reuse that holder whatever their own context is.
                if (holder == null) {
                    holder = new ContextHolder(context);
                    ContextHolder.instance = holder;
                }
                contextHolder = holder;
            }
        }
    }

    public boolean isReady() {
        // requireNonNull throws a NullPointerException when SessionPreferences.getInstance()
        // returns null, before the ready flag is read.
        Objects.requireNonNull(SessionPreferences.getInstance());
        return ConfigHolder.get().ready;
    }

    @Override
    public void onSuccess(Object data) {
        JSONObject configJson = (JSONObject) data;
        if (configView != null) {
            configView.showLoading();
            configView.showContent();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (configView != null) {
            configView.showLoading();
            configView.showError();
        }
    }
}
