package unnamed;

import android.content.Context;
import android.view.View;

/** What a chat's action buttons (call, hi) act on: the chat, and the view that anchors its tutorial. */
public final class ChatActionPresenter {
    public interface ActionListener {
        boolean shouldShowGreeting(String chatId);

        View getAnchorView();
    }

    public final Context context;
    public ChatInfo chat;
    public ActionListener actionListener;
    /** Whether this screen may show the call tutorial over the buttons. */
    public boolean tutorialAllowed = true;

    public ChatActionPresenter(Context context) {
        this.context = context;
    }
}
