/*
 * Handles a click on the abandon control using the shared AbandonState. When both its call
 * listener and its conversation key are set, it reports the call as cancelled with reason
 * "abandoned" and then removes it. Otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

public final class AbandonClickListener implements View.OnClickListener {
    public final AbandonState state;

    public AbandonClickListener(AbandonState abandonState) {
        this.state = abandonState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AbandonState abandonState = this.state;
        CallEvents.CallListener callListener = abandonState.callListener;
        if (callListener != null) {
            ConversationKey conversationKey = abandonState.conversationKey;
            if (conversationKey != null) {
                // The listener is cast to CallNotificationManager, so any other CallListener
                // implementation throws ClassCastException here.
                CallNotificationManager notificationManager = (CallNotificationManager) callListener;
                notificationManager.reportCancelled("abandoned", conversationKey);
                notificationManager.removeCall(conversationKey);
            }
        }
    }
}
