/*
 * Logs analytics events for clicks on views that an EventBinding describes, without the app making
 * the logging call itself. ItemClickHandler and ClickHandler stand in for a view's existing
 * listener. On each click they first forward it to that listener, then pass the binding, the root
 * view and the clicked view to logCodelessEvent. logCodelessEvent builds the parameter bundle and
 * hands it to an executor.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.facebook.appevents.codeless.internal.EventBinding;

import java.lang.ref.WeakReference;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class CodelessEventLogger {

    // Sends an event named by eventBinding.a_4, with parameters built from the two views. The
    // string stored under _valueToSum is replaced by the number normalizeValue derives from it,
    // and a flag set to "1" marks the event as codeless. Dispatch runs as a BundleDispatchTask on
    // the executor, not on the caller's thread.
    public static void logCodelessEvent(EventBinding eventBinding, View view, View view2) {
        String str = eventBinding.a_4;
        Bundle bundle = EventBundleBuilder.buildParameters(eventBinding, view, view2);
        if (bundle.containsKey("_valueToSum")) {
            bundle.putDouble("_valueToSum", Preconditions.normalizeValue(bundle.getString("_valueToSum")));
        }
        bundle.putString("_is_fb_codeless", "1");
        BillingClientHolder.getExecutor().execute(new BundleDispatchTask(str, bundle));
    }

    public static class ItemClickHandler implements AdapterView.OnItemClickListener {
        public boolean attached = false;
        /**
         * Holds the listener that was on the AdapterView when this handler was built, so existing
         * item-click behaviour still runs first on each click.
         */
        @Nullable
        public AdapterView.OnItemClickListener delegate;
        public EventBinding mapping;
        /**
         * Weak references keep this handler from holding the views alive; once either view is
         * collected, clicks still reach the delegate but no event is logged.
         */
        public WeakReference<AdapterView> host;
        public WeakReference<View> rootView;

        public ItemClickHandler(EventBinding eventBinding, View view, AdapterView adapterView, BundleDispatchTask bundleDispatchTask) {
            if (eventBinding != null && view != null && adapterView != null) {
                this.delegate = adapterView.getOnItemClickListener();
                this.mapping = eventBinding;
                this.host = new WeakReference<>(adapterView);
                this.rootView = new WeakReference<>(view);
                // attached becomes true only when all three arguments were non-null.
                this.attached = true;
            }
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            AdapterView.OnItemClickListener onItemClickListener = this.delegate;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapterView, view, i, j);
            }
            if (this.rootView.get() != null && this.host.get() != null) {
                CodelessEventLogger.logCodelessEvent(this.mapping, this.rootView.get(), this.host.get());
            }
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        public boolean attached = false;
        @Nullable
        public View.OnClickListener delegate;
        public EventBinding mapping;
        public WeakReference<View> view;
        public WeakReference<View> rootView;

        public ClickHandler(EventBinding eventBinding, View view2, View view3, BundleDispatchTask bundleDispatchTask) {
            if (eventBinding != null && view2 != null && view3 != null) {
                this.delegate = ViewTextExtractor.getExistingClickListener(view3);
                this.mapping = eventBinding;
                this.view = new WeakReference<>(view3);
                this.rootView = new WeakReference<>(view2);
                this.attached = true;
            }
        }

        @Override
        public void onClick(View view2) {
            View.OnClickListener onClickListener = this.delegate;
            if (onClickListener != null) {
                onClickListener.onClick(view2);
            }
            if (this.rootView.get() != null && this.view.get() != null) {
                CodelessEventLogger.logCodelessEvent(this.mapping, this.rootView.get(), this.view.get());
            }
        }
    }
}
