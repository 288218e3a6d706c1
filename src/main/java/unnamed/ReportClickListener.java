/*
 * Click handler that clears and dismisses a CommentPanel, then opens chat screens through the
 * panel's listener, which must be a ChatNotificationManager.PanelListener or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.instabug.library.PresentationManager;

import java.util.List;

public class ReportClickListener implements View.OnClickListener {
    public final CommentPanel panel;

    public ReportClickListener(CommentPanel panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.panel.message = null;
        this.panel.dismiss(false);
        ChatNotificationManager.PanelListener listener = (ChatNotificationManager.PanelListener) this.panel.listener;
        ChatNotificationManager manager = listener.manager;
        Activity activity = listener.activity;
        // Type 1 opens the chats list; any other type opens the chat of the last message in the
        // manager's message list.
        if (manager.type != 1) {
            List<ChatMessage> messages = manager.messages;
            activity.startActivity(GeometryUtils.createChatIntent(activity, messages.get(messages.size() - 1).chatId));
        } else {
            activity.startActivity(GeometryUtils.createChatsIntent(activity));
        }
        // Runs after either intent is started, marking the notification as no longer showing.
        PresentationManager.getInstance().setNotificationShowing(false);
    }
}
