/*
 * Logs codeless app events from touches on one host view while keeping that view's earlier touch
 * listener working. The constructor captures the existing listener and weak references to the host
 * and root views. On each release, onTouch builds an event bundle from the binding and those views
 * and hands logging to a background executor. It then passes the touch on to the captured
 * listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.appevents.codeless.internal.EventBinding;

import java.lang.ref.WeakReference;

public class CodelessTouchListener implements View.OnTouchListener {
    public boolean attached = false;
    @Nullable
    public View.OnTouchListener originalTouchListener;
    public EventBinding eventBinding;
    public WeakReference<View> hostView;
    public WeakReference<View> rootView;

    public CodelessTouchListener(EventBinding eventBinding, View rootView, View hostView) {
        // If any argument is null, every field stays null and attached stays false, so onTouch
        // never logs and always returns false.
        if (eventBinding != null && rootView != null && hostView != null) {
            this.originalTouchListener = ViewTextExtractor.getOriginalTouchListener(hostView);
            this.eventBinding = eventBinding;
            this.hostView = new WeakReference<>(hostView);
            this.rootView = new WeakReference<>(rootView);
            this.attached = true;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so a tap logs once, on release.
        if (event.getAction() == 1) {
            if (this.eventBinding != null) {
                final String eventName = this.eventBinding.a_4;
                final Bundle parameters = EventBundleBuilder.build(this.eventBinding, this.rootView.get(), this.hostView.get());
                // The builder stores _valueToSum as a string; it is replaced under the same key by
                // its parsed double.
                if (parameters.containsKey("_valueToSum")) {
                    parameters.putDouble("_valueToSum", ValueParser.parseDouble(parameters.getString("_valueToSum")));
                }
                parameters.putString("_is_fb_codeless", "1");
                BillingClientHolder.getExecutor().execute(new CodelessLoggingRunnable(this, eventName, parameters));
            }
        }
        // Only consumed when the previously attached listener consumed it.
        return this.originalTouchListener != null && this.originalTouchListener.onTouch(view, event);
    }
}
