package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.instabug.library.Feature;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent;

import java.util.Objects;

/**
 * Consumer for SDK core events that posts a refresh task on the main thread once features
 * have been fetched and VP customization is enabled.
 */
public class FeaturesFetchedConsumer implements Consumer {

    public final BugReportOwner presenter;

    public FeaturesFetchedConsumer(BugReportOwner presenter) {
        this.presenter = presenter;
    }

    /**
     * Acts only on "features"/"fetched" events; the type match ignores case but the value match
     * does not. The refresh is posted to the main looper whatever thread delivers the event.
     */
    @Override
    public void accept(Object o) throws Exception {
        SDKCoreEvent event = (SDKCoreEvent) o;
        if (event.getType().equalsIgnoreCase("features") && event.getValue().equals("fetched")) {
            Objects.requireNonNull(presenter);
            if (FeaturesManager.getInstance().getFeatureState(Feature.VP_CUSTOMIZATION) == Feature.State.ENABLED) {
                new Handler(Looper.getMainLooper()).post(new FeaturesRefreshTask(presenter));
            }
        }
    }
}
