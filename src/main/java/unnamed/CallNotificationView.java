/*
 * Owns the banner's adapter from the start, so calls can be added before the banner is inflated.
 * setVisible inflates the banner on first show, then either fades it or switches its visibility at
 * once.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

/**
 * The banner of outgoing calls in progress, inflated from its stub the first time it shows.
 */
public final class CallNotificationView {
    public final ViewStub stub;
    public final CallNotificationAdapter adapter;
    public View view;

    public CallNotificationView(ViewStub stub, CallEvents.CallListener listener) {
        this.stub = stub;
        this.adapter = new CallNotificationAdapter(listener);
    }

    public void setVisible(boolean visible, boolean animate) {
        // Hiding before the first show does nothing and never inflates the stub.
        if (view == null) {
            if (!visible) {
                return;
            }
            stub.setLayoutResource(R.layout.call_notification_view);
            view = stub.inflate();
            RecyclerView list = view.findViewById(R.id.call_notification_list);
            list.setLayoutManager(new LinearLayoutManager(view.getContext()));
            list.setAdapter(adapter);
        }
        if (animate) {
            // Made visible before a fade in so the alpha change can be seen; a fade out goes GONE
            // only at the end.
            if (visible) {
                view.setVisibility(View.VISIBLE);
            }
            // For example, hiding with animate fades alpha from 1 to 0 over 200 ms, then
            // VisibilityRunnable sets GONE.
            view.animate().alpha(visible ? 1f : 0f).setDuration(200L).withEndAction(new VisibilityRunnable(view, visible)).start();
        } else {
            view.setAlpha(visible ? 1f : 0f);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void addCall(ConversationKey key) {
        adapter.addCall(key);
    }

    /**
     * Applies the final visibility once the fade ends.
     */
    public static final class VisibilityRunnable implements Runnable {
        public final View view;
        public final boolean visible;

        public VisibilityRunnable(View view, boolean visible) {
            this.view = view;
            this.visible = visible;
        }

        @Override
        public void run() {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
