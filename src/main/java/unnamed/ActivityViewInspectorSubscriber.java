/*
 * Logs the current time in milliseconds each time a subscription handle arrives in accept, then
 * adds one to the shared inspection counter's count.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.util.InstabugSDKLogger;

public final class ActivityViewInspectorSubscriber implements Consumer<SubscriptionHandle> {
    public final ActivityViewInspector.ViewInspectionCounter counter;

    public ActivityViewInspectorSubscriber(ActivityViewInspector.ViewInspectionCounter viewInspectionCounter) {
        this.counter = viewInspectionCounter;
    }

    @Override // unnamed.Consumer2
    public void accept(SubscriptionHandle subscriptionHandle) throws Exception {
        InstabugSDKLogger.d("ActivityViewInspector", "subscribe called, time in MS: " + System.currentTimeMillis());
        // The increment is a plain read then write of the field, not an atomic update.
        this.counter.count = this.counter.count + 1;
    }
}
